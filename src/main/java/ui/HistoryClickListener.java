package ui;

import android.view.View;
import android.widget.Button;

import com.solletor.xc.UsersHistoryActivity;

import java.util.ArrayList;

import models.AdLoader;

/** The history screen's buttons: 0 edit the account, 1-3 the rows of one category, 4 close the action dialog. */
public class HistoryClickListener implements View.OnClickListener {
    public final UsersHistoryActivity activity;
    public final int code;

    public HistoryClickListener(UsersHistoryActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        UsersHistoryActivity a = activity;
        switch (code) {
            case 0:
                UsersHistoryActivity.showEditDialog(a);
                break;
            case 1:
            case 2:
            case 3:
                // The list keeps the rows whose category is the button's.
                String category = ((Button) view).getText().toString();
                a.loadHistory();
                ArrayList items = new ArrayList<>();
                ArrayList maps = new ArrayList<>();
                for (int i = 0; i < a.historyItems.size(); i++) {
                    if (category.equals(((AdLoader) a.historyItems.get(i)).category)) {
                        items.add(a.historyItems.get(i));
                        maps.add(a.itemMaps.get(i));
                    }
                }
                a.historyItems = items;
                a.itemMaps = maps;
                UsersHistoryActivity.listView.setAdapter(new HistoryAdapter(a, a, maps));
                break;
            case 4:
                a.dialog.dismiss();
                break;
        }
    }
}
