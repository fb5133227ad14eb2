package events;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solletor.xc.CatchupActivity;
import com.solletor.xc.CatchupPlayerActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

/** The catch-up screen's hour slots (code 2): the chosen slot plays in the catch-up player. */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final CatchupActivity activity;
    public final int code;

    public ItemClickListener(CatchupActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (code != 2) {
            return;
        }
        // A slot holds its title and its two times (in the screen's dateFormat): the earlier one
        // starts it.
        ArrayList<Date> times = new ArrayList<>();
        ArrayList<String> texts = new ArrayList<>();
        for (Object value : ((Map<?, ?>) activity.channelList.get(position)).values()) {
            try {
                times.add(activity.dateFormat.parse((String) value));
                texts.add((String) value);
            } catch (ParseException e) {
                // the title
            }
        }
        Date start = Collections.min(times);
        long minutes = (Collections.max(times).getTime() - start.getTime()) / 60000;
        // The player reads its extras under hidden names; these carry its field names.
        Intent intent = new Intent(activity, CatchupPlayerActivity.class);
        intent.putExtra("streamId", activity.channelCode);
        intent.putExtra("startTime", texts.get(times.indexOf(start)));
        intent.putExtra("durationMinutes", String.valueOf(minutes));
        intent.putExtra("title", activity.programTitle);
        activity.startActivity(intent);
    }
}
