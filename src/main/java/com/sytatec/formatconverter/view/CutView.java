/*
 * Draws a movable crop rectangle with a thirds grid and corner brackets inside its own bounds, and
 * reports that rectangle in view pixels. The rectangle is laid out once, in onMeasure. It either
 * fills the view or, when setAspect has supplied a ratio, becomes the largest centered box of that
 * ratio, so setAspect must be called before the first measure to shape the starting box. On
 * ACTION_DOWN, onTouchEvent decides which edges, or the whole box, the touch grabbed. Each
 * ACTION_MOVE then moves or resizes the box within the view and above a minimum size, and up or
 * cancel clears every flag. Callers read the result with getCutArr and scale it using getRectWidth
 * and getRectHeight.
 */
package com.sytatec.formatconverter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sytatec.formatconverter.R;

public class CutView extends View {
    private Paint paint;

    /**
     * Both stay 0 until the first measure; a zero width is what makes onMeasure call initCropRect.
     */
    private int viewWidth;// View宽度
    private int viewHeight;// View高度
    /**
     * Width divided by height of the crop box; -1 means free resizing with no fixed ratio.
     */
    private float aspectRatio = -1 ;
    private int cornerStroke;
    private int lineStroke;
    /**
     * Length of each corner bracket and, doubled, the smallest width or height the box may shrink
     * to; initCropRect sets it to a sixth of the view's width or height.
     */
    private int handleSize;

    /**
     * Crop box edges in view pixels; the minimum size checks keep left below right and top above
     * bottom.
     */
    float cropLeft,cropRight,cropTop,cropBottom;
    /**
     * What the current touch grabbed, decided on ACTION_DOWN: at most one horizontal and one
     * vertical edge, or the whole box when no edge zone was hit.
     */
    boolean dragLeft,dragRight,dragTop,dragBottom,dragWhole;
    /**
     * With a fixed ratio, the single edge that actually drives a resize; chosen once per gesture
     * and kept until the finger lifts.
     */
    boolean resizingLeft,resizingRight,resizingTop,resizingBottom;

    /**
     * Last applied touch position, reset after each applied move so the next move uses the delta
     * since then; the two offset fields are added to that delta.
     */
    float downX,downY,offsetX,offsetY;
    public CutView(Context context) {
        super(context);
        initView();
    }

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        cornerStroke =(int)getResources().getDimension(R.dimen.dp_3);
        lineStroke =(int) getResources().getDimension(R.dimen.dp_1);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

                // Only touches inside the box start a drag; a touch outside leaves every flag
                // false, so the following moves change nothing.
                if(downX>= cropLeft && downX<= cropRight && downY>= cropTop && downY<= cropBottom){
                    // Edge zones are the outer thirds. For a 300-wide box at left 0, x from 0 to
                    // 100 grabs the left edge, x from 200 to 300 grabs the right, and the middle
                    // third grabs neither.
                    int offset = (int) ((cropRight - cropLeft) / 3f);
                    if (downX >= cropLeft && downX <= cropLeft + offset) {
                        dragLeft = true;
                    } else if (downX <= cropRight && downX >= cropRight - offset) {
                        dragRight = true;
                    }

                    offset = (int) ((cropBottom - cropTop) / 3f);
                    if (downY >= cropTop && downY <= cropTop + offset ){
                        dragTop = true;
                    }else if (downY <= cropBottom && downY >= cropBottom - offset ){
                        dragBottom = true;
                    }

                    // A touch in the centre cell, outside every edge zone, moves the whole box.
                    if(!dragLeft && !dragTop && !dragRight && !dragBottom){
                        dragWhole = true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                // Delta since the last applied position; a move from x 120 to 135 with a zero
                // stored offset gives 15.
                float offsetX = moveX - downX + this.offsetX;
                float offsetY = moveY - downY + this.offsetY;
                if(dragWhole){
                    this.cropLeft += offsetX;
                    this.cropRight += offsetX;
                    this.cropTop += offsetY;
                    this.cropBottom += offsetY;

                    // Each axis is undone separately, so a box pushed against the left wall still
                    // follows the finger vertically.
                    if (this.cropLeft < 0 || this.cropRight > viewWidth) {
                        this.cropLeft -= offsetX;
                        this.cropRight -= offsetX;
                    }
                    if (this.cropTop < 0 || this.cropBottom > viewHeight) {
                        this.cropTop -= offsetY;
                        this.cropBottom -= offsetY;
                    }

                    invalidate();
                    // The anchor is reset only after the move is applied, so the next delta is
                    // measured from this event.
                    downX = moveX;
                    downY = moveY;
                }else if(aspectRatio != -1){
                    // For a corner grab, the driving edge is locked once the finger has moved more
                    // than 10 pixels mostly along one axis; a move of dx 12 and dy 4 picks the
                    // left edge. Until then no resize flag is set and the anchor is not reset, so
                    // small moves add up toward the threshold.
                    if(dragLeft && (dragTop || dragBottom)){
                        if(!resizingLeft && !resizingTop && !resizingBottom) {
                            float xOffset = Math.abs(offsetX);
                            float yOffset = Math.abs(offsetY);
                            if (xOffset > yOffset && xOffset > 10) {
                                resizingLeft = true;
                            } else if (xOffset < yOffset && yOffset > 10) {
                                if (dragTop) {
                                    resizingTop = true;
                                } else {
                                    resizingBottom = true;
                                }
                            }
                        }
                    }else if(dragRight && (dragTop || dragBottom)){
                        if(!resizingRight && !resizingTop && !resizingBottom) {
                            float xOffset = Math.abs(offsetX);
                            float yOffset = Math.abs(offsetY);
                            if (xOffset > yOffset && xOffset > 10) {
                                resizingRight = true;
                            } else if (xOffset < yOffset && yOffset > 10) {
                                if (dragTop) {
                                    resizingTop = true;
                                } else {
                                    resizingBottom = true;
                                }
                            }
                        }
                    }else {
                        // A grab on a single edge makes that edge the driver straight away.
                        if (dragLeft && !resizingLeft) {
                            resizingLeft = true;
                        } else if (dragRight && !resizingLeft) {
                            resizingRight = true;
                        } else if (dragTop && !resizingTop) {
                            resizingTop = true;
                        } else if (dragBottom && !resizingBottom) {
                            resizingBottom = true;
                        }
                    }
                    // Moves the left edge, enforces the minimum width, derives the height from the
                    // ratio, and widens the box again if that height would fall below the minimum.
                    if(resizingLeft){
                        cropLeft += offsetX;
                        if (cropLeft < 0) {
                            cropLeft = 0;
                        }
                        float cropWidth = cropRight - cropLeft;
                        if (cropWidth < handleSize * 2) {
                            cropWidth = handleSize * 2;
                            cropLeft = cropRight - cropWidth;
                        }
                        // Example: a width of 400 with ratio 2 gives a height of 200.
                        float cropHeight = cropWidth / aspectRatio;
                        if (cropHeight < handleSize * 2) {
                            cropHeight = handleSize * 2;
                            cropWidth = cropHeight * aspectRatio;
                            cropLeft = cropRight - cropWidth;
                        }

                        // The horizontal edge opposite the grabbed one stays put; for a plain
                        // left-edge grab, the height change is split evenly between top and
                        // bottom.
                        if (dragTop) {
                            cropBottom = cropTop + cropHeight;
                        } else if (dragBottom) {
                            cropTop = cropBottom - cropHeight;
                        } else {
                            // inset is half the height difference; shrinking from 300 to 200 moves
                            // the top down 50 and the bottom up 50.
                            float inset = (cropBottom - cropTop - cropHeight) / 2;
                            cropTop += inset;
                            cropBottom -= inset;
                        }

                        // If the new height crosses the top or bottom of the view, the box is
                        // pinned to that side and the width is recomputed from the height that
                        // fits, moving the left edge so the right edge stays fixed.
                        if (cropTop < 0) {
                            cropTop = 0;
                            cropBottom = cropHeight;
                            if (cropBottom > viewHeight) {
                                cropBottom = viewHeight;
                            }
                            cropWidth = cropBottom * aspectRatio;
                            cropLeft = cropRight - cropWidth;
                        } else if (cropBottom > viewHeight) {
                            cropBottom = viewHeight;
                            cropTop = viewHeight - cropHeight;
                            if (cropTop < 0) {
                                cropTop = 0;
                            }
                            cropWidth = (cropBottom - cropTop) * aspectRatio;
                            cropLeft = cropRight - cropWidth;
                        }
                        invalidate();
                        downX = moveX;
                        downY = moveY;
                    } else if(resizingRight){
                        cropRight += offsetX;
                        if (cropRight > viewWidth) {
                            cropRight = viewWidth;
                        }
                        float cropWidth = cropRight - cropLeft;
                        if (cropWidth < handleSize * 2) {
                            cropWidth = handleSize * 2;
                            cropRight = cropLeft + cropWidth;
                        }

                        float cropHeight = cropWidth / aspectRatio;
                        if (cropHeight < handleSize * 2) {
                            cropHeight = handleSize * 2;
                            cropWidth = cropHeight * aspectRatio;
                            cropRight = cropLeft + cropWidth;
                        }

                        if (dragTop) {
                            cropBottom = cropTop + cropHeight;
                        } else if (dragBottom) {
                            cropTop = cropBottom - cropHeight;
                        } else {
                            float inset = (cropBottom - cropTop - cropHeight) / 2;
                            cropTop += inset;
                            cropBottom -= inset;
                        }

                        if(cropTop < 0){
                            cropTop = 0;
                            cropBottom = cropHeight;
                            if (cropBottom > viewHeight) {
                                cropBottom = viewHeight;
                            }
                            cropWidth = cropBottom * aspectRatio;
                            cropRight = cropLeft + cropWidth;
                        }else if(cropBottom > viewHeight) {
                            cropBottom = viewHeight;
                            cropTop = viewHeight - cropHeight;
                            if(cropTop <0){
                                cropTop = 0;
                            }
                            cropWidth = (cropBottom - cropTop) * aspectRatio;
                            cropRight = cropLeft + cropWidth;
                        }
                        invalidate();
                        downX = moveX;
                        downY = moveY;
                    } else if(resizingTop){
                        cropTop += offsetY;
                        if (cropTop < 0) {
                            cropTop = 0;
                        }
                        float cropHeight = cropBottom - cropTop;
                        if (cropHeight < handleSize * 2) {
                            cropHeight = handleSize * 2;
                            cropTop = cropBottom - cropHeight;
                        }

                        // Example: a height of 150 with ratio 2 gives a width of 300.
                        float cropWidth = cropHeight * aspectRatio;
                        if (cropWidth < handleSize * 2) {
                            cropWidth = handleSize * 2;
                            cropHeight = cropWidth / aspectRatio;
                            cropTop = cropBottom - cropHeight;
                        }

                        if (dragLeft) {
                            cropRight = cropLeft + cropWidth;
                        } else if (dragRight) {
                            cropLeft = cropRight - cropWidth;
                        } else {
                            float inset = (cropRight - cropLeft - cropWidth) / 2;
                            cropLeft += inset;
                            cropRight -= inset;
                        }

                        // When the width crosses the left or right of the view, it is pinned and
                        // the height is recomputed from the width that fits, keeping the bottom
                        // edge fixed.
                        if (cropLeft < 0) {
                            cropLeft = 0;
                            cropRight = cropWidth;
                            if (cropRight > viewWidth) {
                                cropRight = viewWidth;
                            }
                            cropHeight = cropRight / aspectRatio;
                            cropTop = cropBottom - cropHeight;
                        } else if (cropRight > viewWidth) {
                            cropRight = viewWidth;
                            cropLeft = viewWidth - cropWidth;
                            if (cropLeft < 0) {
                                cropLeft = 0;
                                cropWidth = viewWidth;
                            }
                            cropHeight = cropWidth / aspectRatio;
                            cropTop = cropBottom - cropHeight;
                        }
                        invalidate();
                        downX = moveX;
                        downY = moveY;
                    } else if(resizingBottom){
                        cropBottom += offsetY;
                        if (cropBottom > viewHeight) {
                            cropBottom = viewHeight;
                        }
                        float cropHeight = cropBottom - cropTop;
                        if (cropHeight < handleSize * 2) {
                            cropHeight = handleSize * 2;
                            cropBottom = cropTop + cropHeight;
                        }

                        float cropWidth = cropHeight * aspectRatio;
                        if (cropWidth < handleSize * 2) {
                            cropWidth = handleSize * 2;
                            cropHeight = cropWidth / aspectRatio;
                            cropBottom = cropTop + cropHeight;
                        }

                        if(dragLeft){
                            cropRight = cropLeft + cropWidth;
                        }else if(dragRight){
                            cropLeft = cropRight - cropWidth;
                        }else{
                            float inset = (cropRight - cropLeft - cropWidth) / 2;
                            cropLeft += inset;
                            cropRight -= inset;
                        }

                        if(cropLeft < 0){
                            cropLeft = 0;
                            cropRight = cropWidth;
                            if (cropRight > viewWidth) {
                                cropRight = viewWidth;
                            }
                            cropHeight = cropRight / aspectRatio;
                            cropBottom = cropTop + cropHeight;
                        }else if(cropRight > viewWidth) {
                            cropRight = viewWidth;
                            cropLeft = viewWidth - cropWidth;
                            if(cropLeft <0){
                                cropLeft = 0;
                                cropWidth = viewWidth;
                            }
                            cropHeight = cropWidth / aspectRatio;
                            cropBottom = cropTop + cropHeight;
                        }
                        invalidate();
                        downX = moveX;
                        downY = moveY;
                    }
                }else {
                    if (dragLeft) {
                        cropLeft += offsetX;
                        if (cropLeft < 0) {
                            cropLeft = 0;
                        }
                        // Example: with right at 600 and handleSize 60, left can move no further
                        // right than 480.
                        if (cropLeft > cropRight - handleSize * 2) {
                            cropLeft = cropRight - handleSize * 2;
                        }
                    } else if (dragRight) {
                        cropRight += offsetX;
                        if (cropRight > viewWidth) {
                            cropRight = viewWidth;
                        }
                        if (cropRight < cropLeft + handleSize * 2) {
                            cropRight = cropLeft + handleSize * 2;
                        }
                    }
                    if (dragTop) {
                        cropTop += offsetY;
                        if (cropTop < 0) {
                            cropTop = 0;
                        }
                        if (cropTop > cropBottom - handleSize * 2) {
                            cropTop = cropBottom - handleSize * 2;
                        }
                    } else if (dragBottom) {
                        cropBottom += offsetY;
                        if (cropBottom > viewHeight) {
                            cropBottom = viewHeight;
                        }
                        if (cropBottom < cropTop + handleSize * 2) {
                            cropBottom = cropTop + handleSize * 2;
                        }
                    }
                    invalidate();
                    downX = moveX;
                    downY = moveY;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing every flag ends the gesture, so the next ACTION_DOWN decides afresh.
                dragLeft = false;
                dragRight = false;
                dragTop = false;
                dragBottom = false;
                dragWhole = false;
                resizingLeft = false;
                resizingRight = false;
                resizingTop = false;
                resizingBottom = false;
                break;
        }
        // Consumes every event, including a down outside the box, so this view keeps receiving the
        // rest of the gesture.
        return true;
    }

    /**
     * Returns a new array in left, top, right, bottom order, in pixels relative to this view.
     */
    public float[] getCutArr() {
        return new float[]{cropLeft,cropTop,cropRight,cropBottom};
    }

    /**
     * Measured view size that the crop coordinates refer to; 0 before the first measure.
     */
    public int getRectWidth() {
        return viewWidth;
    }
    public int getRectHeight() {
        return viewHeight;
    }

    /**
     * Only stores the ratio; initCropRect lays out the box from it at the first measure and later
     * resizes use it, but a box already laid out is not reshaped.
     */
    public void setAspect(float ratio) {
        aspectRatio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs once in practice: later size changes do not redo the layout, while a measured width
        // of 0 leaves viewWidth at 0 so the next measure tries again.
        if(viewWidth == 0){
            initCropRect();
        }
    }

    private void initCropRect(){
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Free mode starts with the box covering the whole view.
        if(aspectRatio == -1){
            handleSize = viewWidth / 6;
            cropRight = viewWidth;
            cropLeft = 0;
            cropTop = 0;
            cropBottom = viewHeight;
        }else{
            // Example: a 1080 by 720 view has ratio 1.5; a 16:9 aspect of about 1.78 is wider, so
            // the box spans the full width with height about 607.5, centered with top about 56.
            float viewRatio = viewWidth*1f/viewHeight;
            // Handles are a sixth of the view's width for wide ratios and a sixth of its height
            // otherwise.
            if(aspectRatio > 1.0f){
                handleSize = viewWidth / 6;
            }else{
                handleSize = viewHeight / 6;
            }
            if(aspectRatio > viewRatio){
                cropLeft = 0;
                cropRight = viewWidth;
                float height = viewWidth/aspectRatio;
                cropTop = (viewHeight - height)/2;
                cropBottom = cropTop + height;
            }else{
                cropTop = 0;
                cropBottom = viewHeight;
                float width = viewHeight * aspectRatio;
                cropLeft = (viewWidth - width)/2;
                cropRight = cropLeft + width;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline uses the thin stroke; drawCropOverlay changes the paint width afterward, so
        // the outline must be drawn first.
        paint.setStrokeWidth(lineStroke);
        canvas.drawRect(cropLeft,cropTop,cropRight,cropBottom,paint);

        drawCropOverlay(canvas,cropLeft, cropTop, cropRight, cropBottom);
    }

    /**
     * Draws two inner lines each way at one and two thirds of the box, then L-shaped brackets
     * handleSize long at each corner.
     */
    private void drawCropOverlay(Canvas canvas, float left, float top, float right, float bottom) {
        // Thirds grid lines
        paint.setStrokeWidth(1f);
        canvas.drawLine((right - left) / 3f + left, top, (right - left) / 3f + left, bottom, paint);
        canvas.drawLine((right - left) / 3f * 2 + left, top,   (right - left) / 3f * 2 + left, bottom, paint);
        canvas.drawLine(left, (bottom - top) / 3f + top, right, (bottom - top) / 3f + top, paint);
        canvas.drawLine(left, (bottom - top) / 3f * 2 + top, right, (bottom - top) / 3f * 2 + top, paint);

        paint.setStrokeWidth(cornerStroke);

        // Horizontal bracket arms start half a corner stroke outside the edge to fill the corner
        // square that the vertical arm, centered on the edge and starting at it, leaves uncovered.
        canvas.drawLine(left-cornerStroke/2, top, left + handleSize, top, paint);
        canvas.drawLine(left, top, left, top + handleSize,paint);

        canvas.drawLine(right + cornerStroke/2, top, right - handleSize, top, paint);
        canvas.drawLine(right, top, right, top + handleSize, paint);


        canvas.drawLine(left, bottom, left, bottom - handleSize, paint);
        canvas.drawLine(left - cornerStroke/2, bottom, left + handleSize, bottom, paint);

        canvas.drawLine(right + cornerStroke/2, bottom, right - handleSize, bottom, paint);
        canvas.drawLine(right, bottom, right, bottom - handleSize, paint);
    }
}
