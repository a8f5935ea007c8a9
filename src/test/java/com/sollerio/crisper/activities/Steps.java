/*
 * Helpers shared by the Robolectric activity tests: they poll a condition while draining the main
 * looper, send a two-event drag, and fake the media store so a saved image can be captured and its
 * insert checked. Call galleryFile before the save so the capture stream is already bound to
 * SAVED, then call savedType to read the single recorded insert.
 */
package com.sollerio.crisper.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

final class Steps {

    /**
     * Content URI for image id 1 in the external images table; galleryFile binds its capture
     * stream to this URI.
     */
    static final Uri SAVED = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);

    /**
     * Polls up to 400 times, 25 ms apart (about 10 s), and runs pending main-looper work between
     * checks so results posted back from background threads get delivered; the final assert fails
     * the test if the condition never held.
     */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Sends only a down and an up with no move between them; the up carries the end point, at
     * event time 9.
     */
    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    static ShadowContentResolver gallery() {
        return shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
    }

    static ByteArrayOutputStream galleryFile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        gallery().registerOutputStream(SAVED, file);
        return file;
    }

    static String savedType() {
        // Exactly one insert must have been recorded, so calling this after two saves fails.
        assertEquals(1, gallery().getInsertStatements().size());
        ContentValues values = gallery().getInsertStatements().get(0).getContentValues();
        assertEquals("image/png", values.getAsString(MediaStore.Images.Media.MIME_TYPE));
        return values.getAsString(MediaStore.Images.Media.DESCRIPTION);
    }
}
