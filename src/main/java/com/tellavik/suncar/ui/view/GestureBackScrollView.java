/*
 * Turns a quick left-to-right swipe on a ScrollView into a back request sent to a listener. Both
 * constructors install one touch listener that records where and when a touch starts, then checks
 * the release against distance, time and drift limits. Rightward swipes count only because the
 * horizontal change keeps its sign. Failing swipes, or a missing listener, return false so normal
 * scrolling carries on.
 */
package com.tellavik.suncar.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.tellavik.suncar.App;
import com.tellavik.suncar.utils.ScreenUtils;

/**
 * 描述：手势返回上一页面的Scrollview
 * 注意：暂时只支持左往右滑
 *
 */
public class GestureBackScrollView extends ScrollView {

    private GestureBackListener mGestureBackListener;
    private float downX;
    private float downY;
    private long downTime;

    public interface GestureBackListener {
        void setBack();
    }

    public GestureBackScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GestureBackScrollView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Down time and position are kept in fields because the up branch needs
                        // them to measure the gesture.
                        downTime = System.currentTimeMillis();
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        float upX = event.getX();
                        float upY = event.getY();
                        // The change stays signed, so a leftward swipe gives a negative value and
                        // is never accepted. For example, x moving from 50 to 400 gives 350, which
                        // passes if 100dp is 300px on this screen.
                        float deltaX = upX - downX;
                        float deltaY = Math.abs(upY - downY);
                        long duration = System.currentTimeMillis() - downTime;
                        if (deltaX > ScreenUtils.dp2px(App.getInstance(), 100f) && duration <= 500 && deltaY <= ScreenUtils.dp2px(App.getInstance(), 40f)) {
                            if (mGestureBackListener != null) {
                                mGestureBackListener.setBack();
                                // Returning true consumes the up event, so ScrollView does not
                                // handle this release itself.
                                return true;
                            }
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }


    public void setGestureBackListener(GestureBackListener gestureBackListener) {
        mGestureBackListener = gestureBackListener;
    }
}
