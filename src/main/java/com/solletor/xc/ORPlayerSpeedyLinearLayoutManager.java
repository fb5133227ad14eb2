package com.solletor.xc;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import scrolling.SpeedScroller;
import scrolling.PositionScroller;

public class ORPlayerSpeedyLinearLayoutManager extends LinearLayoutManager {



    public ORPlayerSpeedyLinearLayoutManager(int direction) {
        super(direction);
    }

    public ORPlayerSpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Starts a SpeedScroller built with 3 and aimed at the requested position. The target is set
     * before the scroller is handed to Q0.
     */
    @Override
    public final void P0(RecyclerView recyclerView, int position) {
        final PositionScroller linearSmoothScroller = new SpeedScroller(3, recyclerView.getContext(), this);
        linearSmoothScroller.targetPosition = position;
        Q0(linearSmoothScroller);
    }



}
