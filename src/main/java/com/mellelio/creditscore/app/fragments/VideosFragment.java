/*
 * Hosts a three-tab video pager. onCreateView inflates the layout and sets a
 * VideosViewPagerAdapters, built on the child fragment manager and this fragment's lifecycle, on
 * the ViewPager. A TabLayoutMediator then links the TabLayout to that pager, and each tab's label
 * is taken from titles at the tab's position.
 */
package com.mellelio.creditscore.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.FragmentVideosBinding;
import com.mellelio.creditscore.app.adapters.VideosViewPagerAdapters;

public class VideosFragment extends Fragment {

    FragmentVideosBinding binding;
    /**
     * Labels are indexed by page position, so the adapter may supply at most three pages or
     * onConfigureTab reads past the array.
     */
    private String[] titles = new String[]{"VIDEOS", "FOLDER", "RECENT"};
    VideosViewPagerAdapters pagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_videos, container, false);
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        pagerAdapter = new VideosViewPagerAdapters(getChildFragmentManager(), getLifecycle());
        binding.viewPager.setAdapter(pagerAdapter);
        // attach() comes after setAdapter because the mediator builds tabs from the adapter's item
        // count.
        new TabLayoutMediator(binding.tabLout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles[position]);
            }
        }).attach();
        // Moves the pager to the selected tab's index; unselect and reselect need no action.
        binding.tabLout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return binding.getRoot();
    }
}
