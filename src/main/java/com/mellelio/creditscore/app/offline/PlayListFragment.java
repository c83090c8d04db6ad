/*
 * Shows the saved playlists and lets the user add, rename or delete them through dialogs.
 * onCreateView inflates the layout, gets a LocalMusicViewModel scoped to this fragment and wires
 * the listeners before binding. onResume reloads the list from SessionManager into the view
 * model's adapter and sets its empty and loading flags. The rename and delete confirmations call
 * onResume directly, so the same reload path refreshes the list after each change.
 */
package com.mellelio.creditscore.app.offline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.FragmentPlayListBinding;
import com.mellelio.creditscore.app.ads.SessionManager;
import com.mellelio.creditscore.app.fragments.BaseFragment;
import com.mellelio.creditscore.app.modal.base.SimpleDialogData;
import com.mellelio.creditscore.app.player.CallBack;
import com.mellelio.creditscore.app.utils.CustomDialogBuilder;
import com.mellelio.creditscore.app.viewmodel.LocalMusicViewModel;

public class PlayListFragment extends BaseFragment {
    FragmentPlayListBinding binding;
    LocalMusicViewModel viewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_play_list, container, false);
        viewModel = new ViewModelProvider(this).get(LocalMusicViewModel.class);
        // initListener uses both binding and viewModel, so it must come after the two lines above.
        initListener();
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    private void initListener() {
        // The add row in the included layout and the add icon below open the same dialog, each
        // passing null rather than a playlist.
        binding.layoutPlayList.lnrAddToPlayList.setOnClickListener(view -> new CustomDialogBuilder(getActivity()).showAddToPlayListDialog(null));

        binding.ivAddPlaylist.setOnClickListener(view -> new CustomDialogBuilder(getActivity()).showAddToPlayListDialog(null));

        // The option dialog reports the chosen action. Only RENAME and DELETE are handled, and any
        // other value does nothing.
        viewModel.playListsAdapter.onPlayListItemClick = playList -> new CustomDialogBuilder(getActivity()).showPlayListOptionDialog(playList, click -> {
            if (click == CallBack.PlayListOptionClick.RENAME)
                new CustomDialogBuilder(getActivity()).showRenamePlayListDialog(playList, new CustomDialogBuilder.OnDialogClick() {
                    @Override
                    public void onPositiveClick() {
                        // Calling onResume reruns initView, which rereads the playlists so the new
                        // name shows.
                        onResume();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
            else if (click == CallBack.PlayListOptionClick.DELETE)
                new CustomDialogBuilder(getActivity()).showSimpleDialog(new SimpleDialogData(R.string.remove, R.string.are_you_sure_want_to_remove_this_player, R.string.delete, R.string.cancel), new CustomDialogBuilder.OnDialogClick() {
                    @Override
                    public void onPositiveClick() {
                        // sessionManager here is the field inherited from BaseFragment. Removal
                        // goes by playlist id, before the toast and the reload.
                        sessionManager.removePlayList(playList.getId());
                        Toast.makeText(getActivity(), R.string.play_list_deleted_successfully, Toast.LENGTH_SHORT).show();
                        onResume();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
        });
    }

    private void initView() {
        // Skipped when detached, since SessionManager is built from the activity.
        if (getActivity()!=null) {
            SessionManager sessionManager = new SessionManager(getActivity());
            viewModel.playListsAdapter.updateData(sessionManager.getPlayList());
            // Derived from the adapter after updateData, so it reflects the list just loaded. For
            // example, zero saved playlists gives a count of 0 and sets the empty state.
            viewModel.isEmptyPlayList.set(viewModel.playListsAdapter.getItemCount() == 0);
            // Clearing the loading flag is posted to the root view, so it runs on a later pass of
            // the main thread queue, after this data update.
            binding.getRoot().post(() -> viewModel.isLoadingPlayList.set(false));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initView();

    }
}
