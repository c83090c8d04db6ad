/*
 * Lists video folder paths with a native ad slot after the first folder, showing each folder's
 * name and video count and opening VideoFolderActivity on tap. updateFolders copies the paths and
 * inserts a null at index 1; getItemViewType maps that null to type 0, which onCreateViewHolder
 * builds as VideoVideoAdapter.VideoAdsViewHolder. Counts come from the static
 * MainActivity.finalVideosList, so that list must be filled before rows bind.
 */
package com.mellelio.creditscore.app.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ItemVideoFolderBinding;
import com.mellelio.creditscore.app.activity.MainActivity;
import com.mellelio.creditscore.app.activity.VideoFolderActivity;
import com.mellelio.creditscore.app.modal.VideoFiles;

import java.util.ArrayList;
import java.util.List;

public class VideoFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Folder paths plus the null ad marker; refilled only by updateFolders.
     */
    List<String> folderList = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // Reuses the ad holder declared in VideoVideoAdapter; onBindViewHolder leaves it
            // unbound.
            return new VideoVideoAdapter.VideoAdsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_native, parent, false));
        }

        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder h = (ItemHolder) holder;
            h.setItems(position);
        }
    }

    @Override
    public int getItemCount() {
        return folderList.size();
    }

    /**
     * Copies the folders into the adapter's own list, so the inserted null does not touch the
     * caller's list. With one folder the result is [folder, null], putting the ad last; with none,
     * nothing is inserted.
     */
    public void updateFolders(List<String> folders) {
        this.folderList.clear();
        this.folderList.addAll(folders);
        // a null entry at position 1 marks the native ad slot
        if (folderList.size() > 0)
            folderList.add(1, null);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (folderList.get(position) == null) {
            return 0;
        }
        return 1;
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        ItemVideoFolderBinding binding;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void setItems(int position) {
            String path = folderList.get(position);
            // The name is the text after the last slash, so "/sd/Movies" gives "Movies"; a path
            // with no slash is used whole because lastIndexOf returns -1.
            final String folderName = (path.substring(path.lastIndexOf("/") + 1));
            binding.tvName.setText(folderName);
            int mediaTotal = getTotalItems(folderName);

            // The count is shown as, for example, "3 Videos".
            binding.tvCount.setText(mediaTotal + " Videos");
            binding.getRoot().setOnClickListener(view -> {
                Intent intent = new Intent(itemView.getContext(), VideoFolderActivity.class);
                // Only the short folder name is passed under "foldername"; the full path is not
                // sent.
                intent.putExtra("foldername", folderName);
                itemView.getContext().startActivity(intent);
            });
        }

        /**
         * Counts entries in MainActivity.finalVideosList whose parent directory is named
         * folderName, skipping null ad slots. "/sd/Movies/a.mp4" gives "/sd/Movies", which counts
         * for "Movies" but not for "ies". Runs over the whole list on every bind.
         */
        public int getTotalItems(String folderName) {
            int mediaTotal = 0;
            for (VideoFiles videoFiles : MainActivity.finalVideosList) {
                if (videoFiles != null) {
                    String path = videoFiles.getPath().substring(0, videoFiles.getPath().lastIndexOf("/"));
                    if (path.endsWith("/" + folderName))
                        mediaTotal++;
                }
            }
            return mediaTotal;
        }
    }
}
