/*
 * Drives CutView, measured at exactly 600 by 800, with synthetic touches and reads back its crop
 * box from getCutArr as left, top, right, bottom. The expected boxes show that the view sizes the
 * box from measure alone.
 */
package com.sytatec.formatconverter.view;

import static org.junit.Assert.assertArrayEquals;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CutViewTest {

    private static CutView laidOut(float aspect) {
        CutView view = new CutView(RuntimeEnvironment.getApplication());
        view.setAspect(aspect);
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        return view;
    }

    private static void touch(View view, int action, float x, float y) {
        // The down time, event time and meta state are all 0. Only the action and position matter
        // to the view here.
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void boxStartsCentredAtItsRatioAndMovesWithADragInsideIt() {
        CutView view = laidOut(16f / 9f);
        // At 16:9 on a 600 width the box is 600 * 9 / 16 = 337.5 high. Centred in 800, its top is
        // (800 - 337.5) / 2 = 231.25 and its bottom is 568.75.
        assertArrayEquals(new float[]{0, 231.25f, 600, 568.75f}, view.getCutArr(), 0.01f);

        // the centre third moves the whole box; the step past the right edge is undone on x only
        touch(view, MotionEvent.ACTION_DOWN, 300, 400);
        touch(view, MotionEvent.ACTION_MOVE, 350, 450);
        touch(view, MotionEvent.ACTION_UP, 350, 450);
        // A drag of +50 on y moves the box to 281.25..618.75. On x the right edge would reach 650,
        // past 600, so it stays at 0..600.
        assertArrayEquals(new float[]{0, 281.25f, 600, 618.75f}, view.getCutArr(), 0.01f);
    }

    @Test
    public void freeBoxLeftEdgeFollowsTheFinger() {
        // An aspect of -1 gives a free box that fills all of 600 by 800. A touch at x 50 picks the
        // left edge, which alone moves 100 to x 100.
        CutView view = laidOut(-1);
        touch(view, MotionEvent.ACTION_DOWN, 50, 400);
        touch(view, MotionEvent.ACTION_MOVE, 150, 400);
        touch(view, MotionEvent.ACTION_UP, 150, 400);
        float[] box = view.getCutArr();
        assertArrayEquals(new float[]{100, 0, 600, 800}, box, 0.01f);
    }
}
