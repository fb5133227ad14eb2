/*
 * FrameLayout that ignores clearFocus while it has no parent and passes the call to FrameLayout
 * once getParent() is non-null.
 */
package com.solletor.keyevent.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FocusFixFrameLayout extends FrameLayout {
    public FocusFixFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void clearFocus() {
        if (getParent() != null) {
            super.clearFocus();
        }
    }
}
