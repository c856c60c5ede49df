/*
 * Loads remote images into ImageViews with Glide, either unchanged or through a blur
 * transformation that Glide runs on the decoded bitmap. The transformation has no settings, so all
 * its instances are equal and share one cache key, and Glide can reuse blurred results it has
 * cached.
 */
package com.dorlevan.gt.ui.tools.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class ImageUtils {

    public static void loadImageUrl(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * Loads the image blurred, as the screens show it when the config's blur is on.
     */
    public static void loadImageUrlWithBlur(String url, ImageView imageView) {
        Glide.with(imageView).load(url).transform(new BlurTransformation()).into(imageView);
    }

    /**
     * Blurs by shrinking the bitmap and scaling it back up with filtering, which averages away
     * the detail.
     */
    private static final class BlurTransformation extends BitmapTransformation {
        /**
         * Fed into both the disk cache key and hashCode, so cached blurred images are kept apart
         * from plain ones.
         */
        private static final String ID = "com.dorlevan.gt.ui.tools.utils.ImageUtils.BlurTransformation";
        /**
         * Shrink factor: a 1024 x 768 image is reduced to 64 x 48 before it is scaled back up.
         */
        private static final int SCALE = 16;

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth();
            int height = toTransform.getHeight();
            // Math.max(1, ...) keeps each side at least one pixel; an image narrower than 16 would
            // otherwise give a width of 0, which createScaledBitmap rejects.
            Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, width / SCALE), Math.max(1, height / SCALE), true);
            // Scales back to the source's own size, not to outWidth and outHeight.
            return Bitmap.createScaledBitmap(small, width, height, true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public boolean equals(Object o) {
            // Any two instances are equal because the transformation carries no state.
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }
    }
}
