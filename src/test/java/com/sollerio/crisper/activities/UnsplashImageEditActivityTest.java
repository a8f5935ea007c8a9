/*
 * Robolectric tests that drive the Unsplash photo editor end to end. Each test builds the activity
 * with an image whose URL is a local file and waits for the background load to fill croppedBitmap.
 * It then switches the bottom tabs (0 crop, 1 enhance, 2 filters, 3 save and share) and acts on
 * views and fields directly. Results are read back from the activity's fields, the photo view's
 * filter, toasts, the fake media store and the wallpaper manager. The save test also runs a local
 * HTTP server to count the requests sent to the image's download location.
 */
package com.sollerio.crisper.activities;

import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static com.sollerio.crisper.activities.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.sollerio.crisper.Crisper;
import com.sollerio.crisper.R;
import com.sollerio.crisper.dataStructures.imageModel.UnsplashImage;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import k.a.a.a.a.j.a0;
import k.a.a.a.a.j.u;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnsplashImageEditActivityTest {

    /**
     * A fresh folder for each test holds the generated image and text files, and JUnit deletes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the activity through create, start and resume, passing an UnsplashImage under the
     * app's intent extra key. Only the id, the single URL and downloadLocation are set; tests that
     * need no ping pass null.
     */
    UnsplashImageEditActivity start(String url, String downloadLocation) {
        UnsplashImage image = new UnsplashImage();
        image.setId("photo1");
        image.setUrls(new UnsplashImage.Urls(url));
        image.setDownloadLocation(downloadLocation);
        Intent intent = new Intent(app, UnsplashImageEditActivity.class).putExtra(app.getString(R.string.intent_image_object_extra), image);
        return Robolectric.buildActivity(UnsplashImageEditActivity.class, intent).setup().get();
    }

    /**
     * Writes a blank 640 x 940 PNG, starts the activity on its file URI and waits until
     * croppedBitmap is filled, so every test begins with an image loaded.
     */
    UnsplashImageEditActivity loaded(String downloadLocation) throws Exception {
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(640, 940, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UnsplashImageEditActivity activity = start(file.toURI().toString(), downloadLocation);
        until(() -> activity.croppedBitmap != null);
        return activity;
    }

    static void tab(TabLayout tabs, int position) {
        tabs.getTabAt(position).select();
        idle();
    }

    /**
     * Sends a touch at (5, 5) with the given action; the tests use it to hold and then release a
     * finger on the photo.
     */
    static void press(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, 5, 0));
    }

    @Test
    public void loadsThePhotoFromItsUrlOrTellsTheUserWhenItIsNoImage() throws Exception {
        UnsplashImageEditActivity activity = loaded(null);
        // The GPU image's b() is read as the bitmap on show, and its width must match the
        // 640-pixel source.
        assertEquals(640, activity.photoView.getGPUImage().b().getWidth());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_container).getVisibility());
        File text = folder.newFile();
        Files.write(text.toPath(), "not an image".getBytes());
        // A text file decodes to a null bitmap rather than a read error, so this checks the path
        // where data arrives but is not an image.
        UnsplashImageEditActivity noImage = start(text.toURI().toString(), null);
        until(() -> noImage.findViewById(R.id.snackbar_text) != null);
        assertEquals("Failed to fetch image. Try again later!", ((TextView) noImage.findViewById(R.id.snackbar_text)).getText().toString());
        assertTrue(noImage.showingPlaceholder);
    }

    @Test
    public void cropsAtTheScreenAspectAfterTurningTheImage() throws Exception {
        UnsplashImageEditActivity activity = loaded(null);
        tab(activity.bottomTabLayout, 0);
        assertEquals(View.VISIBLE, activity.cropView.getVisibility());
        // Screen crop fixes the window to the screen's aspect. The drag then turns the wheel by
        // half its width, which the wheel maps to a quarter turn, shown as 90°.
        activity.cropBottomNav.setSelectedItemId(R.id.screen_crop_option);
        drag(activity.rotateWheel, 0, 5, activity.rotateWheel.getWidth() / 2F, 5);
        assertEquals("90°", ((TextView) activity.findViewById(R.id.rotate_degree_tv)).getText().toString());
        activity.findViewById(R.id.apply_crop_button).performClick();
        // After the quarter turn the 640 x 940 image is 940 x 640, so the largest centred window
        // is full height, 640. Its width is 640 * 32 / 47, which is 435 in integer arithmetic.
        assertEquals(640, activity.croppedBitmap.getHeight());
        assertEquals(640 * 32 / 47, activity.croppedBitmap.getWidth());
        assertEquals(View.GONE, activity.cropView.getVisibility());
    }

    @Test
    public void aCropWindowBelowTheScreenSizeWarnsAndBackLeavesCropping() throws Exception {
        UnsplashImageEditActivity activity = loaded(null);
        tab(activity.bottomTabLayout, 0);
        View crop = activity.cropView;
        // A drag across the whole view selects the whole image, so no warning opens. A window a
        // third of that size is smaller than the screen, which is what opens the warning.
        drag(crop, 0, 0, crop.getWidth(), crop.getHeight());
        assertFalse(activity.sizeWarningExpandable.b());
        drag(crop, 0, 0, crop.getWidth() / 3F, crop.getHeight() / 3F);
        assertTrue(activity.sizeWarningExpandable.b());
        // Back while cropping closes the crop view and both panels instead of asking to quit.
        activity.onBackPressed();
        assertFalse(activity.sizeWarningExpandable.b() || activity.quitConfirmationExpandable.b());
        assertEquals(View.GONE, crop.getVisibility());
    }

    @Test
    public void enhanceSeekBarDrivesItsFilterApplyKeepsItAndBackResetsTheValues() throws Exception {
        UnsplashImageEditActivity activity = loaded(null);
        tab(activity.bottomTabLayout, 1);
        tab(activity.enhanceToolsTabs, 3);
        // The sharpness tab starts at 400. Moving it to 600 must store 600 and set the group's
        // fourth filter to 1.5.
        assertEquals(400, activity.enhancementSeekBar.getProgress());
        activity.enhancementSeekBar.setProgress(600);
        assertEquals(600, activity.sharpness);
        assertEquals(1.5F, activity.filterGroup.filters.get(3).value, 0.001F);
        assertSame(activity.filterGroup, activity.photoView.getFilter());
        // Apply bakes the filtered output into croppedBitmap, so croppedBitmap must be the very
        // bitmap the GPU image holds.
        activity.applyEnhancementButton.performClick();
        assertSame(activity.photoView.getGPUImage().b(), activity.croppedBitmap);
        assertFalse(activity.enhancementSeekBarExpandable.b());

        // Brightness and contrast are moved and then discarded by back, which must restore both to
        // 50.
        tab(activity.enhanceToolsTabs, 0);
        activity.enhancementSeekBar.setProgress(90);
        tab(activity.enhanceToolsTabs, 1);
        activity.enhancementSeekBar.setProgress(10);
        activity.onBackPressed();
        assertEquals(50, activity.brightness);
        assertEquals(50, activity.contrast);
    }

    @Test
    public void filterToolsTintSlidersAndPressOnThePhoto() throws Exception {
        UnsplashImageEditActivity activity = loaded(null);
        tab(activity.bottomTabLayout, 2);
        // Filter tab 9 installs a tint filter whose value follows the seek bar, so a progress of
        // 30 gives 0.3.
        tab(activity.filterToolsTabs, 9);
        u tint = (u) activity.photoView.getFilter();
        activity.filterSeekBar.setProgress(30);
        assertEquals(0.3F, tint.value, 0.001F);
        activity.rgbSliderButton.performClick();
        idle();
        // A touch a quarter of the way down the red box gives round((1 - 0.25) * 100) = 75 points,
        // read back as 0.75 red within 0.02.
        drag(activity.redSlider, 5, activity.redSlider.getHeight() / 4F, 5, activity.redSlider.getHeight() / 4F);
        assertEquals(0.75F, tint.rgb[0], 0.02F);
        // Tapping the open slider panel collapses it.
        activity.rgbSliderExpandable.performClick();
        assertFalse(activity.rgbSliderExpandable.b());
        // While a finger is down the photo shows an a0 filter in place of the tint; releasing puts
        // the same tint object back.
        press(activity.photoView, MotionEvent.ACTION_DOWN);
        assertTrue(activity.photoView.getFilter() instanceof a0);
        press(activity.photoView, MotionEvent.ACTION_UP);
        assertSame(tint, activity.photoView.getFilter());

        // Tab 2 swaps in another filter and hides the RGB button that the tint tab had shown.
        tab(activity.filterToolsTabs, 2);
        assertEquals(View.GONE, activity.rgbSliderButton.getVisibility());
        assertNotSame(tint, activity.photoView.getFilter());
        activity.applyFilterButton.performClick();
        assertSame(activity.photoView.getGPUImage().b(), activity.croppedBitmap);
        assertFalse(activity.filterSeekBarExpandable.b());
    }

    @Test
    public void savesAsEditedAndSetsEachWallpaperWithTheDownloadPing() throws Exception {
        // Counts the requests the activity sends to the download location; port 0 lets the system
        // choose a free port.
        AtomicInteger pings = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            pings.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        UnsplashImageEditActivity activity = loaded("http://localhost:" + server.getAddress().getPort() + "/ping");
        assertNotNull(activity.interstitialAd);
        tab(activity.bottomTabLayout, 3);
        activity.setShareBottomNav.setSelectedItemId(R.id.save_option);
        // The first save has no storage permission, so it only requests it with code 52. After
        // galleryFile grants the permission and binds the stream, the second save writes the
        // image.
        assertEquals(52, shadowOf(activity).getLastRequestedPermission().requestCode);
        galleryFile();
        activity.setShareBottomNav.setSelectedItemId(R.id.save_option);
        // The wait needs both the toast and exactly one ping.
        until(() -> "Image saved in gallery!".equals(ShadowToast.getTextOfLatestToast()) && pings.get() == 1);
        assertEquals("EDITED", savedType());

        activity.setShareBottomNav.setSelectedItemId(R.id.set_wallpaper_option);
        assertTrue(((ExpandableLayout) activity.findViewById(R.id.lock_home_expandable_layout)).b());
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        // Each row holds a button, the flag whose wallpaper it must change, and the other flag,
        // which must change only for the set-both button.
        int[][] buttons = {{R.id.set_lockscreen_button, FLAG_LOCK, FLAG_SYSTEM}, {R.id.set_homescreen_button, FLAG_SYSTEM, FLAG_LOCK},
                {R.id.set_both_button, FLAG_LOCK, FLAG_SYSTEM}};
        for (int[] button : buttons) {
            int set = wallpapers.getWallpaperId(button[1]), other = wallpapers.getWallpaperId(button[2]);
            activity.findViewById(button[0]).performClick();
            // Waits for the target's wallpaper id to change, then checks that the other flag
            // changed only for the set-both button.
            until(() -> wallpapers.getWallpaperId(button[1]) != set);
            assertEquals(button[0] == R.id.set_both_button, wallpapers.getWallpaperId(button[2]) != other);
        }
        // Without the wallpaper service the next set fails; it must toast an error and still hide
        // the progress view.
        Shadow.<ShadowContextImpl>extract(activity.getBaseContext()).removeSystemService(Context.WALLPAPER_SERVICE);
        activity.findViewById(R.id.set_both_button).performClick();
        until(() -> "Wallpaper set failed!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.progress_container).getVisibility());
        // Five pings are expected: the save, the three wallpaper sets and the failed set. A ping
        // therefore goes out even when setting the wallpaper fails.
        until(() -> pings.get() == 5);
        server.stop(0);

        ((Crisper) app).premiumPurchase = new Object();
        // With a premium purchase recorded on the application, a newly started activity must
        // create no interstitial ad.
        assertNull(start("file:none", null).interstitialAd);
    }

    @Test
    public void backAsksBeforeQuittingAndDeniedPermissionIsTold() throws Exception {
        UnsplashImageEditActivity activity = loaded(null);
        activity.onBackPressed();
        assertTrue(activity.quitConfirmationExpandable.b());
        activity.findViewById(R.id.keep_editing_button).performClick();
        assertFalse(activity.quitConfirmationExpandable.b());
        // An empty result is passed first and must be handled without error. A denied entry, -1,
        // then toasts its permission name.
        activity.onRequestPermissionsResult(52, new String[0], new int[0]);
        activity.onRequestPermissionsResult(52, new String[]{"p"}, new int[]{-1});
        assertEquals("Permission denied: p", ShadowToast.getTextOfLatestToast());
        // Discard finishes the activity.
        activity.findViewById(R.id.discard_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
