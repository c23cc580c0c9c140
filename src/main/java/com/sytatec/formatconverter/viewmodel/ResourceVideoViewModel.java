/*
 * Holds the state of a video list page: the rows, whether any exist, the chosen row's position and
 * path, and the commands bound to its buttons. Rows are bound to video_list_item through the
 * baseViewModel variable, and the adapter is given this view model. A choice is applied through
 * setType, which redraws the list. The add and music commands then read choseVideoPath and hand it
 * to the screen through addLiveData and musicLiveData, while back closes the screen through
 * finish.
 */
package com.sytatec.formatconverter.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.adapter.VideoListAdapter;
import com.sytatec.formatconverter.viewmodel.itemviewmodel.VideoListItemViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.util.ToastUtil;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * View model of the video list: the device's videos and the chosen one. The add and music buttons
 * post the chosen path for the screen to hand on.
 */
public class ResourceVideoViewModel extends BaseViewModel {
    /**
     * Gates addClick: while false, add posts nothing and only shows a toast.
     */
    public ObservableBoolean isHasChose = new ObservableBoolean();
    public ObservableField<String> choseVideoPath = new ObservableField<>("");
    /** Position of the chosen row. */
    public int type = -1;
    public ObservableField<String> titleName = new ObservableField<>("");
    public ObservableBoolean isEmpty = new ObservableBoolean();
    public ObservableArrayList<VideoListItemViewModel> videoList = new ObservableArrayList<>();
    public VideoListAdapter videoAdapter = new VideoListAdapter(this);
    public ItemBinding<VideoListItemViewModel> videoListItemBinding = ItemBinding.of(BR.baseViewModel, R.layout.video_list_item);
    public MutableLiveData<String> addLiveData = new MutableLiveData<>();
    public MutableLiveData<String> musicLiveData = new MutableLiveData<>();

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand addClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isHasChose.get()) {
                // setValue must run on the main thread, which is where binding clicks arrive;
                // observers receive the path exactly as stored.
                addLiveData.setValue(choseVideoPath.get());
            } else {
                ToastUtil.show("请先选择视频");
            }
        }
    });
    /** The music button is enabled only once a video is chosen. */
    public BindingCommand getMusicFromViedeoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Unlike addClick this checks nothing, so with no choice made it posts the initial
            // empty path.
            musicLiveData.setValue(choseVideoPath.get());
        }
    });

    public ResourceVideoViewModel(@NonNull Application application) {
        super(application);
    }

    public void setType(int type) {
        this.type = type;
        // Rebinds every row after storing the position, so rows bound earlier pick up the new
        // value.
        videoAdapter.notifyDataSetChanged();
    }
}
