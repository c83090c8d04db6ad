/*
 * Holds a track adapter and the playlist it lists; the playlist starts null and is set by the
 * caller.
 */
package com.mellelio.creditscore.app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.mellelio.creditscore.app.adapters.LocalMusicAdapter;
import com.mellelio.creditscore.app.modal.offline.PlayList;

public class MusicsByPlaylistViewModel extends ViewModel {

    public LocalMusicAdapter localMusicAdapter=new LocalMusicAdapter();
    public PlayList playList;

}
