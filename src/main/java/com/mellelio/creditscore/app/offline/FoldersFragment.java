/*
 * Shows the folder view, bound to its parent fragment's LocalMusicViewModel instead of a view
 * model of its own.
 */
package com.mellelio.creditscore.app.offline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.FragmentFoldersBinding;
import com.mellelio.creditscore.app.viewmodel.LocalMusicViewModel;

public class FoldersFragment extends Fragment {
    FragmentFoldersBinding binding;
    LocalMusicViewModel parentViewModel;

    public FoldersFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_folders, container, false);
        if (getParentFragment() != null) {
            // Looked up in the parent fragment's store, so it is the same instance the parent
            // creates with ViewModelProvider(this); with no parent, the binding gets no view
            // model.
            parentViewModel = new ViewModelProvider(getParentFragment()).get(LocalMusicViewModel.class);
            binding.setViewModel(parentViewModel);
        }
        return binding.getRoot();
    }
}
