/*
 * Holds what a favourites list binds to: loading and empty flags, both starting true, and the
 * track adapter that shows the entries.
 */
package com.mellelio.creditscore.app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.mellelio.creditscore.app.adapters.LocalMusicAdapter;

public class LocalFavouriteViewModel extends ViewModel {
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    public ObservableBoolean isEmpty = new ObservableBoolean(true);
    public LocalMusicAdapter localMusicAdapter = new LocalMusicAdapter();
}
