/*
 * Shows a list of downloads in a RecyclerView and lets the user pause, resume, rename, delete,
 * share, play and multi-select them. The host fills the list through updateData, then pushes live
 * changes by download id through updateProgress and updateStatus. Those two methods patch the
 * model in the shared downloads list and, when the row is on screen, rewrite its bound views in
 * place instead of rebinding the whole row. Row actions go to the DownloadService given by
 * setDownloadService, to SessionManager for stored records, and to the file system. Selected ids
 * are kept in selectedDownloads and reported to the DownloadClickListener.
 */
package com.mellelio.creditscore.app.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.liulishuo.filedownloader.FileDownloader;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.DialogDownloadRenameBinding;
import com.velsarix.creditscore.app.databinding.ItemDownloadsBinding;
import com.mellelio.creditscore.app.activity.DownloadActivity;
import com.mellelio.creditscore.app.activity.DownloadService;
import com.mellelio.creditscore.app.activity.VideoPlayerActivity;
import com.mellelio.creditscore.app.ads.Const;
import com.mellelio.creditscore.app.ads.SessionManager;
import com.mellelio.creditscore.app.modal.MyDownload;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder> {

    /**
     * Backing list for all rows. updateData keeps the caller's list object itself, so removals
     * made here also change that list.
     */
    List<MyDownload> downloads = new ArrayList<>();
    /**
     * Ids of selected rows, stored as strings. While this list is non-empty, the adapter is in
     * selection mode and a tap toggles a row instead of playing it.
     */
    List<String> selectedDownloads = new ArrayList<>();

    /**
     * This is null until setDownloadService is called. While it is null, the pause/resume button
     * does nothing.
     */
    private DownloadService downloadService;

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_downloads, null, false);
        return new DownloadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        // Every listener set in setModel captures this position and the model found at it.
        holder.setModel(position);
    }

    @Override
    public int getItemCount() {
        return downloads.size();
    }

    public void setDownloadService(DownloadService downloadService) {
        this.downloadService = downloadService;
    }

    /**
     * Replaces the list, then drops each COMPLETED entry whose file no longer exists, removing it
     * both here and from SessionManager storage. Example: for [A completed with its file missing,
     * B], A is removed at i=0, and the i-- makes the loop check index 0 again, which now holds B.
     */
    public void updateData(List<MyDownload> data, SessionManager manager) {
        this.downloads = data;
        for (int i = 0; i < data.size(); i++) {
            MyDownload download = data.get(i);
            if (download != null) {
                if (download.getStatus() == Const.Status.COMPLETED) {
                    if (!new File(download.getFilePath()).exists()) {
                        downloads.remove(downloads.get(i));
                        manager.deleteMyDownload(download);
                        // the next item has shifted into this index
                        i--;
                    }
                }
            }
        }
        // A full refresh is used because entries may have been removed at any index.
        notifyDataSetChanged();
    }

    public class DownloadViewHolder extends RecyclerView.ViewHolder {

        ItemDownloadsBinding binding;


        public DownloadViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the layout's generated binding to the inflated row view.
            binding = DataBindingUtil.bind(itemView);
        }

        @SuppressLint({"CheckResult", "SetTextI18n"})
        public void setModel(int position) {
            MyDownload model = downloads.get(position);

            binding.tvTitle.setText(model.getTitle());
            binding.tvSize.setText(DownloadActivity.Companion.humanReadableByteCountSI(model.getFileSize()));

            long downloadedSize = model.getDownloadedSize();
            long fileSize = model.getFileSize();

            // The selection marker is visible only when this row's id is in selectedDownloads.
            if (selectedDownloads.contains(String.valueOf(model.getId()))) {
                binding.selectedItem.setVisibility(View.VISIBLE);
            } else {
                binding.selectedItem.setVisibility(View.GONE);
            }
            // An unknown or zero size shows 0 and avoids a division by zero. Multiplying before
            // dividing keeps integer precision: 30 of 120 bytes gives 3000 / 120 = 25, whereas
            // 30 / 120 * 100 would be 0.
            long percent = fileSize > 0 ? (downloadedSize * 100) / fileSize : 0;
            // Math.toIntExact throws ArithmeticException if the value does not fit in an int.
            binding.progressBar.setProgress(Math.toIntExact(percent));

            // The network/speed text is shown only while a download is neither completed nor
            // paused.
            if (model.getStatus() == Const.Status.COMPLETED || model.getStatus() == Const.Status.PAUSED) {
                binding.tvNetwork.setVisibility(View.GONE);
            } else {
                binding.tvNetwork.setVisibility(View.VISIBLE);
            }
            // A paused row shows the play icon; every other status shows the pause icon.
            binding.ivDownloadPause.setImageResource(model.getStatus() == Const.Status.PAUSED ? R.drawable.ic_play : R.drawable.ic_pause__);

            Log.d("TAG", "setModel: " + model.getStatus());


            // Glide builds the thumbnail from the local file path.
            Glide.with(itemView)
                    .load(model.getFilePath())
                    .into(binding.ivThumb);

            // Completed rows hide the pause/resume button and show the options menu instead; all
            // other rows do the reverse.
            binding.btnPauseResume.setVisibility(model.getStatus() == Const.Status.COMPLETED ? View.GONE : View.VISIBLE);

            binding.ivOptionMenu.setVisibility(model.getStatus() == Const.Status.COMPLETED ? View.VISIBLE : View.GONE);
            // A RUNNING download is paused; any other status, including PAUSED, goes to
            // resumeOKDownload. The row is then rebound from its model.
            binding.btnPauseResume.setOnClickListener(v -> {
                if (downloadService != null) {
                    if (model.getStatus() == Const.Status.RUNNING) {
                        downloadService.pauseDownload(model);
                    } else {
                        downloadService.resumeOKDownload(model);
                    }
                    notifyItemChanged(position);
                }
            });
            binding.ivOptionMenu.setOnClickListener(view -> {
                PopupMenu popupMenu = new PopupMenu(itemView.getContext(), view);
                popupMenu.inflate(R.menu.menu_download);
                popupMenu.setOnMenuItemClickListener(menuItem -> {
                    if (menuItem.getItemId() == R.id.menu_rename) {
                        Dialog dialog = new Dialog(itemView.getContext());
                        // The rename dialog's heading and its edit field both start with the
                        // current title.
                        DialogDownloadRenameBinding renameBinding = DataBindingUtil.inflate(LayoutInflater.from(itemView.getContext()), R.layout.dialog_download_rename, null, false);
                        renameBinding.tvTitle.setText(model.getTitle());
                        renameBinding.etPlayListName.setText(model.getTitle());

                        renameBinding.btnCancel.setOnClickListener(view4 -> dialog.dismiss());
                        renameBinding.btnDone.setOnClickListener(view3 -> {
                            // The new title becomes the file name in the public Downloads folder.
                            // Title, path and the stored record change only if the rename
                            // succeeded.
                            if (renameFile(new File(model.getFilePath()).getName(), renameBinding.etPlayListName.getText().toString())) {
                                dialog.dismiss();
                                model.setTitle(renameBinding.etPlayListName.getText().toString());

                                // The new path is built in the Downloads folder, which is the same
                                // folder renameFile works in, so the stored path matches the
                                // file's new location.
                                String newPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + renameBinding.etPlayListName.getText().toString();
                                model.setFilePath(newPath);
                                // A new SessionManager persists the updated record.
                                new SessionManager(itemView.getContext()).updateDownload(model);
                                downloads.set(position, model);
                                notifyItemChanged(position);
                            }
                        });
                        dialog.setContentView(renameBinding.getRoot());
                        dialog.show();
                    } else if (menuItem.getItemId() == R.id.menu_delete) {
                        File file = new File(model.getFilePath());
                        // The list entry and the stored record are removed only if the file was
                        // deleted. notifyItemRangeChanged then rebinds the rows that follow, so
                        // their listeners capture their shifted positions.
                        if (file.delete()) {
                            downloads.remove(position);
                            SessionManager sessionManager = new SessionManager(itemView.getContext());
                            sessionManager.deleteMyDownload(model);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, downloads.size());
                            Toast.makeText(itemView.getContext(), R.string.delete, Toast.LENGTH_SHORT).show();
                        }
                    } else if (menuItem.getItemId() == R.id.menu_share) {
                        // Shares the file as a FileProvider content URI and grants the receiving
                        // app read access. The chooser lets the user pick the target app.
                        Intent intent = new Intent()
                                .setAction(Intent.ACTION_SEND)
                                .setType("video/*")
                                .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(itemView.getContext(), "com.mx.mediaplayer.vlcplayer.xplayer.videoplayer.provider", new File(model.getFilePath())));

                        itemView.getContext().startActivity(Intent.createChooser(intent, itemView.getContext().getString(R.string.share_file)));
                    }

                    // The click is reported as handled for every menu item, including ones no
                    // branch matches.
                    return true;
                });
                popupMenu.show();
            });
            // In selection mode, a tap toggles this id and reports the updated selection.
            // Otherwise, only a COMPLETED row opens the player, with its file path passed in the
            // "path" extra.
            binding.getRoot().setOnClickListener(view -> {
                if (!selectedDownloads.isEmpty()) {
                    if (selectedDownloads.contains(String.valueOf(model.getId()))) {
                        selectedDownloads.remove(String.valueOf(model.getId()));
                    } else {
                        selectedDownloads.add(String.valueOf(model.getId()));
                    }
                    notifyItemChanged(position);
                    if (downloadClickListener != null) {
                        downloadClickListener.selectDownload(selectedDownloads);
                    }
                } else {
                    if (model.getStatus() == Const.Status.COMPLETED) {
                        Intent intent = new Intent(itemView.getContext(), VideoPlayerActivity.class);
                        intent.putExtra("path", model.getFilePath());
                        itemView.getContext().startActivity(intent);
                    }
                }
            });
            // A long press starts selection mode only when nothing is selected yet. In any other
            // case it returns false and leaves the press unconsumed.
            binding.getRoot().setOnLongClickListener(view -> {
                if (selectedDownloads.isEmpty()) {
                    selectedDownloads.add(String.valueOf(model.getId()));
                    notifyItemChanged(position);
                    if (downloadClickListener != null) {
                        downloadClickListener.selectDownload(selectedDownloads);
                    }
                    return true;
                }
                return false;
            });
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateProgress(int id, int downloadedSize, int fileSize, int speed, RecyclerView rvItem) {
        for (int i = 0; i < downloads.size(); i++) {
            if (id == downloads.get(i).getId()) {
                MyDownload model = downloads.get(i);
                model.setDownloadedSize(downloadedSize);
                model.setFileSize(fileSize);
                downloads.set(i, model);
                if (rvItem.getLayoutManager() != null) {
                    if (rvItem.getLayoutManager().findViewByPosition(i) != null) {
                        // Gets the binding for the visible row's view. A null result is handled
                        // below.
                        ItemDownloadsBinding binding = DataBindingUtil.bind(rvItem.getLayoutManager().findViewByPosition(i));
                        long size = model.getDownloadedSize();

                        // An unknown (-1) or zero size gives 0.
                        long percent = model.getFileSize() > 0 ? (size * 100L) / model.getFileSize() : 0;

                        int percentage = Math.toIntExact(percent);

                        // All bytes in marks the download COMPLETED.
                        if (percentage >= 100) {
                            // This runs on every progress call at or above 100 percent, not only
                            // the first one.
                            downloadService.updateStatus(model, Const.Status.COMPLETED);
                        }

                        if (binding != null) {
                            binding.progressBar.setProgress(percentage);
                            binding.ivDownloadPause.setImageResource(model.getStatus() == Const.Status.PAUSED ? R.drawable.ic_play : R.drawable.ic_pause__);

                            binding.btnPauseResume.setVisibility(model.getStatus() == Const.Status.COMPLETED ? View.GONE : View.VISIBLE);

                            binding.ivOptionMenu.setVisibility(model.getStatus() == Const.Status.COMPLETED ? View.VISIBLE : View.GONE);

                            // The speed label is blank for paused or completed downloads and reads
                            // as "<speed> Downloading" otherwise.
                            binding.tvNetwork.setText(model.getStatus() == Const.Status.PAUSED || model.getStatus() == Const.Status.COMPLETED ? "" : DownloadActivity.Companion.humanReadableByteCountSI(speed) + " Downloading");

                            binding.tvNetwork.setVisibility(model.getStatus() == Const.Status.PAUSED || model.getStatus() == Const.Status.COMPLETED ? View.GONE : View.VISIBLE);

                            if (percentage >= 100) {
                                binding.tvSize.setText(DownloadActivity.Companion.humanReadableByteCountSI(model.getFileSize()));
                                int finalI = i;
                                // A full rebind is deferred 500 ms so the completed state settles
                                // first. Each progress call at 100% posts another one.
                                new Handler().postDelayed(new Runnable() {
                                    @SuppressLint("NotifyDataSetChanged")
                                    @Override
                                    public void run() {
                                        notifyItemChanged(finalI);
                                    }
                                }, 500);


                            } else {
                                // Rows still in progress show the downloaded size and the total
                                // size separated by "/".
                                binding.tvSize.setText(DownloadActivity.Companion.humanReadableByteCountSI(size) + "/" + DownloadActivity.Companion.humanReadableByteCountSI(model.getFileSize()));
                            }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateStatus(int id, Const.Status status, RecyclerView rvItem) {
        for (int i = 0; i < downloads.size(); i++) {
            if (id == downloads.get(i).getId()) {
                MyDownload model = downloads.get(i);
                model.setStatus(status);
                downloads.set(i, model);

                if (rvItem.getLayoutManager() != null) {
                    if (rvItem.getLayoutManager().findViewByPosition(i) != null) {
                        ItemDownloadsBinding binding = DataBindingUtil.bind(rvItem.getLayoutManager().findViewByPosition(i));
                        if (binding != null) {
                            binding.ivDownloadPause.setImageResource(model.getStatus() == Const.Status.PAUSED ? R.drawable.ic_play : R.drawable.ic_pause__);
                            binding.btnPauseResume.setVisibility(model.getStatus() == Const.Status.COMPLETED ? View.GONE : View.VISIBLE);

                            binding.ivOptionMenu.setVisibility(model.getStatus() == Const.Status.COMPLETED ? View.VISIBLE : View.GONE);
                            binding.tvNetwork.setVisibility(model.getStatus() == Const.Status.PAUSED || model.getStatus() == Const.Status.COMPLETED ? View.GONE : View.VISIBLE);
                            if (model.getStatus() == Const.Status.COMPLETED) {
                                binding.tvSize.setText(DownloadActivity.Companion.humanReadableByteCountSI(model.getFileSize()));
                                int finalI = i;
                                new Handler().postDelayed(new Runnable() {
                                    @SuppressLint("NotifyDataSetChanged")
                                    @Override
                                    public void run() {
                                        notifyItemChanged(finalI);
                                    }
                                }, 500);

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Renames a file only inside the public Downloads folder, using both names exactly as given.
     * Returns false when the folder or the old file does not exist, or when File.renameTo fails.
     */
    private boolean renameFile(String oldFileName, String newFileName) {
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (path.exists()) {
            File from = new File(path, oldFileName);
            File to = new File(path, newFileName);
            if (from.exists())
                if (from.renameTo(to)) {
                    return true;
                }
        }
        return false;
    }

    /**
     * Receives the adapter's own selectedDownloads list, not a copy, after each selection change.
     */
    public interface DownloadClickListener {
        void selectDownload(List<String> downloads);

    }

    private DownloadClickListener downloadClickListener;

    public void setDownloadClickListener(DownloadClickListener downloadClickListener) {
        this.downloadClickListener = downloadClickListener;
    }

    /**
     * Removes the download with this id. A completed download only loses its file. An unfinished
     * one also has its FileDownloader task paused and its data cleared by id and path. The entry
     * then leaves the list and SessionManager storage, and the rows from that index on are
     * rebound.
     */
    public void removeCancelDownload(int id, SessionManager sessionManager) {
        for (int i = 0; i < this.downloads.size(); i++) {
            if (this.downloads.get(i).getId() == id) {
                MyDownload model = this.downloads.get(i);
                if (model.getStatus() == Const.Status.COMPLETED) {
                    new File(model.getFilePath()).delete();
                } else {
                    if (new File(model.getFilePath()).exists()) {
                        new File(model.getFilePath()).delete();
                    }
                    // The task is paused first so that its data is cleared after it has stopped.
                    FileDownloader.getImpl().pause(model.getId());
                    FileDownloader.getImpl().clear(model.getId(), model.getFilePath());
                }
                downloads.remove(downloads.get(i));
                sessionManager.deleteMyDownload(model);
                notifyItemRemoved(i);
                notifyItemRangeChanged(i, downloads.size());
            }
        }
    }
}
