/*
 * Backs an audio editing and merging screen. Four trim commands nudge startTime and endTime by one
 * step and post this view model to a LiveData for each press. To merge, getMergeList parses the
 * JSON in chosePath into mergeList. nextClick and setAgin then walk mergeList by postion: they
 * collect the paths of unchanged items in musicPathList and stop at each changed item through
 * merageLiveData. Play, share and back commands post events or call finish.
 */
package com.sytatec.formatconverter.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.model.MusicInfo;
import com.sytatec.formatconverter.util.AndroidShareUtils;
import com.sytatec.formatconverter.viewmodel.itemviewmodel.MergeItemViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.util.LogUtil;

import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioUpdateViewModel extends BaseViewModel
{
    public ObservableField<String> titleName = new ObservableField<>("");
    public ObservableField<String> chosePath = new ObservableField<>("");
    public ObservableField<String> choseName = new ObservableField<>("");
    public ObservableField<String> volumString = new ObservableField<>("50%");
    public ObservableField<String> speedString = new ObservableField<>("X1.0");
    /**
     * These three fields start out empty, so the view must set them before any trim click unboxes
     * them.
     */
    public ObservableField<Integer> startTime = new ObservableField<>();
    public ObservableField<Integer> endTime = new ObservableField<>();
    public ObservableField<Integer> maxTime = new ObservableField<>();
    public ObservableBoolean isRemax = new ObservableBoolean();
    /* 改变左边时间向左 */
    public MutableLiveData<AudioUpdateViewModel> startLeftLiveData = new MutableLiveData<>();
    /*改变左边时间向右*/
    public MutableLiveData<AudioUpdateViewModel> startRightLiveData = new MutableLiveData<>();
    /*改变右边时间向左*/
    public MutableLiveData<AudioUpdateViewModel> endLeftLiveData = new MutableLiveData<>();
    /*改变右边时间向右*/
    public MutableLiveData<AudioUpdateViewModel> endRightLiveData = new MutableLiveData<>();
    /* 左起始 */
    public BindingCommand startLeftClick = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            // Observers get this same object rather than a snapshot, so they read the fields as
            // they stand when delivery happens.
            startLeftLiveData.postValue(AudioUpdateViewModel.this);
            // Start is only decremented while it is non-zero, so 3 becomes 2 and 0 stays 0.
            if (startTime.get() != 0)
            {
                int start = startTime.get();
                start--;
                startTime.set(start);
            }
        }
    });
    /* 右起始 */
    public BindingCommand startRightClick = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            LogUtil.log("starttime--->", startTime.get());
            startRightLiveData.postValue(AudioUpdateViewModel.this);
            int start = startTime.get();
            // Start stays at least one below end: start 4 with end 6 becomes 5, while start 5 with
            // end 6 stays at 5.
            if (start + 1 < endTime.get())
            {
                start++;
                startTime.set(start);
            }

        }
    });
    /* 左结束 */
    public BindingCommand endLeftClick = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            endLeftLiveData.postValue(AudioUpdateViewModel.this);
            int end = endTime.get();
            // This keeps the same one-step gap from the end side: end 6 with start 4 becomes 5,
            // while end 5 with start 4 stays at 5.
            if (end - 1 > startTime.get())
            {
                end--;
                endTime.set(end);
            }
        }
    });
    /* 右结束 */
    public BindingCommand endRightClick = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            endRightLiveData.postValue(AudioUpdateViewModel.this);
            LogUtil.log("timea--->", maxTime.get());
            int end = endTime.get();
            // End is capped at maxTime: 9 with a max of 10 becomes 10, and 10 stays 10.
            if (end < maxTime.get())
            {
                end++;
                endTime.set(end);
            }
        }
    });
    public BindingRecyclerViewAdapter<MergeItemViewModel> mergeAdapter = new BindingRecyclerViewAdapter<>();
    /**
     * Binds each MergeItemViewModel to the baseViewModel variable of the merge_item layout.
     */
    public ItemBinding<MergeItemViewModel> mergeItemBinding = ItemBinding.of(BR.baseViewModel, R.layout.merge_item);
    //需要合并的音乐List
    public ObservableArrayList<MergeItemViewModel> mergeList = new ObservableArrayList<>();
    public BindingCommand nextClick = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            // Starts or resumes the walk over mergeList from the current postion.
            getMergeListData();
        }
    });
    public MutableLiveData<AudioUpdateViewModel> merageLiveData = new MutableLiveData<>();
    public ObservableField<String> merageStartTime = new ObservableField<>("");
    public ObservableField<String> merageEndTime = new ObservableField<>("");
    /**
     * An index into mergeList that starts at 0 and is advanced by setAgin and by each unchanged
     * item that is skipped.
     */
    public ObservableField<Integer> postion = new ObservableField<>(0);
    public ObservableArrayList<String> musicPathList = new ObservableArrayList<>();
    public ObservableBoolean isMerge = new ObservableBoolean();

    public AudioUpdateViewModel(@NonNull Application application)
    {
        super(application);
    }

    public BindingCommand backClick = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            finish();
        }
    });

    /**
     * 连接混合音乐的数据Map
     */
    public Map<String, MusicInfo> getMap(String data) {
        // Each value is read as text and parsed by Gson into a MusicInfo, and the LinkedHashMap
        // keeps the order that json.keys yields. Only JSONException is caught, in which case null
        // is returned and any entries already read are dropped, while a Gson parse error
        // propagates.
        Map<String, MusicInfo> musicList = null;
        try {
            JSONObject json = new JSONObject(data);//转换成Json对象
            Iterator<String> keyIter = json.keys();

            String key;
            MusicInfo musicInfo = null;
            musicList = new LinkedHashMap<String, MusicInfo>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                String value = json.getString(key);
                //这里可以再将value对象做解析
                Gson gson = new Gson();
                 musicInfo = gson.fromJson(value, MusicInfo.class);
               musicList.put(key, musicInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            musicList = null;
        }
        return musicList;
    }
    //从JSON中获取到需要合并的音乐List
    public void getMergeList() {

        // chosePath must still hold the JSON text at this point, because getMergeListData later
        // overwrites it with a single file path.
        Map<String, MusicInfo> musicList = getMap(chosePath.get());
        if (musicList == null) {
            // On a parse failure mergeList is left untouched.
            return;
        }
        Set<Map.Entry<String, MusicInfo>> set = musicList.entrySet();
        // The map keeps the JSON key order, so mergeList follows the pick order.
        for (Map.Entry<String, MusicInfo> entry : set) {

            // Items are appended without clearing, so a second call adds every entry again.
            mergeList.add(new MergeItemViewModel(this, entry.getValue()));
        }

    }

    /**
     * Steps past the current changed item and resumes the walk; this method does not add that
     * item's path to musicPathList.
     */
    public void setAgin() {
        int i = postion.get();
        i++;
        postion.set(i);
        getMergeListData();
    }

    /**
     * Unchanged items have their path added and are skipped by recursion, and the first changed
     * item stops the walk. For example, with items A, B and C where only B is changed, A's path is
     * added and B is posted with isMerge false. After setAgin, C is added, postion reaches 3 and
     * the final post carries isMerge true.
     */
    private void getMergeListData() {
        int size = mergeList.size();
        if (postion.get() < size) {
            // isMerge is reset on each step so observers can tell a per-item request from the
            // final post.
            isMerge.set(false);
            MergeItemViewModel mergeItemViewModel = mergeList.get(postion.get());
            LogUtil.log("ji---->", mergeItemViewModel.isHasChange.get());
            if (mergeItemViewModel.isHasChange.get()) {
                merageStartTime.set(mergeItemViewModel.startTime.get());
                merageEndTime.set(mergeItemViewModel.endTime.get());
                chosePath.set(mergeItemViewModel.musicInfo.getPath());
                // postValue delivers only the latest value if it is posted again before delivery,
                // but each post carries this same object.
                merageLiveData.postValue(this);

            } else {
                musicPathList.add(mergeItemViewModel.musicInfo.getPath());
                int i = postion.get();
                i++;
                postion.set(i);
                getMergeListData();
            }
        } else {

            isMerge.set(true);
            merageLiveData.postValue(this);

        }
    }

    public ObservableField<String> fileName = new ObservableField<>("");
    /**
     * isPlay starts out true.
     */
    public ObservableBoolean isPlay = new ObservableBoolean(true);
    public ObservableBoolean isPlayFinish = new ObservableBoolean();
    public MutableLiveData<AudioUpdateViewModel> startOrStopLiveData = new MutableLiveData<>();
    public BindingCommand startOrStopClick = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            // Only posts the event; the observer decides whether to start or stop playback.
            startOrStopLiveData.postValue(AudioUpdateViewModel.this);
        }
    });
    public ObservableField<String> filePath = new ObservableField<>("");
    public BindingCommand shareClick = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            // Shares whatever path filePath holds, using the application context.
            AndroidShareUtils.shareAudio(getApplication(), filePath.get());
        }
    });
    public BindingCommand backHome = new BindingCommand(new BindingAction()
    {
        @Override
        public void call()
        {
            // Posts on the "backHome" channel before finishing, so subscribers to that key can
            // react.
            LiveDataBus.get().with("backHome", String.class).postValue("backHome");
            finish();
        }
    });
}
