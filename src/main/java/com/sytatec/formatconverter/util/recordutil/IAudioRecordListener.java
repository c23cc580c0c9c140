/*
 * Callbacks a recorder drives for its recording UI. Tip-view methods cover the initial, recording,
 * cancel, too-short and timeout states and the dismissal of the tip. Event methods report the
 * start of recording, finishing with a Uri and an int second value, and raw amplitude values that
 * the caller maps to levels.
 */
package com.sytatec.formatconverter.util.recordutil;

import android.net.Uri;

public interface IAudioRecordListener
{
    /**
     * 为中间的录音控件设置初始状态的界面
     */
    void initTipView();

    /**
     * 为中间的录音控件设置正在录音状态的界面
     */
    void setRecordingTipView();

    /**
     * 为中间的录音控件设置取消录音的界面
     */
    void setCancelTipView();

    /**
     * 录音时间过短的需要设置的界面
     */
    void setAudioShortTipView();

    /**
     * 销毁Dialog显示
     */
    void destroyTipView();

    /**
     * 录音时间到了最大时的提示界面，录制点击完成按钮时使用
     */
    void setTimeoutTipView(int counter);

    /**
     * 开始录音回调
     */
    void onStartRecord();

    /***
     * 录音完成的回调
     */
    void onFinish(Uri audioPath, int second);

    /***
     * 用于听用界面显示声音振幅的大小，使用者需要将其转成相应的等级
     */
    void onAudioDBChanged(int db);
}
