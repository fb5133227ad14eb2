/*
 * A VideoView that, from each constructor, starts a FileCopyTask to copy a named asset into the
 * cache directory. When the copy reports success, the view points itself at that cache file,
 * starts playing once it is prepared, and passes playback completion on to its own single
 * listener. onMeasure makes the view fill the sizes its parent offers.
 */
package com.galdano.Task;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

import java.io.File;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class RTXVideo extends VideoView {

    /**
     * Read only when playback ends, so it can be set before or after the copy finishes; while it
     * is null, nothing is notified.
     */
    private OnCompletionListener completionListener; // Notified when playback completes

    public RTXVideo(Context context) {
        super(context);
        // Each construction starts a copy, but FileCopyTask returns true at once if the cache file
        // already exists.
        copyfile(context);
    }

    public RTXVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        copyfile(context);
    }

    public RTXVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        copyfile(context);
    }

    public RTXVideo(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        copyfile(context);
    }

    public void copyfile(Context context) {
        // Create an instance of the FileCopyTask with the correct listener
        String fileName = StringDecryptor.decrypt("ScKit-85b05ef9ee6aa3a82b339a471b6102c5", "ScKit-b600ab3e58cbeb0d");
        // The listener is called from FileCopyTask.onPostExecute on the main thread. On failure
        // nothing is set, and the view stays without a video.
        FileCopyTask fileCopyTask = new FileCopyTask(context, fileName, new FileCopyTask.FileCopyListener() {
            @Override
            public void onFileCopyComplete(boolean success) {
                if (success) {
                    // File copy completed successfully
                    setDefaultVideo(context);
                }
            }
        });

        // Start the file copy task
        fileCopyTask.execute();
    }

    private void setDefaultVideo(Context context) {
        // Get the video file from the cache directory
        File cacheDir = context.getCacheDir();
        // The same name is passed to FileCopyTask, so this path points at the file the copy wrote.
        File videoFile = new File(cacheDir, StringDecryptor.decrypt("ScKit-85b05ef9ee6aa3a82b339a471b6102c5", "ScKit-b600ab3e58cbeb0d"));
        String videoPath = videoFile.getAbsolutePath();

        setVideoPath(videoPath);
        // A null controller means no on-screen playback controls are shown.
        setMediaController(null);

        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts only after the media is prepared, so it is never started on an
                // unloaded source.
                start();
            }
        });

        // The anonymous MediaPlayer.OnCompletionListener selects VideoView's own overload, not the
        // class's setter below.
        setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the size from super, which is based on aspect ratio, with the full spec sizes;
        // a 1080x1920 spec gives a 1080x1920 view whatever the video's shape.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
    }

    // Define the OnCompletionListener interface
    public interface OnCompletionListener {
        void onCompletion();
    }

    // Method to set the OnCompletionListener
    public void setOnCompletionListener(OnCompletionListener listener) {
        // One slot only: each call replaces the previous listener.
        this.completionListener = listener;
    }
}
