/*
 * Tests of OfflinePlayer's queue rules, driven directly without any screen. Each test hands
 * playMusic the rows a song list would pass, with a null ad slot at index 1, then uses
 * nextPreviousSong, seekPlayer and the repeat and shuffle modes. Each test waits with
 * MusicPlaybackTest's until and playing.
 */
package com.mellelio.creditscore.app.player;

import static com.mellelio.creditscore.app.player.MusicPlaybackTest.playing;
import static com.mellelio.creditscore.app.player.MusicPlaybackTest.song;
import static com.mellelio.creditscore.app.player.MusicPlaybackTest.until;
import static com.mellelio.creditscore.app.player.MusicPlaybackTest.wav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import com.mellelio.creditscore.app.modal.offline.AudioModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import host.DeviceHost;

/** The queue rules of the player: the ends of the list, repeat, shuffle, the progress ticks, its session and the seek bar's percent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayingAudioTrack.class)
public class OfflinePlayerRulesTest {
    /**
     * Taken from a freshly started service before each test.
     */
    private OfflinePlayer player;
    /** As the song lists hand it over: the ad slot (null) at row 1. */
    private List<AudioModel> rows;

    @Before
    public void setUp() throws IOException {
        rows = Arrays.asList(song("1", wav("A", 30000)), null, song("2", wav("B", 30000)), song("3", wav("C", 30000)));
        player = new DeviceHost().service(PlayerService.class).getOfflinePlayer();
    }

    private void play(int row) {
        // The row index counts the ad slot, so play(2) starts B and play(3) starts C.
        player.playMusic(rows, rows.get(row), row);
        untilPlaying(rows.get(row).getName());
    }

    private void untilPlaying(String name) {
        until(() -> name.equals(playing(player)));
    }

    private void untilRestarted(String name) {
        // First waits for the song to near its 30 s end, then for the same name again below 5 s,
        // which shows a replay rather than a move to another song.
        until(() -> player.player.getCurrentPosition() >= 29000);
        until(() -> name.equals(playing(player)) && player.player.getCurrentPosition() < 5000);
    }

    @Test
    public void nextAndPreviousStepThroughTheSongsAndGoToTheFirstPastEitherEnd() {
        // C is the last song: next wraps to A, previous from A stays on A, and the queue keeps
        // only the three songs.
        play(3);
        player.nextPreviousSong(true);
        untilPlaying("A");
        player.nextPreviousSong(true);
        untilPlaying("B");
        player.nextPreviousSong(false);
        untilPlaying("A");
        player.nextPreviousSong(false);
        untilPlaying("A");
        assertEquals(3, player.getAudioList().size());
    }

    @Test
    public void repeatOneReplaysTheSongAndRepeatAllGoesOnToTheFirstAfterTheLast() {
        player.setRepeatMode(CallBack.RepeatMode.REPEAT_ONE);
        play(2);
        // 99 percent of 30 s is 29.7 s, so the song ends almost at once.
        player.seekPlayer(99);
        untilRestarted("B");
        // Under repeat one, next also keeps the same song.
        player.nextPreviousSong(true);
        untilPlaying("B");

        player.setRepeatMode(CallBack.RepeatMode.REPEAT_ALL);
        play(3);
        player.seekPlayer(99);
        untilPlaying("A");
    }

    @Test
    public void shuffleAndTheEndOfASongStayOnTheSongsOfTheList() {
        play(0);
        // With no repeat mode set, the end of A moves on to B, past the null slot.
        player.seekPlayer(99);
        untilPlaying("B");
        player.setShuffleMode(true);
        // Twelve shuffled steps each land on one of the three songs, never on the ad slot.
        for (int i = 0; i < 12; i++) {
            player.nextPreviousSong(true);
            until(() -> playing(player) != null);
            assertTrue(Arrays.asList("A", "B", "C").contains(playing(player)));
        }
    }

    @Test
    public void progressTicksEachSecondOfPlayEvenIfTheScreenCameLater() {
        play(0);
        int[] ticks = {0};
        player.setCallBack(new CallBack.OfflinePlayerListener() {
            @Override
            public void onPlayPause(boolean isPlaying) {
            }

            @Override
            public void onProgressChanged(long currentPosition, long duration) {
                ticks[0]++;
            }

            @Override
            public void onNextPreviousMusicChange(boolean hasNextMedia, boolean hasPreviousMedia, AudioModel audioModel) {
            }
        });
        // The callback is set after playback has started; the count is reset so that only the 3 s
        // of looper time count, one tick per second.
        ticks[0] = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3, ticks[0]);
    }

    @Test
    public void aStoppedPlayerLetsGoOfItsSessionAndTheNextPlayGetsItsOwn() {
        play(0);
        MediaSessionCompat first = ReflectionHelpers.getField(player, "mediaSession");
        player.stopMusic();
        play(2);
        // Stopping releases the old session, and the next playMusic builds a new, active one.
        assertFalse(first.isActive());
        assertTrue(((MediaSessionCompat) ReflectionHelpers.getField(player, "mediaSession")).isActive());
    }

    @Test
    public void theSeekBarsPercentIsThatShareOfTheSong() {
        play(0);
        player.seekPlayer(25);
        until(() -> player.player.getCurrentPosition() >= 7500);
        // 25 percent of 30000 ms is 7500 ms; the 10000 ms bound leaves room for the time played
        // after the seek.
        assertTrue(player.player.getCurrentPosition() < 10000);
    }
}
