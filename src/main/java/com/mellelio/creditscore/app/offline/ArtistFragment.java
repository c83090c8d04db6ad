/*
 * Lists device artists from MediaStore, sortable through a spinner, and shows profile images from
 * the artist-to-art map that the album tab publishes. The fragment's view model holds the adapter
 * and its loading and empty flags, while the activity-scoped LocalMusicViewModel carries the map.
 * A cursor loader clears the adapter and refills it row by row, and an observer pushes each new
 * map into the adapter.
 */
package com.mellelio.creditscore.app.offline;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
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
import com.velsarix.creditscore.app.databinding.FragmentArtistBinding;
import com.mellelio.creditscore.app.adapters.SortTypeAdapter;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.viewmodel.LocalArtistViewModel;
import com.mellelio.creditscore.app.viewmodel.LocalMusicViewModel;

import java.util.ArrayList;

public class ArtistFragment extends Fragment {
    FragmentArtistBinding binding;
    LocalArtistViewModel viewModel;
    LocalMusicViewModel parentViewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_artist, container, false);
        viewModel = new ViewModelProvider(this).get(LocalArtistViewModel.class);
        if (getActivity() != null) {
            // Activity scope makes this the same instance the album tab writes its map into.
            parentViewModel = new ViewModelProvider(getActivity()).get(LocalMusicViewModel.class);
        }
        initData();
        // Dereferences parentViewModel, so it needs the lookup above to have found an activity.
        initObserve();
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    private void initObserve() {
        // Tied to the view's lifecycle, so updates stop once the view is destroyed; LiveData also
        // hands over the latest map when the view becomes active, even if the album tab posted it
        // earlier.
        parentViewModel.mapMutableLiveData.observe(getViewLifecycleOwner(), stringStringHashMap -> {
            viewModel.localArtistAdapter.updateProfileImage(stringStringHashMap);
        });
    }

    private void initData() {
        SortTypeAdapter sortAdapter = new SortTypeAdapter(getActivity());
        sortAdapter.updateData(getResources().getStringArray(R.array.artist_sort));
        binding.spSorting.setAdapter(sortAdapter);

        binding.spSorting.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // pos indexes the artist_sort array shown in the spinner, and the view model
                // reorders the list by that index.
                sortAdapter.setSelectedPosition(pos);
                viewModel.updateSortingInTracks(pos);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Id 100 is scoped to this fragment's LoaderManager; initLoader reuses a live loader with
        // that id and redelivers its last cursor.
        LoaderManager.getInstance(this).initLoader(100, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int loaderID, @Nullable Bundle args) {
                String[] projection = {
                        MediaStore.Audio.Artists._ID,
                        MediaStore.Audio.Artists.ARTIST,
                        MediaStore.Audio.Artists.ARTIST,
                        MediaStore.Audio.Artists.NUMBER_OF_ALBUMS,
                        MediaStore.Audio.Artists.NUMBER_OF_TRACKS
                };

                // Rows come back ordered by artist name, A to Z.
                String sortOrder = MediaStore.Audio.Artists.ARTIST + " ASC";
                return new CursorLoader(getActivity(), MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                // Null or closed cursors are ignored, leaving the loading flag unchanged.
                if (cursor != null && !cursor.isClosed()) {
                    int idCol = cursor.getColumnIndex(MediaStore.Audio.Artists._ID);
                    int artistCol = cursor.getColumnIndex(MediaStore.Audio.Artists.ARTIST);
                    int albumsCol = cursor.getColumnIndex(MediaStore.Audio.Artists.NUMBER_OF_ALBUMS);
                    int tracksCol = cursor.getColumnIndex(MediaStore.Audio.Artists.NUMBER_OF_TRACKS);
                    // The loader owns the cursor and delivers it again, or a new one on a change, so
                    // the list is filled anew each time.
                    viewModel.localArtistAdapter.updateData(new ArrayList<>());

                    // An empty result skips the loop and leaves the cleared adapter empty, so
                    // isEmptyArtist becomes true.
                    if (cursor.moveToFirst()) {
                        do {
                            AudioModel.MusicArtist artist = new AudioModel.MusicArtist();
                            artist.setId(cursor.getString(idCol));
                            artist.setName(cursor.getString(artistCol));
                            // Track and album counts are stored as strings, as read from the
                            // cursor.
                            artist.setNumbersOfTracks(cursor.getString(tracksCol));
                            artist.setNumbersOfAlbums(cursor.getString(albumsCol));
                            viewModel.localArtistAdapter.insertData(artist);
                        } while (cursor.moveToNext());


                    }
                    // Set after all rows are inserted, so the empty check counts the whole list.
                    viewModel.isLoading.set(false);
                    viewModel.isEmptyArtist.set(viewModel.localArtistAdapter.getItemCount() == 0);
                    loader.cancelLoad();
                }
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }
}
