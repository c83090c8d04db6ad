/*
 * Plays a video passed by path in the launching intent with an ExoPlayer and lets the user step
 * through a playlist stored as JSON in the session store. onCreate resets the saved speed, then
 * playVideo builds the player, the playlist and the current index, and only then does
 * controllersListeners wire the custom controller, because its handlers use the player, the path
 * and the index. Both the next button and the end of each item advance the same shared index over
 * pathList. Pausing shows a native ad panel and resuming hides it, and a handler loads
 * interstitials on a timer until onDestroy removes it.
 */
package com.mellelio.creditscore.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.CaptionStyleCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ActivityVideoPlayerBinding;
import com.velsarix.creditscore.app.databinding.DilogSpeedBinding;
import com.velsarix.creditscore.app.databinding.LoutCostomVideoControllerBinding;
import com.mellelio.creditscore.app.adapters.MenuAdapter;
import com.mellelio.creditscore.app.adapters.MySpinner;
import com.mellelio.creditscore.app.ads.GGNativeAdView;
import com.mellelio.creditscore.app.ads.MyInterstitialAds;
import com.mellelio.creditscore.app.ads.SessionManager;
import com.mellelio.creditscore.app.modal.VideoFiles;
import com.mellelio.creditscore.app.utils.CustomDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Also holds the lock, sound and orientation flags that the controller buttons flip and that
 * onBackPressed reads.
 */
public class VideoPlayerActivity extends BasicActivity {

    ActivityVideoPlayerBinding binding;
    Dialog speedDialog;
    ExoPlayer simpleExoPlayer;
    /**
     * True after the screen button has requested landscape, false while orientation is left to the
     * system.
     */
    boolean fullScreen = false;
    /**
     * Tracks whether the player volume is 1 or 0 so the sound button knows which way to toggle;
     * the device volume is not changed.
     */
    boolean soundOn = true;
    /**
     * Set by btnUnlock and cleared by btnLock; while true onBackPressed ignores back presses.
     */
    boolean screenLock = false;
    int maxVolume;
    String path;
    TextView btnSpeed;
    ImageView btnAudio, btnScreen, btnSound, btnLock, btnBack, btnPrev, btnNext, btnResize, btnUnlock, btnMenu;
    private Point size;
    private int sWidth, sHeight;
    private float downX;
    private float downY;
    private float currentX;
    private float currentY;
    private float initialX;
    private float initialY;
    private GestureDetector gestureDetector;

    private boolean intLeft;
    private boolean intRight;
    private float condition;
    private float condition2;
    private float old;
    LoutCostomVideoControllerBinding controllersBinding;
    private Display display;
    private AudioManager mAudioManager;
    private long diffX;
    private long diffY;
    /**
     * Index of the playing item in pathList, or -1 when the intent path is not in the list,
     * because it comes from indexOf.
     */
    int position = 0;
    List<VideoFiles> fileList = new ArrayList<>();
    /**
     * Paths taken from fileList in the same order, skipping null entries; the prev, next and
     * auto-advance logic indexes only this list.
     */
    List<String> pathList = new ArrayList<>();

    float lastDownY = 0;
    boolean isTouch = false;
    RelativeLayout mainLout;

    SessionManager sessionManager;
    MyInterstitialAds myInterstitialAds;
    /**
     * Runs the interstitial timer on the thread that creates the activity; onDestroy removes its
     * callbacks so it stops reposting itself.
     */
    Handler handler = new Handler();
    // Loads a new interstitial every 30 minutes while the activity is alive
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            new MyInterstitialAds(VideoPlayerActivity.this, true);
            // Reposts itself with a 1800000 ms delay, which is 30 minutes; the first run is
            // scheduled separately in onCreate.
            handler.postDelayed(this, 1800000L);
        }
    };

    private void removeStatusbar() {
        // Hides the status bar by setting the window fullscreen flag.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Reads the display size into sWidth and sHeight and the maximum music stream volume into
     * maxVolume, and keeps the AudioManager in a field.
     */
    private void getScreenSize() {
        mAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        display = getWindowManager().getDefaultDisplay();
        size = new Point();
        // getSize fills the Point with the display width and height in pixels for the current
        // orientation.
        display.getSize(size);
        sWidth = size.x;
        sHeight = size.y;
        maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Precondition: playVideo must already have run with a non-null path, since this method splits
     * path and every handler calls simpleExoPlayer.
     */
    private void controllersListeners() {
        getScreenSize();
        btnScreen = binding.exoplayerView.findViewById(R.id.btn_Screen);
        btnSound = binding.exoplayerView.findViewById(R.id.btn_sound);
        btnLock = binding.exoplayerView.findViewById(R.id.btnLock);
        btnBack = binding.exoplayerView.findViewById(R.id.btn_back);
        btnPrev = binding.exoplayerView.findViewById(R.id.btn_prev);
        btnNext = binding.exoplayerView.findViewById(R.id.btn_next);
        btnResize = binding.exoplayerView.findViewById(R.id.btn_resize);
        TextView tvName = binding.exoplayerView.findViewById(R.id.tv_name);
        // Shows the text after the last slash, so a path like /storage/Movies/clip.mp4 shows
        // clip.mp4; a path with no slash is shown whole.
        tvName.setText(path.split("/")[path.split("/").length - 1]);
        PlayerGestureListener gestureListener = new PlayerGestureListener(VideoPlayerActivity.this, binding);
        // The detector is built on the listener and then handed back to it, so the same object
        // both receives touches from the view and takes the detector's callbacks.
        gestureListener.setGestureDetector(gestureDetector = new GestureDetector(this, gestureListener));
        binding.exoplayerView.setOnTouchListener(gestureListener);
        btnUnlock = binding.exoplayerView.findViewById(R.id.btnUnlock);
        btnAudio = binding.exoplayerView.findViewById(R.id.btn_audio);
        mainLout = binding.exoplayerView.findViewById(R.id.main_lout);
        btnSpeed = binding.exoplayerView.findViewById(R.id.exo_playback_speed);
        MenuAdapter menuAdapter = new MenuAdapter(this);
        menuAdapter.updateData(getResources().getStringArray(R.array.player_menu));
        MySpinner menuSpinner = binding.exoplayerView.findViewById(R.id.sp_menu);
        // Touching the menu pauses playback so the dialog it opens does not play over the video.
        // Returning false lets the spinner still handle the touch and open. The pause also fires
        // onPlayWhenReadyChanged, which shows the ad panel.
        menuSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                simpleExoPlayer.setPlayWhenReady(false);
                return false;
            }
        });
        // The whole menu area forwards its click to the spinner so it can be tapped outside the
        // spinner's own bounds.
        binding.exoplayerView.findViewById(R.id.rlt_menu).setOnClickListener(view -> {
            menuSpinner.performClick();
        });
        // Subtitle style: app color text on a dark background and window, no edge, in the app's
        // font.
        CaptionStyleCompat captionStyleCompat = new CaptionStyleCompat(
                ContextCompat.getColor(this, R.color.app_color),
                ContextCompat.getColor(this, R.color.app_black_light),
                ContextCompat.getColor(this, R.color.app_black_light),
                CaptionStyleCompat.EDGE_TYPE_NONE,
                ContextCompat.getColor(this, R.color.app_gray_light),
                ResourcesCompat.getFont(this, R.font.gilroy_medium)
        );
        binding.exoplayerView.getSubtitleView().setStyle(captionStyleCompat);
        menuSpinner.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Item 0 opens the subtitle picker and item 1 the audio track picker. A null group
                // means the dialog closed with no choice, so playback just resumes.
                if (i == 0) {
                    new CustomDialogBuilder(VideoPlayerActivity.this).changeVideoSubTitlesDialog(simpleExoPlayer.getCurrentTracks(), group -> {
                        if (group == null) {
                            simpleExoPlayer.setPlayWhenReady(true);
                            return;
                        }
                        // Uses the language of the chosen group's first format as the preferred
                        // text language. The builder also caps video at SD, so picking a subtitle
                        // can change the selected video quality.
                        simpleExoPlayer.setTrackSelectionParameters(simpleExoPlayer.getTrackSelectionParameters().buildUpon().setMaxVideoSizeSd().setPreferredTextLanguage(group.getFormat(0).language).build());
                        simpleExoPlayer.setPlayWhenReady(true);
                    });
                } else if (i == 1) {
                    new CustomDialogBuilder(VideoPlayerActivity.this).changeVideoTracksDialog(simpleExoPlayer.getCurrentTracks().getGroups(), group -> {
                        if (group == null) {
                            simpleExoPlayer.setPlayWhenReady(true);
                            return;
                        }
                        // Same as the subtitle branch but sets the preferred audio language from
                        // the chosen group's first format, again capping video at SD.
                        simpleExoPlayer.setTrackSelectionParameters(simpleExoPlayer.getTrackSelectionParameters().buildUpon().setMaxVideoSizeSd().setPreferredAudioLanguage(group.getFormat(0).language).build());
                        simpleExoPlayer.setPlayWhenReady(true);
                    });
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The adapter is set after the listener, so the first selection the adapter causes also
        // goes to that listener.
        menuSpinner.setAdapter(menuAdapter);
        btnBack.setOnClickListener(view -> onBackPressed());
        btnPrev.setOnClickListener(view -> {
            // Steps back only when position is above 0 and the list is not empty; at the first
            // item or at -1 it restarts the current item from 0. With three paths and position 2
            // it plays index 1.
            if (position != 0 && (position >= 0 && !pathList.isEmpty())) {
                --position;
                path = pathList.get(position);
                Log.i("TAG", "controllersListeners: " + position);
                simpleExoPlayer.stop();
                tvName.setText(path.split("/")[path.split("/").length - 1]);
                // stop, setMediaItem, prepare and play replace the single item in the player.
                // Items loaded this way go through the player's default media source factory, not
                // the HLS or progressive choice made in playVideo.
                simpleExoPlayer.setMediaItem(MediaItem.fromUri(pathList.get(position)));
                simpleExoPlayer.prepare();
                simpleExoPlayer.play();
            } else {
                simpleExoPlayer.seekTo(0);
            }
        });
        btnNext.setOnClickListener(view -> {
            // The end test is position == size - 1. With three paths it moves 0 to 1 to 2 and then
            // shows the toast. With an empty list, position -1 equals -1, so only the toast shows.
            // With position -1 and a non-empty list, the first path plays.
            if (position == pathList.size() - 1) {
                Toast.makeText(VideoPlayerActivity.this, "No More Items", Toast.LENGTH_SHORT).show();
            } else {
                ++position;
                path = pathList.get(position);
                Log.i("TAG", "controllersListeners: " + position);
                simpleExoPlayer.stop();
                tvName.setText(path.split("/")[path.split("/").length - 1]);
                simpleExoPlayer.setMediaItem(MediaItem.fromUri(pathList.get(position)));
                simpleExoPlayer.prepare();
                simpleExoPlayer.play();
            }
        });
        // Cycles the resize mode FIT, FIXED_WIDTH, FIXED_HEIGHT, FILL, ZOOM and back to FIT; any
        // other mode goes to FIT.
        btnResize.setOnClickListener(view -> {
            if (AspectRatioFrameLayout.RESIZE_MODE_FIT == binding.exoplayerView.getResizeMode()) {
                binding.exoplayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
            } else if (AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH == binding.exoplayerView.getResizeMode()) {
                binding.exoplayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            } else if (AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT == binding.exoplayerView.getResizeMode()) {
                binding.exoplayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            } else if (AspectRatioFrameLayout.RESIZE_MODE_FILL == binding.exoplayerView.getResizeMode()) {
                binding.exoplayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            } else {
                binding.exoplayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

            }
        });
        // Returns from audio mode: the player view and its controls come back and the audio layout
        // is hidden.
        binding.btnVideo.setOnClickListener(view -> {
            mainLout.setVisibility(View.VISIBLE);
            binding.loutAudio.setVisibility(View.GONE);
            binding.exoplayerView.setVisibility(View.VISIBLE);
        });
        btnAudio.setOnClickListener(view -> {
            // INVISIBLE rather than GONE keeps the player view in the layout; playback is not
            // paused, so audio keeps playing behind the audio layout.
            binding.exoplayerView.setVisibility(View.INVISIBLE);
            mainLout.setVisibility(View.GONE);
            binding.loutAudio.setVisibility(View.VISIBLE);
        });
        // This button locks: it hides the controls and shows only btnLock, which unlocks when
        // tapped.
        btnUnlock.setOnClickListener(view -> {
            screenLock = true;
            mainLout.setVisibility(View.GONE);
            btnLock.setVisibility(View.VISIBLE);
        });
        btnLock.setOnClickListener(view -> {
            screenLock = false;
            mainLout.setVisibility(View.VISIBLE);
            btnLock.setVisibility(View.GONE);
        });
        btnSound.setOnClickListener(view -> {
            if (soundOn) {
                soundOn = false;
                btnSound.setImageDrawable(getResources().getDrawable(R.drawable.ic_sound_off));
                // Player volume ranges from 0 to 1, so 0 mutes this player only and 1 restores
                // full player volume.
                simpleExoPlayer.setVolume(0);
            } else {
                simpleExoPlayer.setVolume(1);
                soundOn = true;
                btnSound.setImageDrawable(getResources().getDrawable(R.drawable.ic_sound_on));
            }
        });

        btnScreen.setOnClickListener(view -> {

            // Toggles between forcing landscape and letting the system choose orientation; each
            // tap also keeps the status bar transparent.
            if (fullScreen) {
                fullScreen = false;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            } else {
                fullScreen = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));


        });
        btnSpeed.setOnClickListener(view -> {
            // Builds a new dialog on every tap, so the highlighted option always reflects the
            // stored speed at that moment.
            View velocityView = LayoutInflater.from(VideoPlayerActivity.this).inflate(R.layout.dilog_speed, null);
            DilogSpeedBinding speedBinding = DataBindingUtil.bind(velocityView);
            speedDialog = new Dialog(this);
            speedDialog.setContentView(velocityView);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(speedDialog.getWindow().getAttributes());
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            speedDialog.getWindow().setAttributes(lp);
            speedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Colors the option that matches the stored speed string. Any value other than these
            // five strings leaves every option uncolored. onCreate stores "1" on each launch, so
            // 1x is highlighted until the user picks another speed.
            switch (sessionManager.getStringValue("speed")) {
                case "1":
                    speedBinding.normal.setTextColor(getResources().getColor(R.color.app_color));
                    break;
                case "0.25":
                    speedBinding.tv025x.setTextColor(getResources().getColor(R.color.app_color));

                    break;
                case "0.5":

                    speedBinding.tv05x.setTextColor(getResources().getColor(R.color.app_color));
                    break;
                case "1.5":
                    speedBinding.tv15x.setTextColor(getResources().getColor(R.color.app_color));

                    break;
                case "2":
                    speedBinding.tv2x.setTextColor(getResources().getColor(R.color.app_color));
                    break;
            }
            // Each option sets the player speed, saves the same value as a string for the next
            // highlight, updates the button label and closes the dialog.
            speedBinding.normal.setOnClickListener(view1 -> {
                simpleExoPlayer.setPlaybackSpeed(1);
                speedBinding.normal.setTextColor(getResources().getColor(R.color.app_color));
                sessionManager.saveStringValue("speed", "1");
                btnSpeed.setText("1x");
                speedDialog.dismiss();
            });
            speedBinding.tv15x.setOnClickListener(view1 -> {
                simpleExoPlayer.setPlaybackSpeed(1.5f);
                speedBinding.tv15x.setTextColor(getResources().getColor(R.color.app_color));
                sessionManager.saveStringValue("speed", "1.5");
                speedDialog.dismiss();
                btnSpeed.setText("1.5x");

            });
            speedBinding.tv2x.setOnClickListener(view1 -> {
                simpleExoPlayer.setPlaybackSpeed(2f);
                speedBinding.tv2x.setTextColor(getResources().getColor(R.color.app_color));
                sessionManager.saveStringValue("speed", "2");
                speedDialog.dismiss();
                btnSpeed.setText("2x");

            });
            speedBinding.tv025x.setOnClickListener(view1 -> {
                simpleExoPlayer.setPlaybackSpeed(.25f);
                speedBinding.tv025x.setTextColor(getResources().getColor(R.color.app_color));
                sessionManager.saveStringValue("speed", "0.25");
                speedDialog.dismiss();
                btnSpeed.setText("0.25x");

            });
            speedBinding.tv05x.setOnClickListener(view1 -> {
                simpleExoPlayer.setPlaybackSpeed(.5f);
                speedBinding.tv05x.setTextColor(getResources().getColor(R.color.app_color));
                sessionManager.saveStringValue("speed", "0.5");
                btnSpeed.setText("0.5x");
                speedDialog.dismiss();

            });
            speedDialog.show();

        });
        // Runs on the player built in playVideo, after all the controller handlers are wired.
        simpleExoPlayer.seekToNextMediaItem();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The insets listener swaps in zero system window insets so the layout is not padded for
        // the status and navigation bars; requestApplyInsets then applies it at once.
        View rootView = getWindow().getDecorView();
        rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
                return view.onApplyWindowInsets(insets)
                        .replaceSystemWindowInsets(0, 0, 0, 0);
            }
        });
        ViewCompat.requestApplyInsets(rootView);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        // Hides the navigation bar in sticky immersive mode, so a swipe shows the bars only
        // briefly.
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);
        View controllerView = LayoutInflater.from(this).inflate(R.layout.lout_costom_video_controller, null);
        // The first interstitial load runs after 900000 ms, which is 15 minutes; the runnable then
        // repeats every 30 minutes.
        handler.postDelayed(runnable, 900000L);
        controllersBinding = DataBindingUtil.bind(controllerView);
        sessionManager = new SessionManager(this);
        // Resets the stored speed to "1" on every launch, so the speed dialog highlights 1x even
        // if a previous session chose another speed.
        sessionManager.saveStringValue("speed", "1");
        myInterstitialAds = new MyInterstitialAds(this, true);

        // Order matters: sessionManager must exist before playVideo reads the playlist, and
        // playVideo must build the player before controllersListeners uses it.
        playVideo();
        controllersListeners();

    }


    private void playVideo() {
        // Once the player service connects, calls playPauseSong(false) on its offline player, but
        // only when both the offline player and its inner player exist.
        onServiceConnected = () -> {
            if (playerService != null) {

                if (playerService.getOfflinePlayer() != null && playerService.getOfflinePlayer().player != null)
                    playerService.getOfflinePlayer().playPauseSong(false);
            }
        };
        path = getIntent().getStringExtra("path");

        // The playlist is the JSON list of VideoFiles saved under "playList". When Gson yields
        // null, for example for a missing value, an empty list is used instead.
        String fileListString = sessionManager.getStringValue("playList");
        fileList = new Gson().fromJson(fileListString,
                new TypeToken<ArrayList<VideoFiles>>() {
                }.getType());
        if (fileList == null) {
            fileList = new ArrayList<>();
        }

        for (int i = 0; i < fileList.size(); i++) {
            if (fileList.get(i) != null) {
                pathList.add(fileList.get(i).getPath());
            }
        }
        // The index is found by exact string match, so the intent path must equal a stored path
        // character for character or position becomes -1.
        position = pathList.indexOf(path);
        Uri videoUri = null;

        // The player and all its listeners are created only when the intent carries a path.
        if (path != null) {
            videoUri = Uri.parse(path);

            simpleExoPlayer = new ExoPlayer.Builder(this).setDeviceVolumeControlEnabled(true).build();
            DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this);

            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            MediaItem mediaItem = MediaItem.fromUri(videoUri);
            BaseMediaSource mediaSource = null;
            // Only the last path segment is checked, so a path ending in index.m3u8 is played as
            // HLS and anything else goes through the progressive source with the default
            // extractors.
            if (path.split("/")[path.split("/").length - 1].contains("m3u8")) {
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);

            } else {
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(mediaItem);
            }
            // Prepare the player with the source.
            binding.exoplayerView.setPlayer(simpleExoPlayer);
            binding.exoplayerView.setKeepScreenOn(true);
            simpleExoPlayer.setMediaSource(mediaSource);
            simpleExoPlayer.prepare();
            simpleExoPlayer.setPlayWhenReady(true);
            simpleExoPlayer.addListener(new Player.Listener() {
                @Override
                public void onTracksChanged(Tracks tracks) {
                    // Only defers to the interface's default; track changes are not otherwise
                    // handled.
                    Player.Listener.super.onTracksChanged(tracks);
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // When an item ends it advances the same way the next button does, sharing
                    // position and path. On the last item it shows a toast and stays ended.
                    if (playbackState == Player.STATE_ENDED) {
                        if (position == pathList.size() - 1) {
                            Toast.makeText(VideoPlayerActivity.this, "No More Items", Toast.LENGTH_SHORT).show();
                        } else {
                            ++position;
                            path = pathList.get(position);
                            Log.i("TAG", "controllersListeners: " + position);
                            simpleExoPlayer.stop();
                            TextView tvName = binding.exoplayerView.findViewById(R.id.tv_name);
                            tvName.setText(path.split("/")[path.split("/").length - 1]);
                            simpleExoPlayer.setMediaItem(MediaItem.fromUri(pathList.get(position)));
                            simpleExoPlayer.prepare();
                            simpleExoPlayer.play();
                        }
                    }

                    // The progress view shows only while buffering; ready and idle both hide it.
                    if (playbackState == Player.STATE_READY) {
                        binding.progress.setVisibility(View.GONE);
                    }
                    if (playbackState == Player.STATE_BUFFERING) {
                        binding.progress.setVisibility(View.VISIBLE);
                    }
                    if (playbackState == Player.STATE_IDLE) {
                        binding.progress.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                    // Any pause, including the one from touching the menu, shows the ad panel. The
                    // native ad view is added once, while the container is still empty, and later
                    // pauses reuse it. Resuming hides the panel again.
                    if (!playWhenReady) {
                        if (binding.myBanner.getChildCount() == 0) {
                            GGNativeAdView adView = new GGNativeAdView(VideoPlayerActivity.this);
                            binding.myBanner.addView(adView);
                        }
                        binding.lytAds.setVisibility(View.VISIBLE);
                        // The close button hides only the panel; the next pause shows it again.
                        binding.ivClose.setOnClickListener(v -> {
                            binding.lytAds.setVisibility(View.GONE);
                        });
                    } else {
                        binding.lytAds.setVisibility(View.GONE);

                    }
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only while playing, so a user's paused state is left as it is.
        if (simpleExoPlayer != null) {
            if (simpleExoPlayer.isPlaying()) {
                simpleExoPlayer.pause();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Starts playback on every return from the stopped state, even if the user had paused
        // before leaving.
        if (simpleExoPlayer != null) {
            simpleExoPlayer.play();
        }
    }

    @Override
    public void onBackPressed() {
        // While locked, back does nothing. A playing player is stopped and released here;
        // onDestroy releases it in any case.
        if (!screenLock) {
            super.onBackPressed();
            if (simpleExoPlayer != null) {

                if (simpleExoPlayer.isPlaying()) {
                    simpleExoPlayer.stop();
                    simpleExoPlayer.release();
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Shows the loaded interstitial, stops the timer so it does not fire after the activity is
        // gone, then releases the player.
        super.onDestroy();
        myInterstitialAds.showAds();
        handler.removeCallbacks(runnable);
        if (simpleExoPlayer != null) {
            simpleExoPlayer.release();
        }
    }
}
