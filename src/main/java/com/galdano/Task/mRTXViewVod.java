/*
 * An ImageView that picks its picture from the cache directory each time it is constructed. It
 * decodes one preferred cache file, or else a second one, and shows a fixed image resource when
 * neither exists, decoding returns null, or an exception occurs. The static mContext, set by every
 * constructor and shared by all instances, supplies the cache directory. Callers can run loadImage
 * again to refresh the view.
 */
package com.galdano.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class mRTXViewVod extends ImageView {

    /**
     * Static, so the last constructed instance's context is the one every instance's loadImage
     * uses.
     */
    public static Context mContext;
    /**
     * This refers to this instance, so loadImage updates this view.
     */
    private ImageView mImageView;

    public mRTXViewVod(Context context) {
        super(context);
        mContext = context;
        mImageView = this;
        // Both fields must be set before init, because loadImage dereferences them.
        init(context);
    }

    public mRTXViewVod(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mImageView = this;
        init(context);
    }

    public mRTXViewVod(Context context, AttributeSet attrs, int defStyle) {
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
            File newImageName = new File(cacheDir, StringDecryptor.decrypt("ScKit-d8d034549b90a6ed2016be1a73c97326", "ScKit-2a2f0b6554483135") );
            File downloadedImage = new File(cacheDir, StringDecryptor.decrypt("ScKit-05792fb18069d27d6b4be090096768a2", "ScKit-2a2f0b6554483135") );
            // Priority goes to the first name. An existing but undecodable first file leads
            // straight to the fallback, with no attempt on the second file.
            if (newImageName.exists()) {
                // If the file cannot be decoded, decodeFile returns null, and the fallback is
                // used instead.
                Bitmap myBitmap = BitmapFactory.decodeFile(newImageName + "");
                if (myBitmap != null) {
                    mImageView.setImageBitmap(myBitmap);
                } else {
                    mImageView.setImageResource(2131492870);
                }
            } else if (downloadedImage.exists()) {
                // Checked only when the first file does not exist.
                Bitmap myBitmap = BitmapFactory.decodeFile(downloadedImage + "");
                if (myBitmap != null) {
                    mImageView.setImageBitmap(myBitmap);
                } else {
                    mImageView.setImageResource(2131492870);
                }
            } else {
                // Fallback image resource
                mImageView.setImageResource(2131492870);
            }
        } catch (Exception e) {
            // Any Exception from the cache lookup or decoding falls back to the same resource;
            // Errors pass through.
            mImageView.setImageResource(2131492870);
        }
    }
}
