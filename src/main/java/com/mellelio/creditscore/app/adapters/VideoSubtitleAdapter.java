/*
 * Shows the player's text track groups as a tappable list, marking the selected one and passing a
 * tapped group's TrackGroup to OnVideoTracksChangesClick. updateData must run before the list is
 * laid out, since trackGroupArray starts null and getItemCount reads its size. The highlight comes
 * from each group's own isSelected flag at bind time, while selectedPosition only tracks which
 * rows to redraw on a tap.
 */
package com.mellelio.creditscore.app.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.media3.common.C;
import androidx.media3.common.Tracks;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ItemVideoTracksBinding;
import com.mellelio.creditscore.app.player.CallBack;

import java.util.ArrayList;

/**
 * Lists the text track groups whose first format has a language set, and reports the tapped group
 * to the callback.
 */
public class VideoSubtitleAdapter extends RecyclerView.Adapter<VideoSubtitleAdapter.VideoTrackViewHolder> {
    /**
     * Index of the last tapped row, starting at 0; it picks rows to refresh and does not decide
     * the highlight.
     */
    int selectedPosition = 0;
    /**
     * Null until updateData runs.
     */
    ArrayList<Tracks.Group> trackGroupArray;
    /**
     * Must be set before any row is tapped, since the click handler calls it without a null check.
     */
    CallBack.OnVideoTracksChangesClick onVideoTracksChangesClick;

    public void setOnVideoTracksChangesClick(CallBack.OnVideoTracksChangesClick onVideoTracksChangesClick) {
        this.onVideoTracksChangesClick = onVideoTracksChangesClick;
    }

    @NonNull
    @Override
    public VideoTrackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_tracks, parent, false);
        return new VideoTrackViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoTrackViewHolder holder, int position) {
        holder.setModel(position);
    }

    @Override
    public int getItemCount() {
        return trackGroupArray.size();
    }

    /**
     * Rebuilds the list, notifying each insertion at its new index. Only format 0 of each text group
     * is checked, and groups without a language are left out.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateData(ImmutableList<Tracks.Group> groups) {
        trackGroupArray = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getType() == C.TRACK_TYPE_TEXT && groups.get(i).getMediaTrackGroup().getFormat(0).language != null) {
                trackGroupArray.add(groups.get(i));
                // size() - 1 is the index just added; for the third group kept this is 2.
                notifyItemInserted(trackGroupArray.size() - 1);
            }
        }
    }

    public class VideoTrackViewHolder extends RecyclerView.ViewHolder {

        ItemVideoTracksBinding binding;

        public VideoTrackViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @SuppressLint("NotifyDataSetChanged")
        public void setModel(int position) {
            // Read by position on every bind, so the row shows whatever group now sits at that
            // index.
            Tracks.Group trackGroup = trackGroupArray.get(position);
            // The tick follows the player's own selection state for the group, not
            // selectedPosition.
            if (trackGroup.isSelected()) {
                binding.tvLang.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.app_color));
                binding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                binding.tvLang.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                binding.ivSelect.setVisibility(View.GONE);
            }
            // Uses the first format's label when it is non-null and non-empty; a null or "" label
            // falls back to the en string resource.
            if (trackGroup.getMediaTrackGroup().getFormat(0).label != null && !trackGroup.getMediaTrackGroup().getFormat(0).label.isEmpty()) {
                binding.tvLang.setText(trackGroup.getMediaTrackGroup().getFormat(0).label);
            } else {
                binding.tvLang.setText(R.string.en);
            }
            binding.getRoot().setOnClickListener(view -> {
                // The old row is refreshed before selectedPosition moves and the new one after, so
                // both rows rebind; their look still comes from isSelected.
                notifyItemChanged(selectedPosition);
                selectedPosition = position;
                notifyItemChanged(selectedPosition);
                // Passes the underlying TrackGroup, not the Tracks.Group wrapper, to the listener.
                onVideoTracksChangesClick.onClick(trackGroup.getMediaTrackGroup());
            });
        }
    }
}
