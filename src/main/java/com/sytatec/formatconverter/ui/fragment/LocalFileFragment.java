/*
 * Browses folders under external storage and lets the user mark files, keeping the marks across
 * folders in selectedFiles, matched by path. Each time the fragment becomes visible it goes back
 * to the storage root. Opening a folder lists it on an IO thread. Then, on the main thread, it
 * adds two navigation rows when asked, re-marks the rows found in selectedFiles and rebuilds the
 * adapter. Clicks on files toggle marks in the mode set by configure's entry point, keep
 * selectedFiles in step through updateSelectedFiles and tell the selection listener.
 * applySelection replaces selectedFiles and, once a load has ended, re-marks the shown rows.
 */
package com.sytatec.formatconverter.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.adapter.LocalFileAdapter;
import com.sytatec.formatconverter.databinding.LocalFileFragmentBinding;
import com.sytatec.formatconverter.model.AudioFile;
import com.sytatec.formatconverter.util.FileScanner;
import com.sytatec.formatconverter.ui.activity.LocalAudioActivity;
import com.sytatec.formatconverter.viewmodel.LocalFileViewModel;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LocalFileFragment extends LocalCommonFragment<LocalFileFragmentBinding, LocalFileViewModel> {
    private LocalFileAdapter adapter;
    /**
     * Index in fileItems of the one marked row in single-choice mode, -1 when none is marked in
     * the folder now shown.
     */
    private int chosenPosition = -1;
    private List<AudioFile> fileItems;
    /**
     * Most recent listing subscription, cancelled in onDestroyView.
     */
    private io.reactivex.disposables.Disposable loadDisposable;
    /**
     * Storage root path, read once when the class loads; it is the starting folder and the prefix
     * the path label strips.
     */
    private static final String externalStorageRoot = Environment.getExternalStorageDirectory()
            .toString();
    private LocalFileAdapter.ItemClickListener itemClickListener = new LocalFileAdapter.ItemClickListener() {
        @Override
        public void onItemClick(int position) {
            AudioFile file = fileItems.get(position);
            // With navigation on, rows 0 and 1 are the two rows onFilesLoaded inserted with the
            // current folder's path, not entries of that folder.
            if (adapter.isNavigationEnabled()) {
                //判断是否点到了非普通文件项
                if (position == 0) {//返回顶一级
                    loadFiles(false, externalStorageRoot);
                    return;
                }

                // Row 1 opens the folder returned by FileScanner.getParentPath; if that is the
                // root itself, the list is shown without navigation rows, as row 0 does.
                if (position == 1) {
                    //返回上级
                    String parentPath = FileScanner.getParentPath(file.getPath());
                    loadFiles(!externalStorageRoot.equals(parentPath), parentPath);
                    return;
                }
            }

            // Folders are opened, never marked.
            if (file.isDirectory()) {
                //点击的是文件夹，进入加载逻辑
                loadFiles(true, file.getPath());
            } else {
                // In merge and mix the click flips only this file and adds it to, or removes it
                // from, selectedFiles.
                if (sourceType == LocalAudioActivity.EntryPoint.FROM_MERGE_AUDIO || sourceType == LocalAudioActivity.EntryPoint.FROM_MIX_AUDIO) {
                    file.setHasChose(!file.isHasChose());
                    adapter.notifyItemChanged(position, file.isHasChose());
                    updateSelectedFiles(file);
                } else {
                    if (chosenPosition == -1) {//首次选择
                        file.setHasChose(true);
                        adapter.notifyItemChanged(position, true);
                        chosenPosition = position;
                        // a choice kept from another folder is replaced
                        selectedFiles.clear();
                        updateSelectedFiles(file);
                    } else {
                        if (position == chosenPosition) {//再次点击已选择的文件
                            // A second click on the marked row flips it and keeps chosenPosition,
                            // so selectedFiles gains or loses this one file.
                            file.setHasChose(!file.isHasChose());
                            adapter.notifyItemChanged(position, file.isHasChose());
                            updateSelectedFiles(file);
                        } else {
                            //先从已选状态中退选
                            fileItems.get(chosenPosition).setHasChose(false);
                            adapter.notifyItemChanged(chosenPosition, false);
                            // Its flag was just cleared, so updateSelectedFiles drops the previous
                            // file from selectedFiles before the new one is added.
                            updateSelectedFiles(fileItems.get(chosenPosition));
                            //再添加当前新的选择
                            file.setHasChose(true);
                            adapter.notifyItemChanged(position, true);
                            updateSelectedFiles(file);
                            chosenPosition = position;
                        }
                    }
                }

                // The second argument is the file that lost its mark and the third the one that
                // gained it; on a switch the row cleared above is not reported.
                if (file.isHasChose()) {
                    selectionListener.onSelectionChanged(mediaCategory, null, file);
                } else {
                    selectionListener.onSelectionChanged(mediaCategory, file, null);
                }
            }
        }
    };
    /**
     * Marked files from any folder, unique by path through updateSelectedFiles; applySelection
     * replaces it with a copy of its argument.
     */
    private List<AudioFile> selectedFiles = new ArrayList<>();

    /**
     * Keeps selectedFiles in step with one file's flag: a marked file is added unless its path is
     * already present, an unmarked one is removed at its first path match, and a null file or
     * empty path changes nothing. Example: marking the same file twice adds one entry; unmarking
     * it removes that entry.
     */
    private void updateSelectedFiles(AudioFile file) {
        if (file == null || TextUtils.isEmpty(file.getPath())) {
            return;
        }
        if (file.isHasChose()) {
            boolean found = false;
            for (AudioFile audioFile : selectedFiles) {
                if (file.getPath().equals(audioFile.getPath())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                selectedFiles.add(file);
            }
        } else {
            int pos = -1;
            for (int i = 0; i < selectedFiles.size(); i++) {
                if (file.getPath().equals(selectedFiles.get(i).getPath())) {
                    pos = i;
                    break;
                }
            }
            if (pos != -1) {
                selectedFiles.remove(pos);
            }
        }
    }

    public static LocalFileFragment newInstance() {
        return new LocalFileFragment();
    }



    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_local_file;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // Becoming visible always starts again from the storage root, without navigation rows.
            loadFiles(false, externalStorageRoot);
        }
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
     * Lists path off the main thread and shows it, adding the root and parent rows when
     * enableNavigation is true; the path label is set at once, before the listing ends.
     */
    @SuppressLint("SetTextI18n")
    private void loadFiles(final boolean enableNavigation, final String path) {
        viewModel.loading.set(true);

        // The label shows the part of path after the root: for the root plus "/Music" the suffix
        // is "/Music", and for the root itself suffixStart equals the length, so the suffix is
        // empty.
        int rootIndex = path.indexOf(externalStorageRoot);
        int suffixStart = rootIndex + externalStorageRoot.length();
        binding.pathText.setText("手机存储:"
                + (suffixStart < path.length() ? path.substring(suffixStart) : ""));

        loadDisposable = Single.create(new SingleOnSubscribe<List<AudioFile>>() {
            @Override
            public void subscribe(SingleEmitter<List<AudioFile>> emitter) {
                // Runs on an IO thread through subscribeOn below.
                List<AudioFile> items = FileScanner.listFiles(path);

                emitter.onSuccess(items);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new io.reactivex.functions.Action() {
                    // Runs on the main thread once the listing ends or the subscription is
                    // disposed; it clears the loading flag and lets applySelection update rows
                    // from then on.
                    @Override
                    public void run() {
                        //通知全部加载完成
                        viewModel.loading.set(false);
                        dataLoaded = true;
                    }
                })
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object result) throws Exception {
                        // The raw Consumer delivers the list as Object, so it is cast back to the
                        // type the Single emits.
                        onFilesLoaded((List<AudioFile>) result);
                    }

                    public void onFilesLoaded(List<AudioFile> items) {
                        // Both navigation rows carry the current folder's path; the click listener
                        // tells them apart only by positions 0 and 1.
                        if (enableNavigation) {
                            AudioFile item = new AudioFile();
                            item.setPath(path);
                            //添加到根路径选项
                            items.add(0, item);

                            item = new AudioFile();
                            item.setPath(path);
                            //添加到上级选项
                            items.add(1, item);
                        }

                        fileItems = items;
                        // Indexes from the previous folder are dropped; a mark made there comes
                        // back only through a path match in selectedFiles.
                        chosenPosition = -1;

                        // Rows are re-marked from selectedFiles after every directory load. In
                        // single-select mode the last match in this directory becomes chosenPosition.
                        if (fileItems != null && fileItems.size() > 0 && selectedFiles != null && selectedFiles.size() > 0) {
                            // Each row is marked when its path matches a selected file with a
                            // non-empty path, and cleared otherwise; in merge and mix
                            // chosenPosition stays -1.
                            for (int i = 0; i < fileItems.size(); i++) {
                                AudioFile audioFile = fileItems.get(i);
                                boolean isChosen = false;
                                for (AudioFile selectedFile : selectedFiles) {
                                    if (!TextUtils.isEmpty(selectedFile.getPath())) {
                                        if (selectedFile.getPath().equals(audioFile.getPath())) {
                                            isChosen = true;
                                            break;
                                        }
                                    }
                                }

                                if (isChosen) {
                                    audioFile.setHasChose(true);
                                    if (sourceType != LocalAudioActivity.EntryPoint.FROM_MERGE_AUDIO && sourceType != LocalAudioActivity.EntryPoint.FROM_MIX_AUDIO) {
                                        chosenPosition = i;
                                    }
                                } else {
                                    audioFile.setHasChose(false);
                                }
                            }
                        }

                        // A new adapter for each folder, told whether rows 0 and 1 are navigation
                        // rows, which the click listener checks.
                        adapter = new LocalFileAdapter(getActivity(), fileItems, itemClickListener);
                        adapter.setNavigationEnabled(enableNavigation);
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        binding.recyclerView.setAdapter(adapter);
                    }
                });
    }

    @Override
    public void configure(LocalAudioActivity.EntryPoint entryPoint, LocalAudioActivity.SourceTab sourceTab, LocalAudioActivity.SelectionListener listener) {
        this.sourceType = entryPoint;
        this.mediaCategory = sourceTab;
        this.selectionListener = listener;
    }

    @Override
    public void applySelection(List<AudioFile> files) {
        // Before the first load ends, only selectedFiles is replaced. Afterwards null or empty
        // clears every row and chosenPosition; otherwise rows are marked by path, and in
        // single-choice mode the last match becomes chosenPosition.
        if (dataLoaded) {
            if (files == null || files.size() == 0) {
                //全部取消选择
                for (AudioFile item : fileItems) {
                    item.setHasChose(false);
                }

                chosenPosition = -1;
            } else {
                //更新音频列表的配置
                for (int i = 0; fileItems != null && i < fileItems.size(); i++) {
                    AudioFile audioFile = fileItems.get(i);
                    boolean isChosen = false;
                    for (AudioFile selectedFile : files) {
                        if (!TextUtils.isEmpty(selectedFile.getPath())) {
                            if (selectedFile.getPath().equals(audioFile.getPath())) {
                                isChosen = true;
                                break;
                            }
                        }
                    }

                    if (isChosen) {
                        audioFile.setHasChose(true);
                        if (sourceType != LocalAudioActivity.EntryPoint.FROM_MERGE_AUDIO && sourceType != LocalAudioActivity.EntryPoint.FROM_MIX_AUDIO) {
                            chosenPosition = i;
                        }
                    } else {
                        audioFile.setHasChose(false);
                    }
                }
            }
            // All rows are redrawn, since any of them may have changed.
            adapter.notifyDataSetChanged();
        }
        // The given list replaces selectedFiles, which marks the rows of each folder loaded next;
        // null stands for none.
        this.selectedFiles = files == null ? new ArrayList<AudioFile>() : new ArrayList<>(files);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels a listing still running, whose callbacks write to the binding of the view now
        // gone.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
    }
}
