/*
 * One entry in ResourceVideoViewModel's list. A click selects it on the parent when its file still
 * exists; otherwise it shows a toast saying the file is damaged.
 */
package com.sytatec.formatconverter.viewmodel.itemviewmodel;

import android.support.annotation.NonNull;

import com.sytatec.formatconverter.model.MusicInfo;
import com.sytatec.formatconverter.util.FileUtils;
import com.sytatec.formatconverter.viewmodel.ResourceVideoViewModel;
import com.zalrotia.adcommon.base.ItemViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.util.ToastUtil;

public class VideoListItemViewModel extends ItemViewModel<ResourceVideoViewModel> {
    public MusicInfo song;

    public VideoListItemViewModel(@NonNull ResourceVideoViewModel viewModel, MusicInfo song) {
        super(viewModel);
        this.song = song;
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Existence is checked at click time, so a file deleted after the list was built is
            // caught here.
            if (FileUtils.isFileExists(song.getPath())){
                // The item's position becomes the parent's type. The chosen flag and the path are
                // then set on the parent.
                viewModel.setType(song.getPostion());
                viewModel.isHasChose.set(true);
                viewModel.choseVideoPath.set(song.getPath());
            }else {
                ToastUtil.show("文件已损坏");
            }
        }
    });
}
