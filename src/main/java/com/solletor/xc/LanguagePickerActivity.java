/*
 * Shows a list of seventeen language entries, built at creation time from decrypted strings,
 * through a LanguageAdapter, and passes taps to an ItemClickListener made with this activity and
 * the value 12. applyLocale is separate from that flow: it reads a stored code from the
 * preferences that onCreate opens, makes it the JVM default locale and writes it into the base
 * context's resource configuration. Because preferences is only assigned in onCreate, applyLocale
 * must run after onCreate.
 */
package com.solletor.xc;

import adapters.LanguageAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;

import listeners.ItemClickListener;

import java.util.Locale;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class LanguagePickerActivity extends Activity {
    public final LanguagePickerActivity self = this;
    public ListView listView;
    public SharedPreferences preferences;
    public String[] items = null;

    public final void applyLocale() {
        Configuration config = getBaseContext().getResources().getConfiguration();
        // Locale's constructor rejects a null language, so this expects the preference key to have
        // been saved before the call; the decrypted key names the stored entry.
        Locale locale = new Locale(preferences.getString(StringDecryptor.decrypt("ScKit-055cd9fd1ae3e7a4cc11c497fd2b63f2", "ScKit-a3e3b589597bfdc4"), null));
        // Setting the JVM default as well as the configuration makes locale-sensitive formatting
        // that uses Locale.getDefault agree with the resources.
        Locale.setDefault(locale);
        config.locale = locale;
        // Passing the current display metrics back unchanged means only the locale changes, so
        // resource lookups made afterwards resolve against the new language.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_picker);
        ImageView voltar = findViewById(R.id.back_image);
        // The back image's background is replaced only when Methods.useAlternateBackground returns
        // true; otherwise the drawable from the layout stays.
        if (Methods.useAlternateBackground(self)) {
            voltar.setBackgroundResource(R.drawable.screen_background);
        }

        // applyLocale reads from this same private preferences file named by Config.BUNDLE_ID, so
        // it depends on this assignment having run.
        preferences = self.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        listView = findViewById(R.id.list_view);
        // The array order defines the list positions, so reordering entries changes which row the
        // click listener sees for each position.
        items = new String[]{
                StringDecryptor.decrypt("ScKit-7ca30640dc6edc66c4e65fc43bd6ce84", "ScKit-9fc175d4394e38e8"), StringDecryptor.decrypt("ScKit-3e3ab86618315d887ccc3161c6aacbfa", "ScKit-9fc175d4394e38e8"),
                StringDecryptor.decrypt("ScKit-0d214c4d3b0f6051bc35cdd64a2f04edc96b0a4edfe29e1d11e2b8268dab443b", "ScKit-9fc175d4394e38e8"), StringDecryptor.decrypt("ScKit-d6b10a32b2c8cca24146bd1c278c2fbb", "ScKit-9fc175d4394e38e8"),
                StringDecryptor.decrypt("ScKit-3cc8a8f71fff2b90290bb1e64e541d70", "ScKit-9fc175d4394e38e8"), StringDecryptor.decrypt("ScKit-368ea4332d3e4dd486178d776b4a96a2", "ScKit-9fc175d4394e38e8"),
                StringDecryptor.decrypt("ScKit-368e621581b6d46ed5964cd90bc523a58b389ece23ca7199234cbeb389150626", "ScKit-9fc175d4394e38e8"), StringDecryptor.decrypt("ScKit-d3a7abc82b7e58c9623348432d759b91", "ScKit-9fc175d4394e38e8"),
                StringDecryptor.decrypt("ScKit-779b2472636f17c9a8db11197cfaa338", "ScKit-9fc175d4394e38e8"), StringDecryptor.decrypt("ScKit-5668bb3cc1141ee503a2778bc4ab9f25ab314455b61ee71d5928611d39045a0a", "ScKit-9fc175d4394e38e8"),
                StringDecryptor.decrypt("ScKit-8d9df0c20f001c0991593fbd2c76baf5", "ScKit-9fc175d4394e38e8"), StringDecryptor.decrypt("ScKit-744e05aaad50acee316083c5908133cdc2ff8aee04e9f8b10a0a615ed54c0639", "ScKit-9fc175d4394e38e8"),
                StringDecryptor.decrypt("ScKit-ca6f7c34f77d7387fc3d9084dd9a80be", "ScKit-9fc175d4394e38e8"), StringDecryptor.decrypt("ScKit-2cc7463fa06dcc56845af8464f313a6b", "ScKit-9fc175d4394e38e8"),
                StringDecryptor.decrypt("ScKit-1af225ac2d0b7f64a7e57c7f6429110c", "ScKit-9fc175d4394e38e8"), StringDecryptor.decrypt("ScKit-a99900dc4f1afc276bc8c9f57c2bb6a2", "ScKit-9fc175d4394e38e8"),
                StringDecryptor.decrypt("ScKit-44b13be198b4b962c55dde277e361d3d", "ScKit-9fc175d4394e38e8")};

        LanguageAdapter adapter = new LanguageAdapter(self, items, 0);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener(this, 12));
    }
}
