/*
 * Lays out the list like a LinearLayoutManager but sizes it from its first item only. With no
 * items it uses the default measurement. Otherwise the width comes from the width spec and the
 * height from the first item's measured height.
 */
package com.tellavik.suncar.ui.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLayoutManager extends LinearLayoutManager {
    public WrapContentLayoutManager(Context context) {
        super(context);
        init();
    }

    public WrapContentLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        init();
    }

    private void init() {
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        if (getItemCount() == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // 以第一个子项的高度作为整体高度
        final View firstView = recycler.getViewForPosition(0);
        if (firstView != null) {
            measureChild(firstView, widthSpec, heightSpec);
            // getSize ignores the spec's mode, so the width is whatever size the spec carries.
            int measuredWidth = View.MeasureSpec.getSize(widthSpec);
            int measuredHeight = firstView.getMeasuredHeight();
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }
}
