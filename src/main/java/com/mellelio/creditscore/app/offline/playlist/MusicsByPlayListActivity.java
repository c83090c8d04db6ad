/*
 * Shows the tracks of one saved playlist, read through the session manager, and lets the user play
 * a track, add tracks, remove checked tracks or delete the whole playlist. The playlist arrives as
 * JSON in the intent. initView parses it and reloads its tracks, and it runs from onResume rather
 * than onCreate, so coming back from the add-tracks screen refreshes the list. The adapter's type
 * works as a mode: a row action with id 1 switches it to a checked list, which changes what the
 * delete button removes and what back does.
 */
package com.mellelio.creditscore.app.offline.playlist;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ActivityMusicsByPlayListBinding;
import com.velsarix.creditscore.app.databinding.ItemLocalSongBinding;
import com.mellelio.creditscore.app.activity.BasicActivity;
import com.mellelio.creditscore.app.modal.base.SimpleDialogData;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.modal.offline.PlayList;
import com.mellelio.creditscore.app.offline.tracks.TracksActivity;
import com.mellelio.creditscore.app.player.CallBack;
import com.mellelio.creditscore.app.utils.CustomDialogBuilder;
import com.mellelio.creditscore.app.viewmodel.MusicsByPlaylistViewModel;

import java.util.List;

public class MusicsByPlayListActivity extends BasicActivity {
    MusicsByPlaylistViewModel viewModel;
    ActivityMusicsByPlayListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_musics_by_play_list);
        viewModel = new ViewModelProvider(this).get(MusicsByPlaylistViewModel.class);
        initListener();
        binding.setViewModel(viewModel);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.ivAddSong.setOnClickListener(v -> {
            // The playlist goes on to the tracks screen as JSON under the same "playlist_data" key
            // that initView reads.
            startActivity(new Intent(this, TracksActivity.class).putExtra("playlist_data", new Gson().toJson(viewModel.playList)));
        });
        binding.ivDelete.setOnClickListener(v -> {
            // In checked mode the button removes the selected tracks; otherwise it deletes the
            // whole playlist.
            if (viewModel.localMusicAdapter.getType() == CallBack.MusicType.CHECKED_LIST) {
                new CustomDialogBuilder(this).showSimpleDialog(new SimpleDialogData(R.string.remove, R.string.are_you_sure_want_to_remove_these_tracks, R.string.delete, R.string.cancel), new CustomDialogBuilder.OnDialogClick() {
                    @Override
                    public void onPositiveClick() {
                        // Each selected track is removed from the stored playlist one call at a
                        // time.
                        for (int i = 0; i < viewModel.localMusicAdapter.getPlayListMusic().size(); i++) {
                            sessionManager.removeMusicFromPlayList(viewModel.playList, viewModel.localMusicAdapter.getPlayListMusic().get(i));
                        }
                        Toast.makeText(MusicsByPlayListActivity.this, R.string.tracks_deleted_successfully, Toast.LENGTH_SHORT).show();
                        // initView reloads the list from storage. onBackPressed then goes through
                        // the override below, so if the adapter is still in checked mode, it
                        // returns to normal mode instead of closing the screen.
                        initView();
                        onBackPressed();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
            } else {
                new CustomDialogBuilder(this).showSimpleDialog(new SimpleDialogData(R.string.remove, R.string.are_you_sure_want_to_remove_this_player, R.string.delete, R.string.cancel), new CustomDialogBuilder.OnDialogClick() {
                    @Override
                    public void onPositiveClick() {
                        // The playlist is removed by id. In this branch the adapter is not in
                        // checked mode, so the following onBackPressed closes the screen.
                        sessionManager.removePlayList(viewModel.playList.getId());
                        Toast.makeText(MusicsByPlayListActivity.this, R.string.play_list_deleted_successfully, Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
            }
        });
        viewModel.localMusicAdapter.setOnLocalMusicClick(new CallBack.LocalMusicItemClick() {
            @Override
            public void onClick(ItemLocalSongBinding binding, int index, int id) {
                // Only action id 1 enters checked mode; other ids are ignored.
                if (id == 1) {
                    viewModel.localMusicAdapter.setType(CallBack.MusicType.CHECKED_LIST);
                }
            }

            @Override
            public void onItemClick(int index, List<AudioModel> musicList) {
                // Nothing plays until the player service is bound and has an offline player.
                if (playerService != null && playerService.getOfflinePlayer() != null) {
                    playerService.getOfflinePlayer().playMusic(musicList, musicList.get(index), index);
                }
            }
        });
    }

    private void initView() {
        viewModel.localMusicAdapter.activity = this;
        // The playlist is parsed anew on every resume, and its id selects which stored tracks are
        // loaded.
        viewModel.playList = new Gson().fromJson(getIntent().getStringExtra("playlist_data"), PlayList.class);
        viewModel.localMusicAdapter.updateData(sessionManager.getTrackListByPlayListId(viewModel.playList.getId()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one, so the list shows any tracks added
        // on the tracks screen.
        initView();
    }

    @Override
    public void onBackPressed() {
        // The first back press only leaves checked mode; a second press closes the screen.
        if (viewModel.localMusicAdapter.getType() == CallBack.MusicType.CHECKED_LIST) {
            viewModel.localMusicAdapter.setType(CallBack.MusicType.NORMAL);
        } else {
            super.onBackPressed();
        }
    }
}
