package org.videolan.libvlc;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for libVLC's media: it keeps the address and options; nothing is opened. */
public class Media {
    public final Uri uri;
    public final List<String> options = new ArrayList<>();
    public boolean hwDecoderEnabled = true;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }

    public void addOption(String option) {
        options.add(option);
    }

    public void setHWDecoderEnabled(boolean enabled, boolean force) {
        hwDecoderEnabled = enabled;
    }

    // Nothing is opened, so there is nothing to free.
    public void release() {
    }
}
