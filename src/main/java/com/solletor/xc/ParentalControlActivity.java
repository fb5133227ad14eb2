/*
 * Hosts the parental-control screen: onCreate binds the layout, applies the cutout mode and an
 * optional texture background, builds the config and ad loaders, and shows an enabled or disabled
 * status read from SharedPreferences before starting a LoadTask. The two buttons hand their clicks
 * to ActionClickListener with codes 0 and 1. The resume and destroy callbacks set and clear a
 * boolean in AnalyticsTracker under one shared key, while onStop clears a different key.
 * statusReceiver is registered at most once, from onResume, and unregistered in onDestroy, with
 * statusReceiverRegistered tracking which of the two happened last.
 */
package com.solletor.xc;

import cutout.DisplayCutoutHelper;

import ui.ActionClickListener;
import listeners.DialogButtonListener;
import ui.LoadTask;

import data.ConfigListener;
import data.ConfigLoader;
import data.AnalyticsHelper;

import model.AdLoader;

import tracking.AnalyticsTracker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solletor.keyevent.util.Config;
import com.solletor.keyevent.util.Methods;
import com.google.android.gms.internal.ads.dg;

import receiver.NetworkChangeReceiver;

import broadcast.BroadcastManager;

import java.util.ArrayList;

import org.json.JSONArray;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class ParentalControlActivity extends Activity {

    /**
     * Self-reference used wherever a Context is needed; showMessageDialog reads it from the
     * activity it is given rather than from an instance of its own.
     */
    public final ParentalControlActivity context = this;
    public ConfigLoader mfPageLoader;


    public AdLoader adLoader;

    public SharedPreferences preferences;
    public ArrayList<String> selectedItems,
            cachedItems,
            pendingItems;
    public ListView firstList;
    public ListView secondList;
    public ListView thirdList;
    public JSONArray optionsJson;
    public JSONArray rulesJson;
    public Button enableButton;
    public Button disableButton;
    public Button actionButton;
    public static EditText firstInput;
    public static EditText secondInput;
    public JSONArray settingsJson;
    public ProgressBar progressBar;

    public ParentalControlActivity() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Builds and shows a one-button message dialog right away; being static, other classes can
     * call it with any instance of this activity. dg.j receives the dialog's window, a
     * ColorDrawable, the dialog, the inflated layout and R.id.message, and its return value is
     * cast to TextView to receive str. The OK button is wired to DialogButtonListener with code 2
     * and the same dialog instance, so that listener acts on this exact dialog.
     */
    public static void showMessageDialog(ParentalControlActivity activity, String str) {
        final ParentalControlActivity host = activity.context;
        View alertLayout = LayoutInflater.from(host).inflate(R.layout.content_dialog, null);
        AlertDialog alertDialog = (new AlertDialog.Builder(host)).create();
        Window window = alertDialog.getWindow();
        ((TextView) dg.j(window, new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-8c776d587efa77517dd597c6c406d1f3", "ScKit-4e3ec0104dca7684"))), alertDialog, alertLayout, R.id.message)).setText(str);
        Button ok_button = alertLayout.findViewById(R.id.dialog_ok_button);
        ok_button.setText(StringDecryptor.decrypt("ScKit-8aaef61db105142121e85312aed97ee2", "ScKit-4e3ec0104dca7684"));
        ok_button.setOnClickListener(new DialogButtonListener(activity, alertDialog, 2));

        alertDialog.show();
    }

    /**
     * Built with this activity and code 20; the broadcast manager only holds it between the
     * register call in onResume and the unregister call in onDestroy.
     */
    public final NetworkChangeReceiver statusReceiver = new NetworkChangeReceiver(this, 20);

    /**
     * Keeps onResume from registering twice and onDestroy from unregistering a receiver that was
     * never registered. Because it is only reset in onDestroy, a stop followed by a resume leaves
     * the first registration in place.
     */
    private boolean statusReceiverRegistered;

    @Override
    public final void onStop() {
        super.onStop();
        // The key written here differs from the one onResume and onDestroy use, so stopping does
        // not clear the flag that onResume sets.
        AnalyticsTracker.getInstance().setBoolean(StringDecryptor.decrypt(
                        "ScKit-a9668eda8a701aa6eeb9862c5b87845f8d33c41ddcaa99beab0255e7ca3b5a45fd40606c31c5ec0317764ed9c9a52964", "ScKit-aa124de75bd42f80")
                , false);
    }

    @Override
    public final void onDestroy() {
        // Clears the flag onResume set to true, then drops the receiver if it is still registered.
        super.onDestroy();
        AnalyticsTracker.getInstance().setBoolean(StringDecryptor.decrypt(
                        "ScKit-1d8838b7683bcd205c0c27cf1e7c49a16f4f233c1a48a9e499bb69f096ecf5b943ab31dc7ea21ddb0d458c77a7672d42", "ScKit-4e3ec0104dca7684")
                , false);
        BroadcastReceiver receiver = statusReceiver;
        if (statusReceiverRegistered) {
            BroadcastManager.getInstance(this).unregisterReceiver(receiver);
            statusReceiverRegistered = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().setBoolean(StringDecryptor.decrypt(
                        "ScKit-1d8838b7683bcd205c0c27cf1e7c49a16f4f233c1a48a9e499bb69f096ecf5b943ab31dc7ea21ddb0d458c77a7672d42", "ScKit-4e3ec0104dca7684")
                , true);
        BroadcastReceiver receiver = statusReceiver;
        if (!statusReceiverRegistered) {
            // The filter action comes from StringDecryptor.decrypt; the receiver only sees
            // broadcasts sent through BroadcastManager for that action.
            BroadcastManager.getInstance(this).registerReceiver(receiver,
                    new IntentFilter(StringDecryptor.decrypt(
                            "ScKit-8f6c82a168ac5af527549155ebeeddc6a566a5a94c0f9ef14c30ed2ae785c9bd", "ScKit-4e3ec0104dca7684")));
            statusReceiverRegistered = true;
        }

    }

    public TextView statusText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parental);

        // Display cutout modes exist from API 28 on. getAttributes returns the window's
        // parameters, and they only take effect once passed back through setAttributes.
        if (Build.VERSION.SDK_INT >= 28) {

            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            DisplayCutoutHelper.applyCutoutMode(lp);

            this.getWindow().setAttributes(lp);
        }
        ImageView bg = findViewById(R.id.bg);
        if (Methods.useTextureBackground(context)) {
            bg.setBackgroundResource(R.drawable.texture_long);
        }
        // A private preferences file named by Config.BUNDLE_ID; the status lookup below reads from
        // it.
        preferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);


        new AnalyticsHelper(context);
        mfPageLoader = new ConfigLoader(context, 1);

        ConfigListener configListener = new ConfigListener(context, 0);
        String secondLoaderParam = StringDecryptor.decrypt("ScKit-a964163f4a9f31891fccb36df07f416c", "ScKit-4e3ec0104dca7684");
        String firstLoaderParam = StringDecryptor.decrypt("ScKit-be1fa0c10df7850ae559c26b47c435b3", "ScKit-4e3ec0104dca7684");
        // dg.i builds the ad loader from two parameter strings and configListener; the second
        // parameter is resolved before the first but passed after it.
        adLoader = dg.i(firstLoaderParam, secondLoaderParam, configListener);

        enableButton = findViewById(R.id.enableBtn);
        disableButton = findViewById(R.id.disableBtn);
        statusText = findViewById(R.id.statusText);
        firstList = findViewById(R.id.firstList);
        secondList = findViewById(R.id.secondList);
        thirdList = findViewById(R.id.thirdList);
        progressBar = findViewById(R.id.progressBar);


        // Defaults to "" when the key is missing, so a fresh install takes the disabled branch
        // unless the stored value matches the compared string exactly.
        String str = preferences.getString(StringDecryptor.decrypt("ScKit-24aaec9e03e766166fc664439d799120", "ScKit-4e3ec0104dca7684"), "");
        if (str.equals(StringDecryptor.decrypt("ScKit-08ad34dd2281dbc66396c630412b0c71", "ScKit-4e3ec0104dca7684"))) {

            statusText.setText(context.getString(R.string.enabled));
            statusText.setTextColor(Color.parseColor(StringDecryptor.decrypt("ScKit-a89ad4084a33ff36de4dfe0b9cc37d6a", "ScKit-4e3ec0104dca7684")));
        } else {
            statusText.setText(context.getString(R.string.disabled));
            statusText.setTextColor(Color.parseColor(StringDecryptor.decrypt("ScKit-4716731ab292faeb37bbbc6f5c000ade", "ScKit-4e3ec0104dca7684")));

        }
        // Both buttons share one listener class; the second argument, 0 for enable and 1 for
        // disable, picks the action.
        enableButton.setOnClickListener(new ActionClickListener(this, 0));
        disableButton.setOnClickListener(new ActionClickListener(this, 1));

        // Started last, once every view field above has been assigned, with this activity and a
        // null second argument.
        LoadTask loadTask = new LoadTask(this, null);
        loadTask.execute();
    }
}
