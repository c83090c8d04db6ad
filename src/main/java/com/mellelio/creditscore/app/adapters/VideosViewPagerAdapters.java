/*
 * Supplies ViewPager2 with a new fragment for each tab position. FragmentStateAdapter asks
 * createFragment only for positions below getItemCount and owns the fragments it gets back.
 */
package com.mellelio.creditscore.app.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mellelio.creditscore.app.fragments.vodeofragment.VideoFolderFragment;
import com.mellelio.creditscore.app.fragments.vodeofragment.VideoRecentFragment;
import com.mellelio.creditscore.app.fragments.vodeofragment.VideoVideoFragment;

/**
 * The video page's tabs, in VideosFragment's title order: 0 videos, 1 folders, 2 recent.
 */
public class VideosViewPagerAdapters extends FragmentStateAdapter {

    public VideosViewPagerAdapters(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 1 or 2, including 0, yields the video list.
        if (position == 1) {
            return new VideoFolderFragment();
        } else if (position == 2) {
            return new VideoRecentFragment();
        } else {
            return new VideoVideoFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at three to match the three tab titles. A larger count with no new branch would
        // show extra video tabs.
        return 3;
    }
}
