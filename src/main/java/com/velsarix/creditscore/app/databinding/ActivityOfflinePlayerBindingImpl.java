/*
 * Binds an offline audio player screen to a view model and a list adapter, turning six observable
 * view-model fields, a song item and the adapter into icons, tints, text, visibility and seek-bar
 * progress. Setters and observable change callbacks each OR one bit into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits under the object lock and clears
 * them. It then reads only the view-model fields whose bits are set and writes the results to the
 * views. Both queue click sources go through one callback into the view model.
 */
package com.velsarix.creditscore.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velsarix.creditscore.app.R;
import com.mellelio.creditscore.app.modal.offline.AudioModel;
import com.mellelio.creditscore.app.utils.BindingAdapters;

/**
 * Implements the callback OnClickListener interface, so the two queue click listeners, created
 * with source ids 1 and 2, report back into _internalCallbackOnClick.
 */
public class ActivityOfflinePlayerBindingImpl extends ActivityOfflinePlayerBinding implements com.velsarix.creditscore.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps nine layout ids to binding slots 15–23. Slots 0–14 are located through their tags
        // instead, and all 24 end up in the array handed to the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_menu, 15);
        sViewsWithIds.put(R.id.lnr_fav, 16);
        sViewsWithIds.put(R.id.lnr_add_to_play_list, 17);
        sViewsWithIds.put(R.id.lnr_share, 18);
        sViewsWithIds.put(R.id.tv_cur_sec, 19);
        sViewsWithIds.put(R.id.tv_total_sec, 20);
        sViewsWithIds.put(R.id.iv_prev, 21);
        sViewsWithIds.put(R.id.iv_next, 22);
        sViewsWithIds.put(R.id.rlt_repeat, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout lnrRoot;
    @NonNull
    private final android.widget.ImageView ivFavourite;
    @Nullable
    private final android.view.View.OnClickListener mQueListClickCallback2;
    @NonNull
    private final android.widget.TextView tvRepeat;
    @Nullable
    private final android.view.View.OnClickListener mQueListClickCallback1;
    @NonNull
    private final android.widget.ImageView ivQueueList;
    @NonNull
    private final android.widget.TextView tvQueueTitle;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rvQueue;
    @NonNull
    private final android.widget.LinearLayout lnrControls;
    @NonNull
    private final android.widget.TextView tvArtist;
    @NonNull
    private final android.widget.LinearLayout lnrQueueButton;
    /**
     * Starts with every bit set, so a binding counts as pending before invalidateAll narrows the
     * bits to the full-refresh bit 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityOfflinePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds 24 views (slots 0–23) under root. The slot each view gets is fixed by the layout
        // and the id table above, so every cast in the next constructor depends on that layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityOfflinePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observables this binding can listen to, matching local field ids
        // 0–5 in onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[12]
                , (ImageFilterView) bindings[6]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.SeekBar) bindings[11]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[20]
        );
        // Clearing tags removes the markers used to locate views during mapping, so the views
        // carry no binding tag afterwards.
        this.ivBack.setTag(null);
        this.ivPlayPause.setTag(null);
        this.ivShuffle.setTag(null);
        this.ivThumb.setTag(null);
        this.lnrRoot = (android.widget.LinearLayout) bindings[0];
        this.lnrRoot.setTag(null);
        this.ivFavourite = (android.widget.ImageView) bindings[10];
        this.ivFavourite.setTag(null);
        this.tvRepeat = (android.widget.TextView) bindings[14];
        this.tvRepeat.setTag(null);
        this.ivQueueList = (android.widget.ImageView) bindings[2];
        this.ivQueueList.setTag(null);
        this.tvQueueTitle = (android.widget.TextView) bindings[3];
        this.tvQueueTitle.setTag(null);
        this.rvQueue = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.rvQueue.setTag(null);
        this.lnrControls = (android.widget.LinearLayout) bindings[5];
        this.lnrControls.setTag(null);
        this.tvArtist = (android.widget.TextView) bindings[8];
        this.tvArtist.setTag(null);
        this.lnrQueueButton = (android.widget.LinearLayout) bindings[9];
        this.lnrQueueButton.setTag(null);
        this.seekBar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mQueListClickCallback2 = new com.velsarix.creditscore.app.generated.callback.OnClickListener(this, 2);
        mQueListClickCallback1 = new com.velsarix.creditscore.app.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; nothing reaches the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x100 is enough for a full refresh because every mask tested in
            // executeBindings includes that bit. The assignment replaces any pending bits rather
            // than ORing into them.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone adapter change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2 and 9 select localAdapter and viewModel. A value of the wrong type makes the cast
        // throw ClassCastException, and any other id returns false without storing anything.
        if (2 == variableId) {
            setLocalAdapter((com.mellelio.creditscore.app.adapters.LocalMusicAdapter) variable);
        } else if (9 == variableId) {
            setViewModel((com.mellelio.creditscore.app.viewmodel.OfflinePlayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocalAdapter(@Nullable com.mellelio.creditscore.app.adapters.LocalMusicAdapter localAdapter) {
        // Bit 0x40 drives only the RecyclerView step, so a new adapter does not re-read any
        // view-model field.
        this.mLocalAdapter = localAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.mellelio.creditscore.app.viewmodel.OfflinePlayerViewModel viewModel) {
        // Bit 0x80 is part of every view-model mask. A new view model therefore re-reads all six
        // observables, moves the listeners to the new objects and reloads the song fields.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot
        // sets one dirty bit; for example, slot 4 (repeatMode) sets 0x10. Unknown slots return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsFavourite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelCurrentSecond((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelIsShuffle((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelIsPlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelRepeatMode((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelIsShowQueList((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsFavourite(androidx.databinding.ObservableBoolean ViewModelIsFavourite, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how ObservableBoolean and
        // ObservableInt report set(). Returning true lets the base class schedule a rebind; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentSecond(androidx.databinding.ObservableInt ViewModelCurrentSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShuffle(androidx.databinding.ObservableInt ViewModelIsShuffle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPlay(androidx.databinding.ObservableBoolean ViewModelIsPlay, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRepeatMode(androidx.databinding.ObservableInt ViewModelRepeatMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowQueList(androidx.databinding.ObservableBoolean ViewModelIsShowQueList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the bits under the lock, so a change that arrives during the bind marks a
        // fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies give one consistent adapter and view model for the whole pass, even if a
        // setter replaces the fields meanwhile.
        com.mellelio.creditscore.app.adapters.LocalMusicAdapter localAdapter = mLocalAdapter;
        com.mellelio.creditscore.app.viewmodel.OfflinePlayerViewModel viewModel = mViewModel;
        Drawable viewModelIsFavouriteDrawable = null;
        int viewModelIsShuffleColor = 0;
        Drawable viewModelIsPlayDrawable = null;
        int repeat = 0;
        boolean repeatOff = false;
        int queListVisibility = 0;
        int controlsVisibility = 0;
        java.lang.String viewModelSongsItemImgUri = null;
        java.lang.String viewModelSongsItemName = null;
        java.lang.String viewModelSongsItemArtistName = null;
        int currentSecond = 0;
        java.lang.String repeatText = null;

        // 0x1bf covers bits 0–5, 0x80 and 0x100, which is everything except the adapter bit, so an
        // adapter-only change skips all view-model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // Each field block tests its own bit plus 0x180. It therefore runs when that
            // observable fired, when the view model was replaced, or when a full refresh is due.
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean viewModelIsFavourite = null;
                if (viewModel != null) {
                    // read viewModel.isFavourite
                    viewModelIsFavourite = viewModel.isFavourite;
                }
                // Registers a listener on the current observable, or drops the old registration
                // when it is null, so a later set() comes back through onFieldChange slot 0.
                updateRegistration(0, viewModelIsFavourite);
                boolean isFavourite = false;
                if (viewModelIsFavourite != null) {
                    // read viewModel.isFavourite.get()
                    isFavourite = viewModelIsFavourite.get();
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (isFavourite) {
                        // These branch bits are set only in the local copy; mDirtyFlags is not
                        // touched.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.isFavourite.get() ? R.drawable.ic_fav : R.drawable.ic_un_favourite
                viewModelIsFavouriteDrawable = AppCompatResources.getDrawable(ivFavourite.getContext(), isFavourite ? R.drawable.ic_fav : R.drawable.ic_un_favourite);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableInt viewModelCurrentSecond = null;
                if (viewModel != null) {
                    // read viewModel.currentSecond
                    viewModelCurrentSecond = viewModel.currentSecond;
                }
                updateRegistration(1, viewModelCurrentSecond);
                if (viewModelCurrentSecond != null) {
                    // read viewModel.currentSecond.get()
                    currentSecond = viewModelCurrentSecond.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableInt viewModelIsShuffle = null;
                if (viewModel != null) {
                    // read viewModel.isShuffle
                    viewModelIsShuffle = viewModel.isShuffle;
                }
                updateRegistration(2, viewModelIsShuffle);
                // read viewModel.isShuffle.get() == 1
                boolean isShuffle = (viewModelIsShuffle != null ? viewModelIsShuffle.get() : 0) == 1;
                if ((dirtyFlags & 0x184L) != 0) {
                    if (isShuffle) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // read isShuffle ? R.color.app_color : R.color.grey
                viewModelIsShuffleColor = getColorFromResource(ivShuffle, isShuffle ? R.color.app_color : R.color.grey);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableBoolean viewModelIsPlay = null;
                if (viewModel != null) {
                    // read viewModel.isPlay
                    viewModelIsPlay = viewModel.isPlay;
                }
                updateRegistration(3, viewModelIsPlay);
                boolean isPlay = false;
                if (viewModelIsPlay != null) {
                    // read viewModel.isPlay.get()
                    isPlay = viewModelIsPlay.get();
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (isPlay) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.isPlay.get() ? R.drawable.ic_pause__ : R.drawable.ic_play
                viewModelIsPlayDrawable = AppCompatResources.getDrawable(ivPlayPause.getContext(), isPlay ? R.drawable.ic_pause__ : R.drawable.ic_play);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableInt viewModelRepeatMode = null;
                if (viewModel != null) {
                    // read viewModel.repeatMode
                    viewModelRepeatMode = viewModel.repeatMode;
                }
                updateRegistration(4, viewModelRepeatMode);
                if (viewModelRepeatMode != null) {
                    // read viewModel.repeatMode.get()
                    repeat = viewModelRepeatMode.get();
                }
                // read repeat == 0
                repeatOff = (repeat == 0);
                if ((dirtyFlags & 0x190L) != 0) {
                    if (repeatOff) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableBoolean viewModelIsShowQueList = null;
                if (viewModel != null) {
                    // read viewModel.isShowQueList
                    viewModelIsShowQueList = viewModel.isShowQueList;
                }
                updateRegistration(5, viewModelIsShowQueList);
                boolean isShowQueList = false;
                if (viewModelIsShowQueList != null) {
                    // read viewModel.isShowQueList.get()
                    isShowQueList = viewModelIsShowQueList.get();
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (isShowQueList) {
                        // Two bits are recorded because two opposite visibilities are derived from
                        // the one flag.
                        dirtyFlags |= 0x4000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x20000L;
                    }
                }
                // read viewModel.isShowQueList.get() ? View.GONE : View.VISIBLE
                controlsVisibility = isShowQueList ? View.GONE : View.VISIBLE;
                // read viewModel.isShowQueList.get() ? View.VISIBLE : View.GONE
                queListVisibility = isShowQueList ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x180L) != 0) {
                // songsItem is read as a plain field with no registration. Its image, artist and
                // name refresh only when setViewModel is called again or a full refresh runs;
                // replacing it alone leaves the views unchanged.
                AudioModel viewModelSongsItem = null;
                if (viewModel != null) {
                    // read viewModel.songsItem
                    viewModelSongsItem = viewModel.songsItem;
                }
                if (viewModelSongsItem != null) {
                    // read viewModel.songsItem.getImgUri()
                    viewModelSongsItemImgUri = viewModelSongsItem.getImgUri();
                    // read viewModel.songsItem.getArtistName()
                    viewModelSongsItemArtistName = viewModelSongsItem.getArtistName();
                    // read viewModel.songsItem.getName()
                    viewModelSongsItemName = viewModelSongsItem.getName();
                }
            }
        }
        // Reached only when repeatMode was read and is non-zero. For example, repeat 1 selects
        // R.string._1, while repeat 2 or any other non-zero value selects R.string.a.
        if ((dirtyFlags & 0x8000L) != 0) {
            // read repeat == 1
            boolean repeatOne = (repeat == 1);
            if ((dirtyFlags & 0x8000L) != 0) {
                if (repeatOne) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // read tvRepeat.getResources().getString(repeat==1?R.string._1:R.string.a)
            repeatText = tvRepeat.getResources().getString(repeatOne ? R.string._1 : R.string.a);
        }
        // Repeat 0 uses R.string.off instead. Without bit 0x190 the text is reset to null, but the
        // setText step below is skipped on the same condition, so the view keeps its old text.
        if ((dirtyFlags & 0x190L) != 0) {
            if (repeatOff) {
                // read tvRepeat.getResources().getString(R.string.off)
                repeatText = tvRepeat.getResources().getString(R.string.off);
            }
        } else {
            repeatText = null;
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.ivBack.setVisibility(controlsVisibility);
            this.ivQueueList.setVisibility(queListVisibility);
            this.tvQueueTitle.setVisibility(queListVisibility);
            this.rvQueue.setVisibility(queListVisibility);
            this.lnrControls.setVisibility(controlsVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivPlayPause, viewModelIsPlayDrawable);
        }
        // setImageTintList exists only from API 21, so older devices keep the untinted shuffle
        // icon.
        if ((dirtyFlags & 0x184L) != 0 && getBuildSdkInt() >= 21) {
            // api target 21
            this.ivShuffle.setImageTintList(Converters.convertColorToColorStateList(viewModelIsShuffleColor));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Without a view model or song item, these values stay null and are passed straight to
            // the adapters.
            BindingAdapters.loadBitmapImage(this.ivThumb, viewModelSongsItemImgUri, 1);
            TextViewBindingAdapter.setText(this.tvArtist, viewModelSongsItemArtistName);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelSongsItemName);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFavourite, viewModelIsFavouriteDrawable);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.tvRepeat, repeatText);
        }
        // Click listeners and the title's auto-scroll depend on no variable, so they are set only
        // on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ivQueueList.setOnClickListener(mQueListClickCallback1);
            this.lnrQueueButton.setOnClickListener(mQueListClickCallback2);
            BindingAdapters.autoScrollText(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // A new LinearLayoutManager is created each time the adapter bit or a full refresh
            // fires, and a null adapter is passed through as is.
            this.rvQueue.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.rvQueue.getContext()));
            this.rvQueue.setAdapter(localAdapter);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Progress is the raw currentSecond value, or 0 when there is no view model.
            SeekBarBindingAdapter.setProgress(this.seekBar, currentSecond);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both source ids, from ivQueueList and lnrQueueButton, do the same thing. Clicks are
        // ignored while no view model is set.
        switch (sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                com.mellelio.creditscore.app.viewmodel.OfflinePlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onQueListClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isFavourite
        flag 1 (0x2L): viewModel.currentSecond
        flag 2 (0x4L): viewModel.isShuffle
        flag 3 (0x8L): viewModel.isPlay
        flag 4 (0x10L): viewModel.repeatMode
        flag 5 (0x20L): viewModel.isShowQueList
        flag 6 (0x40L): localAdapter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
