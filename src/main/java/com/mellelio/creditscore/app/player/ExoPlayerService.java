/*
 * Bound service that hands clients a direct reference to itself through MusicBinder and requests
 * media audio focus when it is created. Focus changes are only logged, and removeCallBack gives
 * focus back for the same listener. onStartCommand asks the system to restart the service with its
 * last intent if the service is killed.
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

import androidx.annotation.Nullable;

public class ExoPlayerService extends Service {
    /**
     * Created once per service, so every client that binds receives the same binder.
     */
    private final IBinder musicBind = new ExoPlayerService.MusicBinder();
    AudioManager audioManager;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return musicBind;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        log("hey");

    }


    public void removeCallBack() {
        // Does nothing when onCreate has not yet obtained the audio manager.
        if (audioManager != null)
            audioManager.abandonAudioFocus(onAudioFocusChangeListener);
    }

    public void setOfflinePlayer(OfflinePlayer offlinePlayer) {
    }

    public AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> {
        Log.e("TAG", ": " + focusChange);
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The null check limits the focus request to one run per service instance.
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android 8.0 and later, focus is requested through an AudioFocusRequest for
                // music playback; accepting delayed gain means the grant may arrive later through
                // the listener.
                AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build())
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(onAudioFocusChangeListener)
                        .build();
                if (audioManager != null)
                    audioManager.requestAudioFocus(audioFocusRequest);
            } else {
                if (audioManager != null)
                    audioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }
    }

    public void log(String s) {
        Log.d("TAG", "log: " + s);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_REDELIVER_INTENT makes the system recreate the service and pass the last intent
        // again if it kills the process after this returns.
        return START_REDELIVER_INTENT;
    }

    public class MusicBinder extends Binder {
        public ExoPlayerService getService() {
            return ExoPlayerService.this;
        }
    }
}
