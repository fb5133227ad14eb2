package listeners;

import android.view.View;
import android.widget.AbsListView;

import com.solletor.xc.epg.EPGActivityXMLTV;

/** Scroll listener of the guide; the code says which list it serves. */
public final class ScrollListener implements AbsListView.OnScrollListener {
    public final EPGActivityXMLTV activity;
    public final int code;

    public ScrollListener(EPGActivityXMLTV activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        switch (code) {
            case 1:
                // The channel list follows the programme list, row for row.
                View first = view.getChildAt(0);
                if (EPGActivityXMLTV.channelList != null) {
                    EPGActivityXMLTV.channelList.setSelectionFromTop(firstVisibleItem, first == null ? 0 : first.getTop());
                }
                break;
        }
    }
}
