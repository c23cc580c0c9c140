/*
 * Shows a list of AudioFile rows, each with its name and a chosen or unchosen icon, and forwards
 * taps as a position to the ItemClickListener given at construction. The list is held by
 * reference, not copied, so the caller changes it and then notifies the adapter. A subclass reads
 * the same list through items.
 */
package com.sytatec.formatconverter.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.model.AudioFile;

import java.util.List;

/**
 * Rows of the audio picker: a file's name and its chosen mark; a tap reports the row's position.
 */
public class LocalAudioAdapter extends RecyclerView.Adapter<LocalAudioAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports 0 rows.
     */
    protected final List<AudioFile> items;
    private final Context context;
    private final ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public LocalAudioAdapter(Context context, List<AudioFile> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.local_audio_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        AudioFile file = items.get(position);
        holder.name.setText(file.getName());
        // Reset to visible on every bind because a recycled holder may come from a subclass that
        // hid the mark.
        holder.chose.setVisibility(View.VISIBLE);
        holder.chose.setImageResource(file.isHasChose() ? R.drawable.xuanzhong22_icon : R.drawable.xuanzhong3_icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind, so it stays right
                // after rows move.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView chose;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            chose = itemView.findViewById(R.id.chose);
        }
    }
}
