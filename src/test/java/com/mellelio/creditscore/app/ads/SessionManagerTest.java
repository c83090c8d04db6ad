/*
 * Tests the stored lists that SessionManager keeps: playlists and their tracks, favourite songs,
 * recent videos, downloads, and the ad ids read from saved app settings. Before each test, setUp
 * builds a new SessionManager on the Robolectric application context. The tests call its save
 * methods and then check what its getters return. Several tests pass new objects that share only
 * an id with stored ones, which shows that lookups match on ids and not on object identity.
 */
package com.mellelio.creditscore.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mellelio.creditscore.app.adapters.PlayListsAdapter;
import com.mellelio.creditscore.app.modal.MyDownload;
import com.mellelio.creditscore.app.modal.VideoFiles;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.modal.offline.PlayList;
import com.velsarix.creditscore.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The stored rules that the music, video and download screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    private Context context;
    private SessionManager session;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        session = new SessionManager(context);
    }

    /**
     * Every field except the id is derived from it, so two calls with the same id build separate
     * objects with equal values.
     */
    private static AudioModel song(String id) {
        return new AudioModel(id, "/music/" + id + ".wav", "Song " + id, "1", "2", "/music", 1000, "content://media/external/audio/albumart/1", "Artist");
    }

    /**
     * The tests tell recent videos apart by path, which for n = 4 is "/videos/v4.mp4".
     */
    private static VideoFiles video(int n) {
        return new VideoFiles(String.valueOf(n), "/videos/v" + n + ".mp4", "v" + n, "v" + n + ".mp4", "10", "0", "1000", "320", "240");
    }

    @Test
    public void playlistsAreCreatedEditedRenamedAndDeleted() {
        PlayList list = new PlayList("p1", 0, "Road", "");
        session.createOrUpdatePlayList(list, Arrays.asList(song("a1"), song("a2")));
        assertEquals(2, session.getTrackListByPlayListId("p1").size());
        assertTrue(session.isSongAdded(list, song("a2")));
        assertFalse(session.isSongAdded(list, song("a3")));
        assertFalse(session.isSongAdded(list, song("a"))); // "p1a" is only part of "p1a1"

        // Adding a3 twice, once through the stored copy and once through a fresh read of it, must
        // leave three tracks (a1, a2, a3), so a repeated add does not duplicate a song.
        PlayList stored = session.getPlayList().get(0);
        session.createOrUpdatePlayList(stored, song("a3"));
        session.createOrUpdatePlayList(session.getPlayList().get(0), song("a3"));
        assertEquals(3, session.getTrackListByPlayListId("p1").size());
        assertTrue(session.isSongAdded(list, song("a3")));

        // Removing the first track keeps the others in order, so a2 moves to index 0.
        session.removeMusicFromPlayList(session.getPlayList().get(0), song("a1"));
        List<AudioModel> left = session.getTrackListByPlayListId("p1");
        assertEquals(2, left.size());
        assertEquals("a2", left.get(0).getId());
        assertFalse(session.isSongAdded(list, song("a1")));

        // The rename is given the original PlayList object, yet the stored entry changes, so the
        // playlist is found by its id "p1".
        session.reNamePlayList("Trip", list);
        assertEquals("Trip", session.getPlayList().get(0).getName());

        // Deleting the playlist also drops its tracks, so a lookup by the old id returns an empty
        // list.
        session.removePlayList("p1");
        assertTrue(session.getPlayList().isEmpty());
        assertTrue(session.getTrackListByPlayListId("p1").isEmpty());
    }

    @Test
    public void anOlderCopyOfAPlaylistEditsTheStoredTracks() {
        // Each call passes a new PlayList that only shares the id "p1". The trace is [a1], then
        // [a1, a2], then a1 again, which is not duplicated, and then a1 is removed, leaving [a2].
        session.createOrUpdatePlayList(new PlayList("p1", 0, "Road", ""), Arrays.asList(song("a1")));
        session.createOrUpdatePlayList(new PlayList("p1", 0, "Road", ""), song("a2"));
        session.createOrUpdatePlayList(new PlayList("p1", 0, "Road", ""), song("a1"));
        session.removeMusicFromPlayList(new PlayList("p1", 0, "Road", ""), song("a1"));
        List<AudioModel> left = session.getTrackListByPlayListId("p1");
        assertEquals(1, left.size());
        assertEquals("a2", left.get(0).getId());
    }

    @Test
    public void aRecycledRowOfThePlaylistPickerLeavesThePlaylistItShowedBefore() {
        session.createOrUpdatePlayList(new PlayList("p1", 0, "Road", ""), Arrays.asList(song("a1")));
        session.createOrUpdatePlayList(new PlayList("p2", 0, "Trip", ""), new ArrayList<>());
        PlayListsAdapter picker = new PlayListsAdapter();
        // One view holder is bound first to p1, which already holds a1, and then rebound to p2.
        // Rebinding must not change stored tracks: p1 keeps its one song and p2 does not gain a1.
        picker.updateData(session.getPlayList(), song("a1"));
        RecyclerView.ViewHolder row = picker.onCreateViewHolder(new FrameLayout(context), 0);
        picker.onBindViewHolder(row, 0);
        picker.onBindViewHolder(row, 1);
        assertEquals(1, session.getTrackListByPlayListId("p1").size());
        assertFalse(session.isSongAdded(new PlayList("p2", 0, "Trip", ""), song("a1")));
    }

    @Test
    public void savingTheSameFavouriteTwiceAddsThenRemovesIt() {
        // Each save toggles the song. The first saves add a1 and a2 in that order.
        session.saveLocalFavouriteMusic(song("a1"));
        session.saveLocalFavouriteMusic(song("a2"));
        assertEquals(Arrays.asList("a1", "a2"), session.getLocalFavouriteMusicInStrArray());

        // Saving a1 a third time removes it, and a2 stays.
        session.saveLocalFavouriteMusic(song("a1"));
        assertEquals(Arrays.asList("a2"), session.getLocalFavouriteMusicInStrArray());
        assertEquals(1, session.getLocalFavouriteMusic().size());
        assertEquals("a2", session.getLocalFavouriteMusic().get(0).getId());
    }

    @Test
    public void recentVideosAreNewestFirstWithoutDuplicatesAndCapped() {
        // Twenty videos are saved, v0 to v19. Saving v19 again keeps it first without a second
        // entry. The cap of 16 keeps v19 down to v4 and drops v0 to v3.
        for (int i = 0; i < 20; i++) {
            session.savevideoToRecent(video(i));
        }
        session.savevideoToRecent(video(19));
        List<VideoFiles> recent = session.getRecentVideos();
        assertEquals(16, recent.size());
        assertEquals("/videos/v19.mp4", recent.get(0).getPath());
        assertEquals("/videos/v4.mp4", recent.get(15).getPath());

        // Removing the newest entry makes v18 first.
        session.removeFromRecentList(video(19));
        assertEquals("/videos/v18.mp4", session.getRecentVideos().get(0).getPath());
        session.clearRecentList();
        assertTrue(session.getRecentVideos().isEmpty());
    }

    @Test
    public void downloadsAreAddedUpdatedAndDeletedById() {
        MyDownload first = new MyDownload();
        first.setId(7);
        first.setTitle("a.mp4");
        first.setStatus(Const.Status.RUNNING);
        // Adding the same id 7 twice stores one entry.
        session.addDownload(first);
        session.addDownload(first);
        assertEquals(1, session.getDownloadList().size());

        first.setStatus(Const.Status.COMPLETED);
        first.setFileSize(2048);
        // The update replaces the stored entry that has id 7, so the new status and file size are
        // both read back.
        session.updateDownload(first);
        MyDownload stored = session.getDownloadList().get(0);
        assertEquals(Const.Status.COMPLETED, stored.getStatus());
        assertEquals(2048, stored.getFileSize());

        MyDownload other = new MyDownload();
        other.setId(8);
        session.addDownload(other);
        // Deletion matches on id, so only the download with id 8 remains.
        session.deleteMyDownload(first);
        assertEquals(1, session.getDownloadList().size());
        assertEquals(8, session.getDownloadList().get(0).getId());
    }

    @Test
    public void adIdsComeFromStoredSettingsElseFromTheNetworksResource() {
        // With no "appsettings" saved, each getter falls back to its string resource.
        assertEquals(context.getString(R.string.fb_interstitial_ads_id), session.getAdmobInt());
        assertEquals(context.getString(R.string.fb_reward_ads_id), session.getAdmobReward());
        assertEquals(context.getString(R.string.gg_app_id), session.getAppId());

        // The settings JSON nests the ids under "data". A non-empty stored interstitial id
        // replaces the resource value, while an empty rewarded id still falls back to the
        // resource.
        JsonObject data = new JsonObject();
        data.addProperty("admobIntersialId", "stored-interstitial");
        data.addProperty("admobRewardedId", "");
        JsonObject settings = new JsonObject();
        settings.add("data", data);
        session.saveStringValue("appsettings", settings.toString());

        assertEquals("stored-interstitial", session.getAdmobInt());
        assertEquals(context.getString(R.string.fb_reward_ads_id), session.getAdmobReward());
    }
}
