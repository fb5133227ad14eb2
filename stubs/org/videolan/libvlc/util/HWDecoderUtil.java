package org.videolan.libvlc.util;

/** Stand-in for libVLC's device checks: this host has none of the devices that need a special audio output. */
public final class HWDecoderUtil {
    public enum AudioOutput { OPENSLES, ALL }

    public static AudioOutput getAudioOutputFromDevice() {
        return AudioOutput.ALL;
    }
}
