/*
 * Asks another app to open a file, then finishes the stored activity. openFile builds an intent
 * whose action is a decoded constant. Below API 24 it uses a plain file URI. From API 24 on it
 * resolves the app's provider authority to a MountInfo, caches that in MountRegistry.cache, and
 * maps the file's canonical path onto the best-matching named root to build a content URI. It
 * reads the static currentActivity and currentContext, so both must be set before the call.
 */
package com.solletor.keyevent.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.xmlpull.v1.XmlPullParserException;

import provider.MountInfo;
import provider.MountRegistry;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

import text.StringMatcher;

public final class FileOpenActivity extends Activity {
    /**
     * Shared static state: openFile starts the intent from currentContext and finishes
     * currentActivity. On API 24 and later, currentActivity must be non-null or requireNonNull
     * throws.
     */
    public static Activity currentActivity = null;
    public static Context currentContext = null;
    public static String currentPath = null;
    public static ProgressDialog progressDialog = null;

    public static void openFile(FileOpenActivity fileOpenActivity, String str) {
        // Calling getClass throws NullPointerException when the argument is null; this is the only
        // use of the parameter.
        fileOpenActivity.getClass();
        Intent intent = new Intent(StringDecryptor.decrypt("ScKit-c98b459bbb86769d946da61d34f54ab6911da334b752aac97a9e91321d7a58f0",
                "ScKit-ad0908d453de0b98"));
        Uri fromFile;
        // The same decoded suffix is appended to str in both branches; only the URI form differs.
        if (Build.VERSION.SDK_INT < 24) {
            fromFile = Uri.fromFile(new File(str.concat(StringDecryptor.decrypt("ScKit-2894aed10337fc5bff92204272ad1fff",
                    "ScKit-ad0908d453de0b98"))));
        } else {
            // Builds a content URI for the file in the same way as a file provider.
            Activity activity = currentActivity;
            Objects.requireNonNull(activity);
            // The authority is the bundle id followed by a decoded suffix, and it also serves as
            // the cache key below.
            String authority = StringMatcher.join(new StringBuilder(), Config.BUNDLE_ID,
                    StringDecryptor.decrypt("ScKit-e217e8b5e079b6899ab6972c9888c920", "ScKit-ad0908d453de0b98"));
            File file = new File(str.concat(StringDecryptor.decrypt("ScKit-2894aed10337fc5bff92204272ad1fff",
                    "ScKit-ad0908d453de0b98")));
            HashMap hashMap = MountRegistry.cache;
            MountInfo mountInfo;
            // Holding the shared map's lock means concurrent callers load each authority's
            // MountInfo once and then reuse it.
            synchronized (hashMap) {
                mountInfo = (MountInfo) hashMap.get(authority);
                if (mountInfo == null) {
                    try {
                        mountInfo = MountRegistry.load(activity, authority);
                    } catch (IOException e) {
                        // A failed load is rethrown with its cause and nothing is cached, so the
                        // next call tries again.
                        throw new IllegalArgumentException(StringDecryptor.decrypt("ScKit-0d923c5150318682f013d8f21d4e497059d26960a386a7975bcebe752e89ef747e7fec6edf80e813e28a7ba6b1cddd7b433342be1993a0217e524adfeeb962cf",
                                "ScKit-ad0908d453de0b98"), e);
                    } catch (XmlPullParserException e) {
                        throw new IllegalArgumentException(StringDecryptor.decrypt("ScKit-0d923c5150318682f013d8f21d4e497059d26960a386a7975bcebe752e89ef747e7fec6edf80e813e28a7ba6b1cddd7b433342be1993a0217e524adfeeb962cf",
                                "ScKit-ad0908d453de0b98"), e);
                    }
                    hashMap.put(authority, mountInfo);
                }
            }
            String canonicalPath;
            try {
                // The canonical form resolves symlinks and dot segments, so the prefix test below
                // compares real locations.
                canonicalPath = file.getCanonicalPath();
            } catch (IOException unused) {
                throw new IllegalArgumentException(new StringBuilder(StringDecryptor.decrypt("ScKit-0bb0d9d0e080ee1fafe9ee8a6556e34461f2b2cc58d7dd4d8bd53ec5441cd9b2c4e093b248b2b019ee7d988f27411e48",
                        "ScKit-ad0908d453de0b98")).append(file).toString());
            }
            // Picks the root with the longest path that contains the file.
            Map.Entry entry = null;
            for (Map.Entry entry2 : (Set<Map.Entry>) mountInfo.roots.entrySet()) {
                String path = ((File) entry2.getValue()).getPath();
                if (canonicalPath.startsWith(path)) {
                    // Example: with roots /data/files and /data/files/cache, the file
                    // /data/files/cache/a matches both, and the longer /data/files/cache wins.
                    if (entry == null || path.length() > ((File) entry.getValue()).getPath().length()) {
                        entry = entry2;
                    }
                }
            }
            // No root contains the file, so the provider cannot expose it and the call fails.
            if (entry == null) {
                throw new IllegalArgumentException(StringMatcher.concat(StringDecryptor.decrypt("ScKit-18630b69f27a6d690f2d3ed46284c2d53b47d3482db7b0db015ac86f26257f2ddab01d00641b7dc08973c45ff2cea5fe",
                        "ScKit-ad0908d453de0b98"), canonicalPath));
            }
            String path2 = ((File) entry.getValue()).getPath();
            String decoded = StringDecryptor.decrypt("ScKit-20b079b2e769799ffe0e65f0b80f321c", "ScKit-ad0908d453de0b98");
            // The path is the encoded root name, a slash, then the rest of the canonical path
            // after the root. If the root path already ends with the decoded string, that rest
            // starts at the root's length; otherwise one more character is skipped. Example: for a
            // 17-character root, the rest starts at index 17 or 18. The decoded string is also
            // passed to Uri.encode, which leaves it unescaped.
            fromFile = new Uri.Builder().scheme(StringDecryptor.decrypt("ScKit-ce61e4d51c3211edc23d2e7f6f6cab6c",
                    "ScKit-ad0908d453de0b98")).authority(mountInfo.authority).encodedPath(Uri.encode((String) entry.getKey()) + "/" + Uri.encode(path2.endsWith(decoded) ? canonicalPath.substring(path2.length()) : canonicalPath.substring(path2.length() + 1), decoded)).build();
        }
        intent.setDataAndType(fromFile, StringDecryptor.decrypt("ScKit-204e836cb276140580f070167825a955cc6fcc8dfd785bc8ba266fcd06f0e429fd536dadf3c40a8ccc9f3269c99ec4f5",
                "ScKit-ad0908d453de0b98"));
        // 268468224 is 0x10008000, which is FLAG_ACTIVITY_NEW_TASK combined with
        // FLAG_ACTIVITY_CLEAR_TASK. The new-task flag is needed because the intent may start from
        // a non-activity context.
        intent.setFlags(268468224);
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the content
        // URI.
        intent.addFlags(1);
        currentContext.startActivity(intent);
        currentActivity.finish();
    }
}
