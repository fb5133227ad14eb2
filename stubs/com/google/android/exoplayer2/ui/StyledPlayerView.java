package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import player.PlaybackController;

/** Stand-in for the video engine's player view: an empty frame that keeps what it is given; it shows no video. */
public class StyledPlayerView extends FrameLayout {
    public PlaybackController player;
    public int resizeMode;
    public boolean useController = true;

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(PlaybackController player) {
        this.player = player;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }
}
