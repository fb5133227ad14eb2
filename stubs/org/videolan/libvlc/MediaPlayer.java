package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import java.io.File;

import org.videolan.libvlc.interfaces.IVLCVout;
import org.videolan.libvlc.util.VLCVideoLayout;

/**
 * Stand-in for libVLC's player: it decodes and renders nothing. It keeps the media, state, time,
 * volume and picture settings and sends its listener the events libVLC would, on the main thread.
 */
public class MediaPlayer {
    public interface EventListener {
        void onEvent(Event event);
    }

    public static class Event {
        public static final int Opening = 0x102;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EncounteredError = 0x10a;
        public final int type;

        Event(int type) {
            this.type = type;
        }
    }

    public static class Vout implements IVLCVout {
        public SurfaceView videoView;
        public int width, height;
        public boolean attached;

        public void setVideoView(SurfaceView view) {
            videoView = view;
        }

        public void attachViews() {
            attached = true;
        }

        public void detachViews() {
            attached = false;
        }

        public void setWindowSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public final Vout vout = new Vout();
    public Media media;
    public VLCVideoLayout videoLayout;
    public int volume = 100;
    public float scale;
    public String aspectRatio;
    public boolean digitalAudio;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private EventListener listener;
    private boolean playing;
    private long timeMs;
    private long playingSince;

    public MediaPlayer(LibVLC libVLC) {
    }

    public void setMedia(Media media) {
        this.media = media;
        timeMs = 0;
    }

    public void setEventListener(EventListener listener) {
        this.listener = listener;
    }

    // A local file that isn't there fails as libVLC's file access would; any other address counts
    // as opened.
    public void play() {
        if (media == null || playing) {
            return;
        }
        send(Event.Opening);
        String scheme = media.uri.getScheme();
        if ((scheme == null || scheme.equals("file")) && !new File(String.valueOf(media.uri.getPath())).exists()) {
            send(Event.EncounteredError);
            return;
        }
        playing = true;
        playingSince = SystemClock.elapsedRealtime();
        send(Event.Playing);
    }

    public void pause() {
        if (playing) {
            timeMs = getTime();
            playing = false;
            send(Event.Paused);
        }
    }

    public void stop() {
        if (media != null) {
            playing = false;
            timeMs = 0;
            send(Event.Stopped);
        }
    }

    public void release() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
        playing = false;
    }

    private void send(int type) {
        Event event = new Event(type);
        handler.post(() -> {
            if (listener != null) {
                listener.onEvent(event);
            }
        });
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getTime() {
        return playing ? timeMs + SystemClock.elapsedRealtime() - playingSince : timeMs;
    }

    public void setTime(long time) {
        timeMs = time;
        playingSince = SystemClock.elapsedRealtime();
    }

    // libVLC's length of a stream that reports none; nothing is opened, so none is known.
    public long getLength() {
        return 0;
    }

    public int getVolume() {
        return volume;
    }

    public int setVolume(int volume) {
        this.volume = volume;
        return 0;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public boolean setAudioDigitalOutputEnabled(boolean enabled) {
        digitalAudio = enabled;
        return true;
    }

    public IVLCVout getVLCVout() {
        return vout;
    }

    public void attachViews(VLCVideoLayout layout, Object displayManager, boolean subtitles, boolean textureView) {
        videoLayout = layout;
        vout.attachViews();
    }
}
