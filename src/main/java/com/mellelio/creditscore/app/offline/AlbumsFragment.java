/*
 * Lists the device's audio albums from MediaStore, sortable through a spinner, and publishes a map
 * from artist name to album-art Uri. onCreateView gets a view model owned by this fragment and one
 * shared through the activity, then initData wires the spinner and starts a cursor loader. When
 * rows arrive, each becomes an album in the adapter and the loading and empty flags are set. The
 * artist map is then posted to the activity-scoped view model for the artist tab.
 */
package com.mellelio.creditscore.app.offline;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.FragmentAlbumsBinding;
import com.mellelio.creditscore.app.adapters.SortTypeAdapter;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.viewmodel.LocalAlbumViewModel;
import com.mellelio.creditscore.app.viewmodel.LocalMusicViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlbumsFragment extends Fragment {
    FragmentAlbumsBinding binding;
    LocalAlbumViewModel viewModel;
    LocalMusicViewModel parentViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_albums, container, false);
        // Held in this fragment's own store, so sibling tabs never see this album list.
        viewModel = new ViewModelProvider(this).get(LocalAlbumViewModel.class);

        if (getActivity() != null) {
            // Taken from the activity's store, so every fragment of the activity that asks this
            // way gets the same instance; stays null with no activity attached.
            parentViewModel = new ViewModelProvider(getActivity()).get(LocalMusicViewModel.class);
        }

        initData();

        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    private void initData() {
        viewModel.localAlbumAdapter.activity = getActivity();

        SortTypeAdapter sortAdapter = new SortTypeAdapter(getActivity());
        sortAdapter.updateData(getResources().getStringArray(R.array.albums_sort));
        binding.spSorting.setAdapter(sortAdapter);

        binding.spSorting.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // pos is an index into the albums_sort array loaded above, and the same index is
                // passed to the view model to reorder the list.
                sortAdapter.setSelectedPosition(pos);
                viewModel.updateSortingInTracks(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Id 256 is scoped to this fragment's LoaderManager; if a loader with that id is alive,
        // initLoader reuses it and redelivers its last cursor instead of querying again.
        LoaderManager.getInstance(this).initLoader(256, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int loaderID, @Nullable Bundle args) {
                String[] projection = {
                        MediaStore.Audio.Albums._ID,
                        MediaStore.Audio.Albums.ALBUM,
                        MediaStore.Audio.Albums.ALBUM_ART,
                        MediaStore.Audio.Albums.NUMBER_OF_SONGS,
                        MediaStore.Audio.Albums.ARTIST,
                        MediaStore.Audio.Albums.FIRST_YEAR
                };

                // Rows arrive ordered by album title, A to Z.
                String sortOrder = MediaStore.Audio.Media.ALBUM + " ASC";
                return new CursorLoader(getActivity(), MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                // Null or closed cursors are ignored, leaving the loading flag unchanged.
                if (cursor != null && !cursor.isClosed()) {
                    HashMap<String, String> artistImages = new HashMap<>();

                    int idCol = cursor.getColumnIndex(MediaStore.Audio.Albums._ID);
                    int albumCol = cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM);
                    int albumArtCol = cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART);
                    int tracksCol = cursor.getColumnIndex(MediaStore.Audio.Albums.NUMBER_OF_SONGS);
                    int artistCol = cursor.getColumnIndex(MediaStore.Audio.Albums.ARTIST);
                    int yearCol = cursor.getColumnIndex(MediaStore.Audio.Albums.FIRST_YEAR);

                    List<AudioModel.MusicAlbum> albumList = new ArrayList<>();
                    List<String> artistList = new ArrayList<>();

                    // moveToFirst is false for an empty result, so nothing is inserted and, with
                    // an empty adapter, isEmptyAlbum becomes true.
                    if (cursor.moveToFirst()) {
                        do {
                            AudioModel.MusicAlbum album = new AudioModel.MusicAlbum();
                            album.setId(cursor.getString(idCol));
                            album.setName(cursor.getString(albumCol));
                            album.setNumbersOfTracks(cursor.getString(tracksCol));
                            album.setArtist(cursor.getString(artistCol));
                            album.setYear(cursor.getString(yearCol));
                            Uri imgUri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), cursor.getLong(idCol));
                            Log.d("TAG", "onLoadFinished: " + imgUri);
                            album.setImageUri(imgUri);
                            // Keyed by artist name, so each later album of the same artist
                            // overwrites the earlier entry; with the A to Z order, an artist with
                            // albums Blue and Red keeps Red's art.
                            artistImages.put(album.getArtist(), imgUri.toString());
                            viewModel.localAlbumAdapter.insertData(album);
                        } while (cursor.moveToNext());
                    }

                    // Both flags are set after the loop, so the empty check counts every inserted
                    // album.
                    viewModel.isLoading.set(false);
                    viewModel.isEmptyAlbum.set(viewModel.localAlbumAdapter.getItemCount() == 0);

                    cursor.close();
                    // setValue must run on the main thread, where loader callbacks arrive; the
                    // artist tab observes this map to set its profile images.
                    parentViewModel.mapMutableLiveData.setValue(artistImages);
                    loader.cancelLoad();
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }

}
