package com.sytatec.formatconverter.binding.viewadapter;

import android.view.View;
import android.view.ViewGroup;

import com.sytatec.formatconverter.view.AudioEditView;
import com.zalrotia.adcommon.binding.command.BindingCommand;

/**
 * Binding adapters of AudioEditView and of the time labels that follow its thumbs.
 */
public class AudioEditViewAdapter {

    /**
     * Moves the play cursor to the position in ms.
     */
    public static void onUpdateCursor(AudioEditView audioEditView, float position) {
        audioEditView.setPlayPosition((int) position);
    }

    public static void onSetDuration(AudioEditView audioEditView, int duration) {
        audioEditView.setDuration(duration);
    }

    /**
     * Hands the range to onScrollThumbClick when a thumb moves, and to onScrollCursorClick when
     * the cursor is dragged.
     */
    public static void onAudioEditViewScrollListener(AudioEditView audioEditView,
                                                     final BindingCommand<AudioEditView.ClipRange> onScrollThumbClick,
                                                     final BindingCommand<AudioEditView.ClipRange> onScrollCursorClick) {
        audioEditView.setOnScrollListener(new AudioEditView.OnScrollListener() {
            @Override
            public void onRangeChanged(AudioEditView.ClipRange range) {
                if (onScrollThumbClick != null) {
                    onScrollThumbClick.execute(range);
                }
            }

            @Override
            public void onCursorMoved(AudioEditView.ClipRange range) {
                if (onScrollCursorClick != null) {
                    onScrollCursorClick.execute(range);
                }
            }
        });
    }

    /**
     * Centres the label on the start thumb.
     */
    public static void onLeftSetMargins(View view, AudioEditView.ClipRange range) {
        if (range == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = Math.max(0, (int) (range.getStartX() - view.getWidth() / 2f));
        view.setLayoutParams(params);
    }

    /**
     * Centres the label on the end thumb, measured from the right of its parent.
     */
    public static void onRightSetMargins(View view, AudioEditView.ClipRange range) {
        if (range == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
                || !(view.getParent() instanceof View)) {
            return;
        }
        int parentWidth = ((View) view.getParent()).getWidth();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.rightMargin = Math.max(0, (int) (parentWidth - range.getEndX() - view.getWidth() / 2f));
        view.setLayoutParams(params);
    }
}
