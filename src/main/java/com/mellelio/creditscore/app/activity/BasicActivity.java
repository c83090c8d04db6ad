/*
 * Base screen that binds to the player service and shows a shared mini-player bar at the bottom.
 * onCreate binds the service and registers a broadcast receiver. When the binding connects, the
 * activity keeps the service, may start playing a song passed as JSON in its intent, and attaches
 * its listener to the player. onResume inflates the bar into the layout's footer container once,
 * then wires its play button and its tap that opens the full player screen. Play state, bar
 * visibility, the current song and its position are static, so all screens built on this class
 * share them, and the receiver updates them from player broadcasts.
 */
package com.mellelio.creditscore.app.activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.BottomPlayerBinding;
import com.mellelio.creditscore.app.ads.Const;
import com.mellelio.creditscore.app.ads.SessionManager;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.player.CallBack;
import com.mellelio.creditscore.app.player.OfflinePlayerActivity;
import com.mellelio.creditscore.app.player.PlayerService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * To handle Activity stuff
 */
public class BasicActivity extends AppCompatActivity {
    /**
     * Last offline song announced by a player broadcast. Because it is static, a screen created
     * later shows it in its bar on its first onResume.
     */
    public static AudioModel offlineSongsItem;
    /**
     * Shared play state bound to the bar's play button. It is written by the player listener, the
     * receiver and the button's own click handler.
     */
    public static final ObservableBoolean isPlay = new ObservableBoolean(false);
    /**
     * Starts as GONE, so the bar stays hidden until a broadcast says a song is showing.
     */
    private static final ObservableInt playerVisibility = new ObservableInt(View.GONE);
    /**
     * Position copied from the latest broadcast's "current_position" extra. This file only writes
     * it.
     */
    public static int currentPositionOfPlayer = 0;
    /**
     * Intent used to bind PlayerService in onCreate.
     */
    Intent serviceIntent;
    public SessionManager sessionManager;
    /**
     * Stays null until the first onResume inflates the bar. The receiver ignores every broadcast
     * while it is null.
     */
    private BottomPlayerBinding bottomPlayerBinding;

    /**
     * Set on the first connection only. onServiceDisconnected leaves it as it is.
     */
    public PlayerService playerService;
    /**
     * Optional hook that a subclass sets before the binding connects, to learn when playerService
     * can be used.
     */
    public OnServiceConnected onServiceConnected;

    /**
     * To convert milliseconds to hours minutes seconds
     */
    public static String convertSecondsToHMmSs(long durationInMillis) {
        // Seconds and minutes are remainders: the total in that unit minus what the next larger
        // unit already covers. For example, 3,725,000 ms gives 3725 - 3720 = 5 s, 62 - 60 = 2 min
        // and 1 h, so the result is "01:02:05". 125,000 ms gives "02:05". Locale.ENGLISH keeps the
        // digits ASCII whatever the device locale.
        long second = TimeUnit.MILLISECONDS.toSeconds(durationInMillis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationInMillis));
        long minute = TimeUnit.MILLISECONDS.toMinutes(durationInMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(durationInMillis));
        long hour = TimeUnit.MILLISECONDS.toHours(durationInMillis);
        // The hours field is added only from one hour up, so shorter lengths show minutes and
        // seconds only.
        if (hour >= 1) {
            return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hour, minute, second);
        } else {
            return String.format(Locale.ENGLISH, "%02d:%02d", minute, second);
        }
    }

    /**
     * Slides the view up from one view height below its place over 300 ms. It is made VISIBLE at
     * once, so it can be seen while it moves.
     */
    private void slideToTop(View view) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, view.getHeight(), 0);
        animation.setDuration(300);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Slides the view down by its own height over 300 ms. Visibility turns to GONE only when the
     * animation ends, so the view stays on screen while it slides out.
     */
    private void slideToBottom(View view) {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, view.getHeight());
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mainContent = getWindow().getDecorView();
        // Lets the decor view handle insets in its default way, then returns insets rebuilt from
        // that result's own system-window values.
        mainContent.setOnApplyWindowInsetsListener((v, insets) -> {
            WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
            return defaultInsets.replaceSystemWindowInsets(
                    defaultInsets.getSystemWindowInsetLeft(),
                    defaultInsets.getSystemWindowInsetTop(),
                    defaultInsets.getSystemWindowInsetRight(),
                    defaultInsets.getSystemWindowInsetBottom());
        });

        // Asks for an insets pass now, so the listener runs without waiting for the insets to
        // change.
        ViewCompat.requestApplyInsets(mainContent);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        sessionManager = new SessionManager(this);
        serviceIntent = new Intent(this, PlayerService.class);
        // BIND_AUTO_CREATE creates the service if it isn't running. The connection arrives later
        // and asynchronously, so playerService is null until musicConnection runs.
        bindService(serviceIntent, musicConnection, Context.BIND_AUTO_CREATE);
        // Registered once for the screen's life, so the bar learns of songs that start or stop
        // while another screen is in front; the matching unregister is in onDestroy.
        registerReceiver(playerReceiver, Const.PLAYER_RECEIVER);
    }

    /**
     * Listener given to the offline player. Only play and pause changes are used, and they update
     * the shared isPlay.
     */
    public CallBack.OfflinePlayerListener offlinePlayerListener = new CallBack.OfflinePlayerListener() {
        @Override
        public void onPlayPause(boolean isPlaying) {
            isPlay.set(isPlaying);
        }

        @Override
        public void onNextPreviousMusicChange(boolean hasNextMedia, boolean hasPreviousMedia, AudioModel songsItem) {

        }

        @Override
        public void onProgressChanged(long currentPosition, long duration) {

        }
    };

    private final ServiceConnection musicConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only the first connection sets things up. Later callbacks are ignored while
            // playerService is still set; onResume puts the listener back on the player.
            if (playerService == null) {
                // The cast relies on PlayerService returning a MusicBinder from onBind.
                PlayerService.MusicBinder binder = (PlayerService.MusicBinder) service;
                playerService = binder.getService();
                if (onServiceConnected != null)
                    onServiceConnected.onConnected();
                // An intent that carries "player_data" JSON and has "is_open_with" set to true
                // starts that song as a one-item queue at index 0.
                if (getIntent().hasExtra("player_data") && getIntent().getBooleanExtra("is_open_with", false)) {
                    AudioModel songsItem = new Gson().fromJson(getIntent().getStringExtra("player_data"), AudioModel.class);
                    List<AudioModel> offlineSongsItems = new ArrayList<>();
                    offlineSongsItems.add(songsItem);
                    playerService.getOfflinePlayer().playMusic(offlineSongsItems, songsItem, 0);
                }
                if (playerService.getOfflinePlayer() != null) {
                    playerService.getOfflinePlayer().setCallBack(offlinePlayerListener);
                    if (playerService.getOfflinePlayer().player != null) {
                        playerService.getOfflinePlayer().setContext(BasicActivity.this);
                        // Brings the bar's icon in line with whether the player is set to play.
                        isPlay.set(playerService.getOfflinePlayer().player.getPlayWhenReady());
                    }
                }

            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen. This guard makes the bar be inflated and
        // wired only once for each activity instance.
        if (bottomPlayerBinding == null) {
            // Inflated with no parent, so it can be added to the footer container afterwards.
            bottomPlayerBinding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.bottom_player, null, false));
            LinearLayout footerContainer = findViewById(R.id.footer_container);
            // A screen without a footer_container gets no bar on screen. The binding still stays
            // set, so later resumes don't try again.
            if (footerContainer != null) {
                // Clears what the layout placed in the footer, so only the bar is left there.
                footerContainer.removeAllViews();
                footerContainer.addView(bottomPlayerBinding.getRoot());
                bottomPlayerBinding.ivPlay.setOnClickListener(view -> {
                    if (playerService != null && playerService.getOfflinePlayer() != null && playerService.getOfflinePlayer().player != null) {
                        // Flips the shared state first, then passes the new value to the player.
                        // Taps are ignored until the service, its offline player and that player's
                        // inner player all exist.
                        isPlay.set(!isPlay.get());
                        playerService.getOfflinePlayer().playPauseSong(isPlay.get());
                    }
                });

                bottomPlayerBinding.lnrPlay.setOnClickListener(view -> {
                    if (bottomPlayerBinding != null && bottomPlayerBinding.getOfflinePlayerData() != null) {
                        // The transition name includes the song id, and the song is sent to the
                        // player screen as JSON under "player_data".
                        bottomPlayerBinding.ivThumbOff.setTransitionName("music_image" + bottomPlayerBinding.getOfflinePlayerData().getId());
                        ActivityOptionsCompat options = ActivityOptionsCompat.
                                makeSceneTransitionAnimation(BasicActivity.this, bottomPlayerBinding.ivThumbOff, "music_image" + bottomPlayerBinding.getOfflinePlayerData().getId());
                        startActivity(new Intent(BasicActivity.this, OfflinePlayerActivity.class).putExtra("player_data", new Gson().toJson(bottomPlayerBinding.getOfflinePlayerData())), options.toBundle());
                    }
                });

                // Binds the static observables, so later set() calls update the bar without
                // binding again.
                bottomPlayerBinding.setIsPlay(isPlay);
                bottomPlayerBinding.setPlayerVisibility(playerVisibility);
                // Shows the song that was announced before this screen existed.
                if (offlineSongsItem != null)
                    bottomPlayerBinding.setOfflinePlayerData(offlineSongsItem);
            }
        }
        // Another screen (the player screen) may have put its own listener on the player since.
        if (playerService != null) playerService.getOfflinePlayer().setCallBack(offlinePlayerListener);
    }

    /**
     * Offline mode with non-empty "player_data" shows the bar with that song and returns. With
     * offline mode and empty data, the code falls through to the "is_show_player" check. When
     * "is_show_player" is set, the static song is cleared, and the bar is shown only if
     * "player_data" is non-empty. When neither flag is set, the bar is hidden and its song is
     * cleared, while the static offlineSongsItem is kept.
     */
    public BroadcastReceiver playerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (bottomPlayerBinding != null) {
                boolean isShowPlayer = intent.getBooleanExtra("is_show_player", false);
                boolean isShowOfflinePlayer = intent.getBooleanExtra("is_show_offline_player", false);
                // A broadcast without "is_play" counts as paused, because the default is false.
                isPlay.set(intent.getBooleanExtra("is_play", false));
                if (isShowOfflinePlayer || isShowPlayer) {
                    if (isShowOfflinePlayer) {
                        String playerData = intent.getStringExtra("player_data");
                        if (playerData != null && !playerData.isEmpty()) {
                            offlineSongsItem = new Gson().fromJson(playerData, AudioModel.class);
                            currentPositionOfPlayer = intent.getIntExtra("current_position", 0);
                            playerVisibility.set(View.VISIBLE);
                            bottomPlayerBinding.setOfflinePlayerData(offlineSongsItem);
                            return;
                        }
                    } else {
                        playerVisibility.set(View.GONE);
                    }
                    if (isShowPlayer) {
                        offlineSongsItem = null;
                        String playerData = intent.getStringExtra("player_data");
                        if (playerData != null && !playerData.isEmpty()) {
                            currentPositionOfPlayer = intent.getIntExtra("current_position", 0);
                            playerVisibility.set(View.VISIBLE);
                        }
                    } else {
                        playerVisibility.set(View.GONE);
                    }
                } else {
                    playerVisibility.set(View.GONE);
                    bottomPlayerBinding.setOfflinePlayerData(null);
                }
            }
        }
    };

    /**
     * Returns the app's own external files folder when external storage is mounted, otherwise
     * internal app storage.
     */
    public File getPath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return getExternalFilesDir(null);
        } else {
            return getFilesDir();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the bind and the register in onCreate.
        unbindService(musicConnection);
        unregisterReceiver(playerReceiver);
    }


    /**
     * Looks through getRunningTasks for a task whose root class name equals MainActivity's,
     * ignoring case. Since Android 5.0 that list is limited to the caller's own tasks.
     */
    protected Boolean isActivityRunning() {
        ActivityManager activityManager = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(Integer.MAX_VALUE);

        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (MainActivity.class.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName()))
                return true;
        }

        return false;
    }

    /**
     * Called from musicConnection right after playerService is set, before any playback started
     * from the intent.
     */
    public interface OnServiceConnected {
        void onConnected();
    }
}
