/*
 * The device's speaker for the tests: an AudioTrack plays the frames written to it at its sample
 * rate in real time, as a device does (ExoPlayer reads its position on that clock), instead of taking
 * them all at once.
 */
package com.mellelio.creditscore.app.player;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

@Implements(AudioTrack.class)
public class ShadowPlayingAudioTrack extends ShadowAudioTrack {
    @RealObject private AudioTrack track;
    private long playedMillis;
    private long startedAt = -1;

    @Implementation
    protected void native_start() {
        startedAt = now();
    }

    @Implementation
    protected void native_pause() {
        playedMillis = playedMillis();
        startedAt = -1;
    }

    @Implementation
    protected void native_stop() {
        native_pause();
    }

    @Override
    @Implementation
    protected void flush() {
        super.flush();
        playedMillis = 0;
        if (startedAt >= 0) startedAt = now();
    }

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        return (int) Math.min(super.getPlaybackHeadPosition(), playedMillis() * track.getSampleRate() / 1000);
    }

    private static long now() {
        return System.nanoTime() / 1_000_000;
    }

    private long playedMillis() {
        return playedMillis + (startedAt < 0 ? 0 : now() - startedAt);
    }
}
