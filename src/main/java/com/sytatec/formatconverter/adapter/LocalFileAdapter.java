package com.sytatec.formatconverter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.sytatec.formatconverter.model.AudioFile;

import java.util.List;

/**
 * Rows of the file browser: folders (opened, never chosen) and files with their chosen mark. With
 * navigation on, rows 0 and 1 lead to the storage root and to the parent folder.
 */
public class LocalFileAdapter extends LocalAudioAdapter {
    private boolean navigationEnabled;

    public LocalFileAdapter(Context context, List<AudioFile> items, ItemClickListener listener) {
        super(context, items, listener);
    }

    public boolean isNavigationEnabled() {
        return navigationEnabled;
    }

    public void setNavigationEnabled(boolean navigationEnabled) {
        this.navigationEnabled = navigationEnabled;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (navigationEnabled && position < 2) {
            holder.name.setText(position == 0 ? "手机存储" : "返回上一级");
            holder.chose.setVisibility(View.GONE);
        } else if (items.get(position).isDirectory()) {
            holder.name.setText(items.get(position).getName() + "/");
            holder.chose.setVisibility(View.GONE);
        }
    }
}
