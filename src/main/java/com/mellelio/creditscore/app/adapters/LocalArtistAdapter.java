/*
 * Shows local music artists in a RecyclerView, with one native ad row stored as a null entry at
 * index 1 of the shown list. getItemViewType maps that null to type 0, which gets the ad holder,
 * and every artist to type 1. Two lists are kept: artists is what the rows show, and dummyArtists
 * is the arrival order without the slot. The sort methods rebuild or reorder artists around the
 * slot, and updateDataLastAdded restores the arrival order from dummyArtists. The isAdded flag
 * stops a second slot from being inserted. Tapping an artist sends it as JSON to
 * LocalMusicByArtistActivity.
 */
package com.mellelio.creditscore.app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ItemLocalArtistBinding;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.offline.artistmusic.LocalMusicByArtistActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class LocalArtistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The shown list. Positions count the null ad slot at index 1, and getArtistList returns the
     * slot along with the artists.
     */
    List<AudioModel.MusicArtist> artists = new ArrayList<>();
    /**
     * Artists in the order they arrived, with no ad slot. updateDataLastAdded rebuilds the shown
     * list from it.
     */
    List<AudioModel.MusicArtist> dummyArtists = new ArrayList<>();
    /**
     * Records that the ad slot is in place. While it is true, no method here inserts another slot.
     * Only the two name sorts clear it, and they do so right after removing the slot.
     */
    boolean isAdded = false;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType for a null entry. It reuses the ad holder defined in
        // VideoVideoAdapter.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_native, parent, false);
            return new VideoVideoAdapter.VideoAdsViewHolder(view);
        }
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_local_artist, parent, false);
        return new LocalArtistViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows fail this check and are left as they were inflated.
        if (holder instanceof LocalArtistViewHolder) {
            ((LocalArtistViewHolder) holder).setModel(position);
        }
    }

    @Override
    public int getItemCount() {
        return artists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // null entries are native ad slots
        if (artists.get(position) == null) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * The passed list is kept as artists. dummyArtists is a copy, so sorts and the ad slot added
     * below leave the arrival order alone.
     */
    public void updateData(List<AudioModel.MusicArtist> artists) {
        this.artists = artists;
        dummyArtists = new ArrayList<>(artists);

        // add(1, null) needs at least one item, which size > 0 ensures. With a single artist, the
        // slot becomes the last row. Because artists is the caller's list, the slot is inserted
        // into that list. A second call while isAdded is true adds no slot.
        if (artists.size() > 0 && !isAdded) {
            isAdded = true;
            this.artists.add(1, null);
        }

        notifyDataSetChanged();
    }

    /**
     * If this append creates the ad slot, the list has one artist at index 0, reported first, and
     * the slot at index 1, which is the position reported below.
     */
    public void insertData(AudioModel.MusicArtist artist) {
        artists.add(artist);
        dummyArtists.add(artist);
        if (artists.size() > 0 && !isAdded) {
            isAdded = true;
            notifyItemInserted(0);
            artists.add(1, null);
        }
        notifyItemInserted(artists.size() - 1);
    }

    public void insertData(AudioModel.MusicArtist artist, int position) {
        // position indexes artists with the ad slot counted, while dummyArtists simply gets the
        // artist appended at its end.
        artists.add(position, artist);
        dummyArtists.add(artist);
        if (artists.size() > 0 && !isAdded) {
            isAdded = true;
            // The list was empty, so both rows are new: one is reported here, one below.
            notifyItemInserted(position);
            artists.add(1, null);
        }

        notifyItemInserted(position);
    }

    /**
     * Names compare ignoring case, so "abba" sorts before "Beatles". The null ad slot is taken out
     * for the sort and put back at index 1 below.
     */
    public void updateDataAToZ() {
        // remove(null) drops only the first null and returns true only if a slot was there.
        // Clearing isAdded lets the block below put the slot back at index 1.
        if (artists.remove(null)) {
            isAdded = false;
        }
        Collections.sort(artists, new Comparator<AudioModel.MusicArtist>() {
            @Override
            public int compare(AudioModel.MusicArtist o1, AudioModel.MusicArtist o2) {
                if (o1 != null && o2 != null) {
                    return o1.getName().compareToIgnoreCase(o2.getName());
                }
                return 0;
            }
        });

        if (artists.size() > 0 && !isAdded) {
            isAdded = true;
            this.artists.add(1, null);
        }

        notifyDataSetChanged();
    }

    public void updateDataZToA() {
        if (artists.remove(null)) {
            isAdded = false;
        }
        Collections.sort(artists, new Comparator<AudioModel.MusicArtist>() {
            @Override
            public int compare(AudioModel.MusicArtist o1, AudioModel.MusicArtist o2) {
                if (o1 != null && o2 != null) {
                    // The arguments are swapped to reverse the order, so "Beatles" now sorts
                    // before "abba".
                    return o2.getName().compareToIgnoreCase(o1.getName());
                }
                return 0;
            }
        });
        if (artists.size() > 0 && !isAdded) {
            isAdded = true;
            this.artists.add(1, null);
        }

        notifyDataSetChanged();
    }

    public void updateDataLastAdded() {
        // A fresh list is copied from dummyArtists, so later sorts leave dummyArtists unchanged.
        // The slot is added only if isAdded is false at this point.
        artists = new ArrayList<>();
        artists.addAll(dummyArtists);

        if (artists.size() > 0 && !isAdded) {
            isAdded = true;
            this.artists.add(1, null);
        }

        notifyDataSetChanged();
    }


    public void updateDataByArtist() {
        // Only redraws the rows. The order of the list is not changed.
        notifyDataSetChanged();
    }

    public void changeSpecificItem(AudioModel.MusicArtist artist, int position) {
        // position counts the ad slot, so any artist after index 1 sits one index higher than in
        // dummyArtists.
        artists.set(position, artist);
        notifyItemChanged(position);
    }

    /**
     * Returns the live list, ad slot included.
     */
    public List<AudioModel.MusicArtist> getArtistList() {
        return artists;
    }

    public void updateProfileImage(HashMap<String, String> data) {

        for (int i = 0; i < artists.size(); i++) {
            // Keys are artist names. The null slot is skipped, and an artist with no key keeps its
            // current image.
            if (artists.get(i) != null && data.containsKey(artists.get(i).getName())) {
                // The stored string is parsed into a Uri and set on the model object itself.
                // dummyArtists holds the same object references, so it sees the change too.
                artists.get(i).setImageUri(Uri.parse(data.get(artists.get(i).getName())));
            }
        }

        notifyDataSetChanged();
    }

    public class LocalArtistViewHolder extends RecyclerView.ViewHolder {


        ItemLocalArtistBinding binding;

        public LocalArtistViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);


        }

        @SuppressLint("ClickableViewAccessibility")
        public void setModel(int position) {
            // Only called for non-null rows, because of the instanceof check in onBindViewHolder.
            AudioModel.MusicArtist model = artists.get(position);

            binding.setModel(model);

            // The listener captures the model bound here, and a tap sends it as JSON under
            // "artist_data".
            binding.getRoot().setOnClickListener(view -> {
                Context context = binding.getRoot().getContext();
                context.startActivity(new Intent(context, LocalMusicByArtistActivity.class).putExtra("artist_data", new Gson().toJson(model)));
            });


        }
    }
}
