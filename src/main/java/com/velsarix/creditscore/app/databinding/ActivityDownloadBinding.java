/*
 * Abstract data-binding base for the activity_download layout, holding final references to three
 * image views and a recycler view, with static inflate and bind factories. Every factory ends in a
 * ViewDataBinding call with R.layout.activity_download and casts the result to this type. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones. A concrete subclass looks up the views and hands them in through the
 * protected constructor.
 */
package com.velsarix.creditscore.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsarix.creditscore.app.R;

public abstract class ActivityDownloadBinding extends ViewDataBinding {
    public final ImageView ivAdd;
    public final ImageView ivBack;
    public final ImageView ivCancel;
    public final RecyclerView rvDownload;

    /**
     * Receives views the subclass has already looked up; _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdd, ImageView ivBack, ImageView ivCancel, RecyclerView rvDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivCancel = ivCancel;
        this.rvDownload = rvDownload;
    }

    public static ActivityDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownloadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates with root as parent and attaches only when attachToRoot is true; the deprecated
        // overloads let a caller pass its own binding component.
        return (ActivityDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
    }

    public static ActivityDownloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownloadBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the view comes back detached and no parent layout params are
        // applied.
        return (ActivityDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_download, null, false, component);
    }

    public static ActivityDownloadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownloadBinding bind(View view, Object component) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return (ActivityDownloadBinding) ViewDataBinding.bind(component, view, R.layout.activity_download);
    }
}
