package provider;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the roots that a file provider shares from the paths file named in its meta-data.
 */
public final class MountRegistry {
    public static final HashMap cache = new HashMap();

    public static MountInfo load(Context context, String authority) throws IOException, XmlPullParserException {
        MountInfo info = new MountInfo(authority);
        ProviderInfo provider = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (provider == null) {
            throw new IllegalArgumentException("No provider for " + authority);
        }
        XmlResourceParser parser = provider.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
        if (parser == null) {
            throw new IllegalArgumentException("No paths meta-data for " + authority);
        }
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            File base;
            switch (parser.getName()) {
                case "root-path":
                    base = new File("/");
                    break;
                case "files-path":
                    base = context.getFilesDir();
                    break;
                case "cache-path":
                    base = context.getCacheDir();
                    break;
                case "external-path":
                    base = android.os.Environment.getExternalStorageDirectory();
                    break;
                default:
                    continue;
            }
            String name = parser.getAttributeValue(null, "name");
            String path = parser.getAttributeValue(null, "path");
            File root = path == null ? base : new File(base, path);
            info.roots.put(name, root.getCanonicalFile());
        }
        return info;
    }
}
