/*
 * Shows local tracks in a RecyclerView, with one native ad row stored as a null entry at index 1
 * of musicList. The type field picks the row layout: SMALL uses the compact tracks layout, and
 * every other type uses the full song layout. type also decides how taps are routed. musicList is
 * what the rows show, and dummyMusicList is the source that searchData and updateDataLastAdded
 * rebuild from. The track now playing is found by matching OfflinePlayerActivity.myPlayer's sound
 * ID against track IDs. In CHECKED_LIST mode, checkbox changes collect the chosen tracks in
 * playListMusic.
 */
package com.mellelio.creditscore.app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velsarix.creditscore.app.R;
import com.velsarix.creditscore.app.databinding.ItemLocalSongBinding;
import com.velsarix.creditscore.app.databinding.ItemTracksBinding;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.player.CallBack;
import com.mellelio.creditscore.app.player.OfflinePlayerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class LocalMusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * The checked tracks, kept in step with playListMusicId. The IDs restore each row's checkbox
     * state when it is bound.
     */
    private final List<AudioModel> playListMusic = new ArrayList<>();
    private final List<String> playListMusicId = new ArrayList<>();
    private CallBack.LocalMusicItemClick onLocalMusicClick;
    /**
     * The shown list. A null at index 1 is the ad slot, and positions count it.
     */
    private List<AudioModel> musicList = new ArrayList<>();
    /**
     * The list that searchData filters and updateDataLastAdded copies. Null entries in it are
     * skipped by the search.
     */
    private List<AudioModel> dummyMusicList = new ArrayList<>();
    private CallBack.MusicType type = CallBack.MusicType.NORMAL;
    /**
     * The last row known to be playing. It is set during binding and by updatePlayedItem.
     */
    private int playedPosition = 0;
    /**
     * Set once the ad slot is inserted. No method here clears it, so each of the later insert
     * checks in the shown code is skipped after that.
     */
    boolean isAdded = false;

    public LocalMusicAdapter() {
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_native, parent, false);
            return new VideoVideoAdapter.VideoAdsViewHolder(view);
        } else {

            // The layout is chosen when the holder is created. After a type change, setType's full
            // refresh is needed to get holders of the other kind.
            if (type == CallBack.MusicType.SMALL) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tracks, parent, false);
                return new SmallLocalMusicViewHolder(view);
            }

            View view =
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_local_song, parent, false);
            return new LocalMusicViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // null entries are native ad slots
        if (musicList.get(position) == null) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof LocalMusicViewHolder) {
            ((LocalMusicViewHolder) holder).setModel(position);
        }
        // Ad holders match neither check and are not bound.
        if (holder instanceof SmallLocalMusicViewHolder) {
            ((SmallLocalMusicViewHolder) holder).setModel(position);
        }

    }

    @Override
    public int getItemCount() {
        return musicList.size();
    }

    public void setOnLocalMusicClick(CallBack.LocalMusicItemClick onLocalMusicClick) {
        this.onLocalMusicClick = onLocalMusicClick;
    }

    public void updateData(List<AudioModel> data) {
        // Reverses the caller's list in place, so e.g. [a, b, c] becomes [c, b, a]. musicList is
        // that list, ad slot included; dummyMusicList is a copy without the slot, as after the
        // other overloads, so inserts and sorts leave it alone.
        Collections.reverse(data);
        musicList = data;
        dummyMusicList = new ArrayList<>(data);

        if (musicList.size() > 0 && !isAdded) {
            isAdded = true;
            this.musicList.add(1, null);
        }
        notifyDataSetChanged();
    }

    /**
     * musicList is a fresh copy that gets the ad slot. dummyMusicList keeps the caller's list,
     * which does not get the slot. The whole list is new, so a full refresh follows.
     */
    public void updateData(List<AudioModel> data, CallBack.MusicType type) {
        musicList = new ArrayList<>();
        this.type = type;

        for (int i = 0; i < data.size(); i++) {
            musicList.add(data.get(i));
            // Each pass reports the index of the last item in data. The full refresh at the end
            // covers the rows either way.
            notifyItemInserted(data.size() - 1);
        }
        if (musicList.size() > 0 && !isAdded) {
            isAdded = true;
            this.musicList.add(1, null);
        }

        dummyMusicList = data;
        notifyDataSetChanged();
    }

    /**
     * Same as the two-argument overload, but it also replaces the click callback first.
     */
    public void updateData(List<AudioModel> data, CallBack.MusicType type, CallBack.LocalMusicItemClick onLocalMusicClick) {
        this.onLocalMusicClick = onLocalMusicClick;
        musicList = new ArrayList<>();
        this.type = type;

        for (int i = 0; i < data.size(); i++) {
            musicList.add(data.get(i));
            notifyItemInserted(data.size() - 1);
        }
        if (musicList.size() > 0 && !isAdded) {
            isAdded = true;
            this.musicList.add(1, null);
        }

        dummyMusicList = data;
        notifyDataSetChanged();
    }


    public void insertData(AudioModel musicModel) {
        musicList.add(musicModel);
        dummyMusicList.add(musicModel);

        if (musicList.size() > 0 && !isAdded) {
            isAdded = true;
            // The list was empty: the track at index 0 is reported here, the slot below.
            notifyItemInserted(0);
            musicList.add(1, null);
        }

        // After the slot is inserted, this is the slot's index. Otherwise it is the appended
        // track's index.
        notifyItemInserted(musicList.size() - 1);
    }

    public void insertData(AudioModel model, int position) {
        musicList.add(position, model);
        // The same position is used in dummyMusicList, which has no ad slot, so it must also be
        // within that list's size.
        dummyMusicList.add(position, model);
        if (musicList.size() > 0 && !isAdded) {
            isAdded = true;
            // The list was empty, so both rows are new: one is reported here, one below.
            notifyItemInserted(position);
            musicList.add(1, null);
        }

        notifyItemInserted(position);
    }

    public List<AudioModel> getPlayListMusic() {
        return playListMusic;
    }

    public List<AudioModel> getMusicList() {
        return musicList;

    }

    public void updatePlayedItem() {
        // The old row is refreshed first so that its playing state can clear.
        notifyItemChanged(playedPosition);
        for (int i = 0; i < musicList.size(); i++) {
            //check current playing item
            if (OfflinePlayerActivity.myPlayer != null && musicList.get(i) != null && OfflinePlayerActivity.myPlayer.getSoundID().equalsIgnoreCase(musicList.get(i).getId())) {
                playedPosition = i;
                notifyItemChanged(playedPosition);
                break;
            }
        }
    }

    public CallBack.MusicType getType() {
        return type;
    }

    public void setType(CallBack.MusicType type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void searchData(String query) {
        // The result is built from dummyMusicList with no ad slot, and isAdded is left unchanged.
        musicList = new ArrayList<>();

        for (int i = 0; i < dummyMusicList.size(); i++) {
            // skip ad slots
            if (dummyMusicList.get(i) == null) {
                continue;
            }
            boolean isThere = false;
            // Every space-separated word must appear in the lowercased track name or artist name.
            // For example, "love ad" keeps a track named "Love Song" by "Adele". The query itself
            // is not lowercased, so a word with capitals never matches. An empty query splits to
            // one empty word, which every name contains, so every track is kept.
            String[] querySplit = query.split(" ");
            for (String s : querySplit) {
                Log.d("TAG", "searchData: " + s);
                if (dummyMusicList.get(i).getName().toLowerCase(Locale.ROOT).contains(s) || dummyMusicList.get(i).getArtistName().toLowerCase(Locale.ROOT).contains(s)) {
                    isThere = true;
                } else {
                    isThere = false;
                }

                if (!isThere) {
                    // Stops at the first word that misses, since one miss already rejects the
                    // track.
                    break;
                }
            }
            if (isThere) {
                musicList.add(dummyMusicList.get(i));
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Sorts musicList only and does not add an ad slot. The null slot is dropped first, as "last
     * added" drops it: compared equal to every track, it would leave the tracks unsorted.
     */
    public void updateDataAToZ() {
        musicList.remove(null);
        Collections.sort(musicList, (o1, o2) -> {
            if (o1 != null && o2 != null) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
            return 0;
        });

        notifyDataSetChanged();
    }

    public void updateDataZToA() {
        musicList.remove(null);
        // The comparator's arguments are swapped for descending order, so "beta" sorts before
        // "Alpha".
        Collections.sort(musicList, new Comparator<AudioModel>() {
            @Override
            public int compare(AudioModel o1, AudioModel o2) {
                if (o1 != null && o2 != null) {
                    return o2.getName().compareToIgnoreCase(o1.getName());
                }
                return 0;
            }
        });

        notifyDataSetChanged();
    }

    public void updateDataLastAdded() {
        musicList = new ArrayList<>();
        // A fresh copy is made, so later sorts of musicList leave dummyMusicList in its order. The
        // slot is inserted only if isAdded is false at this point.
        musicList.addAll(dummyMusicList);

        if (musicList.size() > 0 && !isAdded) {
            isAdded = true;
            this.musicList.add(1, null);
        }

        notifyDataSetChanged();
    }

    public void updateDataByArtist() {
        // Artist names compare ignoring case. The null ad slot is dropped first.
        musicList.remove(null);
        Collections.sort(musicList, new Comparator<AudioModel>() {
            @Override
            public int compare(AudioModel o1, AudioModel o2) {
                if (o1 != null && o2 != null) {
                    return o1.getArtistName().compareToIgnoreCase(o2.getArtistName());
                }
                return 0;
            }
        });

        if (musicList.size() > 0 && !isAdded) {
            isAdded = true;
            this.musicList.add(1, null);
        }
        notifyDataSetChanged();
    }

    public class LocalMusicViewHolder extends RecyclerView.ViewHolder {


        ItemLocalSongBinding binding;

        public LocalMusicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);


        }

        @SuppressLint("ClickableViewAccessibility")
        public void setModel(int position) {
            AudioModel model = musicList.get(position);


            binding.setType(type);

            if (OfflinePlayerActivity.myPlayer != null && OfflinePlayerActivity.myPlayer.getSoundID().equalsIgnoreCase(model.getId())) {
                // Records the position of the playing row, so updatePlayedItem can refresh it
                // later.
                playedPosition = position;
            }

            if (type == CallBack.MusicType.CHECKED_LIST) {
                // The old listener is removed before the state is restored. A recycled row would
                // otherwise fire the previous track's listener and add or remove the wrong track.
                binding.checkbox.setOnCheckedChangeListener(null);
                binding.checkbox.setChecked(playListMusicId.contains(model.getId()));
                binding.checkbox.setOnCheckedChangeListener((compoundButton, b) -> {
                    if (b) {
                        playListMusic.add(model);
                        playListMusicId.add(model.getId());
                    } else {
                        playListMusic.remove(model);
                        playListMusicId.remove(model.getId());
                    }
                });
            }

            binding.getRoot().setOnLongClickListener(view -> {
                if (onLocalMusicClick != null) {
                    // A long press reports action code 1 with this row's binding and position.
                    onLocalMusicClick.onClick(binding, position, 1);
                }
                return true;
            });

            binding.getRoot().setOnClickListener(view -> {
                if (type == CallBack.MusicType.CHECKED_LIST) {
                    // Toggling the box fires the checked listener above, which updates the
                    // selection.
                    binding.checkbox.setChecked(!binding.checkbox.isChecked());
                } else if (onLocalMusicClick == null) {
                    return;
                } else if (type == CallBack.MusicType.PLAYER_SCREEN) {
                    onLocalMusicClick.onClick(binding, position, 0);
                } else {
                    // The full shown list is passed, ad slot included, along with the position.
                    onLocalMusicClick.onItemClick(position, musicList);
                }
            });

            binding.setModel(model);
        }

    }

    public class SmallLocalMusicViewHolder extends RecyclerView.ViewHolder {


        ItemTracksBinding binding;

        public SmallLocalMusicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            if (binding != null) {
                // Applies any pending binding right away on the newly created views.
                binding.executePendingBindings();
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        public void setModel(int position) {
            AudioModel model = musicList.get(position);
            // The tap passes the position bound here and the shown list to onItemClick.
            binding.getRoot().setOnClickListener(view -> onLocalMusicClick.onItemClick(position, musicList));

            binding.setModel(model);
        }
    }
}
