/*
 * Image view that clips its drawing to a rounded rectangle the size of the view before the normal
 * image drawing runs. The radius comes from the cornerRadius attribute at construction or from
 * setCornerSize, and onDraw converts it from dp to pixels each time.
 */
package com.sytatec.formatconverter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.sytatec.formatconverter.R;
import com.zalrotia.adcommon.util.DensityUtils;

public class RoundCornerImageView extends AppCompatImageView {

    /**
     * Radius in dp, converted to pixels only when drawing.
     */
    private int cornerRadius;
    private Context context;
    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.RoundCornerImageView, defStyleAttr, 0);
        // Radius is in dp, read from cornerRadius, with a default of 5.
        cornerRadius = typedArray.getInt(R.styleable.RoundCornerImageView_cornerRadius, 5);
        typedArray.recycle();
        // Kept for the dp to pixel conversion in onDraw.
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Building a new path on each draw makes the clip follow the current size; clipping before
        // super.onDraw limits the image to the rounded shape.
        Path path = new Path();
        int w = getWidth();
        int h = getHeight();

        path.addRoundRect(new RectF(0, 0, w, h), DensityUtils.dpToPx(context, cornerRadius),
                DensityUtils.dpToPx(context, cornerRadius), Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    /**
     * Takes dp like the attribute; it does not invalidate the view, so the new radius shows at the
     * next redraw.
     */
    public void setCornerSize(int size){
        cornerRadius = size;
    }
}
