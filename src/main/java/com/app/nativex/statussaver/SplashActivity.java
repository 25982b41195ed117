/*
 * Shows the splash layout with its timer text visible, then starts a SplashCountDownTimer built
 * with this activity, 1000L and 500L. No timer is started when the launch only brought an existing
 * task forward.
 */
package com.app.nativex.statussaver;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import base.BaseActivity;
import app.ui.SplashCountDownTimer;

public class SplashActivity extends BaseActivity {

    public TextView timerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.timerView = findViewById(R.id.tv_time);
        this.timerView.setVisibility(android.view.View.VISIBLE);
        // Activity was brought to front from an existing task: just close it
        if((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            // The timer is created only on a normal launch, so an activity that finishes early
            // never has a timer running against it.
            SplashCountDownTimer timer = new SplashCountDownTimer(this, 1000L, 500L);
            timer.start();
        }

    }

}
