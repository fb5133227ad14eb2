/*
 * An ImageView that, when constructed, shows a bitmap from the cache directory. It prefers one
 * file name, falls back to a second, and uses a fixed drawable resource when neither file exists,
 * decoding fails, or an exception is thrown. The static mContext is shared by all instances and
 * supplies the cache directory. loadImage is public, so a caller can load the image again after
 * the cache files change.
 */
package com.galdano.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class mRTXViewBG extends ImageView {

    /**
     * Shared by every instance and overwritten by each constructor, so loadImage reads the cache
     * directory of the context assigned most recently.
     */
    public static Context mContext;
    /**
     * This refers to this instance, so loadImage updates this view.
     */
    private ImageView mImageView;

    public mRTXViewBG(Context context) {
        super(context);
        mContext = context;
        mImageView = this;
        // init runs after both fields are assigned, because loadImage uses mContext and
        // mImageView.
        init(context);
    }

    public mRTXViewBG(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mImageView = this;
        init(context);
    }

    public mRTXViewBG(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mImageView = this;
        init(context);
    }

    private void init(Context context) {
        loadImage();
    }

    public void loadImage() {
        try {
            File cacheDir = mContext.getCacheDir();
            File newImageName = new File(cacheDir, StringDecryptor.decrypt("ScKit-427b7281ca26efd162c119fe525850b3", "ScKit-7e6d1c3be2c2778c"));
            File downloadedImage = new File(cacheDir, StringDecryptor.decrypt("ScKit-0a1240f0ef90e8f40e23ebcea7d29ae2", "ScKit-7e6d1c3be2c2778c"));
            // The first name wins whenever it exists. If it exists but cannot be decoded, the
            // fallback resource is shown and the second file is not tried.
            if (newImageName.exists()) {
                // If the file cannot be decoded, decodeFile returns null, and the fallback is used.
                Bitmap myBitmap = BitmapFactory.decodeFile(newImageName + "");
                if (myBitmap != null) {
                    mImageView.setImageBitmap(myBitmap);
                } else {
                    mImageView.setImageResource(2131232087);
                }
            } else if (downloadedImage.exists()) {
                // Reached only when the first file is absent.
                Bitmap myBitmap = BitmapFactory.decodeFile(downloadedImage + "");
                if (myBitmap != null) {
                    mImageView.setImageBitmap(myBitmap);
                } else {
                    mImageView.setImageResource(2131232087);
                }
            } else {
                // Fallback drawable resource
                mImageView.setImageResource(2131232087);
            }
        } catch (Exception e) {
            // Catches any Exception from the file checks or decoding; Errors are not caught here.
            mImageView.setImageResource(2131232087);
        }
    }
}
