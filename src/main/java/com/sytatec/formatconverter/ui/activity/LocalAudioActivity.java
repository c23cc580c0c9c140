/*
 * Lets the user pick one or more audio files from three tabbed sources, then hands them to the
 * tool named by the EntryPoint the activity was opened with. In initData, ARouter injects fromType
 * and an optional preselected file. Each tab fragment reports picks through selectionListener,
 * which updates either selectedFile (single-file tools) or the path-keyed selectedFiles map (merge
 * and mix), enables the next button, and pushes the selection back to the other tabs. The next
 * button validates the selection and gates on login, VIP status and free uses. performEntryAction
 * then navigates onward, returns a result, or runs an FFmpeg job whose progress ConvertSubscriber
 * shows in loadingDialog.
 */
package com.sytatec.formatconverter.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.databinding.ActivityLocalAudioBinding;
import com.sytatec.formatconverter.model.AudioFile;
import com.sytatec.formatconverter.event.FinishEvent;
import com.sytatec.formatconverter.util.AudioConverter;
import com.sytatec.formatconverter.util.RouterUtil;
import com.sytatec.formatconverter.ui.fragment.LocalAudioFragment;
import com.sytatec.formatconverter.ui.fragment.LocalCommonFragment;
import com.sytatec.formatconverter.ui.fragment.LocalFileFragment;
import com.sytatec.formatconverter.view.AudioConversionBottomSheetDialog;
import com.sytatec.formatconverter.view.LoadingDialog2;
import com.sytatec.formatconverter.viewmodel.LocalAudioViewModel;
import com.zalrotia.adcommon.config.AppConstants;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.dialog.ConfirmDialog;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.LogUtil;
import com.zalrotia.adcommon.util.StatusBarUtil;
import com.zalrotia.adcommon.util.SpUtil;
import com.zalrotia.adcommon.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

@Route(path = "/shimu/LocalAudioActivity")
public class LocalAudioActivity extends BaseActivity<ActivityLocalAudioBinding, LocalAudioViewModel> {

    /**
     * TabPagerAdapter reads these titles by position, so their order must match the fragments
     * array.
     */
    private String[] tabTitles = new String[]{"媒体库", "剪辑", "文件"};

    /**
     * initData configures index 0 as MULTIMEDIA, 1 as CLIP and 2 as FILE, and getFragmentsFor
     * relies on the same indexes. The page objects exist as soon as the activity object does.
     */
    private LocalCommonFragment<?, ?>[] fragments = new LocalCommonFragment[]{
            LocalAudioFragment.newInstance(),
            LocalAudioFragment.newInstance(),
            LocalFileFragment.newInstance()
    };

    // 选择的文件
    private AudioFile selectedFile;

    /**
     * Set by ARouter.inject in initData. It stays null when the launcher passed no entry point,
     * and initData then finishes the activity.
     */
    @Autowired
    EntryPoint fromType;// 入口类型
    /**
     * Optional file passed in by the caller; when present, it is preselected in every tab.
     */
    @Autowired
    AudioFile injectedFile; // 注入的文件

    private ConfirmDialog confirmDialog;
    private LoadingDialog2 loadingDialog;
    private ConvertSubscriber convertSubscriber;
    private AudioConversionBottomSheetDialog bottomSheetDialog;
    /**
     * Used only for merge and mix. Because keys are paths, picking the same path twice keeps one
     * entry, and iteration follows the order of first insertion.
     */
    private LinkedHashMap<String, AudioFile> selectedFiles = new LinkedHashMap<>();// 已选择的文件列表 --> key = 文件路径 value = AudioFile

    // 前往当前界面的入口
    public enum EntryPoint {
        FROM_CUT_AUDIO,         // 音频裁剪
        FROM_MERGE_AUDIO,       // 音频合并
        FROM_VARIABLE_SPEED,    // 变调变速
        FROM_FORMAT_CONVERSION, // 格式转换
        FROM_MIX_AUDIO,         // 音频混合
        FROM_STEREO_SEPARATE,   // 立体声分离
        FROM_STEREO_SYNTHESIS,  // 立体声合成
        FROM_STEREO_SURROUND;   // 立体声环绕
    }

    /**
     * Tells the listener which tab reported a selection. RECORDING has no page here, so passing it
     * or null to getFragmentsFor returns all three fragments.
     */
    public enum SourceTab {
        MULTIMEDIA, // 媒体库
        RECORDING, // 录音
        CLIP,   // 剪辑
        FILE    // 文件
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so FinishEvent posts reach thisFinish for the
        // activity's whole life.
        EventBus.getDefault().register(this);
        return R.layout.activity_local_audio;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Subscribe
    public void thisFinish(FinishEvent event) {
        // Any FinishEvent whose shouldFinish is true closes this screen; a null event is ignored.
        if (null != event && event.shouldFinish()) {
            finish();
        }

    }

    @Override
    public void onStimulateSuccessCall() {
    }

    @Override
    public void onStimulateSuccessDissmissCall() {
        // Grants one extra free conversion to anyone not logged in or not VIP, capped at 1000000.
        // A stored count of 3 becomes 4, while a count already at 1000000 is left unchanged and no
        // toast is shown.
        if (!SpUtil.isLogin() || !SpUtil.isVip()) {
            int freeCount = (int) SpUtil.get(AppConstants.FREE_CONVERT_TIMES, AppConstants.FREE_INIT_COUNT);
            if (freeCount < 1000000) {
                freeCount += 1;
                freeCount = Math.min(freeCount, 1000000);
                SpUtil.put(AppConstants.FREE_CONVERT_TIMES, freeCount);
                ToastUtil.show("恭喜您, 成功增加次数!");
            }
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        setIsWhite(false);
        StatusBarUtil.setColor(this, Color.parseColor("#FF151818"), 0);
    }

    /**
     * Receives FFmpeg job callbacks and mirrors them in the activity's loadingDialog. It holds the
     * activity only weakly, so a job that outlives the screen does not keep it alive, and every
     * callback checks for null before touching the UI.
     */
    public static class ConvertSubscriber extends RxFFmpegSubscriber {
        private WeakReference<LocalAudioActivity> activityRef;
        public List<String> scannedPaths;

        ConvertSubscriber(LocalAudioActivity activity) {
            this.activityRef = new WeakReference<>(activity);
            this.scannedPaths = new ArrayList<>();
        }

        @Override
        public void onFinish() {
            LocalAudioActivity activity = activityRef.get();
            // The free use is spent even when the activity has already been collected.
            SpUtil.spendFreeUse();
            if (null != activity) {
                activity.loadingDialog.showMessage(null);
                // Only paths in scannedPaths go to the media scanner; with an empty list nothing
                // is scanned and no navigation happens.
                if (null != this.scannedPaths && this.scannedPaths.size() > 0) {
                    String[] pathsArray = new String[scannedPaths.size()];
                    this.scannedPaths.toArray(pathsArray);
                    MediaScannerConnection.scanFile(activity, pathsArray, null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            if (activity.fromType == EntryPoint.FROM_FORMAT_CONVERSION ||
                                    activity.fromType == EntryPoint.FROM_STEREO_SEPARATE) {
                                // The scanner reports each path separately. The main screen opens
                                // only when the last listed path completes, and only for format
                                // conversion and stereo separation.
                                if (path.equals(ConvertSubscriber.this.scannedPaths.get(ConvertSubscriber.this.scannedPaths.size() - 1))) {
                                    RouterUtil.navigate("/shimu/MainActivity");
                                }
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            LocalAudioActivity activity = activityRef.get();
            if (null != activity) {
                // Displayed progress is capped at 90, so a reported 95 shows as 90. The dialog
                // moves past this state only through onFinish, onCancel or onError.
                activity.loadingDialog.updateProgress(Math.min(progress, 90), progressTime);
            }
        }

        @Override
        public void onCancel() {
            LocalAudioActivity activity = activityRef.get();
            if (null != activity) {
                activity.loadingDialog.showMessage("已取消");
            }
        }

        @Override
        public void onError(String message) {
            LocalAudioActivity activity = activityRef.get();
            if (null != activity) {
                activity.loadingDialog.showMessage("出错了, " + message);
            }
        }
    }

    public interface SelectionListener {
        void onSelectionChanged(SourceTab tab, AudioFile oldFile, AudioFile file);
    }

    /**
     * One callback shared by all three fragments. Each passes its own tab, the file it unselected
     * and the file now selected, and either file may be null.
     */
    private SelectionListener selectionListener = new SelectionListener() {
        @Override
        public void onSelectionChanged(SourceTab tab, AudioFile oldFile, AudioFile file) {

            // Merge and mix build a path-keyed set: the old file's entry is dropped and the new
            // one added, so swapping a file in one tab replaces it in the map.
            if (fromType == EntryPoint.FROM_MERGE_AUDIO || fromType == EntryPoint.FROM_MIX_AUDIO) {
                if (oldFile != null && !TextUtils.isEmpty(oldFile.getPath())) {
                    selectedFiles.remove(oldFile.getPath());
                }
                if (file != null && !TextUtils.isEmpty(file.getPath())) {
                    selectedFiles.put(file.getPath(), file);
                }
            } else {
                // Other tools hold a single file, and a null file clears the selection.
                selectedFile = file;
            }

            // Next is enabled by one selected file or by at least two mapped files. In merge mode
            // one picked file leaves it disabled and two enable it.
            boolean canStart = (selectedFile != null || selectedFiles.size() > 1);
            binding.next.setEnabled(canStart);

            // The reporting tab already shows this change, so only the other tabs are updated.
            updateFragments(tab);
        }
    };

    /**
     * Copies the current selection into one list: the map's values for merge and mix, otherwise
     * the single file. That same list goes to every fragment except the one for excludedTab. An
     * empty list is sent too when nothing is selected.
     */
    private void updateFragments(SourceTab excludedTab) {

        LocalCommonFragment<?, ?>[] targetFragments = getFragmentsFor(excludedTab);

        List<AudioFile> files = new ArrayList<>();
        if (fromType == EntryPoint.FROM_MERGE_AUDIO || fromType == EntryPoint.FROM_MIX_AUDIO) {
            Collection<AudioFile> chosenFiles = selectedFiles.values();
            if (chosenFiles.size() > 0) {
                files.addAll(chosenFiles);
            }
        } else {
            if (selectedFile != null) {
                files.add(selectedFile);
            }
        }

        for (LocalCommonFragment<?, ?> fragment : targetFragments) {
            fragment.applySelection(files);
        }
    }

    /**
     * Returns the fragments array minus the page mapped to excludedTab. For example, CLIP yields
     * indexes 0 and 2, while null or RECORDING keeps all three.
     */
    private LocalCommonFragment<?, ?>[] getFragmentsFor(SourceTab excludedTab) {
        List<LocalCommonFragment<?, ?>> result = new ArrayList<>();
        if (excludedTab != SourceTab.MULTIMEDIA) {
            result.add(fragments[0]);
        }
        if (excludedTab != SourceTab.CLIP) {
            result.add(fragments[1]);
        }
        if (excludedTab != SourceTab.FILE) {
            result.add(fragments[2]);
        }
        return result.toArray(new LocalCommonFragment<?, ?>[result.size()]);
    }

    /**
     * A format picked in the bottom sheet starts converting that item. A new ConvertSubscriber
     * replaces the field, so onDestroy disposes the latest job.
     */
    private AudioConversionBottomSheetDialog.AudioFormatListener dialogListener = new AudioConversionBottomSheetDialog.AudioFormatListener() {
        @Override
        public void onFormatSelected(String format, @NonNull AudioFile audioItem) {

            // 已选择格式
            LocalAudioActivity.this.loadingDialog.show();

            convertSubscriber = new ConvertSubscriber(LocalAudioActivity.this);

            AudioConverter.convert(audioItem.getPath(), format, convertSubscriber);
        }
    };

    @Override
    public void initData() {
        super.initData();
        // The hint dialog shows once: the flag defaults to true and is set to false right after
        // the first show.
        if ((Boolean) SpUtil.get("meitigenggai",true)) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("媒体中找不到音频可以在右边文件列表中根据路径选取哦")
                    .setPositiveButton("确认",null)
                    .show();
            SpUtil.put("meitigenggai",false);
        }
        // 初始化ARouter的参数注入
        ARouter.getInstance().inject(this);
        // Injection must run before fromType is read. Without an entry point no title or action
        // can be chosen, so the screen closes.
        if (fromType == null) {
            finish();
            return;
        }

        // 如果注入了文件,则添加到已选文件
        if (null != injectedFile) {
            // For merge and mix, an injected file goes into the map, where one file alone does not
            // enable next. Otherwise it becomes the selection and enables next at once.
            if (fromType == EntryPoint.FROM_MERGE_AUDIO || fromType == EntryPoint.FROM_MIX_AUDIO) {
                selectedFiles.put(injectedFile.getPath(), injectedFile);
            } else {
                selectedFile = injectedFile;
                binding.next.setEnabled(true); // 下一步
            }
            List<AudioFile> files = new ArrayList<>();
            // All three fragments receive the injected file, unlike updateFragments, which skips
            // the reporting tab.
            files.add(injectedFile);
            for (LocalCommonFragment<?, ?> fragment : fragments) {
                fragment.applySelection(files);
            }
        }

        // Only the title depends on fromType here; the action for each entry point is chosen later
        // in performEntryAction.
        switch (fromType) {
            case FROM_CUT_AUDIO:
                Log.e("aaa","FROM_CUT_AUDIO");
                binding.title.setText("音频裁剪");
                
                break;
            case FROM_MERGE_AUDIO:
                binding.title.setText("音频合并");
                break;
            case FROM_VARIABLE_SPEED:
                binding.title.setText("变调变速");
                break;
            case FROM_FORMAT_CONVERSION:
                binding.title.setText("格式转换");
                break;
            case FROM_MIX_AUDIO:
                binding.title.setText("混音");

                break;
            case FROM_STEREO_SEPARATE:
                binding.title.setText("立体声分离");
                break;
            case FROM_STEREO_SYNTHESIS:
                binding.title.setText("立体声合成");
                break;
            case FROM_STEREO_SURROUND:
                binding.title.setText("立体声环绕");

                break;
        }


        // 设置ViewModel
        viewModel.fromType = fromType;

        // 初始化各部分

        fragments[0].configure(fromType, SourceTab.MULTIMEDIA, selectionListener);
        // Each fragment gets the entry point, its tab and the shared listener. The tab values must
        // match the indexes used by getFragmentsFor.
        fragments[1].configure(fromType, SourceTab.CLIP, selectionListener);
        fragments[2].configure(fromType, SourceTab.FILE, selectionListener);

        for (LocalCommonFragment<?, ?> fragment : fragments) {
            binding.tabLayout.addTab(binding.tabLayout.newTab());
        }

        // The adapter pages over the same fragments array and uses tabTitles for the tab labels.
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // Selecting a tab jumps straight to its page without animation, then refreshes every
        // fragment, the shown page included.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition(), false);
                // The page rescans when shown, so it gets the current selection to mark again.
                updateFragments(null);
            }
        });

        // 初始化LoadingDialog
        loadingDialog = LoadingDialog2.create(this);
        // 初始化AudioBottomSheetDialog
        bottomSheetDialog = AudioConversionBottomSheetDialog.create(this, dialogListener);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 返回事件
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 下一步事件
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Merge and mix need at least two entries whose paths are non-empty and exist on
                // disk. The first bad entry shows a toast and stops the loop, and pass then blocks
                // the action.
                if (fromType == EntryPoint.FROM_MERGE_AUDIO || fromType == EntryPoint.FROM_MIX_AUDIO) {
                    boolean pass = true;
                    if (selectedFiles == null || selectedFiles.size() == 0) {
                        ToastUtil.show("请先选择要处理的文件!");
                        return;
                    } else if (selectedFiles.size() < 2) {
                        // 如果少于2个,文件则警告
                        ToastUtil.show("最少选择2个文件!");
                        return;
                    } else { // 如果满足最少2个,则检查文件是否正常
                        for (AudioFile file : selectedFiles.values()) {
                            if (null == file || TextUtils.isEmpty(file.getPath())) {
                                ToastUtil.show("文件异常，请重新选择");
                                pass = false;
                                break;
                            } else {
                                File diskFile = new File(file.getPath());
                                if (!diskFile.exists()) {
                                    String name = file.getName();
                                    if (TextUtils.isEmpty(name)) {
                                        ToastUtil.show("文件不存在或已损坏!");
                                    } else {
                                        ToastUtil.show(name + "不存在或已损坏!");
                                    }
                                    pass = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (!pass) {
                        return;
                    }
                } else {
                    // Single-file tools need a selection whose path is non-empty and still exists
                    // on disk.
                    if (selectedFile == null) {
                        ToastUtil.show("请先选择要处理的文件");
                        return;
                    }
                    if (TextUtils.isEmpty(selectedFile.getPath()) ||
                            !new File(selectedFile.getPath()).exists()) {
                        ToastUtil.show("文件不存在或已损坏!");
                        return;
                    }
                }
                // 进行下一步

                if (SpUtil.isLogin()) {
                    //已经登录
                    Log.e("aaa", "是否vip..." + SpUtil.isVip());
                    // Logged-in users pass when they are VIP or still have free uses. Otherwise
                    // the user's level is fetched: a level of 4 is let through, and any other
                    // level gets the subscription dialog.
                    if ((!SpUtil.isVip()) && SpUtil.getFreeCount() <= 0) {
                        //不是会员,并且次数已经用完
                        UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                            @Override
                            public void getUserInfo(UserModel.DataBean user) {
                                int userLevel = user.getUserLevel();
                                Log.e("aaa", "等级：" + userLevel);
                                if (userLevel == 4) {
                                    performEntryAction();
                                } else {
                                    // The dialog is built once and reused on later clicks.
                                    // Confirming opens the VIP screen, and either button dismisses
                                    // it.
                                    if (null == confirmDialog) {
                                        confirmDialog = new ConfirmDialog(LocalAudioActivity.this
                                                , "您的免费使用次数已用完,您可以成为高级用户无限次使用"
                                                , "取消", "成为会员",
                                                "会员订阅")
                                                .setCallback(new ConfirmDialog.ConfirmCallback() {
                                                    @Override
                                                    public void onConfirm() {
                                                        RouterUtil.navigate("/shimu/VipActivity");
                                                        confirmDialog.dismissDialog();
                                                    }

                                                    @Override
                                                    public void onCancel() {
                                                        confirmDialog.dismissDialog();
                                                    }
                                                });
                                    }
                                    confirmDialog.showDialog();
                                }
                            }
                        });
                    } else {
                        performEntryAction();
                    }
                } else {
                    // Users who are not logged in are sent to the login screen without starting
                    // the action.
                    RouterUtil.navigate("/shimu/LoginActivity");
                    //没有登录
                }

            }
        });
    }

    /**
     * Dispatches the validated selection by entry point. Tools differ in what they pass under
     * "chosePath": the AudioFile itself for cutting, only its path for speed change, and the whole
     * path-to-file map as Gson JSON for merge and mix. Mix also adds isRemax true and opens the
     * same MergeActivity.
     */
    private void performEntryAction() {
        switch (fromType) {
            case FROM_CUT_AUDIO:
                RouterUtil.navigate("/shimu/CutAudioActivity",
                        "chosePath",
                        selectedFile);
                break;
            case FROM_MERGE_AUDIO:
                LogUtil.log("musico--->", new Gson().toJson(selectedFiles));
                RouterUtil.navigate("/shimu/MergeActivity",
                        "chosePath",
                        new Gson().toJson(selectedFiles));
                break;
            case FROM_VARIABLE_SPEED:
                RouterUtil.navigate("/shimu/variableSpeedActivity",
                        "chosePath",
                        selectedFile.getPath());
                break;
            case FROM_FORMAT_CONVERSION:
                // Format conversion waits for a format choice in the bottom sheet, and
                // dialogListener then starts the job.
                bottomSheetDialog.setAudioItem(selectedFile);
                bottomSheetDialog.show();
                break;
            case FROM_MIX_AUDIO:
                RouterUtil.navigate("/shimu/MergeActivity",
                        "chosePath",
                        new Gson().toJson(selectedFiles),
                        "isRemax", true);
                break;
            case FROM_STEREO_SEPARATE:
                // Stereo separation runs here directly, with its progress shown in loadingDialog.
                loadingDialog.show();
                convertSubscriber = new ConvertSubscriber(LocalAudioActivity.this);
                AudioConverter.separateStereo(selectedFile.getPath(), convertSubscriber);
                break;
            case FROM_STEREO_SYNTHESIS:
                 // Synthesis hands the chosen file back to the caller as the result instead of
                 // navigating.
                 setResult(RESULT_OK,new Intent().putExtra("data",selectedFile));
                 finish();
                break;
            case FROM_STEREO_SURROUND:
                ToastUtil.show("待开发...");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // In synthesis mode, a result for request code 291 is forwarded unchanged to this screen's
        // caller. A result without an AudioFile leaves the screen open.
        if (requestCode==291&&resultCode==RESULT_OK&&fromType==EntryPoint.FROM_STEREO_SYNTHESIS){
            AudioFile resultFile = (AudioFile) data.getSerializableExtra("data");
            if (resultFile!=null){
                setResult(RESULT_OK,new Intent().putExtra("data",resultFile));
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops further callbacks from a job still running when the screen goes away.
        if (null != convertSubscriber && !convertSubscriber.isDisposed()) {
            convertSubscriber.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }


    /**
     * Maps each position to the fragments and tabTitles arrays by index. Both hold three entries,
     * so every title lookup stays in range.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

}
