/*
 * Exercises the video screens under Robolectric against real ExoPlayer playback. Each test copies
 * one clip resource into a temporary library, opens MainActivity through DeviceHost, switches the
 * tabbed page by ViewPager2 index and checks lists by their visible texts. Because the player
 * prepares and plays in real time, the waiting helper sleeps between host runs until a condition
 * holds. Touch helpers send synthetic MotionEvents at fixed points on the player view to drive
 * taps, double taps and swipes. Their effects are read back from the player, the audio manager and
 * the window's brightness, and dialogs are reached as the latest one shown.
 */
package com.mellelio.creditscore.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.hls.HlsManifest;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mellelio.creditscore.app.ads.SessionManager;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.player.OfflinePlayer;
import com.mellelio.creditscore.app.player.PlayerService;
import com.sun.net.httpserver.HttpServer;
import com.velsarix.creditscore.app.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import host.DeviceHost;

/**
 * The video pages, the folder screen and the player, opened from MainActivity, on two one-second
 * clips (a 96x64 video with an English audio track and a French subtitle track) in the folders
 * Movies and Clips of a media library.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VideoScreensTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * One host per test instance, and JUnit makes a new instance for each test.
     */
    private final DeviceHost host = new DeviceHost();
    private File party, beach;

    @Before
    public void setUp() throws Exception {
        // Party gets an earlier modification time than beach, and the lists expect beach first.
        party = clip("Clips/party.mp4", 1_600_000_000_000L);
        beach = clip("Movies/beach.mp4", 1_700_000_000_000L);
        host.service(PlayerService.class);
    }

    private File clip(String name, long modified) throws Exception {
        File file = new File(tmp.getRoot(), name);
        file.getParentFile().mkdirs();
        // Each clip is a copy of the same test resource, so the two play identically and differ
        // only in path and folder.
        try (InputStream in = getClass().getResourceAsStream("/video/clip.mp4")) {
            Files.copy(in, file.toPath());
        }
        file.setLastModified(modified);
        return file;
    }

    private MainActivity main() {
        // The library is pointed at the folder only here, so tests that add or delete files before
        // calling main() have those changes picked up.
        host.mediaLibrary(tmp.getRoot());
        return (MainActivity) host.launch(MainActivity.class, new Intent(), 500);
    }

    /** The video page's tab at index (0 videos, 1 folders, 2 recent), shown. */
    private View tab(MainActivity main, int index) {
        // The ViewPager2 sits in the fragment tagged videos; its pages are then found by the tags
        // "f" plus position that its fragment adapter gives them, once the jump without animation
        // has been run.
        Fragment videos = main.getSupportFragmentManager().findFragmentByTag("videos");
        ((ViewPager2) videos.getView().findViewById(R.id.viewPager)).setCurrentItem(index, false);
        host.run(200);
        return videos.getChildFragmentManager().findFragmentByTag("f" + index).getView();
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.rv);
    }

    private static List<String> texts(View root) {
        return DeviceHost.visibleTexts(root);
    }

    private static List<String> names(View root) {
        // Keeps only file names, dropping the folder names and durations shown in the same rows.
        return texts(root).stream().filter(t -> t.endsWith(".mp4")).collect(Collectors.toList());
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds with a real 20 ms sleep, about 5 s, since the player works on its own
        // thread in real time rather than on the host's clock.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            host.run(0);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps a row of the list and returns the player it opens, once its clip is prepared. */
    private VideoPlayerActivity play(RecyclerView list, int row) throws InterruptedException {
        list.getChildAt(row).performClick();
        // host.run returns the activity now on top, which the tap has just started.
        VideoPlayerActivity player = (VideoPlayerActivity) host.run(0);
        waitFor(() -> player.simpleExoPlayer.getPlaybackState() == Player.STATE_READY);
        return player;
    }

    private static View control(VideoPlayerActivity player, int id) {
        // The controller's buttons are children of the player view, so they are searched for there
        // rather than in the activity's layout.
        return player.binding.exoplayerView.findViewById(id);
    }

    @Test
    public void allVideosListSwitchesLayoutShowsDetailsAndPlaysTheTappedVideo() throws Exception {
        MainActivity main = main();
        View page = tab(main, 0);
        // Beach, with the later modification time, comes first.
        assertEquals(Arrays.asList("beach.mp4", "party.mp4"), names(list(page)));
        // Rows also show the folder name and the one-second duration as 00:01.
        assertTrue(texts(list(page)).containsAll(Arrays.asList("Movies", "Clips", "00:01")));

        // The page starts as the two-column grid, its button offering the list, and each tap
        // switches.
        ImageView button = page.findViewById(R.id.btn_layout);
        assertEquals(2, ((GridLayoutManager) list(page).getLayoutManager()).getSpanCount());
        // The icon shows what the next tap switches to: the list icon on the grid, the grid icon
        // on the list.
        assertEquals(R.drawable.icn_list, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertFalse(list(page).getLayoutManager() instanceof GridLayoutManager);
        assertEquals(R.drawable.ic_grid, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertEquals(2, ((GridLayoutManager) list(page).getLayoutManager()).getSpanCount());
        assertEquals(R.drawable.icn_list, shadowOf(button.getDrawable()).getCreatedFromResId());
        host.run(100);

        list(page).getChildAt(0).findViewById(R.id.img_detail).performClick();
        List<String> details = texts(dialog().getWindow().getDecorView());
        // The detail dialog lists the full path, the folder, width and height in px, and the
        // duration.
        assertTrue(details.toString(), details.containsAll(Arrays.asList(beach.getPath(), "Movies", "96 px", "64 px", "00:01")));
        dialog().findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog().isShowing());

        VideoPlayerActivity player = play(list(page), 0);
        assertEquals(beach.getPath(), player.path);
        assertEquals("beach.mp4", ((TextView) control(player, R.id.tv_name)).getText());
        SessionManager session = new SessionManager(main);
        // Playing puts the video at the head of the recent list and stores the page's videos as
        // the playlist, which the player then steps through in list order.
        assertEquals(beach.getPath(), session.getRecentVideos().get(0).getPath());
        assertTrue(session.getStringValue("playList").contains(party.getPath()));
        assertEquals(Arrays.asList(beach.getPath(), party.getPath()), player.pathList);
    }

    @Test
    public void withNoVideosEachListShowsItsEmptyState() {
        beach.delete();
        party.delete();
        MainActivity main = main();
        // All three tabs, recent included, show their empty-state text over an empty adapter.
        for (int i = 0; i < 3; i++) {
            View page = tab(main, i);
            assertEquals(View.VISIBLE, page.findViewById(R.id.tv_noItems).getVisibility());
            assertEquals(0, list(page).getAdapter().getItemCount());
        }
    }

    @Test
    public void aFolderOpensItsOwnVideosWithTheSameActions() throws Exception {
        // A third clip in Movies, dated between the other two, makes the folder counts 2 and 1.
        clip("Movies/sunset.mp4", 1_650_000_000_000L);
        MainActivity main = main();
        View folders = tab(main, 1);
        // Each folder row shows its name and then its count, with Movies first.
        assertEquals(Arrays.asList("Movies", "2 Videos", "Clips", "1 Videos"), texts(list(folders)));

        list(folders).getChildAt(0).performClick();
        Activity folder = host.run(300);
        assertTrue(folder instanceof VideoFolderActivity);
        View root = folder.getWindow().getDecorView();
        assertEquals("Movies", ((TextView) root.findViewById(R.id.tv_name)).getText());
        // The folder screen lists only its own videos, newest first, in the grid layout.
        assertEquals(Arrays.asList("beach.mp4", "sunset.mp4"), names(list(root)));
        assertTrue(list(root).getLayoutManager() instanceof GridLayoutManager);

        list(root).getChildAt(0).findViewById(R.id.img_detail).performClick();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains(beach.getPath()));
        dialog().findViewById(R.id.btn_ok).performClick();

        VideoPlayerActivity player = play(list(root), 0);
        assertEquals(beach.getPath(), player.path);
        // The player's list holds the folder's two videos, not the whole library.
        assertEquals(2, player.pathList.size());
        // Back from the player returns to the folder screen, not to MainActivity.
        assertSame(folder, host.back(300));
    }

    @Test
    public void aFolderShowsItsVideoThatHasNoBucketName() throws Exception {
        MainActivity main = main();
        ContentValues values = new ContentValues();
        // Clearing beach's bucket name in MediaStore after launch checks that the Movies folder
        // still shows and lists it.
        values.putNull(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
        main.getContentResolver().update(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values,
                MediaStore.Video.Media.DATA + " = ?", new String[]{beach.getPath()});

        list(tab(main, 1)).getChildAt(0).performClick();
        View root = host.run(300).getWindow().getDecorView();
        assertEquals("Movies", ((TextView) root.findViewById(R.id.tv_name)).getText());
        assertEquals(Collections.singletonList("beach.mp4"), names(list(root)));
    }

    @Test
    public void aScreenListensForTheMusicBarOnceFromCreateToDestroy() {
        MainActivity main = main();
        for (int i = 0; i < 2; i++) {
            // Opening and closing a folder screen twice would leave extra registrations if a
            // screen registered more than once or did not unregister on destroy.
            list(tab(main, 1)).getChildAt(0).performClick();
            host.run(300);
            assertSame(main, host.back(300));
        }
        List<?> receivers = shadowOf(main.getApplication()).getReceiversForIntent(new Intent("player_broad_cast"));
        // Only MainActivity's own receiver stays registered for the music-bar broadcast.
        assertEquals(Collections.singletonList(main.playerReceiver), receivers);
        // A screen closed before it is ever shown closes cleanly.
        Robolectric.buildActivity(VideoFolderActivity.class, new Intent().putExtra("foldername", "Movies")).create().destroy();
    }

    @Test
    public void recentListsNewestFirstDropsMissingFilesAndClears() throws Exception {
        MainActivity main = main();
        play(list(tab(main, 0)), 0);
        host.back(300);
        // Child 2 of the all-videos list opens party, so party becomes the newest recent entry.
        play(list(tab(main, 0)), 2);
        host.back(300);
        View recent = tab(main, 2);
        assertEquals(Arrays.asList("party.mp4", "beach.mp4"), names(list(recent)));
        assertTrue(list(recent).getLayoutManager() instanceof GridLayoutManager);

        // Once party's file is gone, leaving the tab and coming back makes the recent list drop it
        // from storage as well as from view.
        party.delete();
        tab(main, 0);
        recent = tab(main, 2);
        assertEquals(1, new SessionManager(main).getRecentVideos().size());
        assertEquals(Collections.singletonList("beach.mp4"), names(list(recent)));

        recent.findViewById(R.id.btn_delete).performClick();
        // Clearing asks for confirmation first, and the question is the dialog's first text.
        assertEquals("Clear the recent videos?", texts(dialog().getWindow().getDecorView()).get(0));
        dialog().findViewById(R.id.btn_yes).performClick();
        host.run(100);
        assertFalse(dialog().isShowing());
        assertEquals(View.VISIBLE, recent.findViewById(R.id.tv_noItems).getVisibility());
        // Yes empties both the stored list and the page, which then shows its empty state.
        assertTrue(new SessionManager(main).getRecentVideos().isEmpty());
    }

    @Test
    public void playerControlsStepResizeLockMuteRotateAudioOnlyAndPause() throws Exception {
        MainActivity main = main();
        ((AudioManager) main.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        VideoPlayerActivity player = play(list(tab(main, 0)), 0);
        Player exo = player.simpleExoPlayer;

        // Next and previous step through the page's list: row 0 is beach, so next moves to party
        // and previous moves back.
        control(player, R.id.btn_next).performClick();
        assertEquals(party.getPath(), exo.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("party.mp4", ((TextView) control(player, R.id.tv_name)).getText());
        control(player, R.id.btn_prev).performClick();
        assertEquals(beach.getPath(), player.path);

        // Each press moves to the next resize mode; five presses visit the modes in this order and
        // end on fit.
        int[] modes = {AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH, AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT,
                AspectRatioFrameLayout.RESIZE_MODE_FILL, AspectRatioFrameLayout.RESIZE_MODE_ZOOM, AspectRatioFrameLayout.RESIZE_MODE_FIT};
        for (int mode : modes) {
            control(player, R.id.btn_resize).performClick();
            assertEquals(mode, player.binding.exoplayerView.getResizeMode());
        }

        // The button named btnUnlock hides the main controls and makes back do nothing; btnLock
        // brings them back.
        control(player, R.id.btnUnlock).performClick();
        assertEquals(View.GONE, control(player, R.id.main_lout).getVisibility());
        player.onBackPressed();
        assertFalse(player.isFinishing());
        control(player, R.id.btnLock).performClick();
        assertEquals(View.VISIBLE, control(player, R.id.main_lout).getVisibility());

        // The sound button toggles the player's own volume between 0 and 1, not the stream volume.
        control(player, R.id.btn_sound).performClick();
        assertEquals(0f, exo.getVolume(), 0f);
        control(player, R.id.btn_sound).performClick();
        assertEquals(1f, exo.getVolume(), 0f);

        // The rotate button forces landscape, and a second press sets the orientation back to
        // unspecified.
        control(player, R.id.btn_Screen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        control(player, R.id.btn_Screen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, player.getRequestedOrientation());

        // Audio-only mode makes the video view INVISIBLE, which keeps its layout, and shows the
        // audio panel until the video button is pressed.
        control(player, R.id.btn_audio).performClick();
        assertEquals(View.VISIBLE, player.binding.loutAudio.getVisibility());
        assertEquals(View.INVISIBLE, player.binding.exoplayerView.getVisibility());
        player.binding.btnVideo.performClick();
        assertEquals(View.VISIBLE, player.binding.exoplayerView.getVisibility());

        // Pausing shows the ad area with one banner view inside it, and resuming hides it again.
        exo.pause();
        host.run(0);
        assertEquals(View.VISIBLE, player.binding.lytAds.getVisibility());
        assertEquals(1, player.binding.myBanner.getChildCount());
        exo.play();
        host.run(0);
        assertEquals(View.GONE, player.binding.lytAds.getVisibility());

        // Leaving opens the interstitial, which fails at once under the host, and the app goes on.
        assertSame(main, host.back(1000));
    }

    @Test
    public void leavingAPausedVideoReleasesThePlayer() throws Exception {
        MainActivity main = main();
        VideoPlayerActivity player = play(list(tab(main, 0)), 0);
        player.simpleExoPlayer.pause();
        assertSame(main, host.back(1000));
        // After going back from a paused video, the player reports idle.
        assertEquals(Player.STATE_IDLE, player.simpleExoPlayer.getPlaybackState());
    }

    @Test
    public void anHlsLinkPlaysAsHlsAndPausesTheMusic() throws Exception {
        // A local server answers only the playlist path, with a one-segment media playlist that
        // ends in ENDLIST.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] playlist = "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\na.ts\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.US_ASCII);
        server.createContext("/live/index.m3u8", exchange -> {
            exchange.sendResponseHeaders(200, playlist.length);
            exchange.getResponseBody().write(playlist);
            exchange.close();
        });
        server.start();
        try {
            // Music is already playing in PlayerService before the video starts, so the test can
            // see the video pause it.
            OfflinePlayer music = host.service(PlayerService.class).getOfflinePlayer();
            AudioModel song = new AudioModel("1", beach.getPath(), "beach", "1", "1", beach.getParent(), 1000, null, "Band");
            music.playMusic(Collections.singletonList(song), song, 0);
            music.playPauseSong(true);
            host.mediaLibrary(tmp.getRoot());
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/live/index.m3u8";
            // A path extra on MainActivity goes straight to the player, which host.launch returns
            // as the top activity.
            VideoPlayerActivity player = (VideoPlayerActivity) host.launch(MainActivity.class, new Intent().putExtra("path", url), 300);
            waitFor(() -> player.simpleExoPlayer.getCurrentManifest() != null);
            assertTrue(player.simpleExoPlayer.getCurrentManifest() instanceof HlsManifest);
            // The duration comes from the playlist alone: one EXTINF of 2.0 s gives 2000 ms.
            assertEquals(2000, player.simpleExoPlayer.getDuration());
            assertFalse(music.player.getPlayWhenReady());
        } finally {
            server.stop(0);
        }
    }

    /** Opens the ⋮ menu and picks the item, as the spinner's drop-down does. */
    private static void menu(VideoPlayerActivity player, int item) {
        control(player, R.id.rlt_menu).performClick();
        ((Spinner) control(player, R.id.sp_menu)).setSelection(item);
    }

    @Test
    public void menuPickersListTheirTracksAndSetThePreferredLanguage() throws Exception {
        VideoPlayerActivity player = play(list(tab(main(), 0)), 0);
        Player exo = player.simpleExoPlayer;

        // Menu item 0 is the subtitle picker: the clip's one French track shows as a single row,
        // and picking it makes French the preferred text language without stopping playback.
        menu(player, 0);
        RecyclerView tracks = dialog().findViewById(R.id.rv_video_tracks);
        host.run(0);
        assertEquals(1, tracks.getChildCount());
        tracks.getChildAt(0).performClick();
        assertFalse(dialog().isShowing());
        assertEquals(Collections.singletonList("fr"), exo.getTrackSelectionParameters().preferredTextLanguages);
        assertTrue(exo.getPlayWhenReady());

        // Item 1 is the audio picker, whose only row reads Default and selects the English track.
        menu(player, 1);
        tracks = dialog().findViewById(R.id.rv_video_tracks);
        host.run(0);
        assertEquals(Collections.singletonList("Default"), texts(tracks));
        tracks.getChildAt(0).performClick();
        assertEquals(Collections.singletonList("en"), exo.getTrackSelectionParameters().preferredAudioLanguages);
    }

    private void touch(View view, int action, float x, float y, long down) {
        // Every event of a gesture carries the same down time, which ties them into one gesture;
        // the meta state is 0.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A single press and release at (200, 400) that share one down time.
     */
    private void tap(View view) {
        long down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, 200, 400, down);
        touch(view, MotionEvent.ACTION_UP, 200, 400, down);
    }

    /** Drags in ten steps from (x, y) by (dx, dy), then lets the screen settle. */
    private void drag(View view, float x, float y, float dx, float dy) {
        long down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, x, y, down);
        for (int i = 1; i <= 10; i++) {
            // Running the host between moves lets each move be handled before the next one
            // arrives.
            host.run(0);
            touch(view, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, down);
        }
        touch(view, MotionEvent.ACTION_UP, x + dx, y + dy, down);
        host.run(300);
    }

    @Test
    public void gesturesToggleControllerAndPlaybackAndSetVolumeBrightnessAndPosition() throws Exception {
        VideoPlayerActivity player = play(list(tab(main(), 0)), 0);
        View view = player.binding.exoplayerView;
        Player exo = player.simpleExoPlayer;
        // Two taps close together pause playback.
        tap(view);
        host.run(0);
        tap(view);
        assertFalse(exo.getPlayWhenReady());

        // The controller's state is read first, since the pause may have shown it; after that,
        // each lone tap followed by 400 ms flips it.
        boolean shown = player.binding.exoplayerView.isControllerFullyVisible();
        tap(view);
        host.run(400);
        assertEquals(!shown, player.binding.exoplayerView.isControllerFullyVisible());
        tap(view);
        host.run(400);
        assertEquals(shown, player.binding.exoplayerView.isControllerFullyVisible());

        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        // Dragging up on the right side raises the music volume above 0.
        drag(view, 350, 600, 0, -200);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);
        // Dragging down on the left side sets the window's brightness strictly between 0 and 1.
        drag(view, 50, 300, 0, 200);
        float brightness = player.getWindow().getAttributes().screenBrightness;
        assertTrue(brightness > 0 && brightness < 1);

        // A 100 px drag right from x = 50 seeks to the end of the one-second clip, within 10 ms,
        // and the same drag left brings it back to 0.
        drag(view, 50, 400, 100, 0);
        assertEquals(exo.getDuration(), exo.getCurrentPosition(), 10);
        drag(view, 300, 400, -100, 0);
        assertEquals(0, exo.getCurrentPosition(), 10);
    }

    @Test
    public void aTapThatHidesTheControllerHidesTheSystemBarsImmersively() throws Exception {
        VideoPlayerActivity player = play(list(tab(main(), 0)), 0);
        player.simpleExoPlayer.pause();
        View view = player.binding.exoplayerView;
        // The controller is first brought to hidden; then one tap shows it and the next hides it.
        if (player.binding.exoplayerView.isControllerFullyVisible()) {
            tap(view);
            host.run(400);
        }
        tap(view);
        host.run(400);
        tap(view);
        host.run(400);
        assertFalse(player.binding.exoplayerView.isControllerFullyVisible());
        // Hiding the controller by tap leaves the decor view with the full immersive-sticky set:
        // stable, fullscreen layout, fullscreen, hidden navigation, immersive and immersive
        // sticky.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY,
                player.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void atTheEndThePlayerMovesToTheNextVideoAndStopsAfterTheLast() throws Exception {
        VideoPlayerActivity player = play(list(tab(main(), 0)), 0);
        // Playback runs on its own from beach into party, the last item, and ends there.
        waitFor(() -> party.getPath().equals(player.path));
        waitFor(() -> player.simpleExoPlayer.getPlaybackState() == Player.STATE_ENDED);
        assertEquals(1, player.position);
        // At the end of the last item the index stays at 1, and a toast says there are no more
        // items.
        assertEquals("No More Items", ShadowToast.getTextOfLatestToast());

        // Next on the last item stays on it, and two presses of previous from position 1 stop at
        // 0.
        control(player, R.id.btn_next).performClick();
        assertEquals(party.getPath(), player.path);
        control(player, R.id.btn_prev).performClick();
        control(player, R.id.btn_prev).performClick();
        assertEquals(0, player.position);
    }

    @Test
    public void volumeAndBrightnessFollowTheSwipeAsAShareOfTheGestureLength() throws Exception {
        VideoPlayerActivity player = play(list(tab(main(), 0)), 0);
        View view = player.binding.exoplayerView;
        player.simpleExoPlayer.pause();
        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The bar's max is the gesture length that a full swing maps to.
        int length = player.binding.pbVolume.getMax();
        assertTrue(length > 0);

        // A swipe up of half that length lands strictly inside the range, and the stream volume
        // becomes the same share of the stream's max, truncated; for example max 15 with a share
        // of 50 out of 100 gives (int) 7.5 = 7.
        drag(view, 350, 600, 0, -length / 2f);
        int share = player.binding.pbVolume.getProgress();
        assertTrue(share > 0 && share < length);
        assertEquals((int) (max * (float) share / length), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // A swipe of twice the length, up or down, saturates at the stream's max or at 0.
        drag(view, 350, 800, 0, -length * 2);
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        drag(view, 350, 100, 0, length * 2);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // Brightness starts at the system's level, full here; a swipe down on the left half lowers
        // it by the swiped share.
        assertEquals(length, player.binding.pbBrightness.getProgress());
        drag(view, 50, 300, 0, length / 2f);
        // The window's brightness equals the bar's share of its length, checked to within 1e-6.
        assertEquals((float) player.binding.pbBrightness.getProgress() / length, player.getWindow().getAttributes().screenBrightness, 1e-6);
        assertTrue(player.getWindow().getAttributes().screenBrightness < 0.8f);
        // Swiping down twice the length clamps the brightness at 0.
        drag(view, 50, 100, 0, length * 2);
        assertEquals(0f, player.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void brightnessBarShowsTheScreensBrightness() throws Exception {
        // System brightness runs from 0 to 255, so 102 is 0.4 of full, and the bar shows 0.4 of
        // its length within one step.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 102);
        VideoPlayerActivity player = play(list(tab(main(), 0)), 0);
        int length = player.binding.pbBrightness.getMax();
        assertEquals(length * 0.4f, player.binding.pbBrightness.getProgress(), 1);

        // Once the window has its own brightness, the bar shows that after the next layout.
        WindowManager.LayoutParams attributes = player.getWindow().getAttributes();
        attributes.screenBrightness = 0.3f;
        player.getWindow().setAttributes(attributes);
        // Requesting a layout of the surface is what makes the bar read the window's value again.
        player.binding.exoplayerView.getVideoSurfaceView().requestLayout();
        host.run(100);
        assertEquals(length * 0.3f, player.binding.pbBrightness.getProgress(), 1);
    }

    @Test
    public void eachSpeedChoiceSetsThePlaybackSpeedAndIsHighlightedNextTime() throws Exception {
        VideoPlayerActivity player = play(list(tab(main(), 0)), 0);
        int[] choices = {R.id.tv_025x, R.id.tv_05x, R.id.normal, R.id.tv_15x, R.id.tv_2x};
        float[] speeds = {0.25f, 0.5f, 1f, 1.5f, 2f};
        String[] labels = {"0.25x", "0.5x", "1x", "1.5x", "2x"};
        TextView button = (TextView) control(player, R.id.exo_playback_speed);
        // When the dialog opens again, the option for the chosen speed is coloured with app_color.
        int accent = player.getResources().getColor(R.color.app_color);
        for (int i = 0; i < choices.length; i++) {
            button.performClick();
            dialog().findViewById(choices[i]).performClick();
            // Each pick closes the dialog, sets that speed on the player and writes its label on
            // the speed button.
            assertFalse(dialog().isShowing());
            assertEquals(speeds[i], player.simpleExoPlayer.getPlaybackParameters().speed, 0f);
            assertEquals(labels[i], button.getText().toString());
            button.performClick();
            assertEquals(accent, ((TextView) dialog().findViewById(choices[i])).getCurrentTextColor());
            // Dismissing the reopened dialog lets the next round open a new one as the latest
            // dialog.
            dialog().dismiss();
        }
    }
}
