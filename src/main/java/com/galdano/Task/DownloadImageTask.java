/*
 * Downloads each URL in turn on a background thread into a cache file whose name holds the URL's
 * array index, then on the main thread moves each of those files to a second index-based name,
 * replacing any file already there. The context and urls fields feed both phases, so the same
 * index builds both names for one image. One IOException ends the loop at once: later URLs are not
 * fetched, false is returned, and no renaming happens, though files already written keep their
 * download names.
 */
package com.galdano.Task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class DownloadImageTask extends AsyncTask<Void, Void, Boolean> {
    private Context context;
    /**
     * Static, so it is shared by every instance of the task.
     */
    private static String TAG = StringDecryptor.decrypt("ScKit-50401ce6a98ae8eb7c635dd8347f308e", "ScKit-2162ed34b14fb11d");
    private String[] urls;

    public DownloadImageTask(Context context, String[] urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // The index i goes into the file name, so three URLs give files for indexes 0, 1 and
            // 2. An empty array skips the loop and returns true, and the rename pass then does
            // nothing.
            for (int i = 0; i < urls.length; i++) {
                String imageUrl = urls[i];

                // Create a URL for the desired image URL
                URL url = new URL(imageUrl);

                // Open a connection to the URL
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // The finally block disconnects even when reading or writing throws, and the
                // exception then goes on to the outer catch.
                try {
                    // Get the input stream
                    try (InputStream input = new BufferedInputStream(connection.getInputStream())) {

                        // Get the context's cache directory
                        File cacheDir = context.getCacheDir();

                        // Determine the file extension from the URL (result is not used)
                        getFileExtension(imageUrl);

                        // Create a file in the cache directory named after the image's index
                        File imageFile = new File(cacheDir, StringDecryptor.decrypt("ScKit-00b47f027c55f86464cfc5d12225a086", "ScKit-2162ed34b14fb11d") + i + StringDecryptor.decrypt("ScKit-68d7c64c1b1cde5def9885bf87be25d3", "ScKit-2162ed34b14fb11d"));

                        // Create the file output stream for the downloaded image
                        try (FileOutputStream output = new FileOutputStream(imageFile)) {

                            // read may fill less than the whole buffer, so bytesRead tracks how
                            // much of it is valid on each pass.
                            byte[] buffer = new byte[1024];
                            int bytesRead;

                            // Read the image data from the input stream and write it to the output stream
                            while ((bytesRead = input.read(buffer)) != -1) {
                                // Only bytesRead bytes are written, so a short last chunk does not
                                // copy stale bytes; a 2500-byte image is written as 1024, 1024 and
                                // 452.
                                output.write(buffer, 0, bytesRead);
                            }
                        }
                    }
                } finally {
                    connection.disconnect();
                }
            }

            // Reached only when every URL was downloaded without an IOException.
            return true;
        } catch (IOException e) {
            // If getMessage returns null, string concatenation adds the text "null".
            String errorMessage = StringDecryptor.decrypt("ScKit-58d72bc8437c0027ddf5aa10a11839cf0cce13f21f0bee327b24f49bc52a751a", "ScKit-2162ed34b14fb11d") + e.getMessage();
            Log.e(StringDecryptor.decrypt("ScKit-50401ce6a98ae8eb7c635dd8347f308e", "ScKit-2162ed34b14fb11d"), errorMessage);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // Runs on the main thread with the result of doInBackground, so the renames happen only
        // after every download has finished.
        if (success) {
            Log.d(TAG, StringDecryptor.decrypt("ScKit-646647e56da9c03b8b4d5ce6342f73132fe8a0dbf5cd460cc1b0731c3ddc098b", "ScKit-2162ed34b14fb11d"));
            // Rename the downloaded image files
            File cacheDir = context.getCacheDir();
            // Uses the same index scheme as doInBackground, so each downloaded file pairs with its
            // target name.
            for (int i = 0; i < urls.length; i++) {
                File downloadedImage = new File(cacheDir, StringDecryptor.decrypt("ScKit-00b47f027c55f86464cfc5d12225a086", "ScKit-2162ed34b14fb11d") + i + StringDecryptor.decrypt("ScKit-68d7c64c1b1cde5def9885bf87be25d3", "ScKit-2162ed34b14fb11d"));
                File newImageName = new File(cacheDir, StringDecryptor.decrypt("ScKit-31282666864bb7001e91a5b91ada9966", "ScKit-2162ed34b14fb11d") + i + StringDecryptor.decrypt("ScKit-68d7c64c1b1cde5def9885bf87be25d3", "ScKit-2162ed34b14fb11d"));
                // The old target is removed first because File.renameTo may fail when the
                // destination already exists, depending on the platform.
                if (newImageName.exists()) {
                    newImageName.delete();
                }
                // renameTo returns false, for example when the downloaded file is missing; the
                // failure is logged and the loop goes on with the next index.
                if (downloadedImage.renameTo(newImageName)) {
                    Log.d(TAG, StringDecryptor.decrypt("ScKit-131edbbc969d1869e60247bb8c4d3f2b", "ScKit-2162ed34b14fb11d") + i + StringDecryptor.decrypt("ScKit-5b19b8793b15fe05ab740f9c09956c1148a4ef27a9215c1ee34bd009dfc0f0b6", "ScKit-2162ed34b14fb11d"));
                } else {
                    Log.e(TAG, StringDecryptor.decrypt("ScKit-0bed5cac3c0fc6985fff2bdadc1cdf6653d2499b4ddfd53fe201ce8160e21f7b", "ScKit-2162ed34b14fb11d") + i + StringDecryptor.decrypt("ScKit-030d7c527a5c756032cf3dc032d25172", "ScKit-2162ed34b14fb11d"));
                }
            }
        } else {
            Log.e(TAG, StringDecryptor.decrypt("ScKit-65cd625093c95deb81ba130e8ab1a0f2f7dd4eb6d0977e06f876ab31722aa18f", "ScKit-2162ed34b14fb11d"));
        }
    }

    // Returns the file extension from the given URL
    private String getFileExtension(String url) {
        // Finds the last place the separator string occurs in the URL, or -1 if it does not occur.
        int lastDotIndex = url.lastIndexOf(StringDecryptor.decrypt("ScKit-030d7c527a5c756032cf3dc032d25172", "ScKit-2162ed34b14fb11d"));
        // Needs at least one character after the separator, and the returned substring starts with
        // the separator itself.
        if (lastDotIndex != -1 && lastDotIndex < url.length() - 1) {
            return url.substring(lastDotIndex);
        }
        // Returned when the separator is absent or is the URL's last character.
        return "";
    }
}
