/*
 * Draws a horizontal row of percentage labels, one per list entry. The entry at the chosen
 * position is drawn in bold orange and the others in gray. Each setter swaps in new state and
 * invalidates, so onDraw repaints with it. The gap between labels comes from the view width minus
 * the width of the first label's text. A null or empty list draws nothing.
 */
package com.tellavik.suncar.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.tellavik.suncar.R;
import com.tellavik.suncar.model.CarDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：一次性付款 百分比控件
 */
public class OnePayPercentView extends View {

    private List<CarDetailBean.OnePayFunc> mPercentList = new ArrayList<>();
    private Paint paint = new Paint();
    private int position = 0;

    public OnePayPercentView(Context context) {
        super(context);
    }

    public OnePayPercentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OnePayPercentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The list reference is stored as given, without copying, and null is allowed.
     */
    public void setListData(List list) {
        this.mPercentList = list;
        invalidate();
    }

    /**
     * A position outside the list highlights no label.
     */
    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPercentList != null && mPercentList.size() >= 1) {
            int height = getHeight();
            int width = getWidth();
            paint.setTextSize(45f);
            // Example: width 900, first label 100 wide, 4 entries gives a spacing of 800/3, about
            // 266.7, so labels start at 0, 266.7, 533.3 and 800.
            float measureText = paint.measureText(mPercentList.get(0).getPay_percent() + "%");
            // 只有一项时没有间距可分，直接从左侧开始绘制
            float spacing = mPercentList.size() > 1 ? (width - measureText) / (mPercentList.size() - 1) : 0;
            for (int i = 0; i < mPercentList.size(); i++) {
                if (i == position) {
                    paint.setColor(getResources().getColor(R.color.text_orange));
                    paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    paint.setTextSize(45f);
                } else {
                    paint.setColor(getResources().getColor(R.color.gray));
                    paint.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    paint.setTextSize(45f);
                }
                paint.setFakeBoldText(true);
                paint.setAntiAlias(true);
                // x is the label's left edge. The baseline is at half the height, using integer
                // division, so the text sits above the vertical centre.
                canvas.drawText(mPercentList.get(i).getPay_percent() + "%", spacing * i, height / 2, paint);
                // Clearing the paint here means colour, typeface and flags do not carry over to
                // the next label. For that reason the size is set again in each branch.
                paint.reset();
            }
        }

    }
}
