package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

// Shown after a download with the path of the last saved status
public class InvalidPathDialog extends Dialog {
    public InvalidPathDialog(Context context, String path) {
        super(context);
        TextView text = new TextView(context);
        text.setText(path);
        setContentView(text);
        setCanceledOnTouchOutside(true);
    }
}
