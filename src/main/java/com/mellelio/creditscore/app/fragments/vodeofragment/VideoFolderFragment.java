/*
 * Lists video folders from the shared static MainActivity.finalFolderList in a vertical
 * RecyclerView. When that list is empty it shows a no-items message and starts the native ad view.
 * onCreateView creates the view and adapter, and each onResume passes the current list to the
 * adapter and applies the empty state again, so changes made to the shared list while the fragment
 * was paused appear on return.
 */
package com.mellelio.creditscore.app.fragments.vodeofragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.FragmentVideoFolderBinding;
import com.mellelio.creditscore.app.activity.MainActivity;
import com.mellelio.creditscore.app.adapters.VideoFolderAdapter;

public class VideoFolderFragment extends Fragment {

    FragmentVideoFolderBinding binding;
    VideoFolderAdapter folderAdapter;

    @Override
    public void onResume() {
        super.onResume();
            // Needs folderAdapter and binding from onCreateView, which runs before onResume.
            folderAdapter.updateFolders (MainActivity.finalFolderList);
        // Checked again here because the shared list may have been filled or emptied since the
        // view was created.
        if (MainActivity.finalFolderList.isEmpty()) {
            binding.tvNoItems.setVisibility(View.VISIBLE);
            binding.ggNative.initAds();
        }
        else binding.tvNoItems.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_folder, container, false);
        folderAdapter = new VideoFolderAdapter ();
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(folderAdapter);
        // Sets the first empty state before any resume.
        if (MainActivity.finalFolderList.isEmpty()) {
            binding.tvNoItems.setVisibility(View.VISIBLE);
            binding.ggNative.initAds();
        }
        else binding.tvNoItems.setVisibility(View.GONE);
        return binding.getRoot ();
    }
}
