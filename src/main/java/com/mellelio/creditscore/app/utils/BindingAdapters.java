/*
 * Data binding adapters that load images into an ImageView with Glide from a Bitmap, a URI string
 * or a File, some through BlurTransformation. One more adapter toggles a TextView's selected
 * state. Every image adapter maps its drawable code to a placeholder the same way: 1 gives
 * R.drawable.music, 2 gives R.drawable.user_, and any other value gives the color
 * R.color.color_primary_dark. Overloads that share a method name are told apart by their XML
 * attribute names, not their Java signatures.
 */
package com.mellelio.creditscore.app.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.velsarix.creditscore.app.R;
import com.mellelio.creditscore.app.utils.blur.BlurTransformation;

import java.io.File;

/**
 * Lint's CheckResult warning is suppressed because the Target returned by each Glide into() call
 * is discarded.
 */
@SuppressLint("CheckResult")
public class BindingAdapters {

    /**
     * Since requireAll defaults to true, this adapter runs only when the view sets both
     * attributes; the same holds for every multi-attribute adapter below.
     */
    @BindingAdapter(value = {"bMusicImage", "drawable"})
    public static void loadBitmapImage(ImageView imageView, Bitmap thumbUri, int drawable) {

        Glide.with(imageView).load(thumbUri)
                .placeholder(drawable == 1 ? R.drawable.music : drawable == 2 ? R.drawable.user_ : R.color.color_primary_dark)
                .into(imageView);
    }

    @BindingAdapter(value = {"imageSrt", "drawable"})
    public static void loadBitmapImage(ImageView imageView, String thumbUri, int drawable) {

        // Any drawable code other than 1 or 2, such as 0 or 3, keeps this dark primary color as
        // the placeholder.
        int placeholder = R.color.color_primary_dark;

        if (drawable == 1) {
            placeholder = R.drawable.music;
        } else if (drawable == 2) {
            placeholder = R.drawable.user_;
        }

        // Only a non-empty string is parsed into a Uri; a null or empty value skips Uri.parse and
        // goes to Glide unchanged.
        if (thumbUri != null && !thumbUri.isEmpty()) {
            Glide.with(imageView)
                    .load(Uri.parse(thumbUri))
                    .placeholder(placeholder)
                    .into(imageView);

        } else {
            Glide.with(imageView)
                    .load(thumbUri)
                    .placeholder(placeholder)
                    .into(imageView);
        }
    }

    @BindingAdapter(value = {"music", "drawable"})
    public static void loadFileImage(ImageView imageView, File uri, int drawable) {
        Glide.with(imageView).load(uri)
                .placeholder(drawable == 1 ? R.drawable.music : drawable == 2 ? R.drawable.user_ : R.color.color_primary_dark)
                .into(imageView);
    }

    @BindingAdapter(value = {"blurFileImage", "drawable"})
    public static void loadBlurFileImage(ImageView imageView, File uri, int drawable) {
        Glide.with(imageView).load(uri)
                .transform(new BlurTransformation())
                .placeholder(drawable == 1 ? R.drawable.music : drawable == 2 ? R.drawable.user_ : R.color.color_primary_dark)
                .into(imageView);
    }

    @BindingAdapter(value = {"blurImageUrl", "drawable"})
    public static void loadBlurFileImage(ImageView imageView, String uri, int drawable) {

        // A null or empty string skips loading entirely, so the view keeps whatever image it
        // showed before.
        if (uri != null && !uri.isEmpty()) {
            Glide.with(imageView)
                    .load(Uri.parse(uri))
                    .transform(new BlurTransformation())
                    .placeholder(drawable == 1 ? R.drawable.music : drawable == 2 ? R.drawable.user_ : R.color.color_primary_dark)
                    .into(imageView);
        }
    }

    @BindingAdapter(value = {"blurImageBitmap", "drawable"})
    public static void loadBlurBitmapImage(ImageView imageView, Bitmap uri, int drawable) {

        Glide.with(imageView)
                .load(uri)
                .transform(new BlurTransformation())
                .placeholder(drawable == 1 ? R.drawable.music : drawable == 2 ? R.drawable.user_ : R.color.color_primary_dark)
                .into(imageView);
    }

    @BindingAdapter(value = {"albumSrtD", "drawable", "placeString"})
    public static void loadAlbumSrtImage(ImageView imageView, String uri, int drawable, String place) {

        // The uri and place arguments are not read here; a null model makes Glide show the
        // placeholder picked from drawable.
        Glide.with(imageView)
                .load((Bitmap) null)
                .placeholder(drawable == 1 ? R.drawable.music : drawable == 2 ? R.drawable.user_ : R.color.color_primary_dark)
                .into(imageView);
    }

    @BindingAdapter(value = {"willImageSrt", "drawable"})
    public static void loadImage(ImageView imageView, String thumbUri, int drawable) {

    }


    @BindingAdapter(value = {"onRun"})
    public static void autoScrollText(TextView tvText, boolean canRun) {
        // If the layout uses marquee ellipsizing, the text scrolls only while selected, so canRun
        // starts or stops the scroll.
        tvText.setSelected(canRun);
    }


}
