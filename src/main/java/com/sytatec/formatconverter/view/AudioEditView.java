package com.sytatec.formatconverter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A track over a duration with a start and an end thumb the user drags and a play cursor kept
 * between them. Times are in ms, x positions in px across the view's width. Thumbs are taken in
 * the lower half of the view, the cursor in the upper half.
 */
public class AudioEditView extends View {
    private static final int DRAG_NONE = 0, DRAG_START = 1, DRAG_END = 2, DRAG_CURSOR = 3;

    private Paint paint;
    private float thumbWidth;
    private float touchSlop;

    private int duration;
    private int startTime, endTime, cursorTime;
    private int dragging = DRAG_NONE;
    private OnScrollListener onScrollListener;

    public AudioEditView(Context context) {
        super(context);
        initView();
    }

    public AudioEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AudioEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        float density = getResources().getDisplayMetrics().density;
        thumbWidth = 8 * density;
        touchSlop = 24 * density;
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * Selects the whole track again and puts the cursor at its start.
     */
    public void setDuration(int duration) {
        this.duration = duration;
        startTime = 0;
        endTime = duration;
        cursorTime = 0;
        if (getWidth() > 0) {
            reportRange();
        }
        invalidate();
    }

    /**
     * Moves the cursor to the play position, kept within the range; reaching the end thumb is
     * reported as a range change with the cursor at the end.
     */
    public void setPlayPosition(int position) {
        cursorTime = Math.max(startTime, Math.min(position, endTime));
        if (cursorTime == endTime) {
            reportRange();
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reportRange();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = DRAG_NONE;
                if (event.getY() < getHeight() / 2f) {
                    if (Math.abs(x - timeToX(cursorTime)) <= touchSlop) {
                        dragging = DRAG_CURSOR;
                    }
                } else {
                    float toStart = Math.abs(x - timeToX(startTime));
                    float toEnd = Math.abs(x - timeToX(endTime));
                    if (Math.min(toStart, toEnd) <= touchSlop) {
                        // thumbs on one spot: left of it takes the start, right of it the end
                        dragging = toStart < toEnd || (toStart == toEnd && x <= timeToX(startTime)) ? DRAG_START : DRAG_END;
                    }
                }
                if (dragging != DRAG_NONE && getParent() != null) {
                    // keeps a scrolling list from taking the drag
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging != DRAG_NONE;
            case MotionEvent.ACTION_MOVE:
                int time = xToTime(x);
                if (dragging == DRAG_CURSOR) {
                    cursorTime = Math.max(startTime, Math.min(time, endTime));
                    if (onScrollListener != null) {
                        onScrollListener.onCursorMoved(getClipRange());
                    }
                } else if (dragging != DRAG_NONE) {
                    if (dragging == DRAG_START) {
                        startTime = Math.max(0, Math.min(time, endTime));
                    } else {
                        endTime = Math.max(startTime, Math.min(time, duration));
                    }
                    cursorTime = Math.max(startTime, Math.min(cursorTime, endTime));
                    reportRange();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = DRAG_NONE;
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float startX = timeToX(startTime), endX = timeToX(endTime), cursorX = timeToX(cursorTime);

        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, h / 4, getWidth(), h * 3 / 4, paint);
        paint.setColor(Color.rgb(0xFF, 0x51, 0x34));
        canvas.drawRect(startX, h / 4, endX, h * 3 / 4, paint);

        paint.setColor(Color.WHITE);
        canvas.drawRect(startX - thumbWidth / 2, 0, startX + thumbWidth / 2, h, paint);
        canvas.drawRect(endX - thumbWidth / 2, 0, endX + thumbWidth / 2, h, paint);

        paint.setColor(Color.YELLOW);
        canvas.drawRect(cursorX - thumbWidth / 4, 0, cursorX + thumbWidth / 4, h, paint);
        canvas.drawCircle(cursorX, thumbWidth, thumbWidth, paint);
    }

    private void reportRange() {
        if (onScrollListener != null && duration > 0 && getWidth() > 0) {
            onScrollListener.onRangeChanged(getClipRange());
        }
    }

    private ClipRange getClipRange() {
        return new ClipRange(startTime, endTime, cursorTime,
                timeToX(startTime), timeToX(endTime), timeToX(cursorTime));
    }

    private float timeToX(int time) {
        return duration <= 0 ? 0 : (float) ((double) time * getWidth() / duration);
    }

    private int xToTime(float x) {
        return getWidth() <= 0 ? 0 : (int) Math.round((double) x * duration / getWidth());
    }

    /**
     * The selected range and the cursor: times in ms, x positions in px.
     */
    public static class ClipRange {
        private final int startTime, endTime, cursorTime;
        private final float startX, endX, cursorX;

        ClipRange(int startTime, int endTime, int cursorTime, float startX, float endX, float cursorX) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.cursorTime = cursorTime;
            this.startX = startX;
            this.endX = endX;
            this.cursorX = cursorX;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getCursorTime() {
            return cursorTime;
        }

        public float getStartX() {
            return startX;
        }

        public float getEndX() {
            return endX;
        }

        public float getCursorX() {
            return cursorX;
        }
    }

    public interface OnScrollListener {
        /** A thumb moved, the range was first laid out, or the cursor reached the end thumb. */
        void onRangeChanged(ClipRange range);

        /** The user dragged the cursor. */
        void onCursorMoved(ClipRange range);
    }
}
