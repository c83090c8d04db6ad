/*
 * Holds the loading and empty flags and the adapter for a local album list, and turns a numeric
 * sort choice into a re-sort call on that adapter.
 */
package com.mellelio.creditscore.app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.mellelio.creditscore.app.adapters.LocalAlbumAdapter;

public class LocalAlbumViewModel extends ViewModel {
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    public ObservableBoolean isEmptyAlbum = new ObservableBoolean(true);
    public LocalAlbumAdapter localAlbumAdapter = new LocalAlbumAdapter();

    /**
     * 0 sorts by last added, 1 A to Z, 2 Z to A, 3 by artist; any other value leaves the order as
     * it is.
     */
    public void updateSortingInTracks(int filter) {
        if (filter == 0) {
            localAlbumAdapter.updateDataLastAdded();
        } else if (filter == 1) {
            localAlbumAdapter.updateDataAToZ();
        } else if (filter == 2) {
            localAlbumAdapter.updateDataZToA();
        } else if (filter == 3) {
            localAlbumAdapter.updateDataByArtist();
        }
    }
}
