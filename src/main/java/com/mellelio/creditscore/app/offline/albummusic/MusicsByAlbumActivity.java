/*
 * Shows the tracks of one album, passed in as JSON in the album_data extra, under a collapsing
 * header with the album's summed duration. onCreate parses the album and starts a CursorLoader
 * filtered by its id before wiring the listeners. onLoadFinished rebuilds the adapter from rows
 * whose file exists, adds their durations into totalTime and writes the formatted total into the
 * album before rebinding. The app bar listener shows the title only while the header is fully
 * collapsed. A track tap plays the list from that position if the player service is already
 * available.
 */
package com.mellelio.creditscore.app.offline.albummusic;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ActivityMusicsByAlbumBinding;
import com.velsarix.creditscore.app.databinding.ItemLocalSongBinding;
import com.mellelio.creditscore.app.activity.BasicActivity;
import com.mellelio.creditscore.app.ads.Const;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.player.CallBack;
import com.mellelio.creditscore.app.viewmodel.MusicsByAlbumViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MusicsByAlbumActivity extends BasicActivity {
    MusicsByAlbumViewModel viewModel;
    ActivityMusicsByAlbumBinding binding;
    /**
     * Running sum of track durations for the current cursor, reset at the start of each load.
     */
    int totalTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_musics_by_album);
        viewModel = ViewModelProviders.of(this).get(MusicsByAlbumViewModel.class);
        // initView sets musicAlbum, which the loader query and transition name read, so it must
        // run before anything else uses viewModel.musicAlbum.
        initView();
        initListener();
        binding.setViewModel(viewModel);
    }

    private void initListener() {
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // State kept between callbacks: whether the title is currently shown, and the scroll
            // range, read on the first call (-1 means not yet read).
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded to minus the range when collapsed; e.g.
                // a range of 300 and an offset of -300 sum to 0 and show the title. isShow makes
                // the hide branch run once per change of state, and because it starts true the
                // first non-collapsed offset hides the title.
                if (scrollRange + verticalOffset == 0) {
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    isShow = true;
                } else if (isShow) {
                    binding.tvTitle.setVisibility(View.GONE);
                    isShow = false;
                }
            }
        });

        binding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });

        viewModel.musicAdapter.setOnLocalMusicClick(new CallBack.LocalMusicItemClick() {
            @Override
            public void onItemClick(int position, List<AudioModel> musicList) {

                // No attempt is made to start the service here, so the tap is ignored unless a
                // player is already available.
                if (playerService != null && playerService.getOfflinePlayer() != null)
                    playerService.getOfflinePlayer().playMusic(musicList, musicList.get(position), position);
            }

            @Override
            public void onClick(ItemLocalSongBinding binding, int position, int type) {

            }
        });
    }

    private void initView() {
        viewModel.musicAdapter.activity = this;
        // The album is read from the intent extra as JSON. Its id drives both the transition name
        // and the loader's filter.
        viewModel.musicAlbum = new Gson().fromJson(getIntent().getStringExtra("album_data"), AudioModel.MusicAlbum.class);
        // Built from the album id, e.g. music_image7 for id 7, so a shared element transition can
        // match this thumbnail by name.
        binding.ivThumb.setTransitionName("music_image"+viewModel.musicAlbum.getId());
        // Id 256 is local to this activity's LoaderManager, separate from the manager
        // TracksFragment gets for itself.
        LoaderManager.getInstance(this).initLoader(256, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                String[] projection = new String[]{
                        MediaStore.Audio.AudioColumns.ARTIST_ID, MediaStore.Audio.AudioColumns.ALBUM_ID, MediaStore.Audio.AudioColumns.TRACK, MediaStore.Audio.AudioColumns.TITLE,
                        MediaStore.Audio.AudioColumns.DISPLAY_NAME, MediaStore.Audio.AudioColumns.DATA, MediaStore.Audio.AudioColumns.DURATION,
                        MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.YEAR, MediaStore.Audio.Media._ID,
                };
                // The album id is joined into the where clause, e.g. album_id == 12, so only that
                // album's rows come back, newest first.
                String selection = MediaStore.Audio.AudioColumns.ALBUM_ID + " == " + viewModel.musicAlbum.getId();
                return new CursorLoader(MusicsByAlbumActivity.this, contentUri, projection, selection, null, MediaStore.Audio.Media.DATE_ADDED + " DESC");
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                if (cursor == null || cursor.isClosed()) return;
                int albumCol = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_ID);
                int artistIdCol = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST_ID);
                int titleCol = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE);
                int pathCol = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA);
                int durationCol = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION);
                int idCol = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
                int artistCol = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
                // The loader delivers its cursor again to a recreated screen and a new cursor on a
                // change, each holding the whole album, so the list and total start anew.
                viewModel.musicAdapter.updateData(new ArrayList<>());
                totalTime = 0;
                boolean hasMusics = cursor.moveToFirst();
                if (hasMusics) {
                    do {
                        //get columns values
                        String artistId = cursor.getString(artistIdCol);
                        long albumId = cursor.getLong(albumCol);
                        String title = cursor.getString(titleCol);
                        String data = cursor.getString(pathCol);
                        long duration = cursor.getLong(durationCol);
                        // Missing files are skipped and add nothing to totalTime.
                        if (data != null && new File(data).exists()) {
                            Uri artworkUri = Uri.parse("content://media/external/audio/albumart");
                            Uri albumArtUri = ContentUris.withAppendedId(artworkUri, albumId);
                            viewModel.musicAdapter.insertData(new AudioModel(cursor.getString(idCol), data, title, String.valueOf(albumId), artistId, Const.getFolderPath(data), duration, albumArtUri.toString(), cursor.getString(artistCol)));
                            // Adds the DURATION column of each kept row to the running total.
                            totalTime += duration;

                        }
                    } while (cursor.moveToNext());
                }
                // The summed total goes through Const.convertSecondsToHMmSs, and the resulting
                // text is stored on the album.
                viewModel.musicAlbum.setTotalTime(Const.convertSecondsToHMmSs(totalTime));
                // Setting the same view model again makes the binding re-read it, so the updated
                // total time shows.
                binding.setViewModel(viewModel);
            }


            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }
}
