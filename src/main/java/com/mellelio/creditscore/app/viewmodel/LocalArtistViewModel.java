/*
 * Holds the loading and empty flags and the adapter for a local artist list, and turns a numeric
 * sort code into a re-sort call on that adapter.
 */
package com.mellelio.creditscore.app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.mellelio.creditscore.app.adapters.LocalArtistAdapter;

public class LocalArtistViewModel extends ViewModel {
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    public ObservableBoolean isEmptyArtist = new ObservableBoolean(true);
    public LocalArtistAdapter localArtistAdapter = new LocalArtistAdapter();

    /**
     * Only 0, 1 and 2 are handled, with no by-artist case here, so 3 or any other value does
     * nothing.
     */
    public void updateSortingInTracks(int filter) {
        if (filter == 0) {
            localArtistAdapter.updateDataLastAdded();
        } else if (filter == 1) {
            localArtistAdapter.updateDataAToZ();
        } else if (filter == 2) {
            localArtistAdapter.updateDataZToA();
        }
    }
}
