package org.videolan.libvlc.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for libVLC's video layout: an empty frame that layouts can hold; it shows no video. */
public class VLCVideoLayout extends FrameLayout {
    public VLCVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
