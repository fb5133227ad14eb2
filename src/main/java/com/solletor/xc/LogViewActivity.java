/*
 * Shows the contents of a text file in the app's private files directory on a full-screen screen.
 * onCreate sets the display cutout mode on Android P and later and optionally swaps the back image
 * background. It then builds the file path and fills the text view through readFile.
 * onWindowFocusChanged hides the status and navigation bars whenever the window gains focus,
 * unless system bars mode is both supported and enabled.
 */
package com.solletor.xc;

import cutout.DisplayCutoutHelper;

import insets.InsetsHelper;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.solletor.keyevent.util.Methods;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import protection.runtime.strings.internal.crypto.decoder.StringDecryptor;

public class LogViewActivity extends Activity {
    public final LogViewActivity self = this;
    public TextView logText;

    /**
     * Reads line by line and appends a decrypted separator after every line, the last included,
     * because readLine strips the original terminators; for lines "a" and "b" the result is "a",
     * separator, "b", separator. An empty file gives an empty string.
     */
    public static String readFile(String path) throws IOException {
        File file = new File(path);
        FileInputStream fIn = new FileInputStream(file);
        BufferedReader myReader = new BufferedReader(
                new InputStreamReader(fIn));
        String aDataRow = "";
        StringBuilder aBuffer = new StringBuilder();
        while ((aDataRow = myReader.readLine()) != null) {
            aBuffer.append(aDataRow).append(
                    StringDecryptor.decrypt("ScKit-ba2b2f7863ca8433ba568f63014f0dad", "ScKit-929c16cce4d1b8a5"));
        }
        myReader.close();
        String myData = aBuffer.toString();
        fIn.close();
        return myData;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.log_view);
        // Cutout mode exists only from API 28, hence the guard; the edited params take effect only
        // once passed back through setAttributes.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            DisplayCutoutHelper.applyCutoutMode(attributes);
            getWindow().setAttributes(attributes);
        }
        ImageView voltar = findViewById(R.id.back_image);
        if(Methods.useAlternateBackground(self)){
            voltar.setBackgroundResource(R.drawable.screen_background);
        }

        logText = findViewById(R.id.log_text);
        // The File from getFilesDir is concatenated as its path string with no separator added, so
        // the decrypted suffix forms the rest of the path.
        String path = getFilesDir() + StringDecryptor.decrypt("ScKit-365ff54795a5bddc553fa74bda941007", "ScKit-929c16cce4d1b8a5");
        try {
            logText.setText(readFile(path));
        } catch (Exception e) {
            Log.d(StringDecryptor.decrypt("ScKit-ac2ec51d980c72446f4b5519fcd27444", "ScKit-929c16cce4d1b8a5"), StringDecryptor.decrypt("ScKit-f5feffd674eeffbf6decf656c3232aa77d53fbe2b8bad7396118bbb3a4ebd5b6", "ScKit-929c16cce4d1b8a5"));
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean b) {
        super.onWindowFocusChanged(b);
        // Acting only on focus gain re-hides the bars each time the window regains focus, for
        // example after a dialog closes.
        if(b){
            if(!Methods.isSystemBarsModeSupported() || !Methods.isSystemBarsModeEnabled(self)){
                // API 30 and later use the WindowInsetsController; older versions fall back to the
                // system UI visibility flags below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    InsetsHelper.prepareWindow(getWindow());
                    if (getWindow().getInsetsController() != null) {
                        getWindow().getInsetsController().hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        InsetsHelper.configureInsetsController(getWindow().getInsetsController());
                    }
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    // Hides the status and navigation bars and lays the content out behind them;
                    // with IMMERSIVE the bars come back on a swipe.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }
        }
    }
}
