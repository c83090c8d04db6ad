/*
 * Blurs a bitmap for Glide in three stages. It draws the image at a quarter of its size, then runs
 * a sliding box average over rows and, by transposing, over columns, twice each. It returns the
 * small bitmap, whatever outWidth and outHeight ask for. The transformation has no parameters, so
 * all instances are equal and share one cache key.
 */
package com.mellelio.creditscore.app.utils.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that blurs an image: it shrinks the bitmap by SAMPLING, then runs two box
 * blur passes of RADIUS across and down, which together come close to a gaussian blur.
 */
public class BlurTransformation extends BitmapTransformation {
    /**
     * Fixed key for Glide's memory and disk caches. If the blur changes but this string stays the
     * same, results cached earlier can still be reused.
     */
    private static final String ID = "com.mellelio.creditscore.app.utils.blur.BlurTransformation.1";
    private static final int RADIUS = 10;
    private static final int SAMPLING = 4;

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // For example, 400x300 becomes 100x75. Math.max keeps a 3-pixel-wide image at width 1
        // instead of 0, since a bitmap cannot have a zero size.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas makes the full-size draw land at a quarter of its size, and bitmap
        // filtering smooths the reduction.
        canvas.scale(1f / SAMPLING, 1f / SAMPLING);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

        int[] pixels = new int[width * height];
        int[] transposed = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each pass blurs rows into transposed, then blurs those rows, which are the original
        // columns, back into pixels, which restores the original layout.
        for (int pass = 0; pass < 2; pass++) {
            blurRows(pixels, transposed, width, height);
            blurRows(transposed, pixels, height, width);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each pixel of every row of in (w by h) with its RADIUS neighbours on each side,
     * edges repeated, and writes the rows transposed into out (h by w).
     */
    private static void blurRows(int[] in, int[] out, int w, int h) {
        // The window holds 21 pixels for RADIUS 10. Each channel sum stays at or below 21 x 255,
        // well inside an int.
        int div = 2 * RADIUS + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, r = 0, g = 0, b = 0;
            // Primes the window for x = 0. Indices below 0 clamp to the first pixel, so the left
            // edge counts that pixel 11 times.
            for (int i = -RADIUS; i <= RADIUS; i++) {
                int p = in[row + clamp(i, w)];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                // Writes at x*h + y, which is column y of row x in the h-wide output, so the
                // output is the transpose.
                out[x * h + y] = (a / div) << 24 | (r / div) << 16 | (g / div) << 8 | (b / div);
                // Slides the window one step: adds the pixel entering on the right and removes the
                // one leaving on the left, so each step costs the same whatever RADIUS is.
                int entering = in[row + clamp(x + RADIUS + 1, w)];
                int leaving = in[row + clamp(x - RADIUS, w)];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int i, int size) {
        return i < 0 ? 0 : Math.min(i, size - 1);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
