/*
 * Lists local music folders in a RecyclerView, one layout per row and no ad rows. updateData sorts
 * the given list by name and adopts it. The insert and change methods then edit that same list and
 * report the affected position. Tapping a folder sends it as JSON to MusicsByFolderActivity.
 */
package com.mellelio.creditscore.app.adapters;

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
import com.velsarix.creditscore.app.databinding.ItemLocalFolderBinding;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.offline.foldermusic.MusicsByFolderActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocalFolderAdapter extends RecyclerView.Adapter<LocalFolderAdapter.LocalFolderViewHolder> {

    List<AudioModel.MusicFolder> musicFolders = new ArrayList<>();

    @NonNull
    @Override
    public LocalFolderAdapter.LocalFolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_local_folder, parent, false);
        return new LocalFolderViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull LocalFolderAdapter.LocalFolderViewHolder holder, int position) {
        holder.setModel(position);
    }

    @Override
    public int getItemCount() {
        return musicFolders.size();
    }


    public void updateData(List<AudioModel.MusicFolder> folders) {
        // compareTo is case-sensitive, so uppercase names come first: "Zeta" sorts before "alpha"
        // because 'Z' (90) is below 'a' (97). The caller's list is sorted in place and then kept,
        // so later inserts change that list too.
        Collections.sort(folders, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        musicFolders = folders;
    }


    public void insertData(AudioModel.MusicFolder folderModel) {
        musicFolders.add(folderModel);
        // An appended folder sits at index size - 1, and that is the position reported.
        notifyItemInserted(musicFolders.size() - 1);
    }

    public void insertData(AudioModel.MusicFolder folder, int position) {
        // position may range from 0 to size inclusive. A larger value makes the ArrayList throw.
        musicFolders.add(position, folder);


        notifyItemInserted(position);
    }

    public void changeSpecificItem(AudioModel.MusicFolder folder, int position) {
        // Replaces the folder in place. position must already exist in the list.
        musicFolders.set(position, folder);
        notifyItemChanged(position);
    }


    public List<AudioModel.MusicFolder> getFolderList() {
        // Returns the live list.
        return musicFolders;
    }

    public class LocalFolderViewHolder extends RecyclerView.ViewHolder {


        ItemLocalFolderBinding binding;

        public LocalFolderViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);


        }

        public void setModel(int position) {
            AudioModel.MusicFolder model = musicFolders.get(position);

            binding.setModel(model);

            // The listener captures the model bound here, and a tap sends it as JSON under
            // "folder_data".
            binding.getRoot().setOnClickListener(view -> {
                Context context = binding.getRoot().getContext();
                context.startActivity(new Intent(context, MusicsByFolderActivity.class).putExtra("folder_data", new Gson().toJson(model)));
            });


        }

    }
}
