// Stand-in for com.google.android.exoplayer2.ui.PlayerView: a FrameLayout holding the player it is given; no surface; its play control is a word on a plain shape (Play while paused, Pause while playing), and a tap plays or pauses that player, as the real view's play control does.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.nativex.statussaver.R;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    private SimpleExoPlayer player;
    private final TextView control = new TextView(getContext());
    private final Player.Listener controlUpdater = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            showControl();
        }
    };

    public PlayerView(Context context) {
        super(context);
        addControl();
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addControl();
    }

    private void addControl() {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        control.setPadding(padding, padding / 2, padding, padding / 2);
        control.setTextColor(Color.WHITE);
        addView(control, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showControl();
    }

    private void showControl() {
        boolean playing = player != null && player.getPlayWhenReady();
        control.setVisibility(player == null ? GONE : VISIBLE);
        control.setText(playing ? R.string.player_pause : R.string.player_play);
        control.setBackgroundResource(playing ? R.drawable.player_pause : R.drawable.player_play);
    }

    public void setPlayer(SimpleExoPlayer player) {
        if (this.player != null) {
            this.player.removeListener(controlUpdater);
        }
        this.player = player;
        if (player != null) {
            player.addListener(controlUpdater);
        }
        showControl();
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP && player != null) {
            player.setPlayWhenReady(!player.getPlayWhenReady());
        }
        return player != null;
    }
}
