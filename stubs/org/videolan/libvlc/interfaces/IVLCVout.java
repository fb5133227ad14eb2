package org.videolan.libvlc.interfaces;

import android.view.SurfaceView;

/** Stand-in for libVLC's video output: it keeps the view and window size; nothing is drawn. */
public interface IVLCVout {
    void setVideoView(SurfaceView view);

    void attachViews();

    void detachViews();

    void setWindowSize(int width, int height);
}
