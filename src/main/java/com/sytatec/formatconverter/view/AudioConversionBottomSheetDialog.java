/*
 * Shows a bottom sheet where the user picks one of six audio output formats for a single
 * AudioFile, and reports the choice through AudioFormatListener. Callers get an instance from
 * create, pass the item with setAudioItem, then show it. onCreate inflates the layout, makes the
 * sheet open fully expanded on every show, and wires each option row to selectFormat. The chosen
 * format string lives in one field that starts as mp3. It is delivered only when confirm is
 * pressed and both the listener and the item are non-null.
 */
package com.sytatec.formatconverter.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.databinding.AudioConversionBottomSheetBinding;
import com.sytatec.formatconverter.model.AudioFile;

public class AudioConversionBottomSheetDialog extends BottomSheetDialog {
    /**
     * Lowercase format key passed to the listener; it stays mp3 unless an option row is tapped.
     */
    private String format = "mp3";
    private AudioConversionBottomSheetBinding binding;
    /**
     * Cached on the first successful show so later shows reuse it instead of looking up the sheet
     * view again.
     */
    private BottomSheetBehavior<FrameLayout> behavior;
    private Context context;
    private AudioFormatListener listener;
    /**
     * Item the chosen format applies to; if it is still null at confirm time, the dialog closes
     * without notifying the listener.
     */
    private AudioFile audioItem;

    /**
     * Private so instances come from create; the context is kept for inflating the layout in
     * onCreate.
     */
    private AudioConversionBottomSheetDialog(@NonNull Context context, AudioFormatListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    public void setAudioItem(AudioFile audioItem) {
        this.audioItem = audioItem;
    }

    /**
     * Builds the dialog without showing it; setAudioItem must be called before confirm for the
     * listener to fire.
     */
    public static AudioConversionBottomSheetDialog create(Context context, AudioFormatListener listener) {
        return new AudioConversionBottomSheetDialog(context, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the click listeners below are set or selectFormat runs,
        // since both go through it.
        binding = AudioConversionBottomSheetBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Clears the default background of the design bottom sheet container so the inflated
            // layout's own background shows instead.
            getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        }
        // Runs on every show; expanding with skipCollapsed set makes the sheet open at full
        // height, and a downward drag dismisses it rather than stopping at a peek height.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The sheet view is looked up only while the behavior is null; if the lookup
                // fails, the next show tries again.
                if (behavior == null) {
                    FrameLayout sheet = (FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
                    if (sheet != null) {
                        behavior = BottomSheetBehavior.from(sheet);
                        behavior.setSkipCollapsed(true);
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                } else {
                    behavior.setSkipCollapsed(true);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then reports whatever format is held at that moment.
                dismiss();
                if(listener!=null && audioItem!=null){
                    listener.onFormatSelected(format,audioItem);
                }
            }
        });

        // Each row sets its own fixed key; tapping a row that is already selected just redraws the
        // same icons.
        binding.mp3Option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFormat("mp3");
            }
        });
        binding.aacOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFormat("aac");
            }
        });
        binding.m4aOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFormat("m4a");
            }
        });
        binding.flacOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFormat("flac");
            }
        });
        binding.wmaOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFormat("wma");
            }
        });
        binding.wavOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectFormat("wav");
            }
        });
    }

    /**
     * Stores the key and redraws all six check icons, so only the row whose key matches gets the
     * selected drawable.
     */
    private void selectFormat(String format) {
        this.format = format;
        binding.mp3Check.setImageResource("mp3".equals(this.format) ? R.drawable.xuanzhong22_icon : R.drawable.xuanzhong3_icon);
        binding.aacCheck.setImageResource("aac".equals(this.format) ? R.drawable.xuanzhong22_icon : R.drawable.xuanzhong3_icon);
        binding.m4aCheck.setImageResource("m4a".equals(this.format) ? R.drawable.xuanzhong22_icon : R.drawable.xuanzhong3_icon);
        binding.flacCheck.setImageResource("flac".equals(this.format) ? R.drawable.xuanzhong22_icon : R.drawable.xuanzhong3_icon);
        binding.wmaCheck.setImageResource("wma".equals(this.format) ? R.drawable.xuanzhong22_icon : R.drawable.xuanzhong3_icon);
        binding.wavCheck.setImageResource("wav".equals(this.format) ? R.drawable.xuanzhong22_icon : R.drawable.xuanzhong3_icon);
    }

    /**
     * Callback that receives the lowercase format key and the item chosen for conversion.
     */
    public interface AudioFormatListener {
        void onFormatSelected(String format, @NonNull AudioFile audioFile);
    }
}
