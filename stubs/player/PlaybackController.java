package player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import source.MediaSource;
import source.MediaStream;
import source.StreamSourceFactory;

/**
 * Stand-in for the video engine: it decodes and renders nothing. It keeps the sources, state,
 * position and volume that the screens set and calls its listeners as the engine would.
 */
public class PlaybackController {
    /** Engine events. States: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public interface Listener {
        default void onPlaybackStateChanged(int state) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlayerError(Exception error) {
        }
    }

    public static final class Renderer {
        public final int trackType;

        Renderer(int trackType) {
            this.trackType = trackType;
        }
    }

    public final Looper applicationLooper;
    public final StreamSourceFactory mediaFactory;
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    // Video, audio, text and metadata renderers, in the engine's order.
    public final Renderer[] renderers = {new Renderer(2), new Renderer(1), new Renderer(3), new Renderer(5)};
    public final List<MediaSource> sources = new ArrayList<>();
    public float volume = 1f;
    public int repeatMode;
    public int playbackState = 1;
    public boolean playWhenReady;
    private final Handler handler;
    private long positionMs;
    private long playingSince;

    public PlaybackController(Looper applicationLooper, StreamSourceFactory mediaFactory) {
        this.applicationLooper = applicationLooper;
        this.mediaFactory = mediaFactory;
        handler = new Handler(applicationLooper);
    }

    public void checkThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void refreshState() {
        checkThread();
    }

    public void setMediaSources(List<MediaSource> list) {
        checkThread();
        sources.clear();
        sources.addAll(list);
        positionMs = 0;
        playingSince = SystemClock.elapsedRealtime();
    }

    public void setMediaSource(MediaSource source) {
        setMediaSources(Collections.singletonList(source));
    }

    public void setSource(MediaStream source) {
        setMediaSource(source);
    }

    public void prepare() {
        checkThread();
        if (playbackState != 1) {
            return;
        }
        update(sources.isEmpty() ? 4 : 2, playWhenReady, null);
        handler.post(this::load);
    }

    // Ends the buffering that prepare began. A local file that isn't there fails as the engine's
    // file source would; any other source counts as loaded.
    private void load() {
        if (playbackState != 2) {
            return;
        }
        for (MediaSource source : sources) {
            Uri uri = source.getMediaItem().localConfig.uri;
            if ((uri.getScheme() == null || uri.getScheme().equals("file")) && !new File(String.valueOf(uri.getPath())).exists()) {
                update(1, playWhenReady, new FileNotFoundException(uri.toString()));
                return;
            }
        }
        update(3, playWhenReady, null);
    }

    private void update(int state, boolean play, Exception error) {
        checkThread();
        boolean wasPlaying = isPlaying();
        int oldState = playbackState;
        positionMs = getCurrentPosition();
        playingSince = SystemClock.elapsedRealtime();
        playbackState = state;
        playWhenReady = play;
        boolean playing = isPlaying();
        for (Listener listener : listeners) {
            if (error != null) {
                listener.onPlayerError(error);
            }
            if (state != oldState) {
                listener.onPlaybackStateChanged(state);
            }
            if (playing != wasPlaying) {
                listener.onIsPlayingChanged(playing);
            }
        }
    }

    public boolean isPlaying() {
        return playbackState == 3 && playWhenReady;
    }

    public void setPlayWhenReady(boolean play) {
        update(playbackState, play, null);
    }

    public void setAutoPlay(boolean play) {
        setPlayWhenReady(play);
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public void g() {
        play();
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public void stop() {
        update(1, playWhenReady, null);
    }

    public void reset() {
        stop();
        sources.clear();
    }

    public void release() {
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
        stop();
    }

    public void shutdown() {
        release();
    }

    public void setVolume(float volume) {
        checkThread();
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public void applyVolume(float volume) {
        setVolume(volume);
    }

    public void setRepeatMode(int repeatMode) {
        checkThread();
        this.repeatMode = repeatMode;
    }

    // The first argument is the engine's seek command (5: within the current item).
    public void seekTo(int seekCommand, long positionMs) {
        checkThread();
        this.positionMs = Math.max(0, positionMs);
        playingSince = SystemClock.elapsedRealtime();
    }

    public long getCurrentPosition() {
        return isPlaying() ? positionMs + SystemClock.elapsedRealtime() - playingSince : positionMs;
    }

    public long getPosition() {
        return getCurrentPosition();
    }

    // The engine's "unknown": no media is loaded, so no duration is known.
    public long getDuration() {
        return -9223372036854775807L;
    }
}
