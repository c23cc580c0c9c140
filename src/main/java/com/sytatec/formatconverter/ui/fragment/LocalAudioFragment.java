/*
 * Shows the audio files that a scan finds for one source tab and lets the user mark them, telling
 * the selection listener about each click. configure supplies three settings: the entry point,
 * which decides between single and multiple choice, the tab, which decides which scan runs, and
 * the listener. Each time the fragment becomes visible it rescans on an IO thread. Then, on the
 * main thread, it rebuilds the adapter and re-marks the rows whose path appears in the selection
 * last passed to applySelection. Before the first load ends, applySelection only stores that
 * selection; afterwards it also updates the shown rows.
 */
package com.sytatec.formatconverter.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.adapter.LocalAudioAdapter;
import com.sytatec.formatconverter.databinding.LocalAudioFragmentBinding;
import com.sytatec.formatconverter.model.AudioFile;
import com.sytatec.formatconverter.util.AudioScanner;
import com.sytatec.formatconverter.ui.activity.LocalAudioActivity;
import com.sytatec.formatconverter.viewmodel.LocalAudioFragmentViewModel;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LocalAudioFragment extends LocalCommonFragment<LocalAudioFragmentBinding, LocalAudioFragmentViewModel> {
    public static LocalAudioFragment newInstance() {
        return new LocalAudioFragment();
    }

    private LocalAudioAdapter adapter;
    /**
     * Index of the one marked row in single-choice mode, or -1 when none is marked since the last
     * load; in merge and mix modes clicks never touch it and loads leave it at -1.
     */
    private int chosenPosition = -1;
    /**
     * Rows handed to the adapter, replaced on every load; the hasChose flag on each AudioFile
     * holds that row's selection state.
     */
    private List<AudioFile> audioItems;
    /**
     * Most recent scan subscription, kept so onDestroy can cancel it.
     */
    private io.reactivex.disposables.Disposable loadDisposable;
    /**
     * Selection last passed to applySelection, kept as the given reference and matched by path
     * after each load; may be null.
     */
    private List<AudioFile> selectedItems;
    private LocalAudioAdapter.ItemClickListener itemClickListener = new LocalAudioAdapter.ItemClickListener() {
        @Override
        public void onItemClick(int position) {
            AudioFile audioFile = audioItems.get(position);
            // Merge and mix take several files, so a click only flips this row and leaves every
            // other row as it is.
            if (sourceType == LocalAudioActivity.EntryPoint.FROM_MERGE_AUDIO || sourceType == LocalAudioActivity.EntryPoint.FROM_MIX_AUDIO) {
                audioFile.setHasChose(!audioFile.isHasChose());
                adapter.notifyItemChanged(position, audioFile.isHasChose());
            } else {
                if (chosenPosition == -1) {//首次选择
                    audioFile.setHasChose(true);
                    adapter.notifyItemChanged(position, true);
                    chosenPosition = position;
                } else {
                    if (position == chosenPosition) {//再次点击已选择的文件
                        // Clicking the marked row again unmarks it but keeps chosenPosition, so a
                        // later click on another row first clears this row again and then marks
                        // the new one.
                        audioFile.setHasChose(!audioFile.isHasChose());
                        adapter.notifyItemChanged(position, audioFile.isHasChose());
                    } else {
                        //先从已选状态中退选
                        audioItems.get(chosenPosition).setHasChose(false);
                        // Example: with row 2 marked, a click on row 5 clears row 2, marks row 5
                        // and sets chosenPosition to 5.
                        adapter.notifyItemChanged(chosenPosition, false);
                        //再添加当前新的选择
                        audioFile.setHasChose(true);
                        adapter.notifyItemChanged(position, true);
                        chosenPosition = position;
                    }
                }
            }

            // The listener gets the file that lost its mark as the second argument and the file
            // that gained one as the third; on a switch only the clicked file is reported, not the
            // row cleared above.
            if(audioFile.isHasChose()){
                selectionListener.onSelectionChanged(mediaCategory,null, audioFile);
            }else{
                selectionListener.onSelectionChanged(mediaCategory, audioFile, null);
            }
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_local_audio;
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
            // The list is rescanned every time the fragment is shown, so the rows reflect the
            // files at that moment.
            loadAudioList();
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
     * Scans the files for mediaCategory off the main thread, then shows them; the loading flag in
     * the view model stays true until the scan ends.
     */
    private void loadAudioList() {
        viewModel.loading.set(true);

        loadDisposable = Single.create(new SingleOnSubscribe<List<AudioFile>>() {
            @Override
            public void subscribe(SingleEmitter<List<AudioFile>> emitter) {
                List<AudioFile> items = new ArrayList<>();

                // Tabs other than the three handled here give an empty list, which brings up the
                // empty view.
                switch (mediaCategory) {
                    case MULTIMEDIA:
                        items = AudioScanner.getMultimediaAudios(getActivity());
                        break;
                    case RECORDING:
                        items = AudioScanner.getRecordingAudios(getActivity());
                        break;
                    case CLIP:
                        items = AudioScanner.getClipAudios(getActivity());
                        break;
                    default:
                        break;
                }

                emitter.onSuccess(items);
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(new io.reactivex.functions.Action() {
                    // doFinally sits after observeOn, so this runs on the main thread after the
                    // scan succeeds or fails, and also when the subscription is disposed.
                    @Override
                    public void run() {
                        //通知全部加载完成
                        if(viewModel != null && viewModel.loading != null){
                            viewModel.loading.set(false);
                            // Once dataLoaded is true, applySelection also updates rows directly.
                            dataLoaded = true;
                        }
                    }
                })
                .subscribe(new Consumer() {
                    // The subscriber is a raw Consumer, so the result arrives as Object and is
                    // cast back to the list the Single emits.
                    @Override
                    public void accept(Object result) throws Exception {
                        onAudioLoaded((List<AudioFile>) result);
                    }

                    // The selection stored by applySelection is matched here
                    // by path. In single-select mode the last matching index becomes
                    // chosenPosition, -1 when none matches. Nothing is re-marked when either list
                    // is null or empty.
                    public void onAudioLoaded(List<AudioFile> items) {
                        audioItems = items;
                        // Indexes from the previous list mean nothing in the new one, so the
                        // single choice is rebuilt only from path matches below.
                        chosenPosition = -1;
                        if (audioItems != null && audioItems.size() > 0 && selectedItems != null && selectedItems.size() > 0) {
                            for (int i = 0; i < audioItems.size(); i++) {
                                AudioFile audioFile = audioItems.get(i);
                                boolean isChosen = false;
                                for (AudioFile selectedFile : selectedItems) {
                                    // Selected files with an empty path never match any row.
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
                                }else{
                                    audioFile.setHasChose(false);
                                }
                            }
                        }

                        // A new adapter is built for every load and bound to the click listener,
                        // so click positions always index the list just loaded.
                        adapter = new LocalAudioAdapter(getActivity(), audioItems, itemClickListener);
                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                        binding.recyclerView.setAdapter(adapter);

                        // A null or empty scan result shows the empty view; the adapter is still
                        // set with that list.
                        if (audioItems == null || audioItems.isEmpty()) {
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.emptyView.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A scan that fails, for example without storage access, lists nothing.
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Stores the settings read by loading and by clicks; until it runs, the base class defaults
     * apply and no listener is set.
     */
    @Override
    public void configure(LocalAudioActivity.EntryPoint entryPoint, LocalAudioActivity.SourceTab sourceTab, LocalAudioActivity.SelectionListener listener){
        this.sourceType = entryPoint;
        this.mediaCategory = sourceTab;
        this.selectionListener = listener;
    }

    /**
     * The list is stored and matched after every load. Once a load is done, null or empty also
     * clears every row and resets chosenPosition; otherwise rows are re-marked by path, and the
     * last match wins in single-select mode.
     */
    @Override
    public void applySelection(List<AudioFile> files){
        // dataLoaded is set when a load finishes; before that there are no rows to update, so the
        // list is only stored.
        if(dataLoaded){
            if(files == null || files.size() == 0){
                //全部取消选择
                for(AudioFile item : audioItems){
                    item.setHasChose(false);
                }

                chosenPosition = -1;
            }else{
                //更新音频列表的配置
                for (int i = 0; audioItems != null && i < audioItems.size(); i++) {
                    AudioFile audioFile = audioItems.get(i);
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
                    }else{
                        audioFile.setHasChose(false);
                    }
                }
            }

            // The whole list is redrawn because any number of rows may have changed.
            adapter.notifyDataSetChanged();
        }
        //音频列表每次加载完成后再应用
        selectedItems = files;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels a scan still running so its callbacks do not reach the views of a destroyed
        // fragment.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
    }
}
