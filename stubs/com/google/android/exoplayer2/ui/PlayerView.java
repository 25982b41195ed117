// Stand-in for com.google.android.exoplayer2.ui.PlayerView: a FrameLayout holding the player it is given; no surface, no controls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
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
}
