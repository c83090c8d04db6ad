/*
 * Pairs an album with the track adapter listing its songs; the album is null until a caller
 * assigns it.
 */
package com.mellelio.creditscore.app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.mellelio.creditscore.app.adapters.LocalMusicAdapter;
import com.mellelio.creditscore.app.modal.offline.AudioModel;

public class MusicsByAlbumViewModel extends ViewModel {
    public AudioModel.MusicAlbum musicAlbum;
    public LocalMusicAdapter musicAdapter = new LocalMusicAdapter();
}
