/*
 * Holds state for a screen that lists both playlists and folders, with separate loading and empty
 * flags and a separate adapter for each list. The flags start true, so bound views show loading
 * and empty states until data arrives.
 */
package com.mellelio.creditscore.app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mellelio.creditscore.app.adapters.LocalFolderAdapter;
import com.mellelio.creditscore.app.adapters.PlayListsAdapter;

import java.util.HashMap;

public class LocalMusicViewModel extends ViewModel {
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    public ObservableBoolean isLoadingPlayList = new ObservableBoolean(true);
    public ObservableBoolean isEmptyPlayList = new ObservableBoolean(true);
    public ObservableBoolean isEmptyFolder=new ObservableBoolean(true);
    /**
     * Starts with no value, so observers get a map only once one is set or posted.
     */
    public MutableLiveData<HashMap<String,String>> mapMutableLiveData=new MutableLiveData<>();
    public PlayListsAdapter playListsAdapter = new PlayListsAdapter();
    public LocalFolderAdapter localFolderAdapter =new LocalFolderAdapter();
}
