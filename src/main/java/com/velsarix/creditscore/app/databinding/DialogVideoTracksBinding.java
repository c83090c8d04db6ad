/*
 * Gives typed access to the list and the cancel text of the video tracks dialog layout. The static
 * inflate overloads and bind pass the layout resource to the data binding library. The library
 * creates the concrete subclass and fills both fields through the protected constructor. The class
 * declares no bound variable, so its only state is the two view references fixed at construction.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsarix.creditscore.app.R;

public abstract class DialogVideoTracksBinding extends ViewDataBinding {
  /**
   * Nothing here sets an adapter; the owner of the dialog must supply one before the list shows
   * any rows.
   */
  @NonNull
  public final RecyclerView rvVideoTracks;

  @NonNull
  public final TextView tvCancel;

  protected DialogVideoTracksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVideoTracks, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVideoTracks = rvVideoTracks;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogVideoTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default component and inflates into root, attaching only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoTracksBinding>inflateInternal(inflater, R.layout.dialog_video_tracks, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoTracksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoTracksBinding>inflateInternal(inflater, R.layout.dialog_video_tracks, null, false, component);
  }

  public static DialogVideoTracksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoTracksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the matching concrete binding for a view that is already
    // inflated.
    return (DialogVideoTracksBinding)bind(component, view, R.layout.dialog_video_tracks);
  }
}
