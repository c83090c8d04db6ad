/*
 * Holds the player screen's bindable state: flags for play, repeat, shuffle, favourite, position
 * and download progress, a list of songs, a list of ExoPlayer media items, and a queue adapter.
 * Only the queue toggle changes state here; every other field is set from outside.
 */
package com.mellelio.creditscore.app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.MediaItem;
import com.mellelio.creditscore.app.adapters.LocalMusicAdapter;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.player.CallBack;

import java.util.ArrayList;
import java.util.List;

public class OfflinePlayerViewModel extends ViewModel {
    public List<AudioModel> songsItems=new ArrayList<>();
    public ObservableBoolean isPlay=new ObservableBoolean(true);
    /**
     * Stores the enum's ordinal, so it starts at NONE's position; turning it back into a mode
     * means indexing CallBack.RepeatMode.values().
     */
    public ObservableInt repeatMode=new ObservableInt(CallBack.RepeatMode.NONE.ordinal());
    /**
     * An int rather than a boolean, starting at 0.
     */
    public ObservableInt isShuffle=new ObservableInt(0);
    public ObservableBoolean isFavourite=new ObservableBoolean(false);
    public ObservableInt currentSecond =new ObservableInt(0);
    public ObservableInt downLoadProgress=new ObservableInt(0);
    public ObservableBoolean isDownLoaded=new ObservableBoolean(false);
    public ObservableBoolean isDownLoading=new ObservableBoolean(false);
    public List<MediaItem> mediaItems=new ArrayList<>();
    public LocalMusicAdapter localMusicAdapter=new LocalMusicAdapter();
    public ObservableBoolean isShowQueList=new ObservableBoolean(false);
    public AudioModel songsItem;

    public void onQueListClick(){
        // Flips the flag, so repeated clicks alternate between showing and hiding the queue.
        isShowQueList.set(!isShowQueList.get());
    }
}
