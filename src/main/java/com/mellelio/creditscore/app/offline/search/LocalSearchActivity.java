/*
 * Shows the device's music library and passes the search text on to the view model. onCreate binds
 * the layout and view model, then initView starts loader 4097. That loader's callbacks query
 * MediaStore audio rows and insert each row whose file still exists into the view model's adapter,
 * then set the isEmpty and isLoading flags. initListener sends every edit of the search box to the
 * view model's searchData, and a tapped row asks the inherited player service's offline player to
 * play the adapter's list from that position. getTitleSearch turns the keyword into an SQL title
 * filter.
 */
package com.mellelio.creditscore.app.offline.search;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ActivityLocalSearchBinding;
import com.velsarix.creditscore.app.databinding.ItemLocalSongBinding;
import com.mellelio.creditscore.app.activity.BasicActivity;
import com.mellelio.creditscore.app.ads.Const;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.player.CallBack;
import com.mellelio.creditscore.app.viewmodel.LocalSearchViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalSearchActivity extends BasicActivity {
    ActivityLocalSearchBinding binding;
    LocalSearchViewModel viewModel;
    /**
     * Holds the loader returned by initLoader; while it is null, initView creates the loader
     * instead of restarting it.
     */
    private Loader searchLoader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_search);
        viewModel = new ViewModelProvider(this).get(LocalSearchViewModel.class);
        initView();
        initListener();
        binding.setViewModel(viewModel);
    }

    private void initView() {
        // onLoadFinished only appends rows, so a restart first empties the adapter to keep the
        // list from holding each track twice.
        if (searchLoader != null) {
            viewModel.musicAdapter.updateData(new ArrayList<>());
            LoaderManager.getInstance(this).restartLoader(4097, null, loaderCallbacks);
        } else {
            searchLoader = LoaderManager.getInstance(this).initLoader(4097, null, loaderCallbacks);
        }
    }

    LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        @NonNull
        @Override
        public Loader<Cursor> onCreateLoader(int i, @Nullable Bundle bundle) {
            Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // Asks for rows where is_music is not zero (the selection string becomes "is_music
            // !=0"), newest DATE_ADDED first, with no selection arguments.
            return new CursorLoader(LocalSearchActivity.this, contentUri, new String[]{MediaStore.Audio.Media.ARTIST_ID, MediaStore.Audio.Media.ALBUM_ID,
                    MediaStore.Audio.Media.TRACK, MediaStore.Audio.AudioColumns.TITLE, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.YEAR, MediaStore.Audio.Media._ID
            }, "is_music !=" + 0, null, MediaStore.Audio.Media.DATE_ADDED + " DESC");
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
            // A null or already closed cursor leaves the adapter and the loading flags untouched.
            if (cursor != null && !cursor.isClosed()) {
                int albumIdCol = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
                int artistIdCol = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID);
                int titleCol = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE);
                int dataCol = cursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                int durationCol = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
                int idCol = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
                int artistCol = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
                if (cursor.moveToFirst()) {
                    do {
                        String artistId = cursor.getString(artistIdCol);
                        long albumId = cursor.getLong(albumIdCol);
                        String title = cursor.getString(titleCol);
                        String songPath = cursor.getString(dataCol);
                        long duration = cursor.getLong(durationCol);
                        // skip entries whose file no longer exists on disk
                        if (songPath == null || !new File(songPath).exists()) {
                            // Inside a do-while, continue jumps to the moveToNext condition, so a
                            // skipped row still advances the cursor.
                            continue;
                        }
                        Uri uri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId);
                        viewModel.musicAdapter.insertData(new AudioModel(cursor.getString(idCol), songPath, title,
                                String.valueOf(albumId), artistId, Const.getFolderPath(songPath), duration, uri.toString(), cursor.getString(artistCol)));
                    } while (cursor.moveToNext());
                }
                viewModel.isLoading.set(false);
                // isEmpty is true only when no row passed the file check, including when the query
                // returned no rows at all.
                viewModel.isEmpty.set(viewModel.musicAdapter.getItemCount() == 0);
                viewModel.isLoading.set(false);
                cursor.close();
            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            // Empties the adapter when the loader's data is reset.
            viewModel.musicAdapter.updateData(new ArrayList<>());
        }
    };

    /**
     * Splits the keyword on single spaces and joins one prefix match per word with OR; "love you"
     * yields "title LIKE 'love%' OR title LIKE 'you%'". An empty keyword still splits into one
     * empty word, giving the single clause title LIKE '%'.
     */
    private String getTitleSearch() {
        StringBuilder stringBuilder = new StringBuilder();
        String[] words = viewModel.keyWord.split(" ");
        for (int i = 0; i < words.length; i++) {
            stringBuilder.append("title LIKE '").append(words[i]).append("%'");
            if (i != words.length - 1) {
                stringBuilder.append(" OR ");
            }
        }
        Log.d("TAG", "getTitleSearch: " + stringBuilder.toString());
        return stringBuilder.toString();
    }


    private void initListener() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the box, stores the full text and runs a new
                // search.
                viewModel.keyWord = editable.toString();
                viewModel.searchData();
            }
        });
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        viewModel.musicAdapter.setOnLocalMusicClick(new CallBack.LocalMusicItemClick() {
            @Override
            public void onClick(ItemLocalSongBinding binding, int action, int position) {

            }

            @Override
            public void onItemClick(int position, List<AudioModel> audioModels) {
                // Taps are ignored until the player service is bound and has an offline player;
                // the whole list goes along with the tapped item and its position.
                if (playerService != null && playerService.getOfflinePlayer() != null) {
                    playerService.getOfflinePlayer().playMusic(audioModels, audioModels.get(position), position);
                }
            }
        });
    }
}
