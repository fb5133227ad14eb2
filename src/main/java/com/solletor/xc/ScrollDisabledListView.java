/*
 * A ListView that cannot be scrolled by touch and passes a tap to the list only when the finger
 * lifts over the same item it went down on.
 */
package com.solletor.xc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class ScrollDisabledListView extends ListView {
    /**
     * Row under the last ACTION_DOWN, or ListView.INVALID_POSITION when it missed every row.
     */
    public int touchDownPosition;

    public ScrollDisabledListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Move events are swallowed so the list cannot scroll; a tap only counts when it ends on the item where it started.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchDownPosition = this.pointToPosition((int) event.getX(), (int) event.getY());
                return super.dispatchTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                final int p = this.pointToPosition((int) event.getX(), (int) event.getY());
                // Example: a touch that goes down on item 2 and lifts over item 4 gives 4 ≠ 2, so
                // the press highlight is cleared and the event is consumed before the list sees
                // it. A touch that goes down and lifts outside all rows gives INVALID_POSITION
                // both times and is passed on.
                if (p != touchDownPosition) {
                    setPressed(false);
                    invalidate();
                    return true;
                } else {
                    return super.dispatchTouchEvent(event);
                }
            default:
                return super.dispatchTouchEvent(event);
        }
    }
}
