package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx's RecyclerView: a ViewGroup that lines its children up along its layout
 * manager's orientation and lets the manager intercept focus search, as the real one does.
 */
public class RecyclerView extends ViewGroup {
    public LinearLayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        layoutManager = manager;
        manager.recyclerView = this;
        requestLayout();
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View result = layoutManager == null ? null : layoutManager.g0(focused, direction);
        return result != null ? result : super.focusSearch(focused, direction);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        boolean horizontal = layoutManager != null && layoutManager.p == 0;
        int offset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (horizontal) {
                child.layout(offset, 0, offset + width, height);
                offset += width;
            } else {
                child.layout(0, offset, width, offset + height);
                offset += height;
            }
        }
    }

    public void scrollToPosition(int position) {
        View child = getChildAt(position);
        if (child != null) {
            boolean horizontal = layoutManager != null && layoutManager.p == 0;
            scrollTo(horizontal ? child.getLeft() : 0, horizontal ? 0 : child.getTop());
        }
    }

    /** The scroll a layout manager starts (Q0): it runs to targetPosition. */
    public abstract static class SmoothScroller {
        public int targetPosition = -1;
    }
}
