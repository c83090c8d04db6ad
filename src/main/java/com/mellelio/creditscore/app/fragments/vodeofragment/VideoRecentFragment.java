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

/**
 * Shows recently played videos stored by SessionManager, with clear-all, a layout toggle and a
 * details dialog.
 */
public class VideoRecentFragment extends Fragment {
/**
 * Starts false. The first click switches to a single-column list and sets it true. The next click
 * switches to a two-column grid and sets it false.
 */
boolean grid = false;
    FragmentVideoRecentBinding binding;
    VideoVideoAdapter videoVideoAdapter;
    Dialog dialog, deleteDialog;
    SessionManager sessionManager;

    @Override
    public void onResume() {
        super.onResume();
        // Prunes entries whose files are gone before the adapter is filled, so missing files are
        // not listed.
        checkRecentList();
        videoVideoAdapter.updateVideos (sessionManager.getRecentVideos());
        // Empty state shows the label and an ad and hides the top bar.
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
        // Created here so it exists before onResume reads it.
        sessionManager = new SessionManager (getActivity());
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
            final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dilog_delete, null);
            // This local binding shadows the fragment's field. The Yes handler therefore reaches
            // the fragment's views through VideoRecentFragment.this.binding.
            final DilogDeleteBinding binding = DataBindingUtil.bind(dialogView);
            deleteDialog = new Dialog(getActivity());
            deleteDialog.setContentView(dialogView);
            // Copies the dialog window's current attributes and changes only its size, so all
            // other window settings are kept.
            WindowManager.LayoutParams dialogBinding = new WindowManager.LayoutParams();
            dialogBinding.copyFrom(deleteDialog.getWindow().getAttributes());
            dialogBinding.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogBinding.width = WindowManager.LayoutParams.WRAP_CONTENT;
            deleteDialog.getWindow().setAttributes(dialogBinding);
            deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            deleteDialog.show();
            binding.btnNo.setOnClickListener(view1 -> {
                deleteDialog.dismiss();
            });
            binding.btnYes.setOnClickListener(view1 -> {
                // Clears the stored list, then reloads the adapter from storage so the view
                // matches the now-empty list.
                sessionManager.clearRecentList();
                videoVideoAdapter.updateVideos(sessionManager.getRecentVideos());
                VideoRecentFragment.this.binding.tvNoItems.setVisibility(View.VISIBLE);
                VideoRecentFragment.this.binding.topbar.setVisibility(View.GONE);
                deleteDialog.dismiss();
            });
        });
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
        videoVideoAdapter.onClick = new VideoVideoAdapter.OnClick () {
            @Override
            public void onDetailClick(HashMap details) {
                final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.lout_video_detail, null);
                final LoutVideoDetailBinding binding =DataBindingUtil.bind(dialogView);
                dialog = new Dialog(getActivity());
                dialog.setContentView(dialogView);
                WindowManager.LayoutParams dialogBinding = new WindowManager.LayoutParams();
                // Only the height is set to wrap content; the width stays at the dialog's default.
                dialogBinding.copyFrom(dialog.getWindow().getAttributes());
                dialogBinding.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setAttributes(dialogBinding);

                // Every key must be present in details. A missing key makes get return null, and
                // toString then throws.
                binding.tvPath.setText(details.get("videoPath").toString());
                binding.tvFolder.setText(details.get("videoFolder").toString());
                binding.tvSize.setText(details.get("videoSize").toString());
                binding.tvHeight.setText(details.get("videoHeight").toString());
                binding.tvWidth.setText(details.get("videoWidth").toString());
                binding.tvDate.setText(details.get("videoDate").toString());
                binding.tvDuration.setText(details.get("videoDuration").toString());

                binding.btnOk.setOnClickListener(view -> dialog.dismiss());
                dialog.show();
            }

            @Override
            public void onDeleteClick(String path) {
            }
        };
        return binding.getRoot();
    }

    private void checkRecentList(){
        List<VideoFiles> videos = sessionManager.getRecentVideos();
        // Every entry whose file no longer exists on disk is removed from the stored recent list.
        if (! videos.isEmpty ())  for (int i = 0;i < videos.size ();i++){
            if (! fileExist (videos.get (i).getPath ())){
                sessionManager.removeFromRecentList (videos.get (i));
            }
        }
    }

    private boolean fileExist(String path){
        File file= new File (path);
        return file.exists ();
    }
}
