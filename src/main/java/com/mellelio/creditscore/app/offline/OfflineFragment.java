/*
 * Hosts the offline music tabs: it checks media permissions, then builds a ViewPager2 of child
 * fragments with tab titles, restoring and saving the last tab chosen. Its own LocalMusicViewModel
 * is shared with child tabs that look it up through their parent fragment. The activity's
 * MainViewModel delivers search and add-to-playlist clicks. A ContentObserver on the audio media
 * store and the permission result both run initView again, which rebuilds the pager from scratch.
 */
package com.mellelio.creditscore.app.offline;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.FragmentOfflineBinding;
import com.mellelio.creditscore.app.adapters.LocalFolderAdapter;
import com.mellelio.creditscore.app.adapters.OfflineSoundPagerAdapter;
import com.mellelio.creditscore.app.fragments.BaseFragment;
import com.mellelio.creditscore.app.offline.search.LocalSearchActivity;
import com.mellelio.creditscore.app.player.CallBack;
import com.mellelio.creditscore.app.utils.CustomDialogBuilder;
import com.mellelio.creditscore.app.viewmodel.LocalMusicViewModel;
import com.mellelio.creditscore.app.viewmodel.MainViewModel;

import java.io.File;

public class OfflineFragment extends BaseFragment {
    private FragmentOfflineBinding binding;
    private LocalMusicViewModel viewModel;
    private MainViewModel parentViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline, container, false);
        if (getActivity() != null) {
            // Scoped to this fragment, so child fragments asking their parent get this instance,
            // while tabs asking the activity get a different one.
            viewModel = new ViewModelProvider(this).get(LocalMusicViewModel.class);
            parentViewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
            initView();
            initObserve();
            // true also reports changes under descendant Uris of the audio table, such as single
            // tracks.
            getActivity().getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, contentObserver);
            binding.setViewModel(viewModel);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registered with each new view in onCreateView, so released with it.
        requireActivity().getContentResolver().unregisterContentObserver(contentObserver);
    }

    /**
     * onChange is posted to the Looper of the thread that created this fragment; each media change
     * rebuilds the pager through initView, which also rechecks permissions.
     */
    private final ContentObserver contentObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (getActivity() != null) {
                initView();
            }
        }
    };


    private Media readFromMediaStore(Context context) {
        // Newest files come first, so the first row is the latest track added.
        String sortOrderBy = MediaStore.Audio.Media.DATE_ADDED + " DESC";
        Media media = null;
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, sortOrderBy);
        // Only the first row is read; with no rows, the method returns null.
        if (cursor.moveToNext()) {
            String filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
            String mime = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));
            media = new Media(new File(filePath), mime);
        }
        cursor.close();
        return media;
    }

    /**
     * Immutable pair of a file and its MIME type.
     */
    private static class Media {
        private final File file;
        private final String type;

        public Media(File file, String type) {
            this.file = file;
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public File getFile() {
            return file;
        }
    }

    private void initObserve() {
        // Observed with the view's lifecycle, so clicks are handled only while this view exists;
        // SEARCH opens the local search screen, and ADD_PLAY_LIST opens the add-to-playlist dialog
        // with a null argument.
        parentViewModel.mainActivityClickTypeMutableLiveData.observe(getViewLifecycleOwner(), type -> {
            if (type.equals(CallBack.MainActivityClickType.SEARCH)) {
                startActivity(new Intent(getActivity(), LocalSearchActivity.class));
            } else if (type.equals(CallBack.MainActivityClickType.ADD_PLAY_LIST)) {
                new CustomDialogBuilder(getActivity()).showAddToPlayListDialog(null);
            }
        });
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
            result -> {
                if (result == null || result.isEmpty())
                    return;
                // Ends true only when every value is true; for {A=true, B=false} the loop stops at
                // B with false, and an empty map has already returned above.
                boolean isAllGranted = false;
                for (Boolean b : result.values().toArray(new Boolean[0])) {
                    isAllGranted = b;
                    if (!isAllGranted)
                        break;
                }
                // On denial nothing is built, and the pager stays empty until initView runs again.
                if (isAllGranted) {
                    initView();
                }
            });


    private void initView() {
        if (getActivity() == null) return;
        // From API 33, storage access is split into image, video and audio permissions; below it,
        // the external storage pair is checked. Any missing permission starts a request and
        // returns, and the result callback re-enters this method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO});
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
                return;
            }
        }
        getPath();
        // The sync control is shown only when the stored track list is empty.
        parentViewModel.syncVisibility.set(sessionManager.getTrackList().isEmpty() ? View.VISIBLE : View.GONE);
        // A new adapter is created on every call, so child tab fragments are rebuilt; the tracks
        // page fills the folder list anew.
        viewModel.localFolderAdapter = new LocalFolderAdapter();
        OfflineSoundPagerAdapter adapter = new OfflineSoundPagerAdapter(getChildFragmentManager(), getLifecycle());
        binding.viewPagerOffline.setAdapter(adapter);
        // Titles come from offline_tabs by page index, so that array needs an entry for every page
        // the pager adapter has.
        new TabLayoutMediator(binding.tablayout, binding.viewPagerOffline, (tab, position) -> tab.setText(getResources().getStringArray(R.array.offline_tabs)[position])).attach();

        // Restores the tab chosen last time, with no animation; the callback below saves each
        // later choice under the same key.
        binding.viewPagerOffline.setCurrentItem(sessionManager.getIntValue("offline_selected"), false);
        binding.viewPagerOffline.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                sessionManager.saveIntegerValue("offline_selected", position);
            }
        });
        // Keeps up to seven pages on each side of the current one alive, so switching tabs does
        // not recreate their fragments.
        binding.viewPagerOffline.setOffscreenPageLimit(7);
    }
}
