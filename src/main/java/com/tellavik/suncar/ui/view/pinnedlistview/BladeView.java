/*
 * Inherits all letter-index behavior and exposes only the one- and two-argument constructors, so
 * it can be created in code or inflated from XML.
 */
package com.tellavik.suncar.ui.view.pinnedlistview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 门店城市列表用的字母索引，与 ui.view.BladeView 相同。
 */
public class BladeView extends com.tellavik.suncar.ui.view.BladeView {

    /**
     * An implementation of this interface is also a parent OnItemClickListener, so it can be
     * passed to the inherited setOnItemClickListener.
     */
    public interface OnItemClickListener extends com.tellavik.suncar.ui.view.BladeView.OnItemClickListener {
    }

    public BladeView(Context context) {
        super(context);
    }

    public BladeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
