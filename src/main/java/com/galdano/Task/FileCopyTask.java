package com.galdano.Task;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

/**
 * Copies one asset into the cache directory, at most once. The result goes to the listener on the
 * main thread.
 */
public class FileCopyTask extends AsyncTask<Void, Void, Boolean> {
    private Context context;
    private static String TAG = StringDecryptor.decrypt("ScKit-63ce2790ffeac6c578f1e2994789a3d4", "ScKit-4136090b218a29d8");
    private String fileName;
    private FileCopyListener listener;

    public interface FileCopyListener {
        void onFileCopyComplete(boolean success);
    }

    public FileCopyTask(Context context, String fileName, FileCopyListener listener) {
        this.context = context;
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // Get the context's cache directory
        File cacheDir = context.getCacheDir();
        // fileName serves both as the asset path and as the file name relative to the cache
        // directory.
        File outputFile = new File(cacheDir, fileName);

        // Check if the file already exists
        if (outputFile.exists()) {
            Log.d(TAG, StringDecryptor.decrypt("ScKit-878f93ceae3b88770f56e2c76f6eb7e08387840920df6e01e78dcb6fd3ea0cd2b57cba9f50adcb223eaa6ced83fc4810", "ScKit-ff23e819e0ef660e"));
            return true;
        }

        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            // Open the file from the assets folder
            AssetManager assetManager = context.getAssets();
            inputStream = assetManager.open(fileName);

            // Create the file output stream for the destination file
            outputStream = new FileOutputStream(outputFile);

            // Copy the file data from the input stream to the output stream
            copyFile(inputStream, outputStream);

            return true;
        } catch (IOException e) {
            closeQuietly(inputStream);
            closeQuietly(outputStream);
            outputFile.delete();
            // The listener then receives false.
            Log.e(TAG, StringDecryptor.decrypt("ScKit-a3efa3de212669195dad912716bbe2e96625870d96d4b8cf577bca0794439ebd", "ScKit-ff23e819e0ef660e") + e.getMessage());
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // The listener is optional. With null, the result is dropped.
        if (listener != null) {
            listener.onFileCopyComplete(success);
        }
    }

    /**
     * Both streams are closed here when the copy loop runs to the end of the input; on an error,
     * doInBackground closes them.
     */
    private void copyFile(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[4096];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, read);
        }
        inputStream.close();
        outputStream.flush();
        outputStream.close();
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

}
