// Stand-in for androidx.fragment.app.DialogFragment: shows a real Dialog holding the fragment's view; s0 = dismissInternal, x0 = dismiss.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public static final int STYLE_NORMAL = 0;

    /** The dialog, set before onCreateView runs. */
    public Dialog w0;
    private int theme;
    private boolean dismissed;
    private boolean viewDestroyed;

    public void setStyle(int style, int theme) {
        if (theme != 0) {
            this.theme = theme;
        }
    }

    public int getTheme() {
        return theme;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireActivity(), theme);
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        viewDestroyed = false;
        manager.add(this, null);
    }

    public void x0() {
        s0(false, false);
    }

    public void s0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (w0 != null) {
            w0.setOnDismissListener(null);
            w0.dismiss();
            if (!fromOnDismiss) {
                onDismiss(w0);
            }
        }
        viewDestroyed = true;
        if (manager != null) {
            manager.remove(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!viewDestroyed) {
            s0(true, true);
        }
    }

    @Override
    void performCreateView() {
        w0 = onCreateDialog(null);
        view = onCreateView(LayoutInflater.from(w0.getContext()), null, null);
        if (view != null) {
            onViewCreated(view, null);
            w0.setContentView(view);
        }
        w0.setOnDismissListener(this);
    }

    @Override
    void performStart() {
        if (w0 != null) {
            viewDestroyed = false;
            w0.show();
        }
    }

    @Override
    void performStop() {
        if (w0 != null) {
            w0.hide();
        }
    }

    @Override
    void performDestroyView() {
        view = null;
        if (w0 != null) {
            viewDestroyed = true;
            w0.setOnDismissListener(null);
            w0.dismiss();
            if (!dismissed) {
                onDismiss(w0);
            }
            w0 = null;
        }
    }
}
