/*
 * Runs the home screen as three pages in one container, switched by the bottom navigation.
 * onCreate wires the buttons and forwards a "path" extra straight to the player. It then either
 * loads the videos and shows the page held in the view model's currentPosition, or first asks for
 * the media permission, whose callback does the same two steps. showPage adds each page once under
 * its tag and afterwards only shows or hides it. loadVideos rebuilds the two static lists from the
 * media library.
 */
package com.mellelio.creditscore.app.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.mellelio.creditscore.app.fragments.SettingFragment;
import com.mellelio.creditscore.app.fragments.VideosFragment;
import com.mellelio.creditscore.app.modal.VideoFiles;
import com.mellelio.creditscore.app.offline.OfflineFragment;
import com.mellelio.creditscore.app.player.CallBack;
import com.mellelio.creditscore.app.viewmodel.MainViewModel;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ActivityMainBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: the video page, the music page and the settings page, with the toolbar actions
 * of the music page, the way to the downloads, and the mini player in footer_container.
 */
public class MainActivity extends BasicActivity {
    /** Parent folders of finalVideosList, each once, as the folder page lists them. */
    public static List<String> finalFolderList = new ArrayList<>();
    /** Every video of the media library, newest first. */
    public static ArrayList<VideoFiles> finalVideosList = new ArrayList<>();

    /**
     * Tag of each page by navigation position. showPage uses the index both to find a page and to
     * pick which fragment to create, so the order must match the nav buttons: 0 videos, 1 music, 2
     * settings.
     */
    private static final String[] PAGE_TAGS = {"videos", "music", "setting"};
    private ActivityMainBinding binding;
    private MainViewModel viewModel;

    /**
     * Registered as a field initializer, since the activity result API needs the launcher
     * registered before the activity is started.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                // The result maps each requested permission to whether it was granted. Videos load
                // and a page is shown only when no entry came back false.
                if (!result.containsValue(false)) {
                    loadVideos();
                    showPage(viewModel.currentPosition.get());
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);

        binding.navVideos.setOnClickListener(v -> showPage(0));
        binding.navMusic.setOnClickListener(v -> showPage(1));
        binding.navSetting.setOnClickListener(v -> showPage(2));
        binding.ivSearch.setOnClickListener(v -> viewModel.onNavigationItemClick(CallBack.MainActivityClickType.SEARCH));
        binding.ivAddPlayList.setOnClickListener(v -> viewModel.onNavigationItemClick(CallBack.MainActivityClickType.ADD_PLAY_LIST));
        binding.ivDownload.setOnClickListener(v -> startActivity(new Intent(this, DownloadActivity.class)));

        // A caller that names a video opens the player on top of this screen at once, before the
        // permission step below runs.
        String path = getIntent().getStringExtra("path");
        if (path != null && !path.isEmpty()) {
            startActivity(new Intent(this, VideoPlayerActivity.class).putExtra("path", path));
        }

        // From Android 13 (TIRAMISU) storage access is split by media type, so videos need
        // READ_MEDIA_VIDEO there and READ_EXTERNAL_STORAGE on older versions.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadVideos();
            showPage(viewModel.currentPosition.get());
        } else {
            permissionLauncher.launch(new String[]{permission});
        }
    }

    /**
     * Shows one page and hides the others. Pages are added once and kept, so the music page keeps
     * observing the toolbar actions, which only it shows.
     */
    private void showPage(int position) {
        viewModel.onClick(position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < PAGE_TAGS.length; i++) {
            // Pages are looked up by tag rather than held in fields, so the fragments the manager
            // restores after recreation are found again and no second copy is added.
            Fragment page = getSupportFragmentManager().findFragmentByTag(PAGE_TAGS[i]);
            if (i == position) {
                if (page == null) {
                    // Created the first time its position is chosen. The nested choice mirrors
                    // PAGE_TAGS, and any index other than 0 or 1 gives the settings page.
                    transaction.add(R.id.container, i == 0 ? new VideosFragment() : i == 1 ? new OfflineFragment() : new SettingFragment(), PAGE_TAGS[i]);
                } else {
                    transaction.show(page);
                }
            } else if (page != null) {
                transaction.hide(page);
            }
        }
        // commit is asynchronous, so the fragment changes land on a later main-thread pass, while
        // the toolbar and nav updates below apply right away.
        transaction.commit();
        // Search and add-playlist act only on the music page, so they are visible only for
        // position 1. The selected flags mark exactly one nav button.
        int actions = position == 1 ? View.VISIBLE : View.GONE;
        binding.ivSearch.setVisibility(actions);
        binding.ivAddPlayList.setVisibility(actions);
        binding.navVideos.setSelected(position == 0);
        binding.navMusic.setSelected(position == 1);
        binding.navSetting.setSelected(position == 2);
    }

    /** Fills finalVideosList and finalFolderList from the media library's videos. */
    private void loadVideos() {
        // Both lists are cleared first, so each call rebuilds them instead of appending
        // duplicates.
        finalVideosList.clear();
        finalFolderList.clear();
        // The getString indices below depend on this column order: 0 id, 1 path, 2 title, and so
        // on up to 8 height, in the same order as VideoFiles' constructor.
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.DURATION, MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT};
        // Rows come newest first by DATE_ADDED. try-with-resources closes the cursor, and a null
        // cursor ends the loop before any read.
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(1);
                // Rows with no path, or whose file no longer exists on disk, are skipped, so both
                // lists hold only existing files.
                if (path == null || !new File(path).exists()) continue;
                finalVideosList.add(new VideoFiles(cursor.getString(0), path, cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8)));
                // Cuts at the last slash to get the parent folder. For example,
                // /storage/emulated/0/Movies/a.mp4 gives /storage/emulated/0/Movies.
                String folder = path.substring(0, path.lastIndexOf('/'));
                // contains keeps each folder once, in first-seen order, which follows the
                // newest-first video order.
                if (!finalFolderList.contains(folder)) finalFolderList.add(folder);
            }
        }
    }
}
