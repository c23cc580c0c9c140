/*
 * One row in VideoUpdateViewModel's feature list that keeps the FeaturesModel it was built with
 * and opens the route /shimu/FeaturesActivity with it on click.
 */
package com.sytatec.formatconverter.viewmodel.itemviewmodel;

import android.support.annotation.NonNull;

import com.sytatec.formatconverter.model.FeaturesModel;
import com.sytatec.formatconverter.util.RouterUtil;
import com.sytatec.formatconverter.viewmodel.VideoUpdateViewModel;
import com.zalrotia.adcommon.base.ItemViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;

public class FeaturesItemViewModel extends ItemViewModel<VideoUpdateViewModel> {

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // featuresModel is read when the click happens, not when the command is created during
            // field setup. By then the constructor has assigned it.
            RouterUtil.navigate("/shimu/FeaturesActivity","featuresModel",featuresModel);
        }
    });

    public FeaturesModel featuresModel;
    public FeaturesItemViewModel(@NonNull VideoUpdateViewModel viewModel,FeaturesModel featuresModel) {
        super(viewModel);
        this.featuresModel = featuresModel;
    }
}
