/*
 * Holds the loading and empty flags and the adapter for the full track list, and turns a numeric
 * sort code into a re-sort call on that adapter.
 */
package com.mellelio.creditscore.app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.mellelio.creditscore.app.adapters.LocalMusicAdapter;

public class TracksViewModel extends ViewModel {
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    public ObservableBoolean isEmptyTrack = new ObservableBoolean(true);
    public LocalMusicAdapter localMusicAdapter = new LocalMusicAdapter();

    /**
     * 0 sorts by last added, 1 A to Z, 2 Z to A, 3 by artist; any other value leaves the current
     * order unchanged.
     */
    public void updateSortingInTracks( int filter){
        if (filter==0){
            localMusicAdapter.updateDataLastAdded();
        }else if (filter==1){
             localMusicAdapter.updateDataAToZ();
        }else if (filter==2){
            localMusicAdapter.updateDataZToA();
        }else if (filter==3){
            localMusicAdapter.updateDataByArtist();
        }
    }
}
