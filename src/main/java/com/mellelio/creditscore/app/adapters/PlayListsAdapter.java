/*
 * Shows playlists in a RecyclerView in one of two row layouts and lets the user filter them by
 * name. The two-argument updateData switches the adapter to the small checkbox row for a given
 * AudioModel, where toggling a checkbox calls SessionManager with that row's playlist and audio;
 * the one-argument form leaves the current layout as it is. The full list is kept in
 * playDummyLists and searchData rebuilds playLists from it, so getItemCount and every bind read
 * the filtered list. Tapping a large row opens MusicsByPlayListActivity with the playlist as JSON,
 * and a long press goes to onPlayListItemClick.
 */
package com.mellelio.creditscore.app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ItemPlayListBinding;
import com.velsarix.creditscore.app.databinding.ItemPlayListSmallBinding;
import com.mellelio.creditscore.app.ads.SessionManager;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.modal.offline.PlayList;
import com.mellelio.creditscore.app.offline.playlist.MusicsByPlayListActivity;
import com.mellelio.creditscore.app.player.CallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlayListsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows currently shown; after a non-empty search this is a new list holding only the matches.
     */
    List<PlayList> playLists = new ArrayList<>();
    /**
     * Unfiltered source for searchData; updateData points both fields at the very list passed in,
     * so neither field is a copy of it.
     */
    List<PlayList> playDummyLists = new ArrayList<>();
    /**
     * Optional; long presses on large rows are ignored while it is null.
     */
    public CallBack.OnPlayListItemClick onPlayListItemClick;
    AudioModel audioModel;
    /**
     * Row layout selector: 1 inflates item_play_list, any other value item_play_list_small. Only
     * the two-argument updateData changes it, and nothing here sets it back to 1.
     */
    private int type = 1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The choice uses the adapter-wide type, not viewType, so every row created while type
        // holds one value gets the same layout.
        if (type == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_play_list, parent, false);
            return new PlayListsViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_play_list_small, parent, false);
        return new SmallPlayListsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PlayListsViewHolder) {
            PlayListsViewHolder h = (PlayListsViewHolder) holder;
            h.setModel(position);
        }
        if (holder instanceof SmallPlayListsViewHolder) {
            SmallPlayListsViewHolder h = (SmallPlayListsViewHolder) holder;
            h.setModel(position);
        }
    }

    @Override
    public int getItemCount() {
        return playLists.size();
    }

    public void updateData(List<PlayList> playLists) {
        this.playLists = playLists;
        this.playDummyLists = playLists;
        notifyDataSetChanged();
    }

    /**
     * Stores the audio the checkbox rows read and sets type to 2 before notifying, so the rows
     * built afterwards use the small layout.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<PlayList> playLists, AudioModel audioModel) {
        this.audioModel = audioModel;
        this.playLists = playLists;
        this.playDummyLists = playLists;
        this.type = 2;
        notifyDataSetChanged();
    }

    /**
     * Matches by substring after lowercasing both sides with Locale.ROOT, so "rock" matches a
     * playlist named "Soft Rock". name must be non-null, and an empty query restores the full
     * list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void searchData(String name) {
        this.playLists = new ArrayList<>();
        if (name.isEmpty()) {
            // Reassigns the reference to the full list, dropping the new empty list made just
            // above.
            playLists = playDummyLists;
            notifyDataSetChanged();
        } else {
            for (int i = 0; i < playDummyLists.size(); i++) {
                PlayList playList = playDummyLists.get(i);
                if (playList.getName().toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) {
                    playLists.add(playList);
                }
            }
        }
        notifyDataSetChanged();
    }

    public class PlayListsViewHolder extends RecyclerView.ViewHolder {

        ItemPlayListBinding binding;

        public PlayListsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * The playlist is captured at bind time, so both click handlers act on the row's data as
         * it was when bound.
         */
        public void setModel(int position) {
            PlayList playList = playLists.get(position);
            binding.getRoot().setOnClickListener(view -> {
                Context context = binding.getRoot().getContext();
                // The whole PlayList goes as Gson JSON under "playlist_data"; the receiving
                // activity must read that same key.
                context.startActivity(new Intent(context, MusicsByPlayListActivity.class)
                        .putExtra("playlist_data", new Gson().toJson(playList)));
            });
            binding.getRoot().setOnLongClickListener(view -> {
                if (onPlayListItemClick != null) {
                    onPlayListItemClick.onLongClick(playList);
                }
                // Returning true consumes the long press, so the plain click listener does not
                // also fire.
                return true;
            });
            // Hands the playlist to the data-bound layout, which fills the row's views from it.
            binding.setModel(playList);
        }
    }

    public class SmallPlayListsViewHolder extends RecyclerView.ViewHolder {

        ItemPlayListSmallBinding binding;

        public SmallPlayListsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setModel(int position) {
            PlayList playList = playLists.get(position);
            // Membership is read from SessionManager on every bind, and each toggle writes through
            // to it immediately. The old listener is cleared first, so setting the checked state of
            // a recycled row does not edit the playlist it showed before.
            SessionManager session = new SessionManager(binding.getRoot().getContext());
            binding.checkbox.setOnCheckedChangeListener(null);
            binding.checkbox.setChecked(session.isSongAdded(playList, audioModel));
            binding.checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    session.createOrUpdatePlayList(playList, audioModel);
                } else {
                    session.removeMusicFromPlayList(playList, audioModel);
                }
            });
            binding.setModel(playList);
        }
    }
}
