/*
 * Shows the songs on the device by one artist, who is passed as JSON in the launching intent, and
 * plays a tapped song through the offline player. onCreate parses the artist before it starts a
 * MediaStore cursor loader, because the loader's query reads the artist id. When the cursor
 * arrives, each row whose file exists becomes an AudioModel appended to the view model's adapter.
 * A tap on a row hands the adapter's list and the tapped index to the player service held by the
 * base activity.
 */
package com.mellelio.creditscore.app.offline.artistmusic;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.google.gson.Gson;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ActivityLocalMusicByArtistBinding;
import com.velsarix.creditscore.app.databinding.ItemLocalSongBinding;
import com.mellelio.creditscore.app.activity.BasicActivity;
import com.mellelio.creditscore.app.ads.Const;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.player.CallBack;
import com.mellelio.creditscore.app.viewmodel.MusicByArtistIdViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalMusicByArtistActivity extends BasicActivity {
    ActivityLocalMusicByArtistBinding binding;
    MusicByArtistIdViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_music_by_artist);
        // ViewModelProvider returns the same view model across configuration changes, so the
        // adapter and its rows survive a rotation.
        viewModel = new ViewModelProvider(this).get(MusicByArtistIdViewModel.class);
        initView();
        initListener();
        binding.setViewModel(viewModel);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        viewModel.localMusicAdapter.setOnLocalMusicClick(new CallBack.LocalMusicItemClick() {
            @Override
            public void onItemClick(int index, List<AudioModel> musicList) {
                // If the player service is not bound yet, or has no offline player, the tap does
                // nothing.
                if (playerService != null && playerService.getOfflinePlayer() != null) {
                    playerService.getOfflinePlayer().playMusic(musicList, musicList.get(index), index);
                }
            }

            @Override
            public void onClick(ItemLocalSongBinding binding, int index, int id) {

            }
        });
    }

    private void initView() {
        viewModel.localMusicAdapter.activity = this;
        // The artist must be set before initLoader, because onCreateLoader reads its id to build
        // the selection.
        viewModel.artist = new Gson().fromJson(getIntent().getStringExtra("artist_data"), AudioModel.MusicArtist.class);
        // The id only has to be unique within this activity's LoaderManager. If a loader with it
        // already exists, as after a rotation, that loader is reused and its last cursor is
        // delivered again instead of running a new query.
        LoaderManager.getInstance(this).initLoader(256, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

                // The id is concatenated into the where clause, so for artist id 7 the selection
                // reads "artist_id == 7".
                String selection = MediaStore.Audio.Media.ARTIST_ID + " == " + viewModel.artist.getId();

                // Newest additions come first.
                String sortOrder = MediaStore.Audio.Media.DATE_ADDED + " DESC";
                return new CursorLoader(LocalMusicByArtistActivity.this, uri,
                        new String[]{MediaStore.Audio.Media.ARTIST_ID,
                                MediaStore.Audio.Media.ALBUM_ID,
                                MediaStore.Audio.AudioColumns.TRACK,
                                MediaStore.Audio.AudioColumns.TITLE,
                                MediaStore.Audio.Media.DISPLAY_NAME,
                                MediaStore.Audio.AudioColumns.DATA,
                                MediaStore.Audio.Media.DURATION,
                                MediaStore.Audio.Media.ARTIST,
                                MediaStore.Audio.Media.YEAR,
                                MediaStore.Audio.Media._ID}, selection, null, sortOrder);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, @Nullable Cursor data) {
                if (data != null && !data.isClosed()) {

                    String artistId, title;
                    long albumId;
                    long duration;

                    // Indexes are looked up once per cursor rather than once per row. Every column
                    // is in the projection above, so none comes back as -1.
                    int albumIdCol = data.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
                    int artistIdCol = data.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID);
                    int titleCol = data.getColumnIndex(MediaStore.Audio.Media.TITLE);
                    int dataCol = data.getColumnIndex(MediaStore.Audio.Media.DATA);
                    int durationCol = data.getColumnIndex(MediaStore.Audio.Media.DURATION);
                    int idCol = data.getColumnIndex(MediaStore.Audio.Media._ID);
                    int artistCol = data.getColumnIndex(MediaStore.Audio.Media.ARTIST);

                    // The loader owns the cursor and delivers it again, or a new one on a change, so
                    // the list is filled anew each time.
                    viewModel.localMusicAdapter.updateData(new ArrayList<>());
                    // moveToFirst is false for an empty result, which leaves the adapter with the
                    // empty list set just above.
                    if (data.moveToFirst()) {
                        do {
                            artistId = data.getString(artistIdCol);
                            albumId = data.getLong(albumIdCol);
                            title = data.getString(titleCol);
                            String filePath = data.getString(dataCol);
                            duration = data.getLong(durationCol);

                            // Only list tracks whose file still exists on disk
                            if (filePath != null) {
                                if (new File(filePath).exists()) {
                                    Uri artworkUri = Uri.parse("content://media/external/audio/albumart");
                                    Uri uri = ContentUris.withAppendedId(artworkUri, albumId);
                                    viewModel.localMusicAdapter.insertData(new AudioModel(data.getString(idCol),
                                            filePath,
                                            title,
                                            String.valueOf(albumId),
                                            artistId,
                                            Const.getFolderPath(filePath),
                                            duration,
                                            uri.toString(), data.getString(artistCol)));
                                }
                            }
                        } while (data.moveToNext());
                    }
                    // Setting the variable again makes the layout re-evaluate its bindings against
                    // the now-filled view model.
                    binding.setViewModel(viewModel);
                }
            }

            // The cursor isn't kept, because its rows were copied into AudioModel objects, so
            // there is nothing to release here.
            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }
}
