package com.mellelio.creditscore.app.viewmodel;

import static org.junit.Assert.assertEquals;

import com.mellelio.creditscore.app.adapters.LocalMusicAdapter;
import com.mellelio.creditscore.app.modal.offline.AudioModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The orders of the tracks' sort spinner. */
@RunWith(RobolectricTestRunner.class)
public class TracksSortOrdersTest {
    private static void fill(LocalMusicAdapter adapter) {
        // Newest first, as the library hands them over: name, then artist.
        String[][] songs = {{"beta", "Zed"}, {"Alpha", "mia"}, {"gamma", "Abe"}, {"Delta", "mia"}};
        for (String[] song : songs) {
            adapter.insertData(new AudioModel(song[0], "/music/" + song[0] + ".wav", song[0], "1", "1", "/music", 1000, "", song[1]));
        }
    }

    private static List<String> names(LocalMusicAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (AudioModel song : adapter.getMusicList()) {
            if (song != null) names.add(song.getName());
        }
        return names;
    }

    @Test
    public void sortCodesGiveNameAndArtistOrdersIgnoringCaseAndLastAddedComesBack() {
        TracksViewModel tracks = new TracksViewModel();
        fill(tracks.localMusicAdapter);
        tracks.updateSortingInTracks(1);
        assertEquals(Arrays.asList("Alpha", "beta", "Delta", "gamma"), names(tracks.localMusicAdapter));
        tracks.updateSortingInTracks(2);
        assertEquals(Arrays.asList("gamma", "Delta", "beta", "Alpha"), names(tracks.localMusicAdapter));
        tracks.updateSortingInTracks(3);
        assertEquals(Arrays.asList("gamma", "Delta", "Alpha", "beta"), names(tracks.localMusicAdapter));
        tracks.updateSortingInTracks(0);
        assertEquals(Arrays.asList("beta", "Alpha", "gamma", "Delta"), names(tracks.localMusicAdapter));
    }
}
