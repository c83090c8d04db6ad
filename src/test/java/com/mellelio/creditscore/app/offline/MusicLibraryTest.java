/*
 * Tests the offline music page end to end under Robolectric. setUp writes four small WAV files
 * into a temporary folder, each with its own length and modification time, and indexes that folder
 * through DeviceHost's media library. Helpers open the music tab from MainActivity, select a tab,
 * choose a sort order, find list rows by their first visible text and tap them. Each such step
 * calls run(), which advances the host and then waits for AsyncTask loaders to finish. played()
 * reads back the PlayerService's current file and queue. The tests cover the permission request,
 * tab titles and the remembered tab, recreation, sorting, the album, artist and folder screens,
 * favourites, search, and creating, editing, renaming and deleting playlists.
 */
package com.mellelio.creditscore.app.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mellelio.creditscore.app.activity.MainActivity;
import com.mellelio.creditscore.app.ads.SessionManager;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.modal.offline.PlayList;
import com.mellelio.creditscore.app.offline.albummusic.MusicsByAlbumActivity;
import com.mellelio.creditscore.app.offline.artistmusic.LocalMusicByArtistActivity;
import com.mellelio.creditscore.app.offline.foldermusic.MusicsByFolderActivity;
import com.mellelio.creditscore.app.offline.playlist.MusicsByPlayListActivity;
import com.mellelio.creditscore.app.offline.search.LocalSearchActivity;
import com.mellelio.creditscore.app.offline.tracks.TracksActivity;
import com.mellelio.creditscore.app.player.PlayerService;
import com.velsarix.creditscore.app.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.LockSupport;

import host.DeviceHost;
import host.MediaLibraryProvider;

/**
 * The music page, opened from MainActivity, on WAV files indexed by the host's media library:
 * album is a song's folder, artist the folder above it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MusicLibraryTest {
    /**
     * Gives each test a new empty root folder, which is deleted after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private File root;
    private DeviceHost host;
    private MediaLibraryProvider library;
    private PlayerService player;
    private Activity main;

    @Before
    public void setUp() throws IOException {
        root = folder.getRoot();
        // Song lengths are 2, 3, 4 and 5 seconds, and the minutes are 0 to 3. The default track
        // order expected below, Zebra Dance, Night, Evening, Morning, runs from the highest minute
        // to the lowest. Album Blue holds Morning and Evening, 2 + 3 = 5 seconds, which appears
        // later as "00:05".
        wav("Band/Blue/Morning.wav", 2, 0);
        wav("Band/Blue/Evening.wav", 3, 1);
        wav("Band/Blue Live/Night.wav", 4, 2);
        wav("Solo/Red/Zebra Dance.wav", 5, 3);
        host = new DeviceHost();
        // Indexes everything under root. Files written later appear only after library.index is
        // called on their folder.
        library = host.mediaLibrary(root);
        player = host.service(PlayerService.class);
    }

    /** A mono 8-bit PCM file of 1000 samples a second, added to the library at the given minute. */
    private void wav(String path, int seconds, int minute) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        // One byte per sample at 1000 samples a second, so a 3-second song has 3000 data bytes.
        int size = 1000 * seconds;
        // A standard 44-byte header comes before the sample data.
        ByteBuffer wav = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file length minus 8, which is 36 + size. Next come the 16-byte fmt
        // chunk (format 1 for PCM, one channel, rate 1000, byte rate 1000, block align 1, 8 bits)
        // and then the data chunk with its length.
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + size).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(1000).putInt(1000).putShort((short) 1)
                .putShort((short) 8).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(size);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
        // Each minute adds 60,000 ms to a fixed base, so minute 3 lies 180,000 ms after minute 0.
        file.setLastModified(1_600_000_000_000L + minute * 60_000L);
    }

    private void openMusic() {
        main = host.launch(MainActivity.class, new Intent(), 0);
        main.findViewById(R.id.nav_music).performClick();
        // Gives the music fragment and its first loaders time to appear.
        run(1000);
    }

    /**
     * Runs the host for the given time, and on until the loaders, which read the library on
     * AsyncTask's threads in real time, have finished and their results have been delivered.
     */
    private Activity run(long millis) {
        // Each round takes the completed-task count, runs the host (1000 ms at first, then 100 ms)
        // and waits up to 500 × 10 ms, or 5 s, for the pool to go idle. The loop repeats while any
        // task completed during the round, because delivering a result can start another load. The
        // activity on top after the last round is returned.
        ThreadPoolExecutor loaders = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        Activity top;
        long done;
        do {
            done = loaders.getCompletedTaskCount();
            top = host.run(millis);
            millis = 100;
            for (int i = 0; i < 500 && (loaders.getActiveCount() > 0 || !loaders.getQueue().isEmpty()); i++) {
                LockSupport.parkNanos(10_000_000);
            }
        } while (loaders.getCompletedTaskCount() != done);
        return top;
    }

    private Fragment music() {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("music");
    }

    private TabLayout tabs() {
        return music().getView().findViewById(R.id.tablayout);
    }

    /** Selects the tab and returns its page's view. */
    private View page(int position) {
        tabs().getTabAt(position).select();
        run(500);
        // Pages are looked up by the tag that ViewPager2's FragmentStateAdapter gives them, "f"
        // plus the item id, which equals the position when the adapter keeps its default ids.
        return music().getChildFragmentManager().findFragmentByTag("f" + position).getView();
    }

    private void sort(View page, int order) {
        ((Spinner) page.findViewById(R.id.sp_sorting)).setSelection(order);
        run(300);
    }

    /**
     * Searches depth-first and returns the first RecyclerView found, or null if the tree has none.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = list(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    /** The first text of each row the screen's list shows: a song's or a group's name. */
    private static List<String> rows(View screen) {
        RecyclerView list = list(screen);
        List<String> names = new ArrayList<>();
        // Only the rows currently attached as children are read. A row with no visible text is
        // skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = DeviceHost.visibleTexts(list.getChildAt(i));
            if (!texts.isEmpty()) names.add(texts.get(0));
        }
        return names;
    }

    private static View row(View screen, String name) {
        RecyclerView list = list(screen);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = DeviceHost.visibleTexts(list.getChildAt(i));
            if (!texts.isEmpty() && texts.get(0).equals(name)) return list.getChildAt(i);
        }
        // The failure message lists the rows that are present.
        throw new AssertionError(name + " is not in " + rows(screen));
    }

    private Activity tap(View screen, String name) {
        row(screen, name).performClick();
        // Returns whichever activity is on top after the tap, which lets tests check where a tap
        // leads.
        return run(1000);
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The file the player is on, and the names of the list it plays through. */
    private String played() {
        List<String> queue = new ArrayList<>();
        // Null entries in the player's list are left out of the queue.
        for (AudioModel song : player.getOfflinePlayer().getAudioList()) {
            if (song != null) queue.add(song.getName());
        }
        // For example, "Night.wav of [Evening, Morning, Night, Zebra Dance]": the current item's
        // file name, then the queue in play order.
        return new File(player.getOfflinePlayer().player.getCurrentMediaItem().localConfiguration.uri.toString()).getName() + " of " + queue;
    }

    @Test
    public void musicPageAsksForMediaThenShowsSixTabsRemembersTheChosenOneAndRebuildsOnAChange() throws IOException {
        // With the audio permission denied, opening the page must request it and show no tabs yet.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        openMusic();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_MEDIA_AUDIO));
        assertEquals(0, tabs().getTabCount());

        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // A zero-filled results array means every permission was granted, since PERMISSION_GRANTED
        // is 0.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        run(500);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs().getTabCount(); i++) titles.add(tabs().getTabAt(i).getText().toString());
        assertEquals(Arrays.asList("Playlists", "Favourites", "Tracks", "Albums", "Artists", "Folders"), titles);
        assertEquals(Arrays.asList("Red", "Blue Live", "Blue"), rows(page(5)));

        // A file in a new folder, at minute 4, is indexed while the Folders tab is showing. The
        // page must rebuild with Fresh at the top and stay on tab 5.
        wav("New/Fresh/Apple.wav", 1, 4);
        library.index(new File(root, "New"));
        run(1000);
        assertEquals(5, ((ViewPager2) music().getView().findViewById(R.id.view_pager_offline)).getCurrentItem());
        assertEquals(Arrays.asList("Fresh", "Red", "Blue Live", "Blue"), rows(page(5)));
        // Apple, the newest file, leads the Tracks page.
        assertEquals("Apple", rows(page(2)).get(0));

        // The last tab selected was 2, at the line above, so reopening the page must return to it.
        openMusic();
        assertEquals(2, ((ViewPager2) music().getView().findViewById(R.id.view_pager_offline)).getCurrentItem());
    }

    @Test
    public void recreatedMusicPageListsTheTracksOnceAndTheFoldersAndWatchesTheLibraryOnce() {
        // Built through an ActivityController so that the same activity can be recreated.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        main = home.get();
        main.findViewById(R.id.nav_music).performClick();
        run(1000);
        // The number of observers on the audio URI before recreation. An equal count afterwards
        // shows the recreated page does not register a second observer.
        int watching = shadowOf(app.getContentResolver()).getContentObservers(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI).size();
        home.recreate();
        main = home.get();
        run(1000);
        // Each song appears once, so recreation does not append a second copy of the list.
        assertEquals(Arrays.asList("Zebra Dance", "Night", "Evening", "Morning"), rows(page(2)));
        assertEquals(Arrays.asList("Red", "Blue Live", "Blue"), rows(page(5)));
        assertEquals(watching, shadowOf(app.getContentResolver()).getContentObservers(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI).size());
    }

    @Test
    public void aSoundListPageKeepsItsPositionWhenRecreated() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The constructor argument 3 must still show as the title after recreation.
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OfflineSoundListFragment(3), "list").commitNow();
        screen.recreate();
        Fragment list = screen.get().getSupportFragmentManager().findFragmentByTag("list");
        assertEquals("3", ((TextView) list.getView().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void tracksAreSortedAndATapPlaysTheListFromThatSong() {
        openMusic();
        View tracks = page(2);
        assertEquals(Arrays.asList("Zebra Dance", "Night", "Evening", "Morning"), rows(tracks));
        // Order 1 lists the tracks by name.
        sort(tracks, 1);
        assertEquals(Arrays.asList("Evening", "Morning", "Night", "Zebra Dance"), rows(tracks));
        // The queue is the sorted list, and playback starts at the tapped song.
        tap(tracks, "Night");
        assertEquals("Night.wav of [Evening, Morning, Night, Zebra Dance]", played());
    }

    @Test
    public void anAlbumOpensWithItsSongsAndTotalTime() {
        openMusic();
        View albums = page(3);
        sort(albums, 2);
        assertEquals(Arrays.asList("Red", "Blue Live", "Blue"), rows(albums));
        Activity album = tap(albums, "Blue");
        assertTrue(album instanceof MusicsByAlbumActivity);
        // The header shows the artist folder (Band), the track count and the total time, 2 + 3 = 5
        // seconds.
        assertTrue(DeviceHost.visibleTexts(screen(album)).contains("Band • 2 tracks • 00:05"));
        assertEquals(Arrays.asList("Evening", "Morning"), rows(screen(album)));
        tap(screen(album), "Morning");
        assertEquals("Morning.wav of [Evening, Morning]", played());
    }

    @Test
    public void anAlbumKeepsItsSongsAndTotalTimeWhenRecreatedAndFollowsTheLibrary() throws IOException {
        openMusic();
        // The intent of the album screen opened by the tap is reused to build a second copy that
        // can be recreated.
        Intent blue = tap(page(3), "Blue").getIntent();
        ActivityController<MusicsByAlbumActivity> album = Robolectric.buildActivity(MusicsByAlbumActivity.class, blue).setup();
        run(1000);
        album.recreate();
        run(1000);
        assertTrue(DeviceHost.visibleTexts(screen(album.get())).contains("Band • 2 tracks • 00:05"));
        assertEquals(Arrays.asList("Evening", "Morning"), rows(screen(album.get())));

        wav("Guest/Blue/Noon.wav", 1, 4); // the same album, from another artist
        library.index(new File(root, "Guest"));
        run(1000);
        // Noon adds 1 second, so the total becomes 6 seconds, and Noon, the newest song, is listed
        // first.
        assertTrue(DeviceHost.visibleTexts(screen(album.get())).toString().contains(" • 00:06"));
        assertEquals(Arrays.asList("Noon", "Evening", "Morning"), rows(screen(album.get())));
    }

    @Test
    public void anArtistOpensWithAllItsSongs() {
        openMusic();
        View artists = page(4);
        sort(artists, 2);
        assertEquals(Arrays.asList("Solo", "Band"), rows(artists));
        Activity artist = tap(artists, "Band");
        assertTrue(artist instanceof LocalMusicByArtistActivity);
        // Band's songs come from both Blue and Blue Live, so Night is included.
        assertEquals(Arrays.asList("Night", "Evening", "Morning"), rows(screen(artist)));
        tap(screen(artist), "Evening");
        assertEquals("Evening.wav of [Night, Evening, Morning]", played());
    }

    @Test
    public void aFolderOpensWithItsOwnSongsNotThoseOfASiblingNamedAlike() {
        openMusic();
        // Blue Live's name starts with Blue, but its Night must not be listed under Blue.
        Activity blue = tap(page(5), "Blue");
        assertTrue(blue instanceof MusicsByFolderActivity);
        assertEquals(Arrays.asList("Evening", "Morning"), rows(screen(blue)));
        tap(screen(blue), "Evening");
        assertEquals("Evening.wav of [Evening, Morning]", played());
    }

    @Test
    public void favouritesListTheMarkedSongsAndATapPlays() {
        openMusic();
        SessionManager session = new SessionManager(main);
        // Marks every song except Evening as a favourite. The track list may contain nulls, so
        // they are skipped.
        for (AudioModel song : session.getTrackList()) {
            if (song != null && !song.getName().startsWith("Evening")) session.saveLocalFavouriteMusic(song);
        }
        View favourites = page(1);
        assertEquals(Arrays.asList("Zebra Dance", "Night", "Morning"), rows(favourites));
        tap(favourites, "Morning");
        assertEquals("Morning.wav of [Zebra Dance, Night, Morning]", played());
    }

    @Test
    public void searchKeepsTheSongsHavingEveryWordInTheirNameOrArtist() {
        openMusic();
        main.findViewById(R.id.iv_search).performClick();
        Activity search = run(1000);
        assertTrue(search instanceof LocalSearchActivity);
        ((EditText) search.findViewById(R.id.et_search)).setText("BAND  eve");
        run(300);
        assertEquals(Arrays.asList("Evening"), rows(screen(search)));
        tap(screen(search), "Evening");
        assertEquals("Evening.wav of [Evening]", played());
    }

    @Test
    public void aPlaylistIsCreatedFromTheToolbarWithTheSongsPicked() {
        openMusic();
        // The toolbar button opens the name dialog. Create then opens the track picker with the
        // name "Road".
        main.findViewById(R.id.iv_add_play_list).performClick();
        run(300);
        ((EditText) dialog().findViewById(R.id.et_play_list_name)).setText("Road");
        dialog().findViewById(R.id.btn_create).performClick();
        Activity picker = run(1000);
        assertTrue(picker instanceof TracksActivity);
        row(screen(picker), "Night").performClick();
        row(screen(picker), "Morning").performClick();
        // Done saves the two picked songs and returns to MainActivity.
        picker.findViewById(R.id.tv_done).performClick();
        assertEquals(main, run(1000));
        // The playlist row shows its name and its song count.
        assertEquals(Arrays.asList("Road", "2 tracks"), DeviceHost.visibleTexts(row(page(0), "Road")));
    }

    @Test
    public void anOpenPlaylistAddsSongsRemovesTheSelectedAndIsDeletedWithNoneSelected() {
        openMusic();
        SessionManager session = new SessionManager(main);
        List<AudioModel> songs = session.getTrackList();
        // The playlist starts with the first stored track, which is Zebra Dance.
        session.createOrUpdatePlayList(new PlayList("p1", 1, "Road", ""), songs.subList(0, 1));
        page(1);
        Activity open = tap(page(0), "Road"); // the playlists page reloads as it comes back
        assertTrue(open instanceof MusicsByPlayListActivity);
        assertEquals(Arrays.asList("Zebra Dance"), rows(screen(open)));

        // Each round opens the picker from the playlist screen, picks one song and must return to
        // the same screen.
        for (String name : new String[]{"Night", "Evening"}) {
            open.findViewById(R.id.iv_add_song).performClick();
            Activity picker = run(1000);
            row(screen(picker), name).performClick();
            picker.findViewById(R.id.tv_done).performClick();
            assertEquals(open, run(1000));
        }
        assertEquals(Arrays.asList("Evening", "Night", "Zebra Dance"), rows(screen(open)));

        // After this long press, tap and confirmed delete, only Night is gone, as the assertion
        // below shows.
        row(screen(open), "Zebra Dance").performLongClick();
        run(300);
        row(screen(open), "Night").performClick();
        open.findViewById(R.id.iv_delete).performClick();
        run(300);
        dialog().findViewById(R.id.btn_positive).performClick();
        run(300);
        assertEquals(Arrays.asList("Evening", "Zebra Dance"), rows(screen(open)));

        // With nothing selected, delete removes the whole playlist after confirmation and returns
        // to MainActivity.
        open.findViewById(R.id.iv_delete).performClick();
        run(300);
        dialog().findViewById(R.id.btn_positive).performClick();
        assertEquals(main, run(1000));
        assertTrue(session.getPlayList().isEmpty());
    }

    @Test
    public void aLongPressOnAPlaylistRenamesOrDeletesIt() {
        openMusic();
        View playlists = page(0);
        // Uses the Playlists page's own add button, which opens the same name dialog and picker as
        // the toolbar.
        playlists.findViewById(R.id.iv_add_playlist).performClick();
        run(300);
        ((EditText) dialog().findViewById(R.id.et_play_list_name)).setText("Road");
        dialog().findViewById(R.id.btn_create).performClick();
        Activity picker = run(1000);
        row(screen(picker), "Night").performClick();
        picker.findViewById(R.id.tv_done).performClick();
        run(1000);

        // A long press opens a dialog with rename and delete choices.
        row(playlists, "Road").performLongClick();
        run(300);
        dialog().findViewById(R.id.btn_rename).performClick();
        run(300);
        ((EditText) dialog().findViewById(R.id.et_play_list_name)).setText("Trip");
        dialog().findViewById(R.id.btn_done).performClick();
        run(300);
        assertEquals(Arrays.asList("Trip"), rows(playlists));

        row(playlists, "Trip").performLongClick();
        run(300);
        dialog().findViewById(R.id.btn_delete).performClick();
        run(300);
        dialog().findViewById(R.id.btn_positive).performClick();
        run(300);
        assertTrue(rows(playlists).isEmpty());
        // Checks the whole page, so no stale "Trip" text may remain outside the list rows either.
        assertFalse(DeviceHost.visibleTexts(playlists).contains("Trip"));
    }
}
