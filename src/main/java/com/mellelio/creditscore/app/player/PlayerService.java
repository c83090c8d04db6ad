/*
 * Android service that owns one OfflinePlayer and the audio focus it plays under. Clients bind and
 * get the service through MusicBinder.getService, then reach the player with getOfflinePlayer.
 * Focus is requested once, when the service is created. Focus loss pauses playback and records the
 * fact in SessionManager, so a later focus gain resumes only a pause that the loss caused.
 * removeCallBack gives up focus and stops the music.
 */
package com.mellelio.creditscore.app.player;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.mellelio.creditscore.app.ads.SessionManager;

public class PlayerService extends Service {

    /**
     * Created in onCreate unless already set. It can be replaced through setOfflinePlayer.
     */
    OfflinePlayer offlinePlayer;
    AudioManager audioManager;

    public OfflinePlayer getOfflinePlayer() {
        return offlinePlayer;
    }

    public void setOfflinePlayer(OfflinePlayer offlinePlayer) {
        this.offlinePlayer = offlinePlayer;
    }

    private final IBinder musicBind = new MusicBinder();

    // Pauses on focus loss and resumes only if the pause was caused by another app
    public AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> {
        Log.e("TAG", ": " + focusChange);
        SessionManager sessionManager = new SessionManager(PlayerService.this);
        // Loss values (zero or below) pause a playing song and set the "is_pause_from_other_app"
        // flag. A gain clears that flag and resumes only if it was set.
        if (focusChange <= 0) {
            if (offlinePlayer.isPlaying()) {
                if (offlinePlayer != null) {
                    offlinePlayer.playSong(false);
                }
                sessionManager.saveBooleanValue("is_pause_from_other_app", true);
            }

        } else if (sessionManager.getBooleanValue("is_pause_from_other_app")) {
            sessionManager.saveBooleanValue("is_pause_from_other_app", false);
            if (offlinePlayer != null) {
                offlinePlayer.playSong(true);
            }
        }
    };

    public void removeCallBack() {
        if (audioManager != null) {
            audioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
        if (offlinePlayer != null) {
            offlinePlayer.stopMusic();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // From Android O the request uses an AudioFocusRequest for music that accepts a delayed
        // gain. Older versions ask for transient focus on the music stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (audioManager == null) {
                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build()).setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(onAudioFocusChangeListener)
                        .build();
                if (audioManager != null) {
                    audioManager.requestAudioFocus(audioFocusRequest);
                }
            }
        } else {
            if (audioManager == null) {
                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    audioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                }
            }
        }
        if (offlinePlayer == null)
            this.offlinePlayer = new OfflinePlayer(this, this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return musicBind;
    }

    public class MusicBinder extends Binder {
        public PlayerService getService() {
            return PlayerService.this;
        }
    }

    public void log(String msg) {
        Log.d("TAG", "log: " + msg);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the service, it is restarted and receives the last intent again.
        return Service.START_REDELIVER_INTENT;
    }


}
