package scrolling;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for androidx's LinearSmoothScroller: a scroll to targetPosition that a layout manager
 * starts; the RecyclerView stand-in runs it at once.
 */
public class PositionScroller extends RecyclerView.SmoothScroller {
    public PositionScroller(Context context) {
    }
}
