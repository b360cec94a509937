/*
 * ListView that draws one extra header view over its top edge for the current group. The header is
 * measured and laid out by the list but never added as a child; dispatchDraw paints it after the
 * rows. configureHeaderView asks the adapter which state the first visible row is in, lets the
 * adapter fill the header and set its alpha, and slides the header up as the group's last row
 * leaves. Nothing is shown unless the adapter implements PinnedHeaderAdapter; the list itself
 * calls configureHeaderView after each layout.
 */
package com.tellavik.suncar.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 分组列表：当前分组的标题固定在列表顶部，下一组到来时被顶上去。
 * 适配器实现 PinnedHeaderAdapter，并在 onScroll 里调用 configureHeaderView(firstVisibleItem)。
 */
public class PinnedHeaderListView extends ListView {

    public interface PinnedHeaderAdapter {
        /**
         * 0 隐藏，1 显示，2 被下一组顶上去
         */
        int getPinnedHeaderState(int position);

        /**
         * alpha runs from 0 to 255; configureHeaderView passes 255 when the header is fully shown
         * and less while it is pushed up.
         */
        void configurePinnedHeader(View header, int position, int alpha);
    }

    private static final int PINNED_HEADER_GONE = 0;
    private static final int PINNED_HEADER_VISIBLE = 1;
    private static final int PINNED_HEADER_PUSHED_UP = 2;
    private static final int MAX_ALPHA = 255;

    private PinnedHeaderAdapter mAdapter;
    /**
     * Kept as a plain ListAdapter for getCount, which PinnedHeaderAdapter does not declare.
     */
    private ListAdapter mListAdapter;
    private View mHeaderView;
    /**
     * Decides whether dispatchDraw paints the header at all.
     */
    private boolean mHeaderViewVisible;
    private int mHeaderViewWidth;
    private int mHeaderViewHeight;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPinnedHeaderView(View view) {
        mHeaderView = view;
        // 固定标题盖住顶部，不要渐隐边缘
        if (mHeaderView != null) {
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        mListAdapter = adapter;
        // An adapter without the interface leaves mAdapter null, and configureHeaderView then
        // returns at once.
        mAdapter = adapter instanceof PinnedHeaderAdapter ? (PinnedHeaderAdapter) adapter : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mHeaderView != null) {
            // Measured with the list's own specs because the header is not a child that the list
            // would otherwise measure.
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
            mHeaderViewWidth = mHeaderView.getMeasuredWidth();
            mHeaderViewHeight = mHeaderView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mHeaderView != null) {
            mHeaderView.layout(0, 0, mHeaderViewWidth, mHeaderViewHeight);
            // Run again after each layout so the header matches the rows after data or size
            // changes.
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    /**
     * @param position 列表第一个可见项的位置（含 addHeaderView 加入的头部），换成适配器里的位置再问适配器
     */
    public void configureHeaderView(int position) {
        if (mHeaderView == null || mAdapter == null) {
            return;
        }
        // Example: with one addHeaderView header, list position 3 is adapter position 2.
        position -= getHeaderViewsCount();
        // Positions past the adapter's rows, such as a footer at the top, hide the header.
        int state = position >= mListAdapter.getCount() ? PINNED_HEADER_GONE : mAdapter.getPinnedHeaderState(position);
        switch (state) {
            case PINNED_HEADER_VISIBLE:
                mAdapter.configurePinnedHeader(mHeaderView, position, MAX_ALPHA);
                moveHeader(0);
                mHeaderViewVisible = true;
                break;
            case PINNED_HEADER_PUSHED_UP:
                // 本组最后一行的底边低于标题高度时，标题跟着它往上走
                View first = getChildAt(0);
                int y = 0;
                if (first != null && first.getBottom() < mHeaderView.getHeight()) {
                    // Example: header 60 high and first row bottom at 20 give y = -40, so the
                    // header is drawn 40 px above the top.
                    y = first.getBottom() - mHeaderView.getHeight();
                }
                // Alpha falls as less header is visible: y -40 with height 60 gives 255 * 20 / 60
                // = 85; a zero height is caught first to avoid dividing by zero.
                int alpha = mHeaderView.getHeight() == 0 ? MAX_ALPHA
                        : MAX_ALPHA * (mHeaderView.getHeight() + y) / mHeaderView.getHeight();
                mAdapter.configurePinnedHeader(mHeaderView, position, alpha);
                moveHeader(y);
                mHeaderViewVisible = true;
                break;
            default:
                mHeaderViewVisible = false;
                break;
        }
        invalidate();
    }

    private void moveHeader(int top) {
        // Skips a new layout when the header is already at that top.
        if (mHeaderView.getTop() != top) {
            mHeaderView.layout(0, top, mHeaderViewWidth, mHeaderViewHeight + top);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mHeaderViewVisible) {
            // Drawn last so it covers the rows beneath it.
            drawChild(canvas, mHeaderView, getDrawingTime());
        }
    }
}
