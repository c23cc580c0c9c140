/*
 * Backs a conversion settings screen whose labels start at fixed defaults (640x480, 25, a bit-rate
 * text, MP4) and are never changed inside this class. Each clickable setting, and the start
 * button, posts the view model itself to its own LiveData, so an observer can read and write these
 * fields. getFeaturesData fills featuresList with one FeaturesItemViewModel per title from a video
 * or an audio string array, and featuresItem binds each row into featuresAdapter. seeVideo
 * forwards a FeaturesModel to seeVideoLiveData.
 */
package com.sytatec.formatconverter.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.model.FeaturesModel;
import com.sytatec.formatconverter.viewmodel.itemviewmodel.FeaturesItemViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class VideoUpdateViewModel extends BaseViewModel {

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Resolution label; updates have to come from outside through this public field.
     */
    public ObservableField<String> resolutionString = new ObservableField<>("640x480");
    public MutableLiveData<VideoUpdateViewModel> resolutionLiveData = new MutableLiveData<>();
    public BindingCommand resolutionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posting the instance rather than a value gives the observer every field at once.
            // postValue queues delivery on the main thread, and several posts before that delivery
            // collapse into one.
            resolutionLiveData.postValue(VideoUpdateViewModel.this);
        }
    });
    public ObservableField<String> frameRateString = new ObservableField<>("25");
    public MutableLiveData<VideoUpdateViewModel> videoFrameRatLiveData = new MutableLiveData<>();
    public BindingCommand videoFrameRatClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            videoFrameRatLiveData.postValue(VideoUpdateViewModel.this);
        }
    });

    /**
     * The default holds units and a quality note, so this field is display text and not a bare
     * number.
     */
    public ObservableField<String> codeRateString = new ObservableField<>("1000kb/s(高清)");
    public MutableLiveData<VideoUpdateViewModel> codeRateLiveData = new MutableLiveData<>();
    public BindingCommand codeRateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            codeRateLiveData.postValue(VideoUpdateViewModel.this);
        }
    });
    public ObservableField<String> formatString = new ObservableField<>("MP4");
    public MutableLiveData<VideoUpdateViewModel> formatConversionLiveData = new MutableLiveData<>();
    public BindingCommand formatConversionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            formatConversionLiveData.postValue(VideoUpdateViewModel.this);
        }
    });

    /**
     * Start carries no settings of its own; the observer reads the current label fields from the
     * posted instance.
     */
    public MutableLiveData<VideoUpdateViewModel> startLiveData = new MutableLiveData<>();
    public BindingCommand startClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startLiveData.postValue(VideoUpdateViewModel.this);
        }
    });
    public BindingRecyclerViewAdapter<FeaturesItemViewModel> featuresAdapter = new BindingRecyclerViewAdapter<>();
    /**
     * Each row view model is bound to the layout variable BR.baseViewModel in features_item.
     */
    public ItemBinding<FeaturesItemViewModel> featuresItem = ItemBinding.of(BR.baseViewModel, R.layout.features_item);
    /**
     * Adding to this observable list notifies the bound adapter, so new rows appear without a
     * manual refresh.
     */
    public ObservableArrayList<FeaturesItemViewModel> featuresList = new ObservableArrayList<>();
    public ObservableField<String> fileSizeString = new ObservableField<>("");
    public ObservableField<String> compressionFileSting = new ObservableField<>("");
    public ObservableField<String> nowFormat = new ObservableField<>("");

    public VideoUpdateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Type 0 selects the video titles and any other value selects the audio titles. Entries are
     * appended rather than replacing the list, so calling this twice shows every title twice. With
     * three titles, the rows get positions 0, 1 and 2, all tagged with the same type.
     */
    public void getFeaturesData(int type) {
        String[] features;
        if (type == 0) {
            features = getApplication().getResources().getStringArray(R.array.video_features_title);
        } else {
            features = getApplication().getResources().getStringArray(R.array.music_features_title);
        }

        for (int i = 0; i < features.length; i++) {
            FeaturesModel featuresModel = new FeaturesModel();
            featuresModel.setName(features[i]);
            featuresModel.setType(type);
            // The position is the array index, so a row's identity depends on the order of the
            // resource array.
            featuresModel.setPostion(i);
            featuresList.add(new FeaturesItemViewModel(this, featuresModel));
        }
    }


    public MutableLiveData<FeaturesModel> seeVideoLiveData = new MutableLiveData<>();

    /**
     * postValue lets this be called from any thread; observers receive the model on the main
     * thread.
     */
    public void seeVideo(FeaturesModel featuresModel){
        seeVideoLiveData.postValue(featuresModel);
    }
}
