/*
 * Inherits all pinned-header behavior; the three view constructors pass straight through so it can
 * be created in code or inflated from XML, with or without a style.
 */
package com.tellavik.suncar.ui.view.pinnedlistview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 门店城市列表用的固定标题列表，与 ui.view.PinnedHeaderListView 相同；列表头部（定位城市）由
 * configureHeaderView 扣除。
 */
public class PinnedHeaderListView extends com.tellavik.suncar.ui.view.PinnedHeaderListView {

    /**
     * Adapters implementing this nested interface also pass the parent's instanceof check in
     * setAdapter, so they get pinned headers.
     */
    public interface PinnedHeaderAdapter extends com.tellavik.suncar.ui.view.PinnedHeaderListView.PinnedHeaderAdapter {
    }

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
