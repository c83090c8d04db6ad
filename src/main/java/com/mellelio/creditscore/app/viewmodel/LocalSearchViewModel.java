/*
 * Keeps a search keyword and hands it, lower-cased, to the track adapter's search, alongside
 * loading and empty flags.
 */
package com.mellelio.creditscore.app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.mellelio.creditscore.app.adapters.LocalMusicAdapter;

import java.util.Locale;

public class LocalSearchViewModel extends ViewModel {
    public LocalMusicAdapter musicAdapter = new LocalMusicAdapter();
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    public ObservableBoolean isEmpty = new ObservableBoolean(true);
    /**
     * Starts empty rather than null, so searchData can lower-case it before any keyword is typed.
     */
    public String keyWord= "";

    public void searchData() {
        // Locale.ROOT makes lower-casing the same whatever the device locale, e.g. "Rock" becomes
        // "rock".
        musicAdapter.searchData(keyWord.toLowerCase(Locale.ROOT));
    }
}
