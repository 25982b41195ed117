// Stand-in for com.google.android.exoplayer2.ui.PlayerView: a FrameLayout holding the player it is given; no surface; a tap plays or pauses that player, as the real view's play control does.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import h4.r2_2;

public class PlayerView extends FrameLayout {
    private r2_2 player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(r2_2 player) {
        this.player = player;
    }

    public r2_2 getPlayer() {
        return player;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP && player != null) {
            player.h(!player.getPlayWhenReady());
        }
        return player != null;
    }
}
