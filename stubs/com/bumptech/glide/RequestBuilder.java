package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import transition.ImageTransform;

/**
 * Stand-in for Glide's RequestBuilder under the app's obfuscated member names: g = fit centre,
 * b = centre crop, D = transition, l = placeholder, f = error drawable, A/into = load into a view.
 * A URL is read with the JDK on a worker thread, decoded with BitmapFactory and set on the main
 * thread; only the newest request for a view is shown.
 */
public class RequestBuilder {
    static final ExecutorService loader = Executors.newFixedThreadPool(2, task -> {
        Thread thread = new Thread(task, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    static final Map<ImageView, RequestBuilder> latest = new WeakHashMap<>();

    public final Context context;
    public final String url;
    public final int resourceId;
    public ImageView.ScaleType scaleType;
    public ImageTransform transition;
    public int placeholderId;
    public int errorId;

    public RequestBuilder(Context context, String url, int resourceId) {
        this.context = context;
        this.url = url;
        this.resourceId = resourceId;
    }

    public RequestBuilder g() {
        scaleType = ImageView.ScaleType.FIT_CENTER;
        return this;
    }

    public RequestBuilder b() {
        scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }

    public RequestBuilder D(ImageTransform transition) {
        this.transition = transition;
        return this;
    }

    public RequestBuilder l(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    public RequestBuilder f(int errorId) {
        this.errorId = errorId;
        return this;
    }

    public void into(ImageView view) {
        A(view);
    }

    public void A(ImageView view) {
        latest.put(view, this);
        if (scaleType != null) {
            view.setScaleType(scaleType);
        }
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        if (resourceId != 0) {
            show(view, context.getDrawable(resourceId));
        } else if (url == null || url.isEmpty()) {
            showError(view);
        } else {
            Handler main = new Handler(Looper.getMainLooper());
            loader.execute(() -> {
                Bitmap bitmap = null;
                try {
                    URLConnection connection = new URL(url).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } catch (Exception ignored) {
                    // a failed load shows the error drawable
                }
                Bitmap result = bitmap;
                main.post(() -> {
                    if (latest.get(view) != this) {
                        return;
                    }
                    if (result == null) {
                        showError(view);
                    } else {
                        show(view, new BitmapDrawable(view.getResources(), result));
                    }
                });
            });
        }
    }

    void showError(ImageView view) {
        if (errorId != 0) {
            view.setImageResource(errorId);
        }
    }

    // A cross-fade runs from what the view shows (the placeholder) to the loaded image.
    void show(ImageView view, Drawable image) {
        if (transition == null || transition.factory.duration <= 0) {
            view.setImageDrawable(image);
            return;
        }
        Drawable current = view.getDrawable();
        TransitionDrawable fade = new TransitionDrawable(new Drawable[] {
                current != null ? current : new ColorDrawable(Color.TRANSPARENT), image});
        fade.setCrossFadeEnabled(transition.factory.crossFade);
        view.setImageDrawable(fade);
        fade.startTransition(transition.factory.duration);
    }
}
