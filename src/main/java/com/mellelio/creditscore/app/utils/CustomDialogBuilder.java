/*
 * Builds and shows modal dialogs for choosing video tracks or subtitles, adding a track to a
 * playlist, playlist options, renaming a playlist and simple two-button prompts. One Dialog is
 * created per builder and reused: each show method inflates its layout with data binding, wires
 * the buttons, replaces the dialog's content view and shows it. Because of this, showing a second
 * dialog from the same builder replaces the first one's content. Results go back through CallBack
 * listeners or OnDialogClick, and playlist changes are persisted through SessionManager. Every
 * public method returns immediately when the builder was given a null context.
 */
package com.mellelio.creditscore.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.media3.common.Tracks;

import com.google.common.collect.ImmutableList;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.DailogRenamePlayListBinding;
import com.velsarix.creditscore.app.databinding.DialogPlayListsBinding;
import com.velsarix.creditscore.app.databinding.DialogPlaylistOptionBinding;
import com.velsarix.creditscore.app.databinding.DialogSimpleBinding;
import com.velsarix.creditscore.app.databinding.DialogVideoTracksBinding;
import com.velsarix.creditscore.app.databinding.ItemAddToPlayListBinding;
import com.mellelio.creditscore.app.adapters.PlayListsAdapter;
import com.mellelio.creditscore.app.adapters.VideoSubtitleAdapter;
import com.mellelio.creditscore.app.adapters.VideoTracksAdapter;
import com.mellelio.creditscore.app.ads.SessionManager;
import com.mellelio.creditscore.app.modal.base.SimpleDialogData;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.modal.offline.PlayList;
import com.mellelio.creditscore.app.offline.tracks.TracksActivity;
import com.mellelio.creditscore.app.player.CallBack;

import java.util.Random;

public class CustomDialogBuilder {
    /**
     * When null, the builder never creates a dialog and every show method does nothing.
     */
    @Nullable
    private final Context context;
    /**
     * Shared by all show methods; it stays null only when context is null, and the context guards
     * keep it from being used then.
     */
    private Dialog dialog = null;

    /**
     * The dialog has no title bar, ignores Back and outside taps, and has a transparent window
     * background so the inflated layout's own background is what appears.
     */
    public CustomDialogBuilder(@Nullable Context context) {
        this.context = context;
        if (context != null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    public void changeVideoTracksDialog(ImmutableList<Tracks.Group> data, CallBack.OnVideoTracksChangesClick onVideoTracksChangesClick) {
        if (context == null) return;
        VideoTracksAdapter videoTracksAdapter = new VideoTracksAdapter();

        // Picking a track forwards its group to the caller and then closes the dialog.
        videoTracksAdapter.setOnVideoTracksChangesClick(group -> {
            onVideoTracksChangesClick.onClick(group);
            dialog.dismiss();
        });
        DialogVideoTracksBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_video_tracks, null, false);

        dialog.setContentView(binding.getRoot());
        // Cancel reports null, so the callback has to treat a null group as "keep the current
        // selection".
        binding.tvCancel.setOnClickListener(view -> {
            onVideoTracksChangesClick.onClick(null);
            dialog.dismiss();
        });
        binding.rvVideoTracks.setLayoutManager(new LinearLayoutManager(context));
        binding.rvVideoTracks.setAdapter(videoTracksAdapter);
        // Data is given to the adapter after it is attached to the RecyclerView.
        videoTracksAdapter.updateData(data);
        dialog.show();
    }

    public void changeVideoSubTitlesDialog(Tracks trackGroups, CallBack.OnVideoTracksChangesClick onVideoTracksChangesClick) {
        if (context == null) return;
        VideoSubtitleAdapter subtitleAdapter = new VideoSubtitleAdapter();

        subtitleAdapter.setOnVideoTracksChangesClick(group -> {
            onVideoTracksChangesClick.onClick(group);
            dialog.dismiss();
        });
        DialogVideoTracksBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_video_tracks, null, false);

        dialog.setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(view -> {
            onVideoTracksChangesClick.onClick(null);
            dialog.dismiss();
        });
        binding.rvVideoTracks.setLayoutManager(new LinearLayoutManager(context));
        binding.rvVideoTracks.setAdapter(subtitleAdapter);
        // Reuses the video tracks layout, but every group in trackGroups is passed to the subtitle
        // adapter.
        subtitleAdapter.updateData(trackGroups.getGroups());
        dialog.show();
    }

    /**
     * With a track and at least one saved playlist, lists the playlists with a search box. With no
     * track, or when no playlist is saved, it goes straight to the create-playlist form.
     */
    public void showAddToPlayListDialog(AudioModel model) {
        if (context == null) return;

        // The same SessionManager serves both the playlist list and the create form below.
        SessionManager sessionManager = new SessionManager(context);

        DialogPlayListsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_play_lists, null, false);


        // Builds the create-playlist form on demand and swaps it into the shared dialog in place
        // of the list.
        binding.ivAddPlayList.setOnClickListener(view -> {

            ItemAddToPlayListBinding addToPlayListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_add_to_play_list, null, false);

            // Because the list and the form share one dialog, Cancel here closes the whole dialog
            // instead of returning to the list.
            addToPlayListBinding.btnCancel.setOnClickListener(view1 -> dialog.dismiss());

            addToPlayListBinding.btnCreate.setOnClickListener(view1 -> {
                // An empty name shows a toast at the top of the screen and keeps the form open; a
                // name made only of spaces is not empty and is accepted.
                if (addToPlayListBinding.etPlayListName.getText().toString().isEmpty()) {
                    Toast toast = Toast.makeText(context, R.string.enter_play_list_name, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 0);
                    toast.show();
                    return;
                }

                dialog.dismiss();

                if (model != null) {
                    // Concatenates a random number from 0 to 99999 with the current time in
                    // milliseconds, e.g. 4217 and 1234567890123 give "42171234567890123".
                    String uniqueId = new Random().nextInt(100000) + String.valueOf(System.currentTimeMillis());
                    // The new playlist takes its image from the track's image URI and is saved
                    // together with the track.
                    PlayList playList = new PlayList(uniqueId, 1, addToPlayListBinding.etPlayListName.getText().toString(), model.getImgUri());
                    sessionManager.createOrUpdatePlayList(playList, model);
                    Toast.makeText(context, R.string.play_list_created_successfully, Toast.LENGTH_SHORT).show();
                } else {
                    // Without a track, the entered name is passed to TracksActivity under the
                    // extra "play_list_name".
                    context.startActivity(new Intent(context, TracksActivity.class).putExtra("play_list_name", addToPlayListBinding.etPlayListName.getText().toString()));
                }
            });
            dialog.setContentView(addToPlayListBinding.getRoot());
            dialog.show();

            // Called after show() so the dialog window fills the screen in both directions.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        });
        binding.btnCancel.setOnClickListener(view -> dialog.dismiss());

        // performClick runs the listener above at once, so the form opens without ever showing the
        // list.
        if (model == null) {
            binding.ivAddPlayList.performClick();
            return;
        }

        // A null or empty saved list is handled the same way, by opening the create form.
        if (sessionManager.getPlayList() == null || sessionManager.getPlayList().isEmpty()) {
            binding.ivAddPlayList.performClick();
            return;
        }

        PlayListsAdapter playListsAdapter = new PlayListsAdapter();
        // Only afterTextChanged acts: after each edit, the adapter is filtered by the full current
        // text.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                playListsAdapter.searchData(s.toString());
            }
        };

        binding.etSearchPlayList.addTextChangedListener(textWatcher);

        // The adapter receives both the saved playlists and the track being added.
        playListsAdapter.updateData(sessionManager.getPlayList(), model);
        binding.rvPlayList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvPlayList.setAdapter(playListsAdapter);
        dialog.setContentView(binding.getRoot());
        dialog.show();

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

    }

    public void showPlayListOptionDialog(PlayList playList, CallBack.OnPlayListOptionClick onDialogButtonClick) {
        if (context == null) return;
        DialogPlaylistOptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_playlist_option, null, false);
        binding.setSimpleData(playList);

        // The dialog is dismissed before the callback runs, so a callback that opens a follow-up
        // dialog on this builder, such as rename, is not closed afterwards.
        binding.btnRename.setOnClickListener(view -> {
            dialog.dismiss();
            onDialogButtonClick.onClick(CallBack.PlayListOptionClick.RENAME);
        });

        binding.btnDelete.setOnClickListener(view -> {
            dialog.dismiss();
            onDialogButtonClick.onClick(CallBack.PlayListOptionClick.DELETE);
        });

        binding.btnCancel.setOnClickListener(view -> dialog.dismiss());

        dialog.setContentView(binding.getRoot());
        dialog.show();

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void showRenamePlayListDialog(PlayList playList, OnDialogClick onDialogClick) {
        if (context == null) return;
        DailogRenamePlayListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dailog_rename_play_list, null, false);
        binding.setPlayList(playList);
        binding.btnDone.setOnClickListener(view -> {
            // An empty name is ignored without feedback, and the dialog stays open.
            if (binding.etPlayListName.getText().toString().isEmpty()) return;
            // The rename is handed to SessionManager before onPositiveClick runs, followed by a
            // confirmation toast.
            new SessionManager(context).reNamePlayList(binding.etPlayListName.getText().toString(), playList);
            dialog.dismiss();
            onDialogClick.onPositiveClick();
            Toast.makeText(context, R.string.rename_successfully, Toast.LENGTH_SHORT).show();
        });

        // Cancel only closes the dialog and calls neither OnDialogClick method.
        binding.btnCancel.setOnClickListener(view -> dialog.dismiss());

        dialog.setContentView(binding.getRoot());
        dialog.show();

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }


    public void showSimpleDialog(SimpleDialogData simpleData, OnDialogClick onDialogClick) {
        if (context == null) return;
        DialogSimpleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_simple, null, false);
        binding.setSimpleData(simpleData);
        // As in the option dialog, each button dismisses first and then notifies the caller.
        binding.btnNegative.setOnClickListener(view -> {
            dialog.dismiss();
            onDialogClick.onNegativeClick();
        });
        binding.btnPositive.setOnClickListener(view -> {
            dialog.dismiss();
            onDialogClick.onPositiveClick();
        });
        // Set again here so Back and outside taps are ignored, leaving the two buttons as the only
        // way to close this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public interface OnDownloadResult {
        void onComplete(boolean success);
    }

    /**
     * The rename dialog calls only onPositiveClick, while the simple dialog calls one method per
     * button.
     */
    public interface OnDialogClick {
        void onNegativeClick();

        void onPositiveClick();
    }
}
