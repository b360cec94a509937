/*
 * Extends ViewPager so that a child's disallow-intercept request is lifted for multi-pointer
 * events only. The override records each request, and dispatch reads that record. While the
 * request is set and more than one pointer is down, dispatch allows ancestors to intercept,
 * dispatches the event, then forbids interception again.
 */
package com.tellavik.suncar.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 解决ViewPager多点触摸问题
 */
public class MultiTouchViewPager extends ViewPager {

    public MultiTouchViewPager(Context context) {
        super(context);
    }

    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 拦截标志
     */
    private boolean mIsDisallowIntercept = false;

    /**
     * 请求父View是否拦截Touch事件的方法
     *
     * @param disallowIntercept true 不允许拦截
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // 设置标志
        mIsDisallowIntercept = disallowIntercept;

        // 调用系统
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    /**
     * 事件分发
     *
     * @return 是否消费事件
     */
    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // 多点触摸：放行父容器拦截
        if (ev.getPointerCount() > 1 && mIsDisallowIntercept) {
            // This call goes through the override above, so the flag drops to false and is later
            // set back to true. The restore always asks for true, whatever was requested earlier.
            requestDisallowInterceptTouchEvent(false);

            // 执行分发
            boolean handled = super.dispatchTouchEvent(ev);

            // 恢复：不允许父容器即外层容器拦截
            requestDisallowInterceptTouchEvent(true);

            return handled;
        } else {
            // Single-pointer events, or events with no active request, are dispatched unchanged.
            return super.dispatchTouchEvent(ev);
        }
    }

}
