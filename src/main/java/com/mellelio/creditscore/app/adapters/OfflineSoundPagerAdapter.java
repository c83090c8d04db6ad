/*
 * Supplies the six pages of a ViewPager2 as fragments, creating a new fragment for each position.
 * Positions 1 to 5 map to favourites, tracks, albums, artists and folders. Position 0, and any
 * other value, falls back to the playlist page.
 */
package com.mellelio.creditscore.app.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mellelio.creditscore.app.offline.AlbumsFragment;
import com.mellelio.creditscore.app.offline.ArtistFragment;
import com.mellelio.creditscore.app.offline.FoldersFragment;
import com.mellelio.creditscore.app.offline.LocalFavouriteFragment;
import com.mellelio.creditscore.app.offline.PlayListFragment;
import com.mellelio.creditscore.app.offline.TracksFragment;

public class OfflineSoundPagerAdapter extends FragmentStateAdapter {


    public OfflineSoundPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public OfflineSoundPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 matches no branch and reaches the final else, as would any value outside 1 to
        // 5.
        if (position == 1) {
            return new LocalFavouriteFragment();
        } else if (position == 2) {
            return new TracksFragment();
        } else if (position == 3) {
            return new AlbumsFragment();
        } else if (position == 4) {
            return new ArtistFragment();
        } else if (position == 5) {
            return new FoldersFragment();
        } else {
            return new PlayListFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Six pages, at positions 0 to 5. This count must match the cases handled in
        // createFragment.
        return 6;
    }
}
