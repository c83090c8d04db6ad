/*
 * Lists music albums in a RecyclerView and, on a tap, opens the album's track screen with a
 * shared-element transition on its thumbnail. The displayed list can be sorted in place A–Z, Z–A
 * or by artist, while dummyAlbums keeps arrival order so that updateDataLastAdded can restore it.
 * The activity field must be set before any row is tapped, because the click handler uses it for
 * both the Intent and the transition.
 */
package com.mellelio.creditscore.app.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ItemLocalAlbumBinding;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.offline.albummusic.MusicsByAlbumActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LocalAlbumAdapter extends RecyclerView.Adapter<LocalAlbumAdapter.LocalAlbumViewHolder> {
    /**
     * The displayed list. updateData keeps the caller's list object, and the sort methods reorder
     * it in place.
     */
    List<AudioModel.MusicAlbum> albums = new ArrayList<>();
    /**
     * Host activity used to start the album screen; callers set it directly.
     */
    public Activity activity;
    /**
     * Albums in the order they arrived, left untouched by sorting.
     */
    List<AudioModel.MusicAlbum> dummyAlbums = new ArrayList<>();

    @NonNull
    @Override
    public LocalAlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_album, parent, false);
        return new LocalAlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocalAlbumViewHolder holder, int position) {
        holder.setModel(position);
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    public void updateData(List<AudioModel.MusicAlbum> data) {
        this.albums = data;
        // separate copy keeps the original order for updateDataLastAdded
        dummyAlbums = new ArrayList<>(data);
        notifyDataSetChanged();
    }
    public void insertData(AudioModel.MusicAlbum data) {
        this.albums.add(data);
        dummyAlbums.add(data);
        notifyItemInserted(albums.size()-1);
    }
    /**
     * Inserts at position in the displayed list but appends to dummyAlbums, so in arrival order
     * this album counts as the newest.
     */
    public void insertData(AudioModel.MusicAlbum data,int position) {
        this.albums.add(position,data);
        dummyAlbums.add(data);
        notifyItemInserted(position);
    }
    /**
     * Sorts by name, ignoring case. Collections.sort is stable, so albums with equal names keep
     * their current relative order.
     */
    public void updateDataAToZ() {
        Collections.sort(albums, new Comparator<AudioModel.MusicAlbum>() {
            @Override
            public int compare(AudioModel.MusicAlbum o1, AudioModel.MusicAlbum o2) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });
        notifyDataSetChanged();
    }
    /**
     * The operands are swapped to get the same name comparison in descending order.
     */
    public void updateDataZToA() {
        Collections.sort(albums, new Comparator<AudioModel.MusicAlbum>() {
            @Override
            public int compare(AudioModel.MusicAlbum o1, AudioModel.MusicAlbum o2) {
                return o2.getName().compareToIgnoreCase(o1.getName());
            }
        });
        notifyDataSetChanged();
    }
    /**
     * Rebuilds albums as a new copy of dummyAlbums, so later in-place sorts cannot disturb the
     * stored order.
     */
    public void updateDataLastAdded() {
        albums = new ArrayList<>();
        albums.addAll(dummyAlbums);
        notifyDataSetChanged();
    }
    public void updateDataByArtist() {
        // Sorts by artist, ignoring case, and stays stable for albums by the same artist.
        Collections.sort(albums, (o1, o2) -> o1.getArtist().compareToIgnoreCase(o2.getArtist()));
        notifyDataSetChanged();
    }
    public List<AudioModel.MusicAlbum> getAlbumList(){
        return albums;
    }
    /**
     * Replaces the album in the displayed list only; dummyAlbums still holds the previous object.
     */
    public void changeSpecificItem(AudioModel.MusicAlbum album, int position){
        albums.set(position,album);
        notifyItemChanged(position);
    }

    public class LocalAlbumViewHolder extends RecyclerView.ViewHolder {
        ItemLocalAlbumBinding binding;

        public LocalAlbumViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setModel(int position) {
            AudioModel.MusicAlbum model = albums.get(position);

            binding.getRoot().setOnClickListener(v -> {
                // The transition name is built from the album id, so each row's thumbnail gets a
                // distinct name.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                        binding.ivThumb, "music_image" + model.getId());
                Intent intent = new Intent(activity, MusicsByAlbumActivity.class);
                // The album is passed to the next screen as Gson JSON in the "album_data" extra.
                activity.startActivity(intent.putExtra("album_data", new Gson().toJson(model)), options.toBundle());
            });
            // The rest of the row's content comes from the layout's data binding to this model.
            binding.setModel(model);
        }
    }
}
