/*
 * Checks AudioEditView's touch handling over a 10 s track laid out 1000 by 100 px. Drags at y 80
 * move the start and end thumbs and report through onRangeChanged; drags at y 10 move the play
 * cursor and report through onCursorMoved. The listener keeps the last report of each kind in
 * fields, which start null because JUnit builds a new instance for every test.
 */
package com.sytatec.formatconverter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioEditViewTest {
    private AudioEditView.ClipRange range, cursor;

    /** A 10 s track across 1000 px: 10 ms a pixel. */
    private AudioEditView laidOut() {
        AudioEditView view = new AudioEditView(RuntimeEnvironment.getApplication());
        view.setOnScrollListener(new AudioEditView.OnScrollListener() {
            @Override
            public void onRangeChanged(AudioEditView.ClipRange r) {
                range = r;
            }

            @Override
            public void onCursorMoved(AudioEditView.ClipRange r) {
                cursor = r;
            }
        });
        // The duration is set before layout, and the first onRangeChanged already spans 0 to 10000
        // ms, as the first test checks.
        view.setDuration(10000);
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 100);
        return view;
    }

    /**
     * Calls onTouchEvent directly, skipping dispatch, with exactly one move per drag.
     */
    private static void drag(View view, float fromX, float toX, float y) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void thumbDragsReportTheRangeAndPushTheCursor() {
        AudioEditView view = laidOut();
        assertEquals(10000, range.getEndTime());

        // The end thumb near x 995, dragged to 600 px at 10 ms a pixel, ends at 6000 ms.
        drag(view, 995, 600, 80);
        assertEquals(0, range.getStartTime());
        assertEquals(6000, range.getEndTime());
        assertEquals(600f, range.getEndX(), 0.01f);

        // Moving the start thumb to 250 px, which is 2500 ms, pushes the cursor along to 2500.
        // Thumb drags never call onCursorMoved, so cursor stays null.
        drag(view, 5, 250, 80);
        assertEquals(2500, range.getStartTime());
        assertEquals(2500, range.getCursorTime());
        assertEquals(250f, range.getStartX(), 0.01f);
        assertNull(cursor);
    }

    @Test
    public void cursorDragIsReportedAndPlayingToTheEndThumbReportsTheRange() {
        AudioEditView view = laidOut();
        drag(view, 0, 300, 10);
        assertEquals(3000, cursor.getCursorTime());
        assertEquals(300f, cursor.getCursorX(), 0.01f);

        // A play position past the 10 s end is held at 10000, with the cursor on the end thumb,
        // and is reported as a range change.
        view.setPlayPosition(12000);
        assertEquals(10000, range.getCursorTime());
        assertEquals(range.getEndX(), range.getCursorX(), 0f);
    }
}
