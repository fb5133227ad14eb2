package K4;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.solletor.xc.RecordsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import Q4.RecordItem;

/** The records screen's buttons: 0 clear all, 1 export, 2 share, 3 refresh. */
public final class RecordsButtonListener implements View.OnClickListener {
    public final RecordsActivity activity;
    public final int code;

    public RecordsButtonListener(RecordsActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                // Every recording goes, its file with it.
                for (Object record : activity.records) {
                    new File(((RecordItem) record).extra).delete();
                }
                activity.recordsDatabase.clearRecords();
                activity.loadRecords(activity.query);
                break;
            case 1:
                // The list as shown is written to records.json in the app's files.
                File dir = activity.getExternalFilesDir(null);
                File file = new File(dir != null ? dir : activity.getFilesDir(), "records.json");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(activity.recordsJson.toString().getBytes(StandardCharsets.UTF_8));
                    Toast.makeText(activity, file.getPath(), Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    Toast.makeText(activity, e.toString(), Toast.LENGTH_LONG).show();
                }
                break;
            case 2:
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, activity.recordsJson.toString());
                activity.startActivity(Intent.createChooser(send, null));
                break;
            case 3:
                activity.loadRecords(activity.query);
                break;
        }
    }
}
