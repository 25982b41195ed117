/*
 * Drives the splash countdown through the two CountDownTimer callbacks, writing into the
 * activity's timer view and starting the next screen itself.
 */
package app.ui;

import android.content.Intent;
import android.os.CountDownTimer;

import com.app.nativex.statussaver.SplashActivity;
import com.app.nativex.statussaver.WhatsappActivity;

// The splash countdown: shows the seconds left, then opens the main screen and closes the splash
public class SplashCountDownTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashCountDownTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 2999 ms left shows 2.
        activity.timerView.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        activity.startActivity(new Intent(activity, WhatsappActivity.class));
        // Finishing the splash keeps Back from returning to it.
        activity.finish();
    }
}
