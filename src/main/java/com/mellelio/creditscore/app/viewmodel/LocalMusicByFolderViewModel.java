/*
 * Holds the state for the tracks in one folder: loading and empty flags that start true, a track
 * adapter, and the folder shown.
 */
package com.mellelio.creditscore.app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.mellelio.creditscore.app.adapters.LocalMusicAdapter;
import com.mellelio.creditscore.app.modal.offline.AudioModel;

public class LocalMusicByFolderViewModel extends ViewModel {
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    public ObservableBoolean isEmptyTrack = new ObservableBoolean(true);
    public LocalMusicAdapter localMusicAdapter = new LocalMusicAdapter();
    /**
     * Stays null until a caller assigns it.
     */
    public AudioModel.MusicFolder musicFolder;
}
