/*
 * Keeps its own Matrix and applies it in onDraw over Fresco's drawing, so zoom and pan change only
 * how the fitted image is drawn. Pinch gestures scale the matrix around the fingers, from 1x to
 * 3x; one-finger scrolls translate it. After each change, checkBounds recomputes the displayed
 * image rectangle and shifts it back into place. Touch handling asks the parent not to intercept
 * while the image is zoomed or being pinched, and releases it when a drag reaches a side edge.
 */
package com.tellavik.suncar.ui.widget.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 可双指缩放、单指拖动的 Fresco 图片。图片按 fitCenter 显示，加载完成后由 update(宽, 高) 告知图片
 * 尺寸；放大后拖到左右边缘时把手势交还给外层 ViewPager。
 */
public class PhotoDraweeView extends SimpleDraweeView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final Matrix mMatrix = new Matrix();
    /**
     * Reused buffer for Matrix.getValues, so reading the scale allocates nothing.
     */
    private final float[] mValues = new float[9];
    private int mImageWidth;
    /**
     * Image size from update; while either value is 0, getDisplayRect treats the whole padded area
     * as the image.
     */
    private int mImageHeight;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PhotoDraweeView(Context context) {
        super(context);
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // Clamps each step so the total stays in range; e.g. at scale 2.5 a factor of 1.5
                // is cut to 3 / 2.5 = 1.2, ending at 3.
                float factor = Math.max(MIN_SCALE / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
                mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                checkBounds();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scrolls during a pinch are ignored so two-finger moves do not also pan.
                if (mScaleDetector.isInProgress()) {
                    return false;
                }
                // distanceX and distanceY are the previous position minus the current one, so the
                // matrix moves by their negatives to follow the finger.
                mMatrix.postTranslate(-distanceX, -distanceY);
                checkBounds();
                RectF rect = getDisplayRect();
                // The 0.5 px margin absorbs float rounding; a negative distanceX is the finger
                // moving right, which only pushes further past the left edge.
                boolean atLeft = rect.left >= -0.5f && distanceX < 0;
                boolean atRight = rect.right <= getWidth() + 0.5f && distanceX > 0;
                if (atLeft || atRight) {
                    requestParentDisallow(false);
                }
                return true;
            }
        });
    }

    /**
     * 图片加载完成后调用，按图片的真实比例重新计算，缩放复位。
     */
    public void update(int imageWidth, int imageHeight) {
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
        // reset brings the scale back to 1 and clears any panning.
        mMatrix.reset();
        invalidate();
    }

    private float getScale() {
        mMatrix.getValues(mValues);
        // Scaling always uses the same factor on both axes, so the X scale is the overall zoom.
        return mValues[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // 未放大时让 ViewPager 照常翻页
            requestParentDisallow(getScale() > MIN_SCALE);
        } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
            // A second finger always stops the parent from intercepting, so a pinch is not taken
            // as a page swipe.
            requestParentDisallow(true);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Save and restore keep the matrix from affecting later drawing on the same canvas.
        int saveCount = canvas.save();
        canvas.concat(mMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    private void requestParentDisallow(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /**
     * 图片在屏幕上的位置：fitCenter 后的区域再经过缩放和拖动。
     */
    private RectF getDisplayRect() {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        RectF rect = new RectF(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        if (mImageWidth > 0 && mImageHeight > 0) {
            // FIT_CENTER factor; e.g. area 1000x800 and image 2000x1000 give fit 0.5, a 1000x500
            // image, and 150 inset at top and bottom.
            float fit = Math.min(width / mImageWidth, height / mImageHeight);
            rect.inset((width - mImageWidth * fit) / 2, (height - mImageHeight * fit) / 2);
        }
        // Zoom and pan are then applied on top of the fitted rectangle.
        mMatrix.mapRect(rect);
        return rect;
    }

    /**
     * 比屏幕小的方向居中，比屏幕大的方向不留空边。
     */
    private void checkBounds() {
        RectF rect = getDisplayRect();
        float dx = offset(rect.left, rect.right, getWidth());
        float dy = offset(rect.top, rect.bottom, getHeight());
        mMatrix.postTranslate(dx, dy);
        invalidate();
    }

    private static float offset(float start, float end, int size) {
        // An image that fits is centered; e.g. size 1000 and rect 150 to 850 give (1000 - 700) / 2
        // - 150 = 0, so no move.
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        // A larger image with a gap on the start side moves back to 0; with a gap on the end side
        // it moves so its end meets the edge; otherwise it stays.
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
