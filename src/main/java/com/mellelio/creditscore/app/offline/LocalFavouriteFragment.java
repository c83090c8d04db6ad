/*
 * Shows the songs saved as local favourites and plays the one tapped. The list is reloaded from
 * SessionManager on every resume, reversed and given to the view model's adapter. A tap sends the
 * whole list and the position to the offline player of the inherited player service.
 */
package com.mellelio.creditscore.app.offline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.FragmentLocalFavouriteBinding;
import com.velsarix.creditscore.app.databinding.ItemLocalSongBinding;
import com.mellelio.creditscore.app.ads.SessionManager;
import com.mellelio.creditscore.app.fragments.BaseFragment;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.player.CallBack;
import com.mellelio.creditscore.app.viewmodel.LocalFavouriteViewModel;

import java.util.Collections;
import java.util.List;

public class LocalFavouriteFragment extends BaseFragment {
    FragmentLocalFavouriteBinding binding;
    LocalFavouriteViewModel viewModel;
    SessionManager sessionManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_local_favourite, container, false);
        viewModel = new ViewModelProvider(this).get(LocalFavouriteViewModel.class);
        // Created here so it exists before onResume reads favourites through it.
        sessionManager = new SessionManager(getActivity());
        initListener();
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    private void initListener() {
        viewModel.localMusicAdapter.setOnLocalMusicClick(new CallBack.LocalMusicItemClick() {
            @Override
            public void onItemClick(int position, List<AudioModel> playList) {
                if (getActivity() != null) {

                    // The player service is set up on the first tap; if it is still missing, or
                    // has no offline player, the tap is dropped.
                    if (playerService == null) {
                        initPlayerService();
                    }
                    if (playerService == null || playerService.getOfflinePlayer() == null)
                        return;
                    // The whole shown list is passed along with the tapped item and its index.
                    playerService.getOfflinePlayer().playMusic(playList, playList.get(position), position);
                }
            }

            @Override
            public void onClick(ItemLocalSongBinding itemBinding, int view, int pos) {

            }
        });
    }

    private void initView() {
        viewModel.localMusicAdapter.activity = getActivity();
        List<AudioModel> modalList = sessionManager.getLocalFavouriteMusic();
        // Reverses the list in place before display; for example, stored [a, b, c] is shown as c,
        // b, a.
        Collections.reverse(modalList);
        viewModel.localMusicAdapter.updateData(modalList);
        viewModel.isLoading.set(false);
        viewModel.isEmpty.set(viewModel.localMusicAdapter.getItemCount() == 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up favourites changed on other screens.
        initView();
    }
}
