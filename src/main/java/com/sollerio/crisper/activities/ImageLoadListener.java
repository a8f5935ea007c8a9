/*
 * Takes the result handed to d, casts it to a Bitmap, and stores it in the edit activity's photo
 * view and croppedBitmap. If that result is null, it shows a long Snackbar instead; k returns
 * false without acting.
 */
package com.sollerio.crisper.activities;

import android.graphics.Bitmap;

import app.photo.editor.callbacks.ImageLoadedRunnable;

import com.google.android.material.snackbar.Snackbar;

import h.b.a.n.a;
import h.b.a.n.u.r;
import h.b.a.r.f_2;
import h.b.a.r.k.h_2;

public class ImageLoadListener implements f_2 {

    /**
     * The activity whose public fields this listener writes directly.
     */
    public final UnsplashImageEditActivity activity;

    public ImageLoadListener(UnsplashImageEditActivity editActivity) {
        activity = editActivity;
    }

    @Override
    public boolean d(Object resource, Object model, h_2 target, a dataSource,
                           boolean isFirstResource) {
        Bitmap returnedBitmap = (Bitmap) resource;
        // Posted before the null check, so the runnable is queued whether or not a bitmap arrived.
        activity.runOnUiThread(new ImageLoadedRunnable(this));
        if (returnedBitmap != null) {
            activity.photoView.setImage(returnedBitmap);
            // croppedBitmap is the image the activity's crop mode starts from, so this load seeds
            // the first crop.
            activity.croppedBitmap = returnedBitmap;
            // This listener is the only code shown that clears the placeholder flag.
            activity.showingPlaceholder = false;
        } else {
            Snackbar.make(activity.findViewById(android.R.id.content),
                    "Failed to fetch image. Try again later!", Snackbar.LENGTH_LONG)
                    .show();
        }
        return true;
    }

    @Override
    public boolean k(r e, Object model, h_2 target,
                           boolean isFirstResource) {
        return false;
    }
}
