/*
 * Lists the device's music tracks read from MediaStore and fills the parent's folder list from the
 * same scan. A CursorLoader queries audio rows marked as music, newest first. For each row whose
 * file still exists, onLoadFinished builds an AudioModel for this fragment's TracksViewModel and,
 * once per distinct folder, a MusicFolder for the parent fragment's LocalMusicViewModel. It then
 * clears the loading flags on both view models, sets the empty flags and stores the track list as
 * JSON under "tracks". The spinner passes the chosen sort position to the view model, and a track
 * tap hands the whole list and its position to the offline player.
 */
package com.mellelio.creditscore.app.offline;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.google.gson.Gson;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.FragmentTracksBinding;
import com.velsarix.creditscore.app.databinding.ItemLocalSongBinding;
import com.mellelio.creditscore.app.adapters.SortTypeAdapter;
import com.mellelio.creditscore.app.ads.Const;
import com.mellelio.creditscore.app.fragments.BaseFragment;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.player.CallBack;
import com.mellelio.creditscore.app.viewmodel.LocalMusicViewModel;
import com.mellelio.creditscore.app.viewmodel.TracksViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TracksFragment extends BaseFragment {
    FragmentTracksBinding binding;
    LocalMusicViewModel parentViewModel;
    TracksViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tracks, container, false);
        if (getParentFragment() != null) {
            // The parent's view model is where the folders found here are inserted, so they show
            // in the parent's folder list. It stays null when there is no parent fragment.
            parentViewModel = new ViewModelProvider(getParentFragment()).get(LocalMusicViewModel.class);
        }
        viewModel = new ViewModelProvider(this).get(TracksViewModel.class);
        initData();
        initListener();
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    private void initData() {
        SortTypeAdapter sortTypeAdapter = new SortTypeAdapter(getActivity());
        // Sort labels come from the tracks_sort array, so spinner position i is the index passed
        // on to updateSortingInTracks.
        sortTypeAdapter.updateData(getResources().getStringArray(R.array.tracks_sort));
        binding.spSorting.setAdapter(sortTypeAdapter);
        binding.spSorting.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Both the adapter and the view model receive the same selected index.
                sortTypeAdapter.setSelectedPosition(i);
                viewModel.updateSortingInTracks(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Id 256 is scoped to this fragment's LoaderManager. initLoader reuses an existing loader
        // with that id, so a recreated view gets the last cursor instead of a new query.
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
                // IS_MUSIC != 0 keeps only rows the media store flags as music, and the DATE_ADDED
                // DESC order puts the most recently added first.
                String selection = MediaStore.Audio.AudioColumns.IS_MUSIC + " != 0";
                return new CursorLoader(getActivity(), contentUri, projection, selection, null, MediaStore.Audio.Media.DATE_ADDED + " DESC");
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                // A null or closed cursor has nothing to read, so the lists and flags are left as
                // they were.
                if (cursor == null || cursor.isClosed()) return;
                int albumCol = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_ID);
                int artistIdCol = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST_ID);
                int titleCol = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE);
                int pathCol = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA);
                int durationCol = cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION);
                int idCol = cursor.getColumnIndex(MediaStore.Audio.Media._ID);
                int artistCol = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
                // Holds the folder paths already added during this pass, so a folder with many
                // tracks is inserted into the parent adapter only on its first track.
                List<String> musicFolderPaths = new ArrayList<>();
                // The loader delivers its cursor again to a new view and a new cursor on a change,
                // each holding every track, so the list is filled anew.
                viewModel.localMusicAdapter.updateData(new ArrayList<>());
                boolean hasMusics = cursor.moveToFirst();
                if (hasMusics) {
                    do {
                        //get columns values
                        AudioModel.MusicFolder musicFolder = new AudioModel.MusicFolder();
                        String artistId = cursor.getString(artistIdCol);
                        long albumId = cursor.getLong(albumCol);
                        String title = cursor.getString(titleCol);
                        String data = cursor.getString(pathCol);
                        long duration = cursor.getLong(durationCol);
                        // Rows whose path is null or no longer exists on disk are skipped
                        // entirely, for both tracks and folders.
                        if (data != null && new File(data).exists()) {
                            musicFolder.setName(getFolderName(data));
                            musicFolder.setPath(getFolderPath(data));
                            musicFolder.setRealPath(getRealFolderPath(data));
                            Uri artworkUri = Uri.parse("content://media/external/audio/albumart");
                            Uri albumArtUri = ContentUris.withAppendedId(artworkUri, albumId);
                            musicFolder.setImageUri(albumArtUri);
                            // contains is a linear scan of the paths seen so far. The key is the
                            // display path from getFolderPath, not the real path.
                            if (!musicFolderPaths.contains(getFolderPath(data))) {
                                parentViewModel.localFolderAdapter.insertData(musicFolder);
                                musicFolderPaths.add(getFolderPath(data));
                            }

                            viewModel.localMusicAdapter.insertData(new AudioModel(cursor.getString(idCol), data, title, String.valueOf(albumId), artistId, Const.getFolderPath(data), duration, albumArtUri.toString(), cursor.getString(artistCol)));
                        }
                    } while (cursor.moveToNext());
                }
                viewModel.isLoading.set(false);
                viewModel.isEmptyTrack.set(viewModel.localMusicAdapter.getItemCount() == 0);
                parentViewModel.isLoading.set(false);
                // Saved after the loop, so the stored JSON holds the tracks inserted in this pass.
                sessionManager.saveStringValue("tracks", new Gson().toJson(viewModel.localMusicAdapter.getMusicList()));

                // Computed last, after every folder of this pass has been inserted.
                parentViewModel.isEmptyFolder.set(parentViewModel.localFolderAdapter.getItemCount() == 0);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        });
    }

    /**
     * Builds a file's parent directory with the shared storage root shown as Internal Storage. For
     * /storage/emulated/0/Music/a.mp3 the split gives an empty first part, then storage, emulated,
     * 0, Music and a.mp3. Joining all parts but the last, each with a leading separator, yields
     * //storage/emulated/0/Music, and the replace turns that into /Internal Storage/Music. A path
     * without a slash returns an empty string.
     */
    public static String getFolderPath(String data) {
        StringBuilder path = new StringBuilder();
        String[] arr = data.split("/");
        if (arr.length > 1) {
            for (int i = 0; i < arr.length - 1; i++) {
                path.append(File.separator).append(arr[i]);
            }
        }
        return path.toString().replace("//storage/emulated/0/", "/Internal Storage/");
    }

    /**
     * Uses the same split as getFolderPath, but puts the separator only between parts, so the
     * empty first part gives a single leading slash. For example, /storage/emulated/0/Music/a.mp3
     * becomes /storage/emulated/0/Music.
     */
    private String getRealFolderPath(String data) {
        StringBuilder path = new StringBuilder();
        String[] arr = data.split("/");
        if (arr.length > 1) {
            for (int i = 0; i < arr.length - 1; i++) {
                if (i!=0)
                path.append(File.separator);
                path.append(arr[i]);

            }
        }
        return path.toString();
    }

    /**
     * Returns the second-to-last path part, the directory holding the file, e.g. Music for
     * /storage/emulated/0/Music/a.mp3. It is empty when the path has no slash.
     */
    private String getFolderName(String data) {
        String[] arr = data.split("/");
        String folderName = "";
        if (arr.length > 1) folderName = arr[arr.length - 2];
        return folderName;
    }

    private void initListener() {
        viewModel.localMusicAdapter.setOnLocalMusicClick(new CallBack.LocalMusicItemClick() {
            @Override
            public void onItemClick(int position, List<AudioModel> musicList) {
                if (getActivity() != null){
                    // The service is started on demand. The check below covers the case where the
                    // service or its offline player is still missing after that call, and then the
                    // tap does nothing.
                    if (playerService == null) {
                        initPlayerService();
                    }
                    if (playerService != null && playerService.getOfflinePlayer() != null)
                        playerService.getOfflinePlayer().playMusic(musicList, musicList.get(position),position);
                }

            }

            @Override
            public void onClick(ItemLocalSongBinding binding, int position, int type) {

            }
        });
    }
}
