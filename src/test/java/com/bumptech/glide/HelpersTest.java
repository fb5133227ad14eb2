package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void columnIndexIsFoundByName() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (id INTEGER, title TEXT)");
        try (Cursor cursor = db.rawQuery("SELECT id, title FROM t", null)) {
            assertEquals(1, c_2.p(cursor, "title"));
            assertThrows(IllegalArgumentException.class, () -> c_2.p(cursor, "year"));
        }
        assertEquals(0, c_2.H(db, 2));
    }

    // The entry keys are the names M reads.
    private static JSONObject entry(String key, String path, int type) throws Exception {
        return new JSONObject()
                .put(StringDecryptor.decrypt("ScKit-fb30d80b92ef54f73c7c860b0aa0ee27", "ScKit-5a6bee1464b2830c"), key)
                .put(StringDecryptor.decrypt("ScKit-4f72861288348c4d0e17e216fdc67b0c", "ScKit-5a6bee1464b2830c"), path)
                .put(StringDecryptor.decrypt("ScKit-0b3c7a9af653cd00a87690d239878027", "ScKit-5a6bee1464b2830c"), type);
    }

    @Test
    public void preferencesAreReadIntoABundle() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("volume", 7).commit();
        app.getSharedPreferences("player", 0).edit().putString("name", "Home").putBoolean("hd", true).commit();
        String json = new JSONArray()
                .put(entry("v", "volume", 1))
                .put(entry("n", "player/name", 0))
                .put(entry("h", "player/hd", 2))
                .put(entry("wrongType", "player/name", 1))
                .put(entry("deep", "a/b/c", 0))
                .put(entry("noType", "volume", 9))
                .toString();
        Bundle bundle = c_2.M(app, json);
        assertEquals(7, bundle.getInt("v"));
        assertEquals("Home", bundle.getString("n"));
        assertTrue(bundle.getBoolean("h"));
        assertEquals(3, bundle.size());
    }

    @Test
    public void emptyOrBrokenJsonGivesTheEmptyBundle() {
        assertSame(Bundle.EMPTY, c_2.M(app, ""));
        assertSame(Bundle.EMPTY, c_2.M(app, "{not json"));
    }

    private static ResolveInfo activity(String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "org.example.viewer";
        info.activityInfo.name = name;
        return info;
    }

    @Test
    public void intentResolvesToItsDefaultActivityAndIsMadeExplicit() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/page"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, activity("org.example.viewer.Page"));
        ArrayList<ResolveInfo> all = new ArrayList<>();
        ResolveInfo chosen = c_2.V(view, all, app);
        assertEquals("org.example.viewer.Page", chosen.activityInfo.name);
        assertEquals(1, all.size());

        Intent explicit = c_2.L(view, chosen);
        assertEquals(new ComponentName("org.example.viewer", "org.example.viewer.Page"), explicit.getComponent());
        assertNull(view.getComponent());
        assertEquals(view.getData(), explicit.getData());
    }

    @Test
    public void unresolvedIntentGivesNothing() {
        ArrayList<ResolveInfo> all = new ArrayList<>();
        assertNull(c_2.V(new Intent("org.example.NOTHING"), all, app));
        assertTrue(all.isEmpty());
    }
}
