/*
 * Plays local audio tracks from a queue of AudioModel items through one ExoPlayer instance, with a
 * media notification, a media session for the lock screen, and a broadcast receiver for next,
 * previous, play and pause intents. playMusic stores and saves the queue, then builds or reloads
 * the player for the song at the current position. initPlayer loads only that one song as a single
 * media item, so nextPreviousSong moves through the queue by picking a new position from the
 * shuffle and repeat settings and calling playMusic again. Playback starts when the player is
 * ready, moves on when a track ends, and play or pause starts or stops a one-second progress loop
 * on the main thread. stopMusic tears down the receiver, notification, session and player.
 */
package com.mellelio.creditscore.app.player;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.gson.Gson;
import com.velsarix.creditscore.app.R;
import com.mellelio.creditscore.app.ads.SessionManager;
import com.mellelio.creditscore.app.modal.MyOfflinePlayer;
import com.mellelio.creditscore.app.modal.offline.AudioModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OfflinePlayer {
    /**
     * Null until the first initPlayer call and again after stopMusic; the public methods check for
     * null before using it.
     */
    public SimpleExoPlayer player;

    private PlayerNotificationManager playerNotificationManager;
    private final PlayerService playerService;
    Context context;
    /**
     * Set by playMusic to whether the incoming list holds any song the previous queue lacked.
     */
    public boolean isNewPlayer = true;
    private AudioModel audioModel;
    private MediaSessionConnector mediaSessionConnector;
    private MediaSessionCompat mediaSession;
    /**
     * Holds the id of the song last loaded into the player; playMusic compares it with the
     * requested song to decide whether to reload, and null forces a build.
     */
    private MyOfflinePlayer myPlayer;
    private CallBack.OfflinePlayerListener playerListener;
    private final SessionManager sessionManager;
    private boolean isShuffle;
    /**
     * Stored through SessionManager as its ordinal, so the order of the enum constants is part of
     * the saved format.
     */
    private CallBack.RepeatMode repeatMode;
    private static final String NOTIFICATION_CHANNEL_ID = "com.mx.mediaplayer.vlcplayer.xplayer.videoplayer";


    /**
     * Maps four action strings to a queue move or to play/pause; any other action falls through
     * and is ignored. Registered in playMusic, unregistered in stopMusic and removeCallBack.
     */
    private final BroadcastReceiver musicReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.google.android.exoplayer.next":
                    nextPreviousSong(true);
                    break;
                case "com.google.android.exoplayer.prev":
                    nextPreviousSong(false);
                    break;
                case "com.google.android.exoplayer.pause":
                    playPauseSong(false);
                    break;
                case "com.google.android.exoplayer.play":
                    playPauseSong(true);
                    break;
            }
        }
    };

    /**
     * Shuffle and repeat settings are restored from SessionManager. The stored int is used as an
     * index into RepeatMode.values(), so it must be a valid ordinal or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    OfflinePlayer(PlayerService playerService, Context context) {
        this.playerService = playerService;
        this.context = context;
        sessionManager = new SessionManager(context);
        isShuffle = sessionManager.getBooleanValue("is_shuffle");
        repeatMode = CallBack.RepeatMode.values()[sessionManager.getIntValue("repeat_mode")];

    }

    /**
     * Bound to the main looper, so the progress ticks and listener calls made through it run on
     * the main thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Keeps the receiver from being registered twice; stopMusic and removeCallBack reset it so the
     * next playMusic registers again.
     */
    private boolean isRegister = false;

    public void playMusic(List<AudioModel> audioList, AudioModel audioModel, int position) {

        if (!isRegister) {
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.google.android.exoplayer.next");
                filter.addAction("com.google.android.exoplayer.prev");
                filter.addAction("com.google.android.exoplayer.pause");
                filter.addAction("com.google.android.exoplayer.play");
                context.registerReceiver(musicReceiver, filter);
                isRegister = true;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        // Compared before the queue is replaced, using AudioModel.equals. With a current queue [A,
        // B], incoming [A] gives false and incoming [A, C] gives true.
        isNewPlayer = !this.audioModels.containsAll(audioList);
        // The queue becomes a new list, so removing the ad slot below never changes the caller's
        // list.
        this.audioModels = new ArrayList<>();
        this.audioModels.addAll(audioList);
        // The song lists hand over their rows with the ad slot (null); the queue holds the songs.
        if (this.audioModels.remove(null)) position = this.audioModels.indexOf(audioModel);
        // The queue is saved as JSON only when it has songs, so a call with an empty list leaves
        // the last saved queue in place.
        if (this.audioModels != null && !this.audioModels.isEmpty()) {
            sessionManager.saveStringValue("offline_player_data", new Gson().toJson(this.audioModels));
        }
        this.audioModel = audioModel;
        // With an empty input list, the last played queue is restored and the song is taken from
        // it by position, replacing the audioModel argument; position must be a valid index into
        // that list.
        if (audioList.isEmpty()) {
            this.audioModels = this.sessionManager.getLastPlayLocalTrackList();
            this.audioModel = this.audioModels.get(position);
        }
        // Cleared here and filled again by initPlayer with just the one current song.
        this.mediaItems = new ArrayList<>();

        this.position = position;

        // Reloads when no song has been loaded yet, when the loaded id differs from the requested
        // one (both non-null), or under repeat-one. Example: song 5 is playing and song 5 is
        // requested again; with repeat off nothing changes and playback carries on, while with
        // repeat-one it reloads from the start.
        if (myPlayer == null ||
                (myPlayer.getSoundID() != null && this.audioModel.getId() != null && !myPlayer.getSoundID().equals(this.audioModel.getId()))
                || this.repeatMode == CallBack.RepeatMode.REPEAT_ONE) {
            initPlayer();
        }
    }


    /**
     * The play queue; position is the index of the current song in it, and every playMusic call
     * replaces this list.
     */
    private List<AudioModel> audioModels = new ArrayList<>();
    private List<MediaItem> mediaItems = new ArrayList<>();

    private int position = 0;

    /**
     * Two paths: an existing player only has its single item replaced, while the first call (or
     * the first after stopMusic) builds the player, notification manager, media session and
     * listener.
     */
    private void initPlayer() {
        if (player != null) {
            mediaItems = new ArrayList<>();
            // The AudioModel rides along as the item's tag, so startMusicWhenReady can read back
            // which song is loaded.
            MediaItem mediaItem = new MediaItem.Builder()
                    .setTag(audioModels.get(position))
                    .setUri(Uri.parse(audioModels.get(position).getPath()))
                    .build();
            mediaItems.add(mediaItem);
            player.setWakeMode(C.WAKE_MODE_NETWORK);
            player.setMediaItems(mediaItems);
            // Item index 0 at 0 ms, the start of the only item.
            player.seekTo(0, 0);
            player.prepare();
            // Only reads which song is loaded and announces it; actual playback starts from the
            // STATE_READY listener added when the player was first built, which stays attached
            // across reloads.
            startMusicWhenReady();
            setLockScreenNotification();
            return;
        }
        player = new SimpleExoPlayer.Builder(context).build();
        mediaItems = new ArrayList<>();
        MediaItem mediaItem = new MediaItem.Builder()
                .setTag(audioModels.get(position))
                .setUri(Uri.parse(audioModels.get(position).getPath()))
                .build();
        mediaItems.add(mediaItem);
        player.setMediaItems(mediaItems);
        player.seekTo(0, 0);
        player.setWakeMode(C.WAKE_MODE_NETWORK);
        // Notification id 2 on the given channel. The adapter reads the audioModel field each time
        // it is called, so the notification shows whichever song is current, not the one present
        // at build time.
        playerNotificationManager = new PlayerNotificationManager.Builder(context, 2, NOTIFICATION_CHANNEL_ID, new PlayerNotificationManager.MediaDescriptionAdapter() {
            @Override
            public String getCurrentContentTitle(Player player) {
                return audioModel.getName();
            }

            @Nullable
            @Override
            public PendingIntent createCurrentContentIntent(Player player) {
                // Tapping the notification opens OfflinePlayerActivity with the current song as
                // JSON; FLAG_UPDATE_CURRENT refreshes the extras of the existing PendingIntent
                // with request code 0.
                Intent intent = new Intent(context.getApplicationContext(), OfflinePlayerActivity.class);
                intent.putExtra("player_data", new Gson().toJson(audioModel));
                intent.putExtra("is_from_notification", true);
                return PendingIntent.getActivity(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }

            @Nullable
            @Override
            public String getCurrentContentText(Player player) {
                Log.d("TAG", "getCurrentContentText: ");
                return audioModel.getArtistName();
            }

            @Nullable
            @Override
            public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
                // The artwork loads asynchronously: null is returned now and the bitmap is handed
                // over later through the callback, which the notification manager uses to update
                // the notification.
                Glide.with(context.getApplicationContext())
                        .asBitmap()
                        .load(audioModel.getImgUri())
                        .placeholder(R.drawable.music)

                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                callback.onBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                                // A cleared load falls back to the logo, while a failed load below
                                // falls back to the splash image.
                                Bitmap logoBmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
                                callback.onBitmap(logoBmp);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                Bitmap logoBmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.splash);
                                callback.onBitmap(logoBmp);
                            }
                        });

                return null;
            }
        })
                .setNextActionIconResourceId(R.drawable.ic_next)
                .setPreviousActionIconResourceId(R.drawable.ic_previous)
                .setPlayActionIconResourceId(R.drawable.ic_play)
                .setPauseActionIconResourceId(R.drawable.ic_pause__)
                .setChannelNameResourceId(R.string.app_name)
                .setNotificationListener(new PlayerNotificationManager.NotificationListener() {
                    @Override
                    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
                        // Each posted notification is passed to startForeground, so the service
                        // runs in the foreground with that notification while playback is shown.
                        playerService.startForeground(notificationId, notification);

                    }
                })
                .setCustomActionReceiver(new CustomAction())
                .build();

        mediaSession = new MediaSessionCompat(context, NOTIFICATION_CHANNEL_ID);
        mediaSession.setActive(true);
        // Full-view next and previous are turned off here and compact-view ones on; full-view next
        // is turned back on further down, and the play/pause actions stay off.
        playerNotificationManager.setUseChronometer(false);
        playerNotificationManager.setUseNextAction(false);
        playerNotificationManager.setUsePreviousAction(false);
        playerNotificationManager.setUseNextActionInCompactView(true);
        playerNotificationManager.setUsePreviousActionInCompactView(true);
        playerNotificationManager.setUsePlayPauseActions(false);

        // Links the session to the player so media buttons and the lock screen can drive it.
        mediaSessionConnector = new MediaSessionConnector(mediaSession);
        // Must come after the connector and session exist, because the image-load callbacks call
        // setQueueNavigator on them.
        setLockScreenNotification();
        playerNotificationManager.setSmallIcon(R.drawable.logo);
        playerNotificationManager.setMediaSessionToken(mediaSession.getSessionToken());
        mediaSessionConnector.setPlayer(player);

        playerNotificationManager.setUseNextAction(true);

        playerNotificationManager.setPlayer(player);


        player.prepare();

        // Added only on this first-build path; it stays on the player when later songs are loaded
        // through the reuse path above.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Each song starts on its own once it has buffered enough to become ready.
                if (playbackState == ExoPlayer.STATE_READY) {
                    player.setPlayWhenReady(true);
                }
                if (playbackState == ExoPlayer.STATE_ENDED) {
                    // A finished track advances through nextPreviousSong, so shuffle, repeat-one
                    // and wrap-around all apply to automatic advance.
                    nextPreviousSong(true);
                }
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                // Progress ticks start or stop with play and pause, whether or not a listener is
                // attached; each tick reports to the listener attached at that time.
                if (playerListener != null) {
                    playerListener.onPlayPause(playWhenReady);
                }
                if (playWhenReady) {
                    startProgress();
                } else {
                    stopProgress();
                }
            }
        });

        startMusicWhenReady();
    }

    /**
     * Loads the current song's artwork and installs a queue navigator whose descriptions come from
     * the audioModel field. Loaded art, a cleared load (no art) and a failed load (logo) each
     * install their own navigator, and the latest one to finish replaces the earlier one.
     */
    private void setLockScreenNotification() {
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(audioModel.getImgUri())
                .placeholder(R.drawable.music)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        mediaSessionConnector.setQueueNavigator(
                                new TimelineQueueNavigator(mediaSession, 1000) {
                                    @Override
                                    public long getSupportedQueueNavigatorActions(Player player) {
                                        // Tells the session which transport controls to offer:
                                        // play/pause, next and previous.
                                        return PlaybackStateCompat.ACTION_PLAY_PAUSE
                                                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                                                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
                                    }

                                    @Override
                                    public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
                                        Bundle bundle = new Bundle();
                                        // The same bitmap goes into the extras under both the
                                        // album-art and display-icon keys, and is also set as the
                                        // icon.
                                        bundle.putParcelable(MediaMetadata.METADATA_KEY_ALBUM_ART, resource);
                                        bundle.putParcelable(MediaMetadata.METADATA_KEY_DISPLAY_ICON, resource);
                                        bundle.putString(MediaMetadata.METADATA_KEY_ARTIST, audioModel.getArtistName());
                                        return new MediaDescriptionCompat.Builder()
                                                .setMediaId(String.valueOf(audioModel.getId()))
                                                .setIconBitmap(resource)
                                                .setTitle(audioModel.getName())
                                                .setDescription(context.getResources().getString(R.string.app_name))
                                                .setExtras(bundle)
                                                .build();
                                    }
                                });
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        mediaSessionConnector.setQueueNavigator(
                                new TimelineQueueNavigator(mediaSession, 1000) {
                                    @Override
                                    public long getSupportedQueueNavigatorActions(Player player) {
                                        return PlaybackStateCompat.ACTION_PLAY_PAUSE
                                                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                                                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
                                    }

                                    @Override
                                    public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
                                        Bundle bundle = new Bundle();
                                        // A cleared load leaves the description without any
                                        // artwork.
                                        bundle.putParcelable(MediaMetadata.METADATA_KEY_ALBUM_ART, null);
                                        bundle.putParcelable(MediaMetadata.METADATA_KEY_DISPLAY_ICON, null);
                                        bundle.putString(MediaMetadata.METADATA_KEY_ARTIST, audioModel.getArtistName());
                                        return new MediaDescriptionCompat.Builder()
                                                .setMediaId(String.valueOf(audioModel.getId()))
                                                .setIconBitmap(null)
                                                .setTitle(audioModel.getName())
                                                .setDescription(context.getResources().getString(R.string.app_name))
                                                .setExtras(bundle)
                                                .build();
                                    }
                                });
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        mediaSessionConnector.setQueueNavigator(
                                new TimelineQueueNavigator(mediaSession, 1000) {
                                    @Override
                                    public long getSupportedQueueNavigatorActions(Player player) {
                                        return PlaybackStateCompat.ACTION_PLAY_PAUSE
                                                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                                                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
                                    }

                                    @Override
                                    public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
                                        Bundle bundle = new Bundle();
                                        // Decoded from resources each time a description is
                                        // requested.
                                        Bitmap logoBmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
                                        bundle.putParcelable(MediaMetadata.METADATA_KEY_ALBUM_ART, logoBmp);
                                        bundle.putParcelable(MediaMetadata.METADATA_KEY_DISPLAY_ICON, logoBmp);
                                        bundle.putString(MediaMetadata.METADATA_KEY_ARTIST, audioModel.getArtistName());
                                        return new MediaDescriptionCompat.Builder()
                                                .setMediaId(String.valueOf(audioModel.getId()))
                                                .setIconBitmap(logoBmp)
                                                .setTitle(audioModel.getName())
                                                .setDescription(context.getResources().getString(R.string.app_name))
                                                .setExtras(bundle)
                                                .build();
                                    }
                                });
                    }
                });
    }


    /**
     * Removes any pending tick, which ends the self-reposting loop.
     */
    private void stopProgress() {
        handler.removeCallbacks(runnable);
    }


    /**
     * Reports duration and position in milliseconds from the player, then posts itself again one
     * second later until stopProgress removes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (playerListener != null && player != null) {
                playerListener.onProgressChanged(player.getDuration(), player.getCurrentPosition());
            }
            // Reposts even when no listener or player is present, so the loop only ends through
            // stopProgress.
            handler.postDelayed(runnable, 1000);
        }
    };


    /**
     * The first tick arrives one second after play starts.
     */
    private void startProgress() {
        handler.postDelayed(runnable, 1000);
    }

    /**
     * A newly attached listener gets the current play state, song and progress at once instead of
     * waiting for the next event; passing null detaches it.
     */
    public void setCallBack(CallBack.OfflinePlayerListener playerListener) {
        this.playerListener = playerListener;
        if (playerListener != null && player != null) {
            this.playerListener.onPlayPause(player.getPlayWhenReady());
            this.playerListener.onNextPreviousMusicChange(true, true, audioModel);
            this.playerListener.onProgressChanged(player.getDuration(), player.getCurrentPosition());
        }

    }

    /**
     * Without a player, the queue is restored if empty and the player is built at the current
     * position without moving it. Otherwise a new position is chosen and passed to playMusic.
     */
    public void nextPreviousSong(boolean isNext) {
        if (player == null) {
            if (audioModels.isEmpty()) {
                // Restores from getTrackList here, while playMusic restores from
                // getLastPlayLocalTrackList; an empty result means there is nothing to play.
                audioModels = sessionManager.getTrackList();
                if (audioModels.isEmpty()) {
                    return;
                }
                // position keeps its earlier value and must be a valid index into the restored
                // list.
                audioModel = audioModels.get(position);
            }
            initPlayer();
            return;
        }
        // Under repeat-one, next and previous both replay the current song; playMusic reloads it
        // because of the repeat-one check there.
        if (repeatMode == CallBack.RepeatMode.REPEAT_ONE) {
            // Repeat-one keeps the current position
        } else {
            if (isShuffle) {
                // Picks any index of the queue with equal chance, the current one included.
                position = new Random().nextInt(audioModels.size());
            } else {
                if (isNext) {
                    position++;
                } else {
                    position--;
                }
                // Both ends wrap to the first song. With 4 songs, next from index 3 gives 4 and
                // becomes 0; previous from 0 gives -1 and also becomes 0, so previous on the first
                // song stays there.
                if (position == -1 || position == audioModels.size()) {
                    position = 0;
                }
            }
        }
        // The queue is passed back into playMusic, which copies it, so isNewPlayer comes out false
        // and no ad slot is removed.
        playMusic(audioModels, audioModels.get(position), position);
    }

    public void playPauseSong(boolean isPlay) {
        if (player == null) {
            // With no player this builds one for the current position without advancing, because
            // of the null-player path in nextPreviousSong.
            nextPreviousSong(true);
        }
        // With no song to build a player from, there is nothing to play or pause.
        if (player != null) {
            player.setPlayWhenReady(isPlay);
        }
    }

    /**
     * Reads the song loaded into the player from the current item's tag, records its id, makes it
     * the current audioModel, tells the listener, and broadcasts that the offline player should be
     * shown as playing.
     */
    private void startMusicWhenReady() {
        if (player != null && player.getCurrentMediaItem() != null && player.getCurrentMediaItem().playbackProperties != null && player.getCurrentMediaItem().playbackProperties.tag != null) {
            AudioModel audioModel = (AudioModel) player.getCurrentMediaItem().playbackProperties.tag;
            myPlayer = new MyOfflinePlayer();
            myPlayer.setSoundID(audioModel.getId());
            // Ids are compared with equals, so the current audioModel must have a non-null id.
            if (!this.audioModel.getId().equals(audioModel.getId())) {
                this.audioModel = audioModel;
            }
            if (playerListener != null) {
                playerListener.onNextPreviousMusicChange(true, true, audioModel);
            }

            Intent intent = new Intent("player_broad_cast");
            intent.putExtra("is_show_player", false);
            intent.putExtra("is_show_offline_player", true);
            intent.putExtra("is_play", true);
            intent.putExtra("player_data", new Gson().toJson(audioModel));
            context.sendBroadcast(intent);
        }

    }

    public void seekPlayer(int position) {
        // position is a percentage of the track length. For a duration of 200000 ms, 25 gives
        // 50000 ms. Seeking also resumes playback. With no player there is nothing to seek.
        if (player == null) {
            return;
        }
        // The int percentage is widened to long before multiplying by the duration, so long tracks
        // don't overflow int.
        long seekTo = (position * player.getDuration()) / 100;
        player.seekTo(seekTo);
        player.setPlayWhenReady(true);
    }

    /**
     * The notification and the media session are let go before the player is released. myPlayer is
     * cleared so the next playMusic call always rebuilds.
     */
    public void stopMusic() {
        // Without a player there is nothing to stop, and the broadcast and receiver are left as
        // they are.
        if (player != null) {
            stopProgress();
            Intent intent = new Intent("player_broad_cast");
            intent.putExtra("is_show_offline_player", false);
            context.sendBroadcast(intent);
            try {
                isRegister = false;
                // Unregistering a receiver that is not registered throws IllegalArgumentException,
                // which is caught and logged.
                context.unregisterReceiver(musicReceiver);

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            // Detaching the player from the notification manager takes the notification down.
            playerNotificationManager.setPlayer(null);
            // The next player gets a new session.
            mediaSession.setActive(false);
            mediaSession.release();
            player.stop();
            player.release();
            // A null player makes the next initPlayer take the full build path, creating a new
            // notification manager, session and listener.
            player = null;
            myPlayer = null;
        }

    }

    /**
     * Saved at once; it takes effect on the next call to nextPreviousSong.
     */
    public void setShuffleMode(boolean shuffleModeEnabled) {
        isShuffle = shuffleModeEnabled;
        sessionManager.saveBooleanValue("is_shuffle", shuffleModeEnabled);
    }

    /**
     * Returns 1 for on and 0 for off instead of a boolean.
     */
    public int isShuffleModeEnabled() {
        return isShuffle ? 1 : 0;
    }

    /**
     * The same ordinal that is saved through SessionManager and read back in the constructor.
     */
    public int getRepeatMode() {
        return repeatMode.ordinal();
    }

    public void setRepeatMode(CallBack.RepeatMode repeatMode) {
        this.repeatMode = repeatMode;
        sessionManager.saveIntegerValue("repeat_mode", repeatMode.ordinal());
    }

    /**
     * Returns the queue field itself, which playMusic replaces with a new list on each call.
     */
    public List<AudioModel> getAudioList() {
        return audioModels;
    }

    /**
     * position must be a valid index into the queue. Jumping to the song already loaded does not
     * reload it unless repeat-one is on.
     */
    public void jumpToDesirePosition(int position) {
        playMusic(audioModels, audioModels.get(position), position);
    }

    /**
     * Later receiver registration, broadcasts, image loads and notification intents use this
     * context.
     */
    public void setContext(Context context) {
        this.context = context;

    }

    /**
     * Unlike playPauseSong, this never builds a player; without one the call does nothing.
     */
    public void playSong(boolean isPlay) {
        if (player != null) {
            player.setPlayWhenReady(isPlay);
        }
    }

    /**
     * Only unregisters the broadcast receiver; the listener and player stay as they are, and the
     * next playMusic registers the receiver again.
     */
    public void removeCallBack() {
        try {
            isRegister = false;
            context.unregisterReceiver(musicReceiver);

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports the play-when-ready flag, so it is also true while the player is buffering.
     */
    public boolean isPlaying() {
        return player != null && player.getPlayWhenReady();
    }
}
