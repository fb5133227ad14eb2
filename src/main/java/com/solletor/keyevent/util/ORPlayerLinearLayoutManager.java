/*
 * LinearLayoutManager whose g0 override returns the given view itself when a focus move in the
 * checked direction starts from the last attached child. In every other case it returns null.
 */
package com.solletor.keyevent.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ORPlayerLinearLayoutManager extends LinearLayoutManager {
    public ORPlayerLinearLayoutManager(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    // Keeps focus on the last child when moving past the end of the list.
    @Override
    public final View g0(View view, int direction) {
        // 66 is View.FOCUS_RIGHT and 130 is View.FOCUS_DOWN; each direction is checked only
        // together with its own value of p.
        if (this.p == 0) {
            if (direction == 66 && w(x() - 1) == view) {
                return view;
            }
        } else if (this.p == 1 && direction == 130 && w(x() - 1) == view) {
            return view;
        }
        return null;
    }

    public ORPlayerLinearLayoutManager(int orientation) {
        super(orientation);
    }
}
