package K4;

import android.view.View;
import android.widget.AdapterView;

import com.solletor.xc.RecordsActivity;

import Q4.RecordItem;

/** Item listener of the records list: a recording opens the records dialog. */
public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final RecordsActivity activity;
    public final int code;

    public GridItemClickListener(RecordsActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (code) {
            case 2:
                // Its id and file for the yes button, its status as the dialog's type.
                RecordItem record = (RecordItem) activity.records.get(position);
                activity.showConfirmDialog(record.id, record.extra, record.status);
                break;
        }
    }
}
