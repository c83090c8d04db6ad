/*
 * Holds state for a playlist's track list: the playlist and its name, loading and empty flags that
 * start true, and the adapter that shows the tracks.
 */
package com.mellelio.creditscore.app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.mellelio.creditscore.app.adapters.LocalMusicAdapter;
import com.mellelio.creditscore.app.modal.offline.PlayList;

public class LocalTracksViewModel extends ViewModel {
    /**
     * Null until a caller assigns it.
     */
    public PlayList playList;
    public String playListName;
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    public ObservableBoolean isEmptyTrack = new ObservableBoolean(true);
    public LocalMusicAdapter localMusicAdapter = new LocalMusicAdapter();
}
