package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for androidx's LinearLayoutManager under the app's obfuscated member names:
 * p = orientation, g0 = onInterceptFocusSearch, w = getChildAt, x = getChildCount,
 * P0 = smoothScrollToPosition, Q0 = startSmoothScroll.
 */
public class LinearLayoutManager {
    public int p;
    public RecyclerView recyclerView;

    public LinearLayoutManager(int orientation) {
        p = orientation;
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(attrs == null ? 1 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", 1));
    }

    // null lets the RecyclerView run its normal focus search.
    public View g0(View focused, int direction) {
        return null;
    }

    public View w(int index) {
        return recyclerView == null ? null : recyclerView.getChildAt(index);
    }

    public int x() {
        return recyclerView == null ? 0 : recyclerView.getChildCount();
    }

    public void P0(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
    }

    public void Q0(RecyclerView.SmoothScroller scroller) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(scroller.targetPosition);
        }
    }
}
