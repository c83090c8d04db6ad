/*
 * Robolectric tests that drive the app's offline music playback through its screens. Before each
 * test, setUp writes three silent 30 s WAV songs into a Music/Band/Album folder on external
 * storage, registers the Music folder as the media library through DeviceHost and starts
 * PlayerService, whose OfflinePlayer every test inspects. The tests reach the player the way a
 * user would: song list rows, the mini player, player screen buttons, notification actions and
 * audio focus callbacks. They then wait with until, which advances the main looper in 10 ms steps
 * while the player's own threads run. playing reports a name only once the player is both ready
 * and playing, so one wait on it covers loading as well as the play state.
 */
package com.mellelio.creditscore.app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.mellelio.creditscore.app.activity.BasicActivity;
import com.mellelio.creditscore.app.activity.MainActivity;
import com.mellelio.creditscore.app.adapters.LocalMusicAdapter;
import com.mellelio.creditscore.app.ads.SessionManager;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.modal.offline.PlayList;
import com.velsarix.creditscore.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import host.DeviceHost;

/** Music played from the lists: service, notification, mini player, player screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPlayingAudioTrack.class)
public class MusicPlaybackTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private DeviceHost host;
    /**
     * Started in setUp before each test; every helper reaches the player through this service.
     */
    private PlayerService service;

    /** A silent mono 8 kHz PCM WAV file of the given length. */
    static File wav(String name, int millis) throws IOException {
        // Every song lands in the same Album folder, so song() gives each one that folder as its
        // parent and setUp can walk up from it to the library root.
        File file = new File(Environment.getExternalStorageDirectory(), "Music/Band/Album/" + name + ".wav");
        file.getParentFile().mkdirs();
        // 16 bytes per millisecond matches the 16000 bytes-per-second rate written into the header
        // below, so a 30000 ms song carries 480000 data bytes.
        int size = 16 * millis;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            // WAV header fields are little-endian while DataOutputStream writes big-endian, hence
            // reverseBytes on every int. The RIFF size counts the 36 header bytes that follow this
            // field plus the data.
            out.writeInt(Integer.reverseBytes(36 + size));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeInt(Integer.reverseBytes(0x00010001));
            out.writeInt(Integer.reverseBytes(8000));
            out.writeInt(Integer.reverseBytes(16000));
            out.writeInt(Integer.reverseBytes(0x00100002));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(size));
            // All-zero samples, so the song is silence of exactly the requested length.
            out.write(new byte[size]);
        }
        return file;
    }

    static AudioModel song(String id, File file) {
        // The model's name is the file name without ".wav", which is the name that untilPlaying
        // and tapSong compare against.
        String name = file.getName().replace(".wav", "");
        return new AudioModel(id, file.getAbsolutePath(), name, "1", "1", file.getParent(), 0, "content://media/external/audio/albumart/1", "Band");
    }

    /** Runs the main looper in small steps, letting the player's threads work, until the condition holds. */
    static void until(BooleanSupplier condition) {
        // A 20 s wall-clock limit, so a wait that never comes true fails with "timed out" instead
        // of hanging the run.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idleFor moves the paused main looper's clock forward and runs the tasks posted
            // there, such as progress updates. The short real sleep gives the player's background
            // threads time, which the looper clock does not drive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The song the player plays, once it is ready. */
    static String playing(OfflinePlayer player) {
        // Returns null when there is no player, it is paused or it is still buffering, so a match
        // on a name needs all three to be past.
        if (player.player == null || !player.isPlaying() || player.player.getPlaybackState() != Player.STATE_READY) return null;
        // The AudioModel travels as the media item's tag, so the name comes from the queued model
        // rather than from the file being decoded.
        return ((AudioModel) player.player.getCurrentMediaItem().playbackProperties.tag).getName();
    }

    @Before
    public void setUp() throws IOException {
        host = new DeviceHost();
        File music = wav("Alpha", 30000).getParentFile();
        wav("Beta", 30000);
        wav("Gamma", 30000);
        // Two levels above the Album folder is the Music folder, which becomes the root DeviceHost
        // scans for songs.
        host.mediaLibrary(music.getParentFile().getParentFile());
        service = host.service(PlayerService.class);
    }

    private OfflinePlayer player() {
        return service.getOfflinePlayer();
    }

    private void untilPlaying(String name) {
        until(() -> name.equals(playing(player())));
    }

    private Activity musicPage() {
        // Each launch or run call lets the given milliseconds pass and returns the activity then
        // on top, which here is the main screen after the music tab has loaded.
        Activity main = host.launch(MainActivity.class, new Intent(), 1000);
        main.findViewById(R.id.nav_music).performClick();
        return host.run(1500);
    }

    /** Taps the row of the song in the first shown song list whose rows pass the test. */
    private static void tapSong(View root, String name, Predicate<List<AudioModel>> rows) {
        // Picks the first shown list in depth-first order. The rows test tells apart lists that
        // share the adapter type; for example, the favourites list is the one holding a null ad
        // row.
        RecyclerView list = find(root, RecyclerView.class, v -> v.getAdapter() instanceof LocalMusicAdapter
                && rows.test(((LocalMusicAdapter) v.getAdapter()).getMusicList()));
        List<AudioModel> models = ((LocalMusicAdapter) list.getAdapter()).getMusicList();
        int row = 0;
        while (models.get(row) == null || !models.get(row).getName().equals(name)) row++;
        // Measuring and laying the list out at a fixed 1080x4000 creates view holders for its
        // rows; without a layout, findViewHolderForAdapterPosition finds none to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    static <T extends View> T find(View view, Class<T> type, Predicate<T> test) {
        // Checks the view itself before its children, in child order, and only views that are
        // shown can match; returns null when nothing matches.
        if (type.isInstance(view) && view.isShown() && test.test(type.cast(view))) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, test);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> names(List<AudioModel> models) {
        List<String> names = new ArrayList<>();
        // Null entries stay in place, so a list that still holds the ad slot never equals a list
        // of names only.
        for (AudioModel model : models) names.add(model == null ? null : model.getName());
        return names;
    }

    private Notification notification() {
        // The player's notification is posted under id 2, the same id the service uses for its
        // foreground notification, as the first test asserts.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2);
    }

    private void press(String action) throws Exception {
        for (Notification.Action a : notification().actions) {
            // Sends the PendingIntent of each action whose title matches; if no title matches,
            // nothing happens.
            if (a.title.toString().equals(action)) a.actionIntent.send();
        }
    }

    private static BooleanSupplier state(MediaControllerCompat session, int state) {
        // The session has no playback state until the player first publishes one, hence the null
        // check.
        return () -> session.getPlaybackState() != null && session.getPlaybackState().getState() == state;
    }

    @Test
    public void favouriteRowPlaysWithNotificationSessionAndTheNextSongAtTheEnd() throws Exception {
        SessionManager session = new SessionManager(app);
        // Short lasts 1.5 s, so its end, and the move to the next song, comes well inside until's
        // time limit.
        session.saveLocalFavouriteMusic(song("11", wav("Short", 1500)));
        session.saveLocalFavouriteMusic(song("12", wav("Beta", 30000)));
        session.saveLocalFavouriteMusic(song("13", wav("Gamma", 30000)));
        Activity main = musicPage();
        // Jumps the pager to its second page without animation; the list to tap is then told apart
        // by its null ad row.
        find(main.getWindow().getDecorView(), ViewPager2.class, v -> true).setCurrentItem(1, false);
        host.run(500);

        // The favourites list shows its ad slot at row 1 and hands that list to the player.
        tapSong(main.getWindow().getDecorView(), "Short", rows -> rows.contains(null));
        untilPlaying("Short");
        // A position above zero shows playback actually advancing, not just that the player is
        // ready.
        until(() -> player().player.getCurrentPosition() > 0);
        // The saved last-played list holds only the songs, in row order, with the ad slot left
        // out.
        assertEquals(List.of("Short", "Beta", "Gamma"), names(session.getLastPlayLocalTrackList()));
        assertEquals(2, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("Short", notification().extras.getString(Notification.EXTRA_TITLE));
        MediaSessionCompat mediaSession = ReflectionHelpers.getField(player(), "mediaSession");
        // The notification carries this session's token, which is how system media controls attach
        // to the player.
        assertEquals(mediaSession.getSessionToken().getToken(), notification().extras.getParcelable(Notification.EXTRA_MEDIA_SESSION));
        MediaControllerCompat controller = mediaSession.getController();
        until(state(controller, PlaybackStateCompat.STATE_PLAYING));

        // At its end the next song of the queue plays, past the ad slot.
        untilPlaying("Beta");
        // Notification buttons act through PendingIntents. Both the player and the session state
        // are awaited because they update separately.
        press("Pause");
        until(() -> !player().isPlaying());
        until(state(controller, PlaybackStateCompat.STATE_PAUSED));
        press("Play");
        untilPlaying("Beta");
        press("Next");
        // Next moves forward from Beta to Gamma in the favourites order, and Previous steps back.
        untilPlaying("Gamma");
        press("Previous");
        untilPlaying("Beta");
    }

    @Test
    public void miniPlayerShowsTheSongPlaysPausesAndOpensThePlayerScreen() throws Exception {
        Activity main = musicPage();
        tapSong(main.getWindow().getDecorView(), "Beta", rows -> !rows.isEmpty());
        untilPlaying("Beta");
        host.run(300);
        // The footer is the mini player, which shows the current song's name after a short run.
        View footer = main.findViewById(R.id.footer_container);
        assertTrue(DeviceHost.visibleTexts(footer).contains("Beta"));

        // The same button toggles between pause and play.
        main.findViewById(R.id.iv_play).performClick();
        until(() -> !player().isPlaying());
        main.findViewById(R.id.iv_play).performClick();
        untilPlaying("Beta");

        // Tapping the mini player opens the full player screen; back then returns to the same main
        // activity.
        footer.findViewById(R.id.lnr_play).performClick();
        Activity screen = host.run(500);
        assertTrue(screen instanceof OfflinePlayerActivity);
        assertTrue(DeviceHost.visibleTexts(screen.getWindow().getDecorView()).contains("Beta"));
        assertEquals(main, host.back(500));

        // Once the player screen has closed, the mini player's icon follows the player again.
        press("Pause");
        until(() -> !player().isPlaying());
        host.run(200);
        // BasicActivity.isPlay is the shared flag behind the mini player's icon. It must follow
        // notification presses even after the player screen that was last listening has closed.
        assertFalse(BasicActivity.isPlay.get());
        press("Play");
        untilPlaying("Beta");
        host.run(200);
        assertTrue(BasicActivity.isPlay.get());
    }

    @Test
    public void serviceIsBoundByEachScreenAndGivesWayToOtherAppsAudio() throws Exception {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // A focus request already exists right after the service starts, before any screen opens.
        assertNotNull(shadowOf(audio).getLastAudioFocusRequest());
        BasicActivity main = (BasicActivity) musicPage();
        // The main screen and the player screen each bind to the one running service.
        assertEquals(service, main.playerService);
        tapSong(main.getWindow().getDecorView(), "Alpha", rows -> !rows.isEmpty());
        untilPlaying("Alpha");
        main.findViewById(R.id.lnr_play).performClick();
        assertEquals(service, ((BasicActivity) host.run(500)).playerService);

        // The listener of the last focus request is called directly, as the system would call it.
        // A transient loss pauses the player, and a later gain resumes the same song.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audio).getLastAudioFocusRequest().listener;
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        until(() -> !player().isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        untilPlaying("Alpha");
    }

    private OfflinePlayerActivity playerScreenFromNotification(String name) throws Exception {
        Activity main = musicPage();
        tapSong(main.getWindow().getDecorView(), name, rows -> !rows.isEmpty());
        untilPlaying(name);
        // The notification's content intent opens the player screen on the song that is playing.
        notification().contentIntent.send();
        OfflinePlayerActivity screen = (OfflinePlayerActivity) host.run(500);
        assertEquals(name, screen.viewModel.songsItem.getName());
        return screen;
    }

    @Test
    public void playerScreenControlsDriveThePlayer() throws Exception {
        OfflinePlayerActivity screen = playerScreenFromNotification("Alpha");
        SessionManager session = new SessionManager(app);
        // A tap on a row of the queue (which shows its ad slot at row 1) plays that row's song.
        List<String> queue = names(player().getAudioList());
        // The first call opens the queue list and the later call at the end of the block closes it
        // again.
        screen.viewModel.onQueListClick();
        host.run(100);
        tapSong(screen.getWindow().getDecorView(), queue.get(2), rows -> true);
        untilPlaying(queue.get(2));
        host.run(300);
        assertEquals(queue.get(2), screen.viewModel.songsItem.getName());
        screen.viewModel.onQueListClick();

        screen.findViewById(R.id.iv_play_pause).performClick();
        until(() -> !player().isPlaying());
        screen.findViewById(R.id.iv_play_pause).performClick();
        untilPlaying(queue.get(2));
        screen.findViewById(R.id.iv_next).performClick();
        // Next on the last song wraps to the first one.
        untilPlaying(queue.get(0));
        screen.findViewById(R.id.iv_next).performClick();
        untilPlaying(queue.get(1));
        screen.findViewById(R.id.iv_prev).performClick();
        untilPlaying(queue.get(0));

        screen.findViewById(R.id.iv_shuffle).performClick();
        assertTrue(session.getBooleanValue("is_shuffle"));
        screen.findViewById(R.id.iv_shuffle).performClick();
        assertFalse(session.getBooleanValue("is_shuffle"));
        // Starting from 0, each tap advances repeat_mode through 1 and 2 and then back to 0.
        for (int mode : new int[]{1, 2, 0}) {
            screen.findViewById(R.id.rlt_repeat).performClick();
            assertEquals(mode, session.getIntValue("repeat_mode"));
        }

        SeekBar seekBar = screen.findViewById(R.id.seek_bar);
        // The seek happens on stop of tracking: 50 percent of a 30 s song is 15000 ms.
        seekBar.setProgress(50);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        until(() -> player().player.getCurrentPosition() >= 15000 && player().isPlaying());
        // The bar is reset by hand; the screen's progress updates restore it to the play
        // position's percent. Between 15 s and 18 s that is at least 50 and under 60.
        seekBar.setProgress(0);
        until(() -> seekBar.getProgress() >= 50);
        assertTrue(seekBar.getProgress() < 60);

        // Opened from the notification, back leads to the main screen.
        assertTrue(host.back(1000) instanceof MainActivity);
    }

    @Test
    public void playerScreenWithNothingToPlayStaysOpen() throws Exception {
        // As from the notification after a restart: no player and no saved songs.
        AudioModel alpha = song("1", new File(Environment.getExternalStorageDirectory(), "Music/Band/Album/Alpha.wav"));
        // The song is passed as JSON, together with the from-notification flag, while no song has
        // been played since the service started.
        Intent intent = new Intent(app, OfflinePlayerActivity.class).putExtra("player_data", new Gson().toJson(alpha)).putExtra("is_from_notification", true);
        OfflinePlayerActivity screen = (OfflinePlayerActivity) host.launch(OfflinePlayerActivity.class, intent, 500);
        screen.findViewById(R.id.iv_play_pause).performClick();
        SeekBar seekBar = screen.findViewById(R.id.seek_bar);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStartTrackingTouch(seekBar);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        host.run(300);
        // Play, pause and seek on this screen leave the player unbuilt and the screen open rather
        // than closing it.
        assertNull(player().player);
        assertFalse(screen.isFinishing());
    }

    private void menu(Activity screen, String item) {
        screen.findViewById(R.id.iv_menu).performClick();
        host.run(100);
        // The popup menu lives in its own window, so every root view that WindowManagerGlobal
        // holds is searched for a ListView.
        List<View> windows = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance"), "mViews");
        for (View window : windows) {
            ListView list = find(window, ListView.class, v -> true);
            if (list == null) continue;
            for (int i = 0; i < list.getCount(); i++) {
                // Clicks each item whose text matches, passing i as both the position and the id.
                if (list.getAdapter().getItem(i).toString().equals(item)) list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        host.run(300);
    }

    @Test
    public void playerScreenKeepsFavouritesPlaylistsSharesAndSetsTheRingtone() throws Exception {
        OfflinePlayerActivity screen = playerScreenFromNotification("Gamma");
        SessionManager session = new SessionManager(app);
        String id = screen.viewModel.songsItem.getId();
        // The tap stores the song's id among the favourites and sets the screen's isFavourite
        // flag.
        screen.findViewById(R.id.lnr_fav).performClick();
        assertTrue(session.getLocalFavouriteMusicInStrArray().contains(id));
        assertTrue(screen.viewModel.isFavourite.get());

        // With no playlist yet, the dialog asks for a name and creates one holding this song.
        screen.findViewById(R.id.lnr_add_to_play_list).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_play_list_name)).setText("Road");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_create).performClick();
        PlayList road = session.getPlayList().get(0);
        assertEquals("Road", road.getName());
        assertEquals(List.of("Gamma"), names(session.getTrackListByPlayListId(road.getId())));
        // The next song is ticked into it.
        screen.findViewById(R.id.iv_next).performClick();
        until(() -> !"Gamma".equals(screen.viewModel.songsItem.getName()));
        screen.findViewById(R.id.lnr_add_to_play_list).performClick();
        host.run(100);
        // Road is the only playlist, so the dialog's first CheckBox is its row; ticking it adds
        // the current song.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.CheckBox.class, v -> true).performClick();
        assertEquals(2, session.getTrackListByPlayListId(road.getId()).size());
        ShadowDialog.getLatestDialog().dismiss();

        String path = screen.viewModel.songsItem.getPath();
        screen.findViewById(R.id.lnr_share).performClick();
        menu(screen, "Share");
        host.run(100);
        // The share button and the Share menu item each start a chooser, giving two outgoing
        // intents.
        assertEquals(2, host.outsideIntents.size());
        for (Intent chooser : host.outsideIntents) {
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("audio/*", share.getType());
            Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("com.mx.mediaplayer.vlcplayer.xplayer.videoplayer.provider", uri.getAuthority());
            // The shared content URI ends with the song's file name, as served through the app's
            // file provider.
            assertTrue(path.endsWith(uri.getLastPathSegment()));
        }

        // The ringtone waits for the write-settings permission, then the song is registered and set.
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // With write-settings denied, the ringtone item opens the system settings screen as the
        // third outgoing intent instead of setting anything.
        shadowOf(ops).setMode(AppOpsManager.OP_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        menu(screen, "Set as ringtone");
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, host.outsideIntents.get(2).getAction());
        shadowOf(ops).setMode(AppOpsManager.OP_WRITE_SETTINGS, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        menu(screen, "Set as ringtone");
        // Once the permission is allowed, the ringtone setting holds a MediaStore content URI
        // whose row is marked as a ringtone and points at the song's path.
        Uri ringtone = Uri.parse(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        try (Cursor row = app.getContentResolver().query(ringtone, new String[]{MediaStore.MediaColumns.DATA}, MediaStore.Audio.Media.IS_RINGTONE + " = 1", null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(path, row.getString(0));
        }
        assertEquals(screen.getString(R.string.ringtone_updated), ShadowToast.getTextOfLatestToast());

        // Back closes the screen; its exit interstitial fails at once and the main screen stays.
        assertTrue(host.back(1500) instanceof MainActivity);
    }
}
