package com.sytatec.formatconverter.view;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalrotia.adcommon.bus.LiveDataBus;

/**
 * Blocks the screen while a video tool works and shows the percent the tool posts on the "time"
 * channel of LiveDataBus.
 */
public class LoadingDialog extends Dialog {
    private final TextView percentText;
    private final Observer<String> percentObserver;

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        percentText = new TextView(context);
        layout.addView(percentText);
        setContentView(layout);
        percentObserver = percentText::setText;
    }

    /** Starts from 0%, then shows each percent the job posts. */
    @Override
    public void show() {
        super.show();
        LiveDataBus.get().with("time", String.class).observeForever(percentObserver);
        percentText.setText("0%");
    }

    @Override
    public void dismiss() {
        LiveDataBus.get().with("time", String.class).removeObserver(percentObserver);
        super.dismiss();
    }
}
