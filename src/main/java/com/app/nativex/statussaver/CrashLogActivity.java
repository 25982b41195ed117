/*
 * Shows a crash report built from the Throwable passed as the "e" extra. The report lists device
 * maker, model, Android version, local time, exception class, message and the full printed stack
 * trace. It is shown in one TextView, and the action bar is set to show the home-as-up button.
 */
package com.app.nativex.statussaver;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;

public class CrashLogActivity extends AppCompatActivity {
    public TextView logText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash_log);
        this.logText = findViewById(R.id.crash_log_tv_info);
        // The cast requires the support action bar to be a WindowDecorActionBar; each
        // setDisplayOptions call passes the same flag as value and mask, so it turns on just that
        // option and leaves the others as they were.
        WindowDecorActionBar supportActionBar = (WindowDecorActionBar) getSupportActionBar();
        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP, ActionBar.DISPLAY_HOME_AS_UP);
        supportActionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME, ActionBar.DISPLAY_SHOW_HOME);
        supportActionBar.mDecorToolbar.setHomeButtonEnabled(true);
        // The Throwable must arrive as a Serializable extra under "e"; if it is absent, cause is
        // null and cause.getClass() below throws NullPointerException.
        Throwable cause = (Throwable) getIntent().getSerializableExtra("e");
        String log = "Device manufacturer：\n" + Build.MANUFACTURER + "\n\n" +
                "Phone model：\n" + Build.MODEL + "\n\n" +
                "Android version：\n" + Build.VERSION.RELEASE + "\n\n" +
                "Local time：\n" + Calendar.getInstance().getTime() + "\n\n" +
                "Exception type：\n" + cause.getClass().getName() + "\n\n" +
                "Exception info：\n" + cause.getMessage() + "\n\n" +
                "Exception stack：\n" +
                stack2Str(cause);
        this.logText.setText(log);
    }

    /**
     * Prints the trace into a PrintWriter over a StringWriter and closes the writer so everything
     * is flushed before the buffer is read out.
     */
    private String stack2Str(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // printStackTrace writes the whole cause chain
        th.printStackTrace(printWriter);
        printWriter.close();
        return stringWriter.toString();
    }
}
