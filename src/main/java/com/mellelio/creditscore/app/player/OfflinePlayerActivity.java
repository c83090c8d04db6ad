/*
 * Runs the full-screen player for one local song, passed in as JSON in the "player_data" extra,
 * and mirrors the bound PlayerService's offline player in an OfflinePlayerViewModel that the
 * layout binds to. Play state, track changes and progress arrive through a listener stored in the
 * inherited offlinePlayerListener field. The view model is refreshed from each of them, and the
 * queue list is rebuilt on every play/pause event. User actions (play, seek, next/previous,
 * shuffle, repeat) update the view model first and are then forwarded to the service's player when
 * a service is bound. The overflow menu can share the file or install it as the default ringtone.
 */
package com.mellelio.creditscore.app.player;

import android.content.ContentValues;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.webkit.MimeTypeMap;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ActivityOfflinePlayerBinding;
import com.velsarix.creditscore.app.databinding.ItemLocalSongBinding;
import com.mellelio.creditscore.app.activity.BasicActivity;
import com.mellelio.creditscore.app.activity.MainActivity;
import com.mellelio.creditscore.app.ads.MyInterstitialAds;
import com.mellelio.creditscore.app.modal.MyOfflinePlayer;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.utils.CustomDialogBuilder;
import com.mellelio.creditscore.app.viewmodel.OfflinePlayerViewModel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class OfflinePlayerActivity extends BasicActivity {

    ActivityOfflinePlayerBinding binding;


    OfflinePlayerViewModel viewModel;

    public static MyOfflinePlayer myPlayer;

    /**
     * Takes the extension from the path and asks the platform for the matching type, so
     * "/music/a.mp3" gives extension "mp3" and its mapped type. The result is null when no mapping
     * is found, and the ringtone code stores that null as is.
     */
    public static String getMIMEType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before initView, which writes into it, and the adapter and
        // view model are bound only after both init steps have filled them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_player);
        viewModel = new ViewModelProvider(this).get(OfflinePlayerViewModel.class);
        initView();
        initListener();
        binding.setLocalAdapter(viewModel.localMusicAdapter);
        binding.setViewModel(viewModel);

    }

    private void initView() {

        // Shuffle and repeat are read from the player only when a service is bound, so the buttons
        // open in the player's real state.
        if (playerService != null && playerService.getOfflinePlayer() != null) {
            viewModel.repeatMode.set(playerService.getOfflinePlayer().getRepeatMode());
            viewModel.isShuffle.set(playerService.getOfflinePlayer().isShuffleModeEnabled());
        }

        // A missing or unparsable extra leaves songsItem null, and the screen then leaves at once,
        // before any code that reads the song's id.
        viewModel.songsItem = new Gson().fromJson(getIntent().getStringExtra("player_data"), AudioModel.class);
        if (viewModel.songsItem == null) {
            onBackPressed();
            return;
        }

        binding.ivThumb.setTransitionName("music_image" + viewModel.songsItem.getId());
        viewModel.isFavourite.set(sessionManager.getLocalFavouriteMusicInStrArray().contains(String.valueOf(viewModel.songsItem.getId())));
        // "Downloaded" means a file named "appname" plus the song id plus ".mp3" exists in the
        // public Music directory, e.g. id 7 checks "appname7.mp3".
        viewModel.isDownLoaded.set(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "appname" + viewModel.songsItem.getId() + ".mp3").exists());
    }

    private void initListener() {
        // These callbacks are the only place where play state, queue, next/previous availability
        // and progress flow from the player into the view model.
        offlinePlayerListener = new CallBack.OfflinePlayerListener() {
            @Override
            public void onPlayPause(boolean isPlaying) {
                viewModel.isPlay.set(isPlaying);
                if (playerService != null && playerService.getOfflinePlayer() != null) {
                    viewModel.repeatMode.set(playerService.getOfflinePlayer().getRepeatMode());
                    viewModel.isShuffle.set(playerService.getOfflinePlayer().isShuffleModeEnabled());
                    // On each play/pause event the queue is reloaded from the player and the
                    // adapter is given fresh row click handlers. A null or empty queue leaves the
                    // list as it was.
                    viewModel.songsItems = playerService.getOfflinePlayer().getAudioList();
                    if (viewModel.songsItems != null && !viewModel.songsItems.isEmpty()) {
                        viewModel.localMusicAdapter.updateData(
                                viewModel.songsItems,
                                CallBack.MusicType.PLAYER_SCREEN,
                                new CallBack.LocalMusicItemClick() {
                                    @Override
                                    public void onItemClick(int index, List<AudioModel> songsItems) {

                                    }

                                    @Override
                                    public void onClick(ItemLocalSongBinding binding, int index, int position) {
                                        // The row's song is found in the player's own audio list;
                                        // the row index also counts the adapter's ad slot.
                                        if (playerService.getOfflinePlayer().player != null) {
                                            playerService.getOfflinePlayer().jumpToDesirePosition(playerService.getOfflinePlayer().getAudioList().indexOf(binding.getModel()));
                                        }
                                    }
                                }
                        );
                    }
                }
            }

            @Override
            public void onNextPreviousMusicChange(boolean hasNextMedia, boolean hasPreviousMedia, AudioModel audioModel) {
                // A disabled button is tinted color_primary_dark and an enabled one white, so the
                // tint always follows the flags the player reports.
                binding.ivNext.setEnabled(hasNextMedia);
                binding.ivNext.setColorFilter(ContextCompat.getColor(OfflinePlayerActivity.this,
                        binding.ivNext.isEnabled() ? R.color.white : R.color.color_primary_dark));
                binding.ivPrev.setEnabled(hasPreviousMedia);
                binding.ivPrev.setColorFilter(ContextCompat.getColor(OfflinePlayerActivity.this,
                        !binding.ivPrev.isEnabled() ? R.color.color_primary_dark : R.color.white));

                // Each track change also passes the new song on, so the header, favourite and
                // download state follow the player.
                startMusicWhenReady(audioModel);
            }

            @Override
            public void onProgressChanged(long total, long current) {
                // Progress is a whole percent, e.g. current 30 of total 120 gives 25. A negative
                // total is shown as 0 in the total label.
                long progress = 100 * current / total;
                binding.tvCurSec.setText(convertSecondsToHMmSs(current));
                binding.tvTotalSec.setText(convertSecondsToHMmSs(total < 0 ? 0 : total));
                viewModel.currentSecond.set(Integer.parseInt(String.valueOf(progress)));
            }
        };


        binding.ivShuffle.setOnClickListener(v -> {
            // Shuffle is kept as 1 or 0 and flips on each tap. The player gets the boolean form
            // only when it exists.
            viewModel.isShuffle.set(viewModel.isShuffle.get() == 1 ? 0 : 1);

            if (playerService!=null && playerService.getOfflinePlayer().player != null) {
                playerService.getOfflinePlayer().setShuffleMode(viewModel.isShuffle.get() == 1);
            }
        });

        binding.rltRepeat.setOnClickListener(v -> {
            // Each tap moves to the next mode in the cycle NONE, REPEAT_ONE, REPEAT_ALL, NONE.
            viewModel.repeatMode.set(getRepeatModeByEnum());
            if (playerService!=null && playerService.getOfflinePlayer().player != null) {
                // The stored int is turned back into the enum through values(), so it must stay a
                // valid ordinal of CallBack.RepeatMode.
                playerService.getOfflinePlayer().setRepeatMode(CallBack.RepeatMode.values()[viewModel.repeatMode.get()]);
            }
        });

        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.ivPlayPause.setOnClickListener(v -> {
            // The flag flips before the player is told. With no bound service only the icon state
            // changes.
            viewModel.isPlay.set(!viewModel.isPlay.get());
            if (playerService!=null) {
                playerService.getOfflinePlayer().playPauseSong(viewModel.isPlay.get());
            }
        });

        binding.lnrShare.setOnClickListener(v -> shareFile(viewModel.songsItem.getPath()));
        binding.lnrAddToPlayList.setOnClickListener(v -> new CustomDialogBuilder(OfflinePlayerActivity.this).showAddToPlayListDialog(viewModel.songsItem));

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (playerService!=null) {
                    // Playback pauses while the thumb is dragged, and the UI is marked paused too,
                    // so progress callbacks don't fight the drag.
                    playerService.getOfflinePlayer().playPauseSong(false);
                    stopProgress();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (playerService!=null) {
                    // The seek uses the bar's final position on release. Playback is not restarted
                    // in this handler.
                    playerService.getOfflinePlayer().seekPlayer(seekBar.getProgress());
                }
            }
        });
        binding.lnrFav.setOnClickListener(v -> {
            // The stored favourites are read back rather than the flag being flipped, so the heart
            // matches whatever saveLocalFavouriteMusic kept.
            sessionManager.saveLocalFavouriteMusic(viewModel.songsItem);
            viewModel.isFavourite.set(sessionManager.getLocalFavouriteMusicInStrArray().contains(String.valueOf(viewModel.songsItem.getId())));
        });


        binding.ivNext.setOnClickListener(v -> {
            if (playerService!=null) {
                playerService.getOfflinePlayer().nextPreviousSong(true);
            }
        });
        binding.ivPrev.setOnClickListener(v -> {
            if (playerService!=null) {
                playerService.getOfflinePlayer().nextPreviousSong(false);
            }
        });
        binding.ivMenu.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(this, v);
            popup.inflate(R.menu.song_menu);
            popup.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.menu_share) {
                    shareFile(viewModel.songsItem.getPath());
                }
                if (item.getItemId() == R.id.menu_ring_tone) {
                    // From Android M on, changing the default ringtone needs the write-settings
                    // permission. Without it the user is sent to that settings page and nothing
                    // else happens on this tap.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.System.canWrite(getApplicationContext())) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            intent.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            return true;
                        }

                    }
                    File file = new File(viewModel.songsItem.getPath());
                    Uri contentUri = Uri.fromFile(file);
                    // Asks the media scanner to index the file, so the MediaStore knows about it.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri));
                    // These columns mark the entry as a ringtone, notification and alarm sound and
                    // not as music, so it appears in the system sound pickers.
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                    values.put(MediaStore.MediaColumns.TITLE, viewModel.songsItem.getName());
                    values.put(MediaStore.MediaColumns.SIZE, file.length());
                    values.put(MediaStore.MediaColumns.MIME_TYPE, getMIMEType(file.getAbsolutePath()));
                    values.put(MediaStore.Audio.Media.ARTIST, getResources().getString(R.string.app_name));
                    values.put(MediaStore.Audio.Media.DURATION, viewModel.songsItem.getDuration());
                    values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                    values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                    values.put(MediaStore.Audio.Media.IS_ALARM, true);
                    values.put(MediaStore.Audio.Media.IS_MUSIC, false);

                    // This path-based URI is used only on the pre-Q branch, for the delete and the
                    // insert.
                    Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                    Uri newUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Copy the file's bytes into a new MediaStore entry
                        newUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                        // The whole file is read into one array sized by its length, then written
                        // into the new entry's stream. Read or write errors are only logged or
                        // ignored, and the ringtone is still set.
                        try (OutputStream outputStream = getContentResolver().openOutputStream(newUri)) {
                            int size = (int) file.length();
                            byte[] bytes = new byte[size];
                            try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(file))) {
                                buf.read(bytes, 0, bytes.length);
                                outputStream.write(bytes);
                                outputStream.close();
                                outputStream.flush();
                            } catch (IOException ignored) {

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any existing row for the same path is removed first, so the insert makes
                        // one fresh row with the ringtone flags.
                        getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
                        newUri = getContentResolver().insert(uri, values);
                    }

                    try {
                        // Any failure here, including a null newUri from a failed insert, is
                        // caught and reported with the "failed" toast.
                        RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
                        Toast.makeText(this, R.string.ringtone_updated, Toast.LENGTH_SHORT).show();
                    } catch (Throwable t) {
                        Toast.makeText(this, R.string.failed, Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                    }
                }
                return true;
            });
            popup.show();
        });
    }


    private int getRepeatModeByEnum() {
        // Gives the ordinal of the next repeat mode. Any value other than NONE or REPEAT_ONE goes
        // back to NONE.
        return (viewModel.repeatMode.get() == CallBack.RepeatMode.NONE.ordinal() ? CallBack.RepeatMode.REPEAT_ONE : viewModel.repeatMode.get() == CallBack.RepeatMode.REPEAT_ONE.ordinal() ? CallBack.RepeatMode.REPEAT_ALL : CallBack.RepeatMode.NONE).ordinal();
    }

    private void stopProgress() {
        viewModel.isPlay.set(false);
    }

    public void shareFile(String path) {
        // A FileProvider content URI and a read grant let the chosen app open the file without
        // access to the file path itself.
        Uri uri = FileProvider.getUriForFile(this, "com.mx.mediaplayer.vlcplayer.xplayer.videoplayer.provider", new File(path));
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("audio/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share Music..."));
    }

    /**
     * A new MyOfflinePlayer is stored in the static field for every non-null song. The screen's
     * state is refreshed only when the song id differs from the one shown, so repeated callbacks
     * for the same track don't redraw it.
     */
    private void startMusicWhenReady(AudioModel songsItem) {
        if (songsItem != null) {
            myPlayer = new MyOfflinePlayer();
            myPlayer.setSoundID(songsItem.getId());
            if (binding != null && !viewModel.songsItem.getId().equals(songsItem.getId())) {
                viewModel.songsItem = songsItem;
                viewModel.isFavourite.set(sessionManager.getLocalFavouriteMusicInStrArray().contains(String.valueOf(viewModel.songsItem.getId())));
                viewModel.isDownLoaded.set(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "appname" + viewModel.songsItem.getId() + ".mp3").exists());
                viewModel.isDownLoading.set(false);
                // The view model is bound again so that the layout reads the replaced songsItem,
                // and the list then marks the new played row.
                binding.setViewModel(viewModel);
                viewModel.localMusicAdapter.updatePlayedItem();
                binding.getRoot().invalidate();
            }
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // While this screen is in front, the volume keys adjust the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    protected void onDestroy() {
        new MyInterstitialAds(this, true);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A normal back is used unless the screen was opened from a notification and the running
        // check fails. In that case MainActivity is started and this task's activities are
        // finished, so back returns into the app and not out of it.
        if (isActivityRunning() || !getIntent().getBooleanExtra("is_from_notification", false)) {
            super.onBackPressed();
        } else {
            startActivity(new Intent(OfflinePlayerActivity.this, MainActivity.class));
            finishAffinity();
        }

    }
}
