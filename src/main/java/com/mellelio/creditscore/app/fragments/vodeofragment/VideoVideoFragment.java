/*
 * Lists all videos from the shared static MainActivity.finalVideosList in a two-column grid or a
 * linear list, with a layout toggle and a details popup. onCreateView sets up the view, adapter,
 * toggle and detail callback and applies the empty state. The adapter gets data only in onResume,
 * which reads the shared list each time, so the screen shows whatever that list holds when the
 * fragment returns to the foreground.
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
import com.velsarix.creditscore.app.databinding.FragmentVideoVideoBinding;
import com.velsarix.creditscore.app.databinding.LoutVideoDetailBinding;
import com.mellelio.creditscore.app.activity.MainActivity;
import com.mellelio.creditscore.app.adapters.VideoVideoAdapter;
import com.mellelio.creditscore.app.ads.SessionManager;

import java.util.HashMap;

public class VideoVideoFragment extends Fragment {

    FragmentVideoVideoBinding binding;
    VideoVideoAdapter videoVideoAdapter;
    Dialog dialog;
    SessionManager sessionManager;
    /**
     * True while the linear list is shown and false while the two-column grid is shown; starts
     * false to match the initial grid.
     */
    boolean grid = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_video, container, false);
        videoVideoAdapter = new VideoVideoAdapter ();
        sessionManager = new SessionManager (getActivity());
        // Starts as a two-column grid, matching grid == false.
        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.rv.setAdapter(videoVideoAdapter);
        // Empty state is set here before any data reaches the adapter; onResume checks it again.
        if (MainActivity.finalVideosList.isEmpty()) {
            binding.tvNoItems.setVisibility(View.VISIBLE);
            binding.ggNative.initAds();
        }
        else binding.tvNoItems.setVisibility(View.GONE);
        // Each tap flips the layout, and the icon shows the layout the next tap gives: grid false
        // becomes true, a LinearLayoutManager is set and the icon becomes ic_grid.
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
                // Only height is set to wrap content; width keeps the value copied from the
                // window.
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The transparent background lets the inflated layout's own background show
                // instead of the default dialog frame.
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

    @Override
    public void onResume() {
        super.onResume();
        // Checked again because the shared list may have changed while the fragment was paused.
        if (MainActivity.finalVideosList.isEmpty()) {
            binding.tvNoItems.setVisibility(View.VISIBLE);
            binding.ggNative.initAds();
        }
        else binding.tvNoItems.setVisibility(View.GONE);
        // This is the only place the adapter receives videos, so the list shows nothing until the
        // first resume.
        videoVideoAdapter.updateVideos (MainActivity.finalVideosList);
    }
}
