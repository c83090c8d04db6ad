/*
 * Shows recently played videos kept by SessionManager in a grid or a list, with controls to clear
 * the list and to switch layouts. On each resume it first removes entries whose files are gone
 * from disk, then reloads the adapter and switches between the no-items message with a native ad
 * and the top bar. A confirmation dialog guards clearing, and the adapter's detail callback opens
 * a dialog filled from a map of video properties.
 */
package com.mellelio.creditscore.app.fragments.vodeofragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.DilogDeleteBinding;
import com.velsarix.creditscore.app.databinding.FragmentVideoRecentBinding;
import com.velsarix.creditscore.app.databinding.LoutVideoDetailBinding;
import com.mellelio.creditscore.app.adapters.VideoVideoAdapter;
import com.mellelio.creditscore.app.ads.SessionManager;
import com.mellelio.creditscore.app.modal.VideoFiles;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class VideoRecentFragment extends Fragment {
/**
 * True while the linear list is shown and false while the two-column grid is shown; it starts
 * false to match the initial grid.
 */
boolean grid = false;
    FragmentVideoRecentBinding binding;
    VideoVideoAdapter videoVideoAdapter;
    /**
     * dialog holds the details popup and deleteDialog the clear confirmation; each open replaces
     * the field with a new Dialog.
     */
    Dialog dialog, deleteDialog;
    /**
     * Created in onCreateView, so onResume depends on the view having been created first.
     */
    SessionManager sessionManager;

    @Override
    public void onResume() {
        super.onResume();
        // Pruning runs before the adapter update, so videos whose files were deleted elsewhere are
        // not shown.
        checkRecentList();
        videoVideoAdapter.updateVideos (sessionManager.getRecentVideos());
        // The list is read again after pruning; the top bar is hidden when it is empty because
        // there is nothing to clear or lay out.
        if (sessionManager.getRecentVideos().isEmpty()) {
            binding.tvNoItems.setVisibility(View.VISIBLE);
            binding.ggNative.initAds();
            binding.topbar.setVisibility(View.GONE);
        }else {
            binding.tvNoItems.setVisibility(View.GONE);
            binding.topbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_recent, container, false);
        videoVideoAdapter = new VideoVideoAdapter ();
        sessionManager = new SessionManager (getActivity());
        // Starts as a two-column grid, matching grid == false.
        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rv.setAdapter(videoVideoAdapter);
        if (sessionManager.getRecentVideos().isEmpty()) {
            binding.tvNoItems.setVisibility(View.VISIBLE);
            binding.topbar.setVisibility(View.GONE);
            binding.ggNative.initAds();
        }else {
            binding.tvNoItems.setVisibility(View.GONE);
            binding.topbar.setVisibility(View.VISIBLE);
        }
        binding.btnDelete.setOnClickListener(view -> {
            // Inflated with a null parent because the dialog supplies its own container.
            final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dilog_delete, null);
            final DilogDeleteBinding deleteBinding = DataBindingUtil.bind(dialogView);
            deleteDialog = new Dialog(getActivity());
            deleteDialog.setContentView(dialogView);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            // Copies the window's current attributes and then sets both dimensions to wrap
            // content, so the dialog sizes to its layout.
            layoutParams.copyFrom(deleteDialog.getWindow().getAttributes());
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            deleteDialog.getWindow().setAttributes(layoutParams);
            // A transparent window background lets the inflated layout's own background show
            // instead of the default dialog frame.
            deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            deleteDialog.show();
            deleteBinding.btnNo.setOnClickListener(view1 -> {
                deleteDialog.dismiss();
            });
            // Clears the stored list, reloads the adapter from the now-empty list and sets the
            // empty state directly instead of checking it again.
            deleteBinding.btnYes.setOnClickListener(view1 -> {
                sessionManager.clearRecentList();
                videoVideoAdapter.updateVideos(sessionManager.getRecentVideos());
                binding.tvNoItems.setVisibility(View.VISIBLE);
                binding.topbar.setVisibility(View.GONE);
                deleteDialog.dismiss();
            });
        });
        // Each tap flips the layout, and the icon shows the layout the next tap gives: from the
        // start state, grid false becomes true, a LinearLayoutManager is set and the icon becomes
        // ic_grid.
        binding.btnLayout.setOnClickListener(view -> {
            if (grid){
                grid = false;
                binding.rv.setLayoutManager(new GridLayoutManager(getActivity(),2));
                binding.btnLayout.setImageDrawable(getResources().getDrawable(R.drawable.icn_list));
            }
            else {
                grid = true;
                binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                binding.btnLayout.setImageDrawable(getResources().getDrawable(R.drawable.ic_grid));
            }
        });
        // The details map must hold non-null values for all seven keys read below, because
        // toString is called on each value.
        videoVideoAdapter.onClick = new VideoVideoAdapter.OnClick () {
            @Override
            public void onDetailClick(HashMap details) {
                final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.lout_video_detail, null);
                final LoutVideoDetailBinding detailBinding = DataBindingUtil.bind(dialogView);
                dialog = new Dialog(getActivity());
                dialog.setContentView(dialogView);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // Only height is set to wrap content; width keeps the copied value.
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setAttributes(layoutParams);

                detailBinding.tvPath.setText(details.get("videoPath").toString());
                detailBinding.tvFolder.setText(details.get("videoFolder").toString());
                detailBinding.tvSize.setText(details.get("videoSize").toString());
                detailBinding.tvHeight.setText(details.get("videoHeight").toString());
                detailBinding.tvWidth.setText(details.get("videoWidth").toString());
                detailBinding.tvDate.setText(details.get("videoDate").toString());
                detailBinding.tvDuration.setText(details.get("videoDuration").toString());

                detailBinding.btnOk.setOnClickListener(view -> dialog.dismiss());
                dialog.show();
            }

            @Override
            public void onDeleteClick(String path) {
            }
        };
        return binding.getRoot();
    }

    /**
     * Removes from the stored recent list each entry whose path no longer names an existing file;
     * for example, with three entries where only the second file is missing, removeFromRecentList
     * is called once, for that entry.
     */
    private void checkRecentList(){
        List<VideoFiles> videos = sessionManager.getRecentVideos();
        if (! videos.isEmpty ())  for (int i = 0;i < videos.size ();i++){
            if (! fileExist (videos.get (i).getPath ())){
                sessionManager.removeFromRecentList (videos.get (i));
            }
        }
    }

    /**
     * File.exists is true for either a file or a directory at the path.
     */
    private boolean fileExist(String path){
        File file= new File (path);
        return file.exists ();
    }
}
