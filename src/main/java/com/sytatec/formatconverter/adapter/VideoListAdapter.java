/*
 * Binds each video row through the library's item binding, then sets its select icon. The row
 * whose song position equals the view model's type gets the cover icon, and every other row gets
 * the plain one.
 */
package com.sytatec.formatconverter.adapter;

import android.databinding.ViewDataBinding;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.databinding.VideoListItemBinding;
import com.sytatec.formatconverter.viewmodel.ResourceVideoViewModel;
import com.sytatec.formatconverter.viewmodel.itemviewmodel.VideoListItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Rows of the video list; the row at the view model's chosen position is marked.
 */
public class VideoListAdapter extends BindingRecyclerViewAdapter<VideoListItemViewModel> {
    private final ResourceVideoViewModel viewModel;

    public VideoListAdapter(ResourceVideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, VideoListItemViewModel item) {
        // The icon is set after the superclass binds the row's variables, and on every bind, so a
        // recycled row never keeps a previous row's mark.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        ((VideoListItemBinding) binding).chooseIv.setImageResource(item.song.getPostion() == viewModel.type
                ? R.drawable.select_icon_cover : R.drawable.select_icon);
    }
}
