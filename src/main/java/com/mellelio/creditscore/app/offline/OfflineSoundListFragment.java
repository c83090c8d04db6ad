package com.mellelio.creditscore.app.offline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.FragmentOfflineSoundListBinding;

/**
 * Shows its own pager position as the title text. The position is kept in the arguments, so the
 * system can recreate the fragment through the no-argument constructor.
 */
public class OfflineSoundListFragment extends Fragment {
    private int position;

    public OfflineSoundListFragment() {
    }

    public OfflineSoundListFragment(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        setArguments(arguments);
    }

    FragmentOfflineSoundListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_sound_list, container, false);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        // The position is shown as plain text. For example, position 3 displays "3".
        binding.tvTitle.setText(String.valueOf(position));
        return binding.getRoot();
    }
}
