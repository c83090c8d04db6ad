/*
 * Pairs a track adapter with the artist whose tracks it lists; the artist stays null until a
 * caller sets it.
 */
package com.mellelio.creditscore.app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.mellelio.creditscore.app.adapters.LocalMusicAdapter;
import com.mellelio.creditscore.app.modal.offline.AudioModel;

public class MusicByArtistIdViewModel extends ViewModel {
    public LocalMusicAdapter localMusicAdapter = new LocalMusicAdapter();
    public AudioModel.MusicArtist artist;
}
