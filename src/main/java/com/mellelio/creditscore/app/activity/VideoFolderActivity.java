/*
 * Shows the videos of one storage folder, named by the "foldername" intent extra, in a list that
 * can switch between a two-column grid and a single column. onCreate calls getVideos once.
 * getVideos queries MediaStore for video rows whose path contains that name, keeps the rows whose
 * bucket name ends the folder name, and hands the result to VideoVideoAdapter. The adapter calls
 * back through its onClick field, and a detail tap opens a dialog filled from a map of video
 * fields.
 */
package com.mellelio.creditscore.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ActivityVideoFolderBinding;
import com.velsarix.creditscore.app.databinding.LoutVideoDetailBinding;
import com.mellelio.creditscore.app.adapters.VideoVideoAdapter;
import com.mellelio.creditscore.app.modal.VideoFiles;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class VideoFolderActivity extends BasicActivity {
    ActivityVideoFolderBinding binding;
    String folderName;
    VideoVideoAdapter videoAdapter;
    ArrayList<VideoFiles> finalVideosList = new ArrayList<>();
    /**
     * getVideos appends to this list and returns it, so after onCreate the field finalVideosList
     * refers to this same object.
     */
    ArrayList<VideoFiles> tempVideosList = new ArrayList<>();
    Dialog dialog;
    /**
     * True while the single-column LinearLayoutManager is shown. It starts false to match the
     * two-column grid set in onCreate.
     */
    boolean grid = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_folder);
        videoAdapter = new VideoVideoAdapter();
        folderName = getIntent().getStringExtra("foldername");
        // Without the extra, no query runs and the RecyclerView gets neither a layout manager nor
        // this adapter.
        if (folderName != null) {
            binding.tvName.setText(folderName);
            // The query runs synchronously here, before the adapter is attached and filled on the
            // next lines.
            finalVideosList = getVideos(VideoFolderActivity.this, folderName);
            binding.rv.setLayoutManager(new GridLayoutManager(this, 2));
            binding.rv.setAdapter(videoAdapter);
            videoAdapter.updateVideos(finalVideosList);
        }


        binding.btnBack.setOnClickListener(view -> onBackPressed());

        // Each tap swaps the layout manager. The button then shows the icon of the layout the next
        // tap will switch to.
        binding.btnLayout.setOnClickListener(view -> {
            if (grid) {
                grid = false;
                binding.rv.setLayoutManager(new GridLayoutManager(VideoFolderActivity.this, 2));
                binding.btnLayout.setImageDrawable(getResources().getDrawable(R.drawable.icn_list));
            } else {
                grid = true;
                binding.rv.setLayoutManager(new LinearLayoutManager(VideoFolderActivity.this));
                binding.btnLayout.setImageDrawable(getResources().getDrawable(R.drawable.ic_grid));
            }
        });

        // The adapter reports taps through this public field. It is set after updateVideos, which
        // works because it is only read when a row is tapped.
        videoAdapter.onClick = new VideoVideoAdapter.OnClick() {
            @Override
            public void onDetailClick(HashMap<String, Object> map) {
                View dialogView = LayoutInflater.from(VideoFolderActivity.this).inflate(R.layout.lout_video_detail, null);
                LoutVideoDetailBinding detailBinding = DataBindingUtil.bind(dialogView);
                dialog = new Dialog(VideoFolderActivity.this);
                dialog.setContentView(dialogView);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // Starts from the dialog window's current attributes, so only the height changes
                // to WRAP_CONTENT and the width stays as it was.
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background leaves only the inflated layout's own drawing
                // visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setAttributes(layoutParams);
                // Every key read here must be present and non-null in the map, or toString throws
                // a NullPointerException.
                detailBinding.tvPath.setText(map.get("videoPath").toString());
                detailBinding.tvFolder.setText(map.get("videoFolder").toString());
                detailBinding.tvSize.setText(map.get("videoSize").toString());
                detailBinding.tvHeight.setText(map.get("videoHeight").toString());
                detailBinding.tvWidth.setText(map.get("videoWidth").toString());
                detailBinding.tvDate.setText(map.get("videoDate").toString());
                detailBinding.tvDuration.setText(map.get("videoDuration").toString());

                detailBinding.btnOk.setOnClickListener(view -> {
                    dialog.dismiss();
                });
                dialog.show();
            }

            @Override
            public void onDeleteClick(String path) {

            }
        };

    }

    /**
     * Builds the list for one folder. It shows the progress bar, queries MediaStore, keeps the
     * matching rows in tempVideosList and hides the bar before returning that list.
     */
    private ArrayList<VideoFiles> getVideos(Context context, String selectedFolderName) {
        // define an array to get required data
        if (selectedFolderName == null) {
            return new ArrayList<>();
        }
        binding.progressBar.setVisibility(View.VISIBLE);

        Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projections = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.BUCKET_DISPLAY_NAME};

        String sortOrder = MediaStore.Video.Media.DATE_TAKEN + " DESC";
        // LIKE with surrounding % matches the name anywhere in the path. For example, "Camera"
        // matches both ".../DCIM/Camera/a.mp4" and ".../CameraBackup/b.mp4". A % or _ in the
        // folder name also acts as a wildcard.
        String selection = MediaStore.Video.Media.DATA + " like?";
        String selectionArgs[] = new String[]{"%" + selectedFolderName + "%"};

        // query may return null, and in that case the list is returned as it already was.
        Cursor cursor = context.getContentResolver().query(videoUri, projections, selection, selectionArgs, sortOrder);
        // now we will store the data we can convert to our desired format
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Every index is looked up again on each row. All these columns are in the
                // projection, so none should come back as -1.
                int columnIndexId = cursor.getColumnIndex(MediaStore.Video.Media._ID);
                int columnIndexPath = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                int columnIndexName = cursor.getColumnIndex(MediaStore.Video.Media.TITLE);
                int columnIndexSize = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);
                int columnIndexDateAdded = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
                int columnIndexDuration = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
                int columnIndexDisplayName = cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME);
                int columnIndexWidth = cursor.getColumnIndex(MediaStore.Video.Media.WIDTH);
                int columnIndexHeight = cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT);
                int columnIndexFolder = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);

                // Numeric columns such as size, duration, width and height are read as strings and
                // passed on as text.
                String id = cursor.getString(columnIndexId);
                String path = cursor.getString(columnIndexPath);
                String videotitle = cursor.getString(columnIndexName);
                String videosize = cursor.getString(columnIndexSize);
                String videodateadded = cursor.getString(columnIndexDateAdded);
                String videoduration = cursor.getString(columnIndexDuration);
                String videoname = cursor.getString(columnIndexDisplayName);
                String videowidth = cursor.getString(columnIndexWidth);
                String videoheight = cursor.getString(columnIndexHeight);
                String folder = cursor.getString(columnIndexFolder);
                // A row without a bucket name takes the name of the folder its file is in.
                if (folder == null) folder = new File(path).getParentFile().getName();

                VideoFiles videoFiles = new VideoFiles(id, path, videotitle, videoname, videosize, videodateadded, videoduration, videowidth, videoheight);
                // Narrows the broad LIKE match. For the path ".../CameraBackup/b.mp4" the bucket
                // is "CameraBackup", and "Camera".endsWith("CameraBackup") is false, so that row
                // is dropped. A row in ".../Camera/a.mp4" has bucket "Camera" and is kept.
                if (selectedFolderName != null && !selectedFolderName.isEmpty() && selectedFolderName.endsWith(folder)) {
                    tempVideosList.add(videoFiles);
                }
            }
            // Closing the cursor here releases its resources once every row has been read.
            cursor.close();
        }
        binding.progressBar.setVisibility(View.GONE);
        // Returns the field itself rather than a new list, so a second call would append to the
        // rows already collected.
        return tempVideosList;
    }

    @Override
    protected void onResume() {
        // Nothing reloads on resume, so the list stays as it was loaded in onCreate.
        super.onResume();

    }
}
