/*
 * Checks how the tracks and artists view models reorder their adapters' lists for each sort code,
 * and whether the adapters' change reports add up to their row counts. Helpers fill a
 * LocalMusicAdapter with four songs in a known arrival order, attach an observer that sums
 * reported rows, and read the names back out. Each test applies several sort codes in turn to one
 * view model and compares the order after each. Each test ends on code 0, showing that the arrival
 * order survives the sorts in between.
 */
package com.mellelio.creditscore.app.viewmodel;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.mellelio.creditscore.app.adapters.LocalArtistAdapter;
import com.mellelio.creditscore.app.adapters.LocalMusicAdapter;
import com.mellelio.creditscore.app.modal.offline.AudioModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The orders of the tracks' and artists' sort spinners, and the rows their lists report. */
@RunWith(RobolectricTestRunner.class)
public class TracksSortOrdersTest {
    private static void fill(LocalMusicAdapter adapter) {
        // Newest first, as the library hands them over: name, then artist.
        String[][] songs = {{"beta", "Zed"}, {"Alpha", "mia"}, {"gamma", "Abe"}, {"Delta", "mia"}};
        for (String[] song : songs) {
            // The name is also used for the file path and the third field; these tests read back
            // only the name and the last field, which the artist sort uses.
            adapter.insertData(new AudioModel(song[0], "/music/" + song[0] + ".wav", song[0], "1", "1", "/music", 1000, "", song[1]));
        }
    }

    /** Keeps the row count that the adapter's reports add up to. */
    private static int[] reported(RecyclerView.Adapter<?> adapter) {
        // A one-element array lets the anonymous observer change a count that the caller reads
        // later, since a captured local int could not be reassigned inside it.
        int[] rows = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // A full refresh resets the count to the adapter's size, so only inserts reported
                // after it add on; removals and item changes are not counted, and a row reported
                // twice pushes the count above getItemCount.
                rows[0] = adapter.getItemCount();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                rows[0] += itemCount;
            }
        });
        return rows;
    }

    private static AudioModel.MusicArtist artist(String name) {
        AudioModel.MusicArtist artist = new AudioModel.MusicArtist();
        artist.setName(name);
        return artist;
    }

    /** The artists' names, with null for the ad slot. */
    private static List<String> artistNames(LocalArtistAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (AudioModel.MusicArtist artist : adapter.getArtistList()) {
            names.add(artist == null ? null : artist.getName());
        }
        return names;
    }

    private static List<String> names(LocalMusicAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (AudioModel song : adapter.getMusicList()) {
            // Null entries are skipped, so only song names are compared.
            if (song != null) names.add(song.getName());
        }
        return names;
    }

    @Test
    public void sortCodesGiveNameAndArtistOrdersIgnoringCaseAndLastAddedComesBack() {
        TracksViewModel tracks = new TracksViewModel();
        fill(tracks.localMusicAdapter);
        // Code 1 sorts names ascending with case ignored: "beta" comes before "Delta", which plain
        // String order would reverse.
        tracks.updateSortingInTracks(1);
        assertEquals(Arrays.asList("Alpha", "beta", "Delta", "gamma"), names(tracks.localMusicAdapter));
        // Code 2 is the same name order reversed.
        tracks.updateSortingInTracks(2);
        assertEquals(Arrays.asList("gamma", "Delta", "beta", "Alpha"), names(tracks.localMusicAdapter));
        // Code 3 sorts by artist with case ignored (Abe, mia, mia, Zed); the two "mia" songs are
        // expected in their order after code 2, Delta before Alpha.
        tracks.updateSortingInTracks(3);
        assertEquals(Arrays.asList("gamma", "Delta", "Alpha", "beta"), names(tracks.localMusicAdapter));
        // Code 0 restores the arrival order beta, Alpha, gamma, Delta, even after three sorts.
        tracks.updateSortingInTracks(0);
        assertEquals(Arrays.asList("beta", "Alpha", "gamma", "Delta"), names(tracks.localMusicAdapter));
    }

    @Test
    public void songsAddedToASetListAreShownAndReportedOnceAndLastAddedComesBack() {
        TracksViewModel tracks = new TracksViewModel();
        int[] reported = reported(tracks.localMusicAdapter);
        tracks.localMusicAdapter.updateData(new ArrayList<>()); // as a screen empties its list to reload
        fill(tracks.localMusicAdapter);
        // Inserting at position 0 puts omega ahead of the appended songs; the last assert expects
        // code 0 to restore that position, not plain append order.
        tracks.localMusicAdapter.insertData(new AudioModel("omega", "/music/omega.wav", "omega", "1", "1", "/music", 1000, "", "Abe"), 0);
        assertEquals(Arrays.asList("omega", "beta", "Alpha", "gamma", "Delta"), names(tracks.localMusicAdapter));
        // Fails if any row after the emptying refresh was reported twice or not at all.
        assertEquals(tracks.localMusicAdapter.getItemCount(), reported[0]);
        tracks.updateSortingInTracks(1);
        tracks.updateSortingInTracks(0);
        assertEquals(Arrays.asList("omega", "beta", "Alpha", "gamma", "Delta"), names(tracks.localMusicAdapter));
    }

    @Test
    public void artistsSortByNameAroundTheAdSlotAndLastAddedKeepsTheirArrivalOrder() {
        LocalArtistViewModel artists = new LocalArtistViewModel();
        LocalArtistAdapter adapter = artists.localArtistAdapter;
        int[] reported = reported(adapter);
        for (String name : new String[]{"solo", "Band", "abba", "Cole"}) {
            adapter.insertData(artist(name));
        }
        assertEquals(adapter.getItemCount(), reported[0]);
        artists.updateSortingInTracks(1);
        // The null ad slot stays at index 1 while the four names sort around it with case ignored.
        assertEquals(Arrays.asList("abba", null, "Band", "Cole", "solo"), artistNames(adapter));
        artists.updateSortingInTracks(2);
        assertEquals(Arrays.asList("solo", null, "Cole", "Band", "abba"), artistNames(adapter));

        // After the list is replaced with two artists and a third is added, the expected lists
        // below hold no null entry.
        adapter.updateData(new ArrayList<>(Arrays.asList(artist("eve"), artist("Dee"))));
        adapter.insertData(artist("Fay"));
        artists.updateSortingInTracks(1);
        assertEquals(Arrays.asList("Dee", "eve", "Fay"), artistNames(adapter));
        artists.updateSortingInTracks(0);
        // Code 0 gives the updateData order followed by the inserted artist.
        assertEquals(Arrays.asList("eve", "Dee", "Fay"), artistNames(adapter));
    }
}
