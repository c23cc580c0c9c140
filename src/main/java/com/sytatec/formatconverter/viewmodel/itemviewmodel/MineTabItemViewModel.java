/*
 * Represents one file row in FeaturesViewModel's list and shows the file's name. The feature
 * button passes the row itself to showFetureDialog. A row click opens a viewer route chosen from
 * the file kind, with the file path passed under the key chosePath.
 */
package com.sytatec.formatconverter.viewmodel.itemviewmodel;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.sytatec.formatconverter.model.FileModel;
import com.sytatec.formatconverter.util.ActivityUtil;
import com.sytatec.formatconverter.viewmodel.FeaturesViewModel;
import com.zalrotia.adcommon.base.ItemViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;

public class MineTabItemViewModel extends ItemViewModel<FeaturesViewModel> {

    public ObservableField<String> name = new ObservableField<>("");
    public FileModel fileModel;

    public BindingCommand featrueClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.showFetureDialog(MineTabItemViewModel.this);
        }
    });

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Picture is checked first and video second. Any file that is neither opens the
            // audition screen.
            if (fileModel.isPic()){
                ActivityUtil.start("/shimu/PicActivity","chosePath",fileModel.getPath());
            }else if (fileModel.isVideo()){
                ActivityUtil.start("/shimu/NewVideoPlayActivity","chosePath",fileModel.getPath());
            }else {
                ActivityUtil.start("/shimu/AuditionActivity","chosePath",fileModel.getPath());
            }
        }
    });

    public MineTabItemViewModel(@NonNull FeaturesViewModel viewModel,FileModel fileModel) {
        super(viewModel);
        this.fileModel = fileModel;
        // The name is copied once, so later changes to fileModel do not reach the label.
        name.set(fileModel.getName());
    }

}
