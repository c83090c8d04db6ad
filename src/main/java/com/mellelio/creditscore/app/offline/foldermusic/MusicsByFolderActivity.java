/*
 * Lists the music files under one folder, passed as JSON in the launching intent, and plays a
 * tapped song through the offline player. initView parses the folder before the MediaStore cursor
 * loader starts, because the query's path argument is built from it. Each delivered cursor
 * rebuilds the adapter's list from rows whose file exists. It then clears the loading flag and
 * sets the empty flag from the final count, and the bound layout reads both flags through the view
 * model. A tap on a row passes the adapter's list and index to the player service kept by the base
 * activity.
 */
package com.mellelio.creditscore.app.offline.foldermusic;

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
import com.velsarix.creditscore.app.databinding.ActivityMusicsByFolderBinding;
import com.velsarix.creditscore.app.databinding.ItemLocalSongBinding;
import com.mellelio.creditscore.app.activity.BasicActivity;
import com.mellelio.creditscore.app.ads.Const;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.player.CallBack;
import com.mellelio.creditscore.app.viewmodel.LocalMusicByFolderViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MusicsByFolderActivity extends BasicActivity {
    LocalMusicByFolderViewModel viewModel;
    ActivityMusicsByFolderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_musics_by_folder);
        // ViewModelProvider hands back the same view model after a configuration change, so the
        // loaded list and flags persist.
        viewModel = new ViewModelProvider(this).get(LocalMusicByFolderViewModel.class);
        initView();
        initListener();
        binding.setViewModel(viewModel);
    }

    private void initView() {
        // The folder has to be parsed before initLoader, since onCreateLoader builds its LIKE
        // argument from the folder's real path.
        viewModel.musicFolder = new Gson().fromJson(getIntent().getStringExtra("folder_data"), AudioModel.MusicFolder.class);
        viewModel.localMusicAdapter.activity = this;
        // The loader id only needs to be unique within this activity. An existing loader with this
        // id, for example after rotation, is reused and redelivers its cursor instead of querying
        // again.
        LoaderManager.getInstance(this).initLoader(256, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

                // IS_MUSIC != 0 drops ringtones and other non-music audio, and the path goes in as a
                // bound argument.
                String selection = MediaStore.Audio.Media.IS_MUSIC + " !=0 AND " + MediaStore.Audio.Media.DATA + " LIKE ?";
                // The trailing /% makes this a prefix match on DATA below the folder. Files in
                // nested subfolders of the path are therefore included too, sibling folders whose
                // names begin the same are not.
                String[] selectionArgs = new String[]{viewModel.musicFolder.getRealPath() + "/%"};

                // Files most recently added to MediaStore are listed first.
                String sortOrder = MediaStore.Audio.Media.DATE_ADDED + " DESC";
                return new CursorLoader(MusicsByFolderActivity.this, uri,
                        new String[]{MediaStore.Audio.Media.ARTIST_ID,
                                MediaStore.Audio.Media.ALBUM_ID,
                                MediaStore.Audio.AudioColumns.TRACK,
                                MediaStore.Audio.AudioColumns.TITLE,
                                MediaStore.Audio.Media.DISPLAY_NAME,
                                MediaStore.Audio.AudioColumns.DATA,
                                MediaStore.Audio.Media.DURATION,
                                MediaStore.Audio.Media.ARTIST,
                                MediaStore.Audio.Media.YEAR,
                                MediaStore.Audio.Media._ID}, selection, selectionArgs, sortOrder);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, @Nullable Cursor data) {
                // A null or closed cursor leaves the list and both flags untouched, so isLoading
                // stays as it was.
                if (data != null && !data.isClosed()) {
                    String artistId, title;
                    long albumId;


                    // Column indexes are resolved once for the whole cursor. All of them are in
                    // the projection, so none is -1.
                    int albumIdCol = data.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
                    int artistIdCol = data.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID);
                    int titleCol = data.getColumnIndex(MediaStore.Audio.Media.TITLE);
                    int dataCol = data.getColumnIndex(MediaStore.Audio.Media.DATA);
                    int durationCol = data.getColumnIndex(MediaStore.Audio.Media.DURATION);
                    int idCol = data.getColumnIndex(MediaStore.Audio.Media._ID);
                    int artistCol = data.getColumnIndex(MediaStore.Audio.Media.ARTIST);

                    long duration;
                    // The loader owns the cursor and delivers it again, or a new one on a change, so
                    // the list is filled anew each time.
                    viewModel.localMusicAdapter.updateData(new ArrayList<>());
                    // An empty result skips the loop, which leaves zero items, so isEmptyTrack
                    // becomes true below.
                    if (data.moveToFirst()) {
                        do {
                            artistId = data.getString(artistIdCol);
                            albumId = data.getLong(albumIdCol);
                            title = data.getString(titleCol);
                            duration = data.getLong(durationCol);
                            String filePath = data.getString(dataCol);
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
                    // Both flags are set only after the loop, so emptiness is judged on rows that
                    // passed the file check. For example, 3 rows whose files are all gone give 0
                    // items and isEmptyTrack true.
                    viewModel.isLoading.set(false);
                    viewModel.isEmptyTrack.set(viewModel.localMusicAdapter.getItemCount() == 0);
                }
            }

            // No cursor reference is held, because rows were copied into AudioModel objects, so a
            // reset needs no cleanup.
            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        viewModel.localMusicAdapter.setOnLocalMusicClick(new CallBack.LocalMusicItemClick() {
            @Override
            public void onClick(ItemLocalSongBinding binding, int index, int id) {

            }

            @Override
            public void onItemClick(int index, List<AudioModel> musicList) {
                // The tap is dropped when the service is not bound or has no offline player.
                if (playerService != null && playerService.getOfflinePlayer() != null) {
                    playerService.getOfflinePlayer().playMusic(musicList, musicList.get(index), index);
                }
            }
        });
    }
}
