/*
 * Holds the main screen's shared state: the selected tab position, a title resource, sync
 * visibility and an online flag. Navigation clicks go through LiveData so that observers get the
 * chosen type.
 */
package com.mellelio.creditscore.app.viewmodel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velsarix.creditscore.app.R;
import com.mellelio.creditscore.app.player.CallBack;

import io.reactivex.disposables.CompositeDisposable;

public class MainViewModel extends ViewModel {
    public ObservableInt currentPosition = new ObservableInt(0);
    /**
     * Holds a string resource id, not text, and starts at the feed title.
     */
    public ObservableInt text = new ObservableInt(R.string.feed);
    /**
     * Holds a View visibility constant, so the sync view starts hidden.
     */
    public ObservableInt syncVisibility=new ObservableInt(View.GONE);
    public ObservableBoolean isOnline=new ObservableBoolean(true);
    public MutableLiveData<CallBack.MainActivityClickType> mainActivityClickTypeMutableLiveData=new MutableLiveData<>();
    private CompositeDisposable disposable=new CompositeDisposable();
    public boolean isListenOtherAppEvent=false;

    public void onClick(int position) {
        currentPosition.set(position);
    }

    public void onNavigationItemClick(CallBack.MainActivityClickType type){
        // setValue must be called on the main thread; each click replaces the stored type, and
        // observers get the newest one.
        mainActivityClickTypeMutableLiveData.setValue(type);
    }
}
