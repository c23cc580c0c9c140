package com.sytatec.formatconverter.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sets a view's margins in pixels.
 */
public class ViewMarginUtils {

    /** A view whose layout params carry no margins is left as it is. */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
}
