/*
 * Drives IllustrationEditorActivity under Robolectric. Each test stores an SVG in the app's shared
 * preferences under selected_illustration, builds the activity, then acts on it through clicks,
 * drags and permission results. It checks pixels of the background and illustration views, the
 * state of the layouts, toasts, started intents, the gallery and the wallpaper. Waiting and
 * gallery checks use helpers imported statically from Steps.
 */
package com.sollerio.crisper.activities;

import static com.sollerio.crisper.activities.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollerio.crisper.Crisper;
import com.sollerio.crisper.R;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IllustrationEditorActivityTest {

    /**
     * The colour the solid background takes after a touch at the middle of the colour picker.
     */
    static final int PALETTE = 0xFF1E88E5;
    final Application app = RuntimeEnvironment.getApplication();

    IllustrationEditorActivity start(String svg) {
        // commit writes synchronously, so the activity finds the SVG when it is created; putting
        // null removes the key.
        app.getSharedPreferences(app.getString(R.string.app_name), 0).edit().putString("selected_illustration", svg).commit();
        return Robolectric.buildActivity(IllustrationEditorActivity.class).setup().get();
    }

    IllustrationEditorActivity start() {
        // A 40×40 black square titled Leaf; sharing later uses that title as the chooser title.
        return start("<svg xmlns='http://www.w3.org/2000/svg' width='40' height='40'><title>Leaf</title>"
                + "<rect width='40' height='40' fill='#000000'/></svg>");
    }

    static int pixel(ImageView view, int x, int y) {
        // The view must hold a BitmapDrawable, or the cast fails.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(x, y);
    }

    static void click(IllustrationEditorActivity activity, int id) {
        // performClick returns true only when a click listener ran, so this also checks that the
        // view is wired.
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    static void touch(View view, float xFraction) {
        // Passes the same start and end point, at y 9 and the given fraction of the width.
        drag(view, view.getWidth() * xFraction, 9, view.getWidth() * xFraction, 9);
    }

    @Test
    public void opensTheIllustrationInARandomColourOrFinishesWithoutOne() {
        IllustrationEditorActivity activity = start();
        // The background starts white and the illustration is fully opaque.
        assertEquals(Color.WHITE, pixel(activity.photoEditorView.getSource(), 5, 5));
        int colour = pixel(activity.illustrationView, 20, 20);
        assertEquals(0xFF, Color.alpha(colour));
        // A second start must draw a different colour, and a missing SVG makes the activity
        // finish.
        assertNotEquals(colour, pixel(start().illustrationView, 20, 20));
        assertTrue(start(null).isFinishing());
    }

    @Test
    public void panelsOpenMoveBackAndCollapse() {
        IllustrationEditorActivity activity = start();
        // After set/save is chosen, b() is true on both toolsLayout and setSaveLayout; choosing
        // background then makes setSaveLayout.b() false.
        activity.bottomNav.setSelectedItemId(R.id.set_save_item);
        assertTrue(activity.toolsLayout.b() && activity.setSaveLayout.b());
        activity.bottomNav.setSelectedItemId(R.id.background_item);
        assertFalse(activity.setSaveLayout.b());
        click(activity, R.id.gradient_button);
        click(activity, R.id.gradient_direction_button);
        assertEquals(View.VISIBLE, activity.gradientDirectionLayout.getVisibility());
        // Back steps from gradient direction to gradient base, then to the background colour
        // panel; a third back makes toolsLayout.b() false.
        click(activity, R.id.back_button);
        click(activity, R.id.back_button);
        assertEquals(View.VISIBLE, activity.backgroundColorLayout.getVisibility());
        click(activity, R.id.back_button);
        assertFalse(activity.toolsLayout.b());
    }

    @Test
    public void pickedColourRepaintsTheSolidBackground() {
        IllustrationEditorActivity activity = start();
        ImageView background = activity.photoEditorView.getSource();
        click(activity, R.id.solid_color_button);
        touch(activity.colorPickerView, 0.5F);
        assertEquals(PALETTE, pixel(background, 5, 5));
        touch(activity.findViewById(R.id.brightnessSlide), 0.5F);
        int darker = pixel(background, 5, 5);
        // Half brightness gives a blue that is darker than the palette colour but still above
        // zero.
        assertTrue(Color.blue(darker) < Color.blue(PALETTE) && Color.blue(darker) > 0);
        // Once the picker is collapsed, touching it leaves the background as it was.
        click(activity, R.id.collapse_color_picker);
        touch(activity.colorPickerView, 0.5F);
        assertEquals(darker, pixel(background, 5, 5));
    }

    @Test
    public void gradientTakesBothColoursAndEachDirection() {
        IllustrationEditorActivity activity = start();
        // Colour 1 is the palette middle, a strong blue. Colour 2 is the brightness slider at 0,
        // so the gradient runs from blue to dark.
        click(activity, R.id.gradient_color_1_indicator);
        touch(activity.colorPickerView, 0.5F);
        click(activity, R.id.gradient_color_2_button);
        touch(activity.findViewById(R.id.brightnessSlide), 0);
        ImageView background = activity.photoEditorView.getSource();
        // Indices of the last pixel on each axis.
        int w = background.getDrawable().getIntrinsicWidth() - 1, h = background.getDrawable().getIntrinsicHeight() - 1;
        // Each row holds a button id, a start point that must be blue (>150), and an end point
        // that must be dark (<60).
        int[][] ends = {{R.id.gradient_left_to_right_button, 0, h / 2, w, h / 2}, {R.id.gradient_top_left_button, 0, 0, w, h},
                {R.id.gradient_top_right_button, w, 0, 0, h}, {R.id.gradient_top_to_bottom_button, w / 2, 0, w / 2, h}};
        for (int[] end : ends) {
            click(activity, end[0]);
            assertTrue(Color.blue(pixel(background, end[1], end[2])) > 150);
            assertTrue(Color.blue(pixel(background, end[3], end[4])) < 60);
        }
    }

    @Test
    public void savesAPngAfterAskingForStorageThenShowsTheAdOnlyWhenUnpaid() throws Exception {
        IllustrationEditorActivity activity = start();
        click(activity, R.id.save_button);
        // The first press only requests storage with code 52 and inserts nothing into the gallery.
        assertEquals(52, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(gallery().getInsertStatements().isEmpty());
        ByteArrayOutputStream file = galleryFile();
        // a() is true while premiumPurchase is still null.
        assertTrue(activity.interstitialAd.a());
        // The second press saves an ILLUSTRATION-typed image and shows the success toast and
        // progress view. The test then waits for a() to turn false and the progress view to be
        // hidden.
        click(activity, R.id.save_button);
        assertEquals("ILLUSTRATION", savedType());
        assertTrue(file.size() > 0);
        assertEquals("Image saved successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.progressView.getVisibility());
        until(() -> !activity.interstitialAd.a() && activity.progressView.getVisibility() == View.GONE);

        ((Crisper) app).premiumPurchase = new Object();
        assertFalse(start().interstitialAd.a());
    }

    @Test
    public void setsTheWallpaper() throws Exception {
        IllustrationEditorActivity activity = start();
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        int before = wallpapers.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
        click(activity, R.id.set_wallpaper_button);
        // The wallpaper id changes once a new wallpaper is set, so the test waits for that change.
        until(() -> wallpapers.getWallpaperId(WallpaperManager.FLAG_SYSTEM) != before);
        // Success is reported in a snackbar, not a toast.
        assertEquals("Wallpaper set successfully.", ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void sharesTheImageUnderTheSvgTitle() {
        IllustrationEditorActivity activity = start();
        ByteArrayOutputStream file = galleryFile();
        click(activity, R.id.share_button);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser title is the SVG's title, Leaf, and the wrapped intent's stream is the
        // gallery URI SAVED.
        assertEquals("Leaf", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        assertEquals(SAVED, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(file.size() > 0);
    }

    @Test
    public void backAsksBeforeQuittingAndDeniedPermissionIsTold() {
        IllustrationEditorActivity activity = start();
        // Back opens quitConfirmationLayout instead of finishing.
        activity.onBackPressed();
        assertTrue(activity.quitConfirmationLayout.b());
        click(activity, R.id.keep_editing_button);
        assertFalse(activity.quitConfirmationLayout.b() || activity.isFinishing());
        // Empty arrays, as delivered for a cancelled request, must not crash; a denial of
        // permission p must produce the named toast.
        activity.onRequestPermissionsResult(52, new String[0], new int[0]);
        activity.onRequestPermissionsResult(52, new String[]{"p"}, new int[]{-1});
        assertEquals("Permission denied: p", ShadowToast.getTextOfLatestToast());
        // Discarding is the path that finishes the activity.
        click(activity, R.id.discard_button);
        assertTrue(activity.isFinishing());
    }
}
