/*
 * Lists saved records read from a local store and offers buttons and a dialog to act on them.
 * onResume calls loadRecords with the query field. loadRecords fetches RecordItem objects, turns
 * each into a string map for ProfileAdapter and keeps the same rows as a JSONArray in recordsJson,
 * so the list is rebuilt each time the activity returns to the foreground. The four buttons and
 * the list's item clicks are handled by listener classes that receive this activity.
 * showConfirmDialog builds a confirmation dialog whose actions go to DialogActionListener. An
 * analytics flag tracks whether the screen is in the foreground.
 */
package com.solletor.xc;

import K4.DialogActionListener;
import ui.DialogDismissListener;
import mainmenu.GridItemClickListener;
import K4.ProfileAdapter;
import K4.RecordsButtonListener;

import data.ImageLoader;

import Q4.RecordItem;

import tracking.AnalyticsTracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.google.android.gms.internal.ads.dg;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import protection.runtime.strings.internal.crypto.decoder.StringDecoder;

public class RecordsActivity extends Activity {
    public final RecordsActivity self = this;
    public String recordName;
    public String recordUrl;
    public String recordDate;
    public String recordStatus;
    public String recordId;
    public Button clearAllButton;
    public Button shareButton;
    public Button exportButton;
    public Button refreshButton;
    public SharedPreferences prefs;
    /**
     * Built anew by every loadRecords call; recordsJson is made from the same list at the same
     * moment, so both describe the last load.
     */
    public ArrayList rows;
    public JSONArray recordsJson;
    public ArrayList records = new ArrayList();
    /**
     * Static, so it outlives this instance and is shared by every RecordsActivity; onDestroy
     * clears it only when it still refers to this instance's view.
     */
    public static ListView listView;
    public ImageLoader recordsDatabase;
    /**
     * Default query used by onResume; loadRecords accepts any other query as well.
     */
    public String query = StringDecoder.decode("ScKit-86bd94f5cb52f460096fde437d3c92da", "ScKit-9fd404d95ed7159c");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records);

        ImageView imageView = findViewById(R.id.background);
        if (Methods.isBackgroundEnabled(self)) {
            imageView.setBackgroundResource(R.drawable.slider_shadow);
        }

        prefs = getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);

        listView = findViewById(R.id.fragment);
        // The argument 3 is passed to ImageLoader as is; this class uses the object only through
        // getRecords.
        recordsDatabase = new ImageLoader(self, 3);
        clearAllButton = findViewById(R.id.clear_all);
        exportButton = findViewById(R.id.export);
        shareButton = findViewById(R.id.share_button);
        refreshButton = findViewById(R.id.refresh);

        // One listener class handles the four buttons, told apart by the index 0 to 3.
        clearAllButton.setOnClickListener(new RecordsButtonListener(this, 0));
        exportButton.setOnClickListener(new RecordsButtonListener(this, 1));
        shareButton.setOnClickListener(new RecordsButtonListener(this, 2));
        refreshButton.setOnClickListener(new RecordsButtonListener(this, 3));
    }

    public final void loadRecords(String query) {
        // Looked up again because the static field may have been set to null, or pointed at
        // another instance's list, since onCreate.
        listView = findViewById(R.id.fragment);
        records.clear();
        records = recordsDatabase.getRecords(query);
        rows = new ArrayList();

        // Each RecordItem becomes one map with seven entries (name, date, url, status, id, info,
        // extra) under fixed keys. Example: three stored records give three maps of seven entries
        // each, and recordsJson then has length 3.
        for (int i = 0; i < records.size(); i++) {

            HashMap profile = new HashMap();

            String recordName = ((RecordItem) records.get(i)).name;
            profile.put(StringDecoder.decode("ScKit-b29d06da1a3d5b5d068262952408d8ab", "ScKit-9fd404d95ed7159c"), recordName);

            String recordDate = ((RecordItem) records.get(i)).date;
            profile.put(StringDecoder.decode("ScKit-41699500ebf7f80ada6525eed47bd2b6", "ScKit-9fd404d95ed7159c"), recordDate);

            String recordUrl = ((RecordItem) records.get(i)).url;
            profile.put(StringDecoder.decode("ScKit-3eba6ef6da64a80f55be08262f3b0c56", "ScKit-9fd404d95ed7159c"), recordUrl);

            String recordStatus = ((RecordItem) records.get(i)).status;
            profile.put(StringDecoder.decode("ScKit-222cbf05c267fb9c5ce6a7cb8b6184bd", "ScKit-9fd404d95ed7159c"), recordStatus);

            String recordId = ((RecordItem) records.get(i)).id;
            profile.put(StringDecoder.decode("ScKit-9ec7293b415bd1e19d8569aba7eb601a", "ScKit-9fd404d95ed7159c"), recordId);

            String recordInfo = ((RecordItem) records.get(i)).info;
            profile.put(StringDecoder.decode("ScKit-a1c86cef8347867329a52448f88af4c5", "ScKit-9fd404d95ed7159c"), recordInfo);

            String recordExtra = ((RecordItem) records.get(i)).extra;
            profile.put(StringDecoder.decode("ScKit-e82f9c5f0b7cae3c86b8af4d6972e931", "ScKit-9fd404d95ed7159c"), recordExtra);

            rows.add(profile);


        }
        recordsJson = new JSONArray(rows);

        // The adapter and recordsJson share the rows list built above; the 5 is passed to
        // ProfileAdapter as is.
        ProfileAdapter adapter = new ProfileAdapter(5, this, rows);

        listView.setAdapter(adapter);
        // Moves input focus to the list after every reload.
        listView.requestFocus();


        // A new click listener with index 2 is set on every reload.
        listView.setOnItemClickListener(new GridItemClickListener(this, 2));
    }

    /**
     * recordKey and recordValue go to the yes action. dialogType and recordKey go to the third
     * button's action, and dialogType also decides whether that button is hidden or relabelled.
     */
    public final void showConfirmDialog(final String recordKey, final String recordValue, final String dialogType) {
        View dialogView = LayoutInflater.from(self).inflate(R.layout.dialog_exit_two_button, null);
        AlertDialog dialog = new AlertDialog.Builder(self).create();
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot read; the
        // helper's return value is used as the yes button.
        Button button = (Button) dg.j(dialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecoder.decode("ScKit-519ea11e7c254c3ed04d605eca1d4edc", "ScKit-9fd404d95ed7159c"))), dialog, dialogView, R.id.button_yes);
        Button dialogButton2 = (Button) dialogView.findViewById(R.id.button_no);
        Button dialogButton3 = (Button) dialogView.findViewById(R.id.create_button);
        // Two separate checks on dialogType: one value hides the third button, another keeps it
        // and changes its text, and any other type leaves it as inflated.
        if (dialogType.equals(StringDecoder.decode("ScKit-af9f20f9ae173d45a5a331e374353a3a", "ScKit-9fd404d95ed7159c"))) {
            dialogButton3.setVisibility(View.GONE);
        }
        if (dialogType.equals(StringDecoder.decode("ScKit-7b0ba75342fe5b37f08da40c07e08f9c", "ScKit-9fd404d95ed7159c"))) {
            dialogButton3.setText(StringDecoder.decode("ScKit-a2deee992f1d382c3a0148e3d83e21fc", "ScKit-9fd404d95ed7159c"));
        }
        // The no button only gets a dismiss listener, so choosing it just closes the dialog.
        dialogButton2.setOnClickListener(new DialogDismissListener(dialog, 7));
        RecordsActivity recordsActivity = RecordsActivity.this;

        button.setOnClickListener(new DialogActionListener(recordsActivity, recordKey, recordValue, dialog, 0));

        dialogButton3.setOnClickListener(new DialogActionListener(recordsActivity, dialogType, recordKey, dialog, 1));
        dialog.show();
    }

    @Override
    public final void onResume() {

        super.onResume();
        // Reloading on every resume, rather than once in onCreate, means the list reflects the
        // store each time the screen comes back.
        loadRecords(query);
        // Set true on resume and false on both stop and destroy, so the flag reports whether this
        // screen is in the foreground.
        AnalyticsTracker.getInstance().setFlag(StringDecoder.decode("ScKit-79d5a7af889e85adc9890aded30cd418beca766360396816e2cae6b9fcfa8385", "ScKit-78b742919748e840"), true);
    }


    @Override
    public final void onStop() {

        super.onStop();

        AnalyticsTracker.getInstance().setFlag(StringDecoder.decode("ScKit-79d5a7af889e85adc9890aded30cd418beca766360396816e2cae6b9fcfa8385", "ScKit-78b742919748e840"), false);
    }


    @Override
    public final void onDestroy() {
        // Clears the static reference only when it still points at this instance's view, so a
        // newer instance's list stays in place.
        if (listView == findViewById(R.id.fragment)) {
            listView = null;
        }
        super.onDestroy();
        AnalyticsTracker.getInstance().setFlag(StringDecoder.decode("ScKit-79d5a7af889e85adc9890aded30cd418beca766360396816e2cae6b9fcfa8385", "ScKit-78b742919748e840"), false);
    }

}
