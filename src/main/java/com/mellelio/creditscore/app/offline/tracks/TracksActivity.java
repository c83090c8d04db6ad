/*
 * Lets the user pick tracks from the saved track list and either add them to an existing playlist
 * or create a new one. initView reads the target from the intent: a JSON "playlist_data" extra is
 * parsed into a PlayList, otherwise only the "play_list_name" extra is kept. The adapter then
 * shows sessionManager's track list as a checkable list. The done button writes the checked tracks
 * through sessionManager and closes the screen.
 */
package com.mellelio.creditscore.app.offline.tracks;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ActivityTracksBinding;
import com.mellelio.creditscore.app.activity.BasicActivity;
import com.mellelio.creditscore.app.modal.offline.PlayList;
import com.mellelio.creditscore.app.player.CallBack;
import com.mellelio.creditscore.app.viewmodel.LocalTracksViewModel;

import java.util.Random;

public class TracksActivity extends BasicActivity {

    ActivityTracksBinding binding;
    LocalTracksViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tracks);
        viewModel = ViewModelProviders.of(this).get(LocalTracksViewModel.class);
        initView();
        initListener();
        binding.setViewModel(viewModel);
    }

    private void initView() {
        // viewModel.playList stays null on the name-only path, and the done handler uses that to
        // choose between updating and creating.
        if (getIntent().hasExtra("playlist_data")) {
            String data = getIntent().getStringExtra("playlist_data");
            viewModel.playList = new Gson().fromJson(data, PlayList.class);
            viewModel.playListName = viewModel.playList.getName();
        } else {
            viewModel.playListName = getIntent().getStringExtra("play_list_name");
        }
        viewModel.localMusicAdapter.updateData(sessionManager.getTrackList(), CallBack.MusicType.CHECKED_LIST);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        binding.tvDone.setOnClickListener(view -> {
            // With no track checked, the tap does nothing and the screen stays open.
            if (!viewModel.localMusicAdapter.getPlayListMusic().isEmpty()) {
                if (viewModel.playList != null) {
                    for (int i = 0; i < viewModel.localMusicAdapter.getPlayListMusic().size(); i++) {
                        // An existing playlist gets one createOrUpdatePlayList call per checked
                        // track.
                        sessionManager.createOrUpdatePlayList(viewModel.playList, viewModel.localMusicAdapter.getPlayListMusic().get(i));
                    }
                    Toast.makeText(this, R.string.play_list_updated_successfully, Toast.LENGTH_SHORT).show();
                    onBackPressed();
                } else {
                    // A random number below 100000 is joined as text with the current time in
                    // milliseconds; 42 and 1234 give "421234".
                    String id = new Random().nextInt(100000) + String.valueOf(System.currentTimeMillis());
                    // The new playlist's image comes from the first checked track, and all checked
                    // tracks are passed in a single call.
                    sessionManager.createOrUpdatePlayList(new PlayList(id, 1, viewModel.playListName, viewModel.localMusicAdapter.getPlayListMusic().get(0).getImgUri()), viewModel.localMusicAdapter.getPlayListMusic());
                    Toast.makeText(this, R.string.play_list_created_successfully, Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }
            }
        });
    }
}
