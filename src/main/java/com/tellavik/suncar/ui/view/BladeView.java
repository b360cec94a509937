/*
 * Draws the letters given to setData in equal-height rows down the view and maps touches to a row.
 * On press or drag it highlights the touched letter, tints the background and tells the listener,
 * only when the row changes. Lifting or cancelling removes the highlight and background.
 */
package com.tellavik.suncar.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tellavik.suncar.R;

/**
 * 列表右侧的竖排字母索引：按下或滑到某个字母时回调 onItemClick(字母)。
 */
public class BladeView extends View {

    public interface OnItemClickListener {
        void onItemClick(String s);
    }

    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts empty, and setData turns null into an empty array, so onDraw and onTouchEvent never
     * see null.
     */
    private String[] mLetters = new String[0];
    /**
     * Index of the highlighted letter, or -1 for none.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BladeView(Context context) {
        this(context, null);
    }

    public BladeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BladeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12sp converted to pixels, following the user's font scale.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(String[] letters) {
        mLetters = letters == null ? new String[0] : letters;
        mChoose = -1;
        invalidate();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLetters.length == 0) {
            return;
        }
        float itemHeight = (float) getHeight() / mLetters.length;
        for (int i = 0; i < mLetters.length; i++) {
            mPaint.setColor(getResources().getColor(i == mChoose ? R.color.colorAccent : R.color.text_gray));
            // Ascent is negative, so this puts the text's middle at the row's middle; e.g. row
            // height 40, ascent -11, descent 3 gives (40 + 11 - 3) / 2 = 24 below the row top.
            float y = itemHeight * i + (itemHeight - mPaint.ascent() - mPaint.descent()) / 2;
            canvas.drawText(mLetters[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without letters or height there is no row to map a touch to, so the event gets default
        // handling.
        if (mLetters.length == 0 || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: height 260, 26 letters, touch at y 105 gives 105 / 260 * 26 = 10.5, so
                // row 10; a drag above or below the view is clamped to the first or last row.
                int index = (int) (event.getY() / getHeight() * mLetters.length);
                index = Math.max(0, Math.min(mLetters.length - 1, index));
                // The listener fires only when the row changes, so dragging within one row does
                // not repeat the callback.
                if (index != mChoose) {
                    mChoose = index;
                    setBackgroundResource(R.color.parts_line);
                    invalidate();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mLetters[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                setBackgroundResource(R.color.transparent);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
