/*
 * Gathers the listener interfaces, plus enums for list modes, repeat modes, link types and main
 * screen actions, that the player and list code share.
 */
package com.mellelio.creditscore.app.player;

import androidx.media3.common.TrackGroup;

import com.velsarix.creditscore.app.databinding.ItemLocalSongBinding;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.modal.offline.PlayList;

import java.util.List;

public interface CallBack {


    interface OnVideoTracksChangesClick {
        void onClick(TrackGroup trackGroup);
    }

    interface OnPlayListItemClick {
        void onLongClick(PlayList playList);
    }

    interface OnPlayListOptionClick {
        void onClick(PlayListOptionClick playListOptionClick);
    }

    enum PlayListOptionClick {
        RENAME, DELETE
    }

    /**
     * CHECKED_LIST is the mode TracksActivity passes when it shows its track list for picking.
     */
    enum MusicType {
        NORMAL, SMALL, CHECKED_LIST, PLAYER_SCREEN
    }

    enum RepeatMode {
        NONE,
        REPEAT_ONE,
        REPEAT_ALL;
    }

    enum UrlType {
        PRIVACY_POLICY, TERMS_OF_USE, CONTACT_US
    }

    /**
     * Receives playback state: play or pause, position against duration, and whether a next or
     * previous item exists along with the current track.
     */
    interface OfflinePlayerListener {
        void onPlayPause(boolean isPlaying);

        void onProgressChanged(long currentPosition, long duration);

        void onNextPreviousMusicChange(boolean hasNextMedia, boolean hasPreviousMedia, AudioModel audioModel);
    }

    /**
     * onItemClick carries the whole list with the tapped position; LocalSearchActivity hands both
     * straight to the offline player's playMusic.
     */
    interface LocalMusicItemClick {
        void onClick(ItemLocalSongBinding binding, int action, int position);

        void onItemClick(int position, List<AudioModel> audioModels);
    }

    enum MainActivityClickType {
        ADD_PLAY_LIST,
        SEARCH
    }
}
