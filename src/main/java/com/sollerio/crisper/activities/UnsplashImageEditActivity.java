/*
 * Hosts an image editor for the UnsplashImage passed in the launching intent. onCreate binds the
 * views, attaches a callbacks-package listener to most controls, and builds the enhancement and
 * filter objects those listeners drive. It also starts the screen-height image request, whose
 * ImageLoadListener fills photoView and croppedBitmap, and loads an interstitial ad when no
 * ad-free state is set. The public fields are the state shared with those listeners. Crop mode
 * swaps cropView in for photoView; applying a crop rewrites croppedBitmap, so the next crop starts
 * from it. Saving and wallpaper setting go through saveOrSetImage, which reads the rendered
 * GPUImage after a short background pause.
 */
package com.sollerio.crisper.activities;

import abak.tr.com.boxedverticalseekbar.BoxedVertical;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.photo.editor.ImageRequest;
import app.photo.editor.callbacks.ApplyEnhancementClickListener;
import app.photo.editor.callbacks.ApplyFilterClickListener;
import app.photo.editor.callbacks.BlueSliderPointsListener;
import app.photo.editor.callbacks.BottomTabSelectedListener;
import app.photo.editor.callbacks.CropNavigationItemListener;
import app.photo.editor.callbacks.CropOverlayMovedListener;
import app.photo.editor.callbacks.EnhanceToolsTabListener;
import app.photo.editor.callbacks.EnhancementSeekBarListener;
import app.photo.editor.callbacks.FilterSeekBarListener;
import app.photo.editor.callbacks.FilterToolsTabListener;
import app.photo.editor.callbacks.GreenSliderPointsListener;
import app.photo.editor.callbacks.PhotoTouchListener;
import app.photo.editor.callbacks.RedSliderPointsListener;
import app.photo.editor.callbacks.RgbSliderButtonClickListener;
import app.photo.editor.callbacks.RgbSliderLayoutClickListener;
import app.photo.editor.callbacks.RotateWheelListener;
import app.photo.editor.callbacks.SetShareNavigationItemListener;
import app.photo.editor.network.ImageNetworkRequest;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.github.shchurov.horizontalwheelview.HorizontalWheelView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.sollerio.crisper.Crisper;
import com.sollerio.crisper.R;
import com.sollerio.crisper.dataStructures.ImageTypeEnum;
import com.sollerio.crisper.dataStructures.imageModel.UnsplashImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import h.e.b.b.a.n_2;
import h.e.d.u.h_2;

import java.io.IOException;
import java.math.BigInteger;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import k.a.a.a.a.j.a0;
import k.a.a.a.a.j.d_2;
import k.a.a.a.a.j.e_2;
import k.a.a.a.a.j.f_2;
import k.a.a.a.a.j.g_2;
import k.a.a.a.a.j.i_2;
import k.a.a.a.a.j.j_2;
import k.a.a.a.a.j.k_2;
import k.a.a.a.a.j.o_2;
import k.a.a.a.a.j.p;
import k.a.a.a.a.j.q;
import k.a.a.a.a.j.r;
import k.a.a.a.a.j.s;
import k.a.a.a.a.j.t;
import k.a.a.a.a.j.u;
import k.a.a.a.a.j.v;
import k.a.a.a.a.j.y;
import k.a.a.a.a.j.z;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Each listener is built with this activity, and the fields are public, so editing state lives
 * here rather than inside the listeners.
 */
public class UnsplashImageEditActivity extends AppCompatActivity {

    // constants
    public static final int DEFAULT_VALUE = 0;
    // layout elements
    public TabLayout bottomTabLayout, enhanceToolsTabs, filterToolsTabs;
    public GPUImageView photoView;
    public CropImageView cropView;
    /**
     * Stays null until ImageLoadListener stores the loaded bitmap; setCropMode(true) passes this
     * value to cropView, so entering crop mode earlier passes null.
     */
    public Bitmap croppedBitmap = null;
    /**
     * Starts true and is only cleared by ImageLoadListener after a non-null bitmap arrives.
     */
    public boolean showingPlaceholder = true;
    public SeekBar enhancementSeekBar, filterSeekBar;
    public ExpandableLayout cropExpandable, setShareExpandable, enhanceExpandable,
            enhancementSeekBarExpandable, filterExpandable, filterSeekBarExpandable;
    public BottomNavigationView cropBottomNav, setShareBottomNav;
    public HorizontalWheelView rotateWheel;
    public ExpandableLayout sizeWarningExpandable, rgbSliderExpandable;
    public View rgbSliderButton, applyEnhancementButton, applyFilterButton;
    /**
     * Null until the ad load callback supplies an ad, and reset to null on a load error;
     * onPostExecute shows it only when it is non-null.
     */
    public h.e.b.b.a.c0.a interstitialAd;

    // user choosable values
    public int brightness = 50, contrast = 50, saturation = 100, sharpness = 400, blurRadius = 150;
    /**
     * Narrowed from the int display metrics and captured once in onCreate.
     */
    public short screenWidth, screenHeight;
    /**
     * Screen ratio reduced by the greatest common divisor, e.g. 1080x2340 has gcd 180, giving 6
     * and 13.
     */
    public int aspectWidth, aspectHeight;
    // objects
    public UnsplashImage unsplashImage;
    public f.a.a.a.a imageLoader;
    /**
     * One group shared by resetFilterValues, which puts it on photoView, and onDestroy, which
     * calls a() on it.
     */
    public i_2 filterGroup = new i_2();
    public BoxedVertical redSlider, greenSlider, blueSlider;
    public ExpandableLayout quitConfirmationExpandable;

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        h_2.hideTitle(this);
        setContentView(R.layout.activity_unsplash_image_edit);
        h_2.setDarkStatusBar(this);

        screenHeight = (short) getResources().getDisplayMetrics().heightPixels;
        screenWidth = (short) getResources().getDisplayMetrics().widthPixels;

        // The image request below and saveOrSetImage both dereference this object, so the intent
        // must carry the extra.
        unsplashImage = getIntent().getParcelableExtra(getString(R.string.intent_image_object_extra));

        cropView = findViewById(R.id.cropper_view);
        photoView = findViewById(R.id.photo_view);
        bottomTabLayout = findViewById(R.id.bottom_nav);
        cropBottomNav = findViewById(R.id.crop_bottom_nav);
        setShareBottomNav = findViewById(R.id.set_share_bottom_nav);
        enhanceToolsTabs = findViewById(R.id.enhance_tools_tab_layout);
        filterToolsTabs = findViewById(R.id.filter_tools_tab_layout);
        rotateWheel = findViewById(R.id.image_rotate_wheel);
        cropExpandable = findViewById(R.id.crop_expandable_layout);
        enhanceExpandable = findViewById(R.id.enhance_expandable_view);
        enhancementSeekBarExpandable = findViewById(R.id.enhancement_seek_bar_expandable_layout);
        setShareExpandable = findViewById(R.id.set_share_expandable_layout);
        quitConfirmationExpandable = findViewById(R.id.quit_confirmation_expandable_layout);
        filterExpandable = findViewById(R.id.filter_expandable_view);
        filterSeekBarExpandable = findViewById(R.id.filter_seek_bar_expandable_layout);
        applyEnhancementButton = findViewById(R.id.apply_enhancement_button);
        applyFilterButton = findViewById(R.id.apply_filter_button);
        enhancementSeekBar = findViewById(R.id.enhancement_seek_bar);
        filterSeekBar = findViewById(R.id.filter_seek_bar);
        sizeWarningExpandable = findViewById(R.id.size_warning_expandable_layout);
        rgbSliderButton = findViewById(R.id.rgb_slider_button);
        rgbSliderExpandable = findViewById(R.id.rgb_slider_expandable_layout);

        // The RGB slider button gets its listener here, but its visibility is driven elsewhere;
        // onBackPressed hides it.
        rgbSliderButton.setOnClickListener(new RgbSliderButtonClickListener(this));

        redSlider = findViewById(R.id.red_vertical);
        greenSlider = findViewById(R.id.green_vertical);
        blueSlider = findViewById(R.id.blue_vertical);

        // Listens for crop overlay moves on cropView.
        cropView.setOnSetCropOverlayMovedListener(new CropOverlayMovedListener(this));

        imageLoader = f.a.a.a.a.a(this);

        bottomTabLayout.addOnTabSelectedListener(new BottomTabSelectedListener(this));

        cropBottomNav.setOnNavigationItemSelectedListener(new CropNavigationItemListener(this));

        enhanceToolsTabs.addOnTabSelectedListener(new EnhanceToolsTabListener(this));

        // These seven enhancement objects are created once per activity and reach only
        // EnhancementSeekBarListener.
        k.a.a.a.a.j.c_2 enhanceBrightness = new k.a.a.a.a.j.c_2();
        p enhanceContrast = new p();
        e_2 enhanceSaturation = new e_2();
        r enhanceSharpness = new r();
        t enhanceBlur = new t();
        y enhanceExposure = new y();
        z enhanceGamma = new z();

        // centre point of the filter, pushed to the shader on the GL thread
        PointF center = enhanceGamma.l = new PointF(0.5F, 0.5F);
        // The location is read after the centre is assigned and captured in the queued j_2, so the
        // task uses the value k holds at this point.
        int centerLocation = enhanceGamma.k;
        enhanceGamma.i(new j_2(enhanceGamma, center, centerLocation));

        enhancementSeekBar.setOnSeekBarChangeListener(new EnhancementSeekBarListener(this, enhanceBrightness,
                enhanceContrast, enhanceSaturation, enhanceSharpness, enhanceBlur, enhanceExposure, enhanceGamma));

        applyEnhancementButton.setOnClickListener(new ApplyEnhancementClickListener(this));

        filterToolsTabs.addOnTabSelectedListener(new FilterToolsTabListener(this));


        // All ten filter objects go to FilterSeekBarListener. The pixelation instance also goes to
        // PhotoTouchListener, so touches and the seek bar act on the same object.
        f_2 filterBrightness = new f_2();
        v filterContrast = new v();
        o_2 filterSaturation = new o_2();
        d_2 filterHue = new d_2();
        q filterVignette = new q();
        // Built with 1.0F, while the others use their no-argument constructors.
        s filterSharpen = new s(1.0F);
        u filterTint = new u();
        k.a.a.a.a.j.a filterEdgeDetect = new k.a.a.a.a.j.a();
        a0 filterPixelation = new a0();
        g_2 filterGrain = new g_2();

        // horizontal edge kernel, pushed to the shader on the GL thread
        float[] kernel = filterEdgeDetect.p = new float[]{-1.0F, 0.0F, 1.0F, -2.0F, 0.0F, 2.0F, -1.0F, 0.0F, 1.0F};
        // As with the gamma centre, the location is read now and captured alongside the kernel in
        // the queued k_2.
        int kernelLocation = filterEdgeDetect.q;
        filterEdgeDetect.i(new k_2(filterEdgeDetect, kernelLocation, kernel));

        photoView.setOnTouchListener(new PhotoTouchListener(this, filterPixelation));

        filterSeekBar.setOnSeekBarChangeListener(new FilterSeekBarListener(this, filterBrightness, filterContrast,
                filterSaturation, filterHue, filterVignette, filterSharpen, filterEdgeDetect, filterPixelation,
                filterGrain, filterTint));

        applyFilterButton.setOnClickListener(new ApplyFilterClickListener(this));

        setShareBottomNav.setOnNavigationItemSelectedListener(new SetShareNavigationItemListener(this));

        // Metrics are read again here as ints for the aspect ratio, separate from the short copies
        // above.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        BigInteger width = BigInteger.valueOf(metrics.widthPixels);
        BigInteger height = BigInteger.valueOf(metrics.heightPixels);

        // BigInteger is used only for its gcd method; the gcd of two int dimensions fits back into
        // an int.
        int gcd = width.gcd(height).intValue();

        aspectWidth = metrics.widthPixels / gcd;
        aspectHeight = metrics.heightPixels / gcd;

        TextView rotateDegreeText = findViewById(R.id.rotate_degree_tv);

        // The wheel snaps to the nearest quarter mark.
        rotateWheel.setSnapToClosestQuarterMark(true);

        // The crop view starts unrotated, matching the wheel's initial position.
        cropView.setRotatedDegrees(0);

        rotateWheel.setListener(new RotateWheelListener(this, rotateDegreeText));

        redSlider.setOnBoxedPointsChangeListener(new RedSliderPointsListener(this));
        greenSlider.setOnBoxedPointsChangeListener(new GreenSliderPointsListener(this));
        blueSlider.setOnBoxedPointsChangeListener(new BlueSliderPointsListener(this));

        rgbSliderExpandable.setOnClickListener(new RgbSliderLayoutClickListener(this));

        // CENTER_INSIDE is set before the image request, so the first image shown already uses it.
        photoView.setScaleType(k.a.a.a.a.c_2.d_2.CENTER_INSIDE);
        // The request is built from h_2.imageRequests, given the screen-height URL of this image,
        // and given ImageLoadListener; L is called only after all of that is set.
        ImageRequest request = h_2.imageRequests(this).i();
        // The screen-height URL variant is the one loaded for editing.
        request.N(unsplashImage.getUrls().getScreenHeight());
        // ImageLoadListener writes photoView, croppedBitmap and showingPlaceholder on this
        // activity.
        ImageLoadListener loadListener = new ImageLoadListener(this);
        // H is cleared before the listener is attached through A.
        request.H = null;
        request.A(loadListener);
        request.L();

        cropView.setCropShape(CropImageView.c_2.RECTANGLE);

        // ad calls
        if (((Crisper) getApplicationContext()).getAdFreeState() == null) {
            String adUnitId = getString(R.string.image_completion_ad_unit_id);
            h.e.b.b.a.f_2.a adBuilder = new h.e.b.b.a.f_2.a();
            h.e.b.b.a.f_2 adManagerAdRequest = new h.e.b.b.a.f_2(adBuilder);
            // The load is asynchronous; interstitialAd stays null until one of the two callbacks
            // below runs.
            h.e.b.b.a.c0.a.a(this, adUnitId, adManagerAdRequest, new h.e.b.b.a.c0.b() {

                @Override
                public void a(n_2 loadAdError) {
                    // A load error leaves no ad, so onPostExecute skips showing one.
                    interstitialAd = null;
                }

                @Override
                public void b(Object o) {
                    // The loaded object is cast and kept for saveOrSetImage's onPostExecute.
                    interstitialAd = (h.e.b.b.a.c0.a) o;
                }
            });
        }

    }

    /**
     * Method called when a button is clicked
     *
     * @param view The clicked button
     */
    public void unsplashImageEditClickHandler(View view) {
        // Views whose id matches no case are ignored.
        switch (view.getId()) {
            case R.id.apply_crop_button:
                // a() is called on the GPUImage before croppedBitmap is replaced and pushed back
                // into photoView.
                photoView.getGPUImage().a();
                // The cropped image becomes the new croppedBitmap, so a later crop session starts
                // from this result rather than the original.
                croppedBitmap = cropView.getCroppedImage();
                // The overlay is reset with b() and a null initial window rect, the same reset
                // setCropMode(false) performs.
                cropView.b();
                cropView.c.setInitialCropWindowRect(null);
                photoView.setImage(croppedBitmap);
                cropView.setVisibility(View.GONE);
                photoView.setVisibility(View.VISIBLE);
                // Views are swapped back by hand here, so setCropMode(false) is not called and its
                // reset is done directly above.
                cropExpandable.d(true);
                break;
            case R.id.discard_button:
                // The filter may be null, so a() is called on it only when one is set.
                if (photoView.getFilter() != null) {
                    photoView.getFilter().a();
                }

                photoView.getGPUImage().a();

                // finish() is followed by a slide-right transition that overrides the default exit
                // animation.
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;
            case R.id.keep_editing_button:
                // Closes the quit confirmation that onBackPressed opened, keeping the activity
                // alive.
                quitConfirmationExpandable.a();
                break;
            // All three wallpaper buttons pass their own id, which onPostExecute matches again to
            // choose the target screen.
            case R.id.set_both_button:
            case R.id.set_homescreen_button:
            case R.id.set_lockscreen_button:
                saveOrSetImage(view.getId());
                break;
        }
    }

    /**
     * Resets the enhancement values and applies the filter group.
     */
    public final void resetFilterValues() {
        // Restores brightness 50, contrast 50, saturation 100 and sharpness 400; blurRadius keeps
        // its current value.
        brightness = 50;
        contrast = 50;
        saturation = 100;
        sharpness = 400;

        // Setting the shared group replaces whatever preview filter photoView had.
        photoView.setFilter(filterGroup);

    }

    /**
     * Method called when back button is pressed on the activity
     */
    @Override
    public void onBackPressed() {
        // When a seek bar panel or the crop panel is open, back closes them, leaves crop mode,
        // resets values, brings the bottom bar back and hides the RGB controls instead of leaving.
        if (enhancementSeekBarExpandable.b() || cropExpandable.b() || filterSeekBarExpandable.b()) {
            enhancementSeekBarExpandable.a();
            filterSeekBarExpandable.a();
            cropExpandable.a();
            setCropMode(false);
            resetFilterValues();
            animateBottomNav(true);
            // The RGB slider panel is collapsed and its button hidden together.
            rgbSliderExpandable.a();
            rgbSliderButton.setVisibility(View.GONE);
            sizeWarningExpandable.a();
        } else {
            ((ExpandableLayout) findViewById(R.id.lock_home_expandable_layout)).a();
            // With no editing panel open, the remaining panels are closed and the quit
            // confirmation is shown; super.onBackPressed is never called, so only the discard
            // button finishes the activity.
            enhanceExpandable.a();
            cropExpandable.a();
            filterExpandable.a();
            quitConfirmationExpandable.c(true, true);
        }
    }

    /**
     * Method called to destroy the activity
     */
    @Override
    public void onDestroy() {
        // The filter group is released before the superclass tears the activity down.
        filterGroup.a();
        super.onDestroy();
    }

    /**
     * Handles the result of the wallpaper permission request
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 52 is the wallpaper permission request; only the first permission and its
        // result are read; a cancelled request has none.
        switch (requestCode) {
            case 52:
                if (grantResults.length > 0) h_2.showPermissionResult(this, grantResults[0] == PackageManager.PERMISSION_GRANTED, permissions[0]);
                break;
            // Any other request code is passed to the superclass unchanged.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Method for showing or hiding the bottom navigation bar
     *
     * @param state : True for showing the bottom navigation bar, and false for hiding
     */
    public final void animateBottomNav(boolean state) {
        // 56dp is the bar's shown height; at a density of 2.0 this is 112 px, so showing runs 0 to
        // 112.
        int start = state ? 0 : (int) h_2.dpToPx(this, 56.0F);
        int end = state ? (int) h_2.dpToPx(this, 56.0F) : 0;

        ValueAnimator self;

        if (state) {
            // Showing is skipped only if 56dp converts to 0 px.
            if (start == end) return;
            self = ValueAnimator.ofInt(start, end);
        } else {
            // Hiding starts from the bar's measured height rather than 56dp and is skipped when
            // that height is already 0.
            if (bottomTabLayout.getMeasuredHeight() == 0) return;
            self = ValueAnimator.ofInt(bottomTabLayout.getMeasuredHeight(), 0);
        }

        self.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = bottomTabLayout.getLayoutParams();
                layoutParams.height = value;
                bottomTabLayout.setLayoutParams(layoutParams);
                // end is 0 when hiding and the 56dp size when showing, so the listener removes
                // itself once the last value is applied.
                if (value == end) {
                    self.removeAllUpdateListeners();
                }
            }
        });

        // 250 ms, the same duration as the loading zoom animation below.
        self.setDuration(250);
        self.start();
    }

    /**
     * Saves the edited image or sets it as wallpaper in the background
     */
    @SuppressLint("StaticFieldLeak")
    public final void saveOrSetImage(int selectedValue) {
        // Executed on THREAD_POOL_EXECUTOR, so it does not wait behind tasks on AsyncTask's
        // default serial executor.
        new AsyncTask<Integer, Void, Integer>() {
            @Override
            public void onPreExecute() {
                // onPreExecute runs on the UI thread: it closes the set/share panel, hides the
                // bottom bar and reveals the progress container with a zoom.
                setShareExpandable.a();
                animateBottomNav(false);
                YoYo.with(Techniques.ZoomIn)
                        .duration(250)
                        .onStart(new YoYo.AnimatorCallback() {
                            @Override
                            public void call(Animator animator) {
                                ((TextView) findViewById(R.id.unsplash_loading_text))
                                        .setText("Processing Image");
                                findViewById(R.id.progress_container).setVisibility(View.VISIBLE);
                            }
                        })
                        .playOn(findViewById(R.id.progress_container));

                // The ImageNetworkRequest for this image is started in the background under the
                // label "network" before the pause begins.
                h_2.runInBackground("network",
                                new ImageNetworkRequest(unsplashImage));
            }

            @Override
            public Integer doInBackground(Integer... args) {

                try {
                    // A fixed 1.5 s pause; the task computes nothing else.
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // The result is simply the id passed to saveOrSetImage, handed on to
                // onPostExecute.
                return args[0];
            }

            @Override
            @SuppressLint("NewApi")
            public void onPostExecute(Integer selected) {
                // The activity may have finished during the pause, so no views are touched
                // afterwards.
                if (isFinishing() || isDestroyed()) {
                    return;
                }

                // The ad is shown only if one loaded and the check through h_2.m returns null.
                if (interstitialAd != null && h_2.m(UnsplashImageEditActivity.this).a() == null) {
                    interstitialAd.b(UnsplashImageEditActivity.this);
                }

                // An id matching no case skips straight to the cleanup after the switch.
                switch (selected) {
                    case R.id.save_option:
                        try {
                            // The PNG is named with the image id followed by the current time in
                            // milliseconds, so repeated saves of one image get distinct names.
                            h_2.saveToGallery(UnsplashImageEditActivity.this, photoView.getGPUImage().b(),
                                    Bitmap.CompressFormat.PNG, "image/png", unsplashImage.getId().concat(String.valueOf(System.currentTimeMillis())),
                                    ImageTypeEnum.EDITED);
                            Toast.makeText(UnsplashImageEditActivity.this, "Image saved in gallery!", Toast.LENGTH_LONG).show();
                        } catch (IOException e) {
                            // Only an IOException from the save is caught here and reported with a
                            // toast.
                            Toast.makeText(UnsplashImageEditActivity.this, "Image save failed!", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case R.id.set_lockscreen_button:
                        try {
                            // FLAG_LOCK targets the lock screen only, and FLAG_SYSTEM below
                            // targets the home screen only.
                            h_2.setWallpaper(UnsplashImageEditActivity.this,
                                    photoView.getGPUImage().b(), WallpaperManager.FLAG_LOCK);
                        } catch (Exception e) {
                            Toast.makeText(UnsplashImageEditActivity.this, "Wallpaper set failed!", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case R.id.set_homescreen_button:
                        try {
                            h_2.setWallpaper(UnsplashImageEditActivity.this,
                                    photoView.getGPUImage().b(), WallpaperManager.FLAG_SYSTEM);
                        } catch (Exception e) {
                            Toast.makeText(UnsplashImageEditActivity.this, "Wallpaper set failed!", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case R.id.set_wallpaper_option:
                    case R.id.set_both_button:
                        try {
                            // The overload without a flag is used for both set_wallpaper_option
                            // and set_both_button.
                            h_2.setWallpaper(UnsplashImageEditActivity.this, photoView.getGPUImage().b());
                        } catch (Exception e) {
                            Toast.makeText(UnsplashImageEditActivity.this, "Wallpaper set failed!", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
                // Reached after every branch, including failures and unmatched ids, so the
                // progress view always closes and the bar returns.
                findViewById(R.id.progress_container).setVisibility(View.GONE);
                animateBottomNav(true);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, selectedValue);
    }

    /**
     * Sets the {@link #cropView} and {@link #photoView} based on the mode
     *
     * @param state : True for showing the crop view, and false for showing the photo view
     */
    public final void setCropMode(boolean state) {
        // Entering crop mode loads croppedBitmap into cropView each time, so crops applied earlier
        // carry over.
        if (state) {
            cropView.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.GONE);
            cropView.setImageBitmap(croppedBitmap);
        } else {
            cropView.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            // Leaving crop mode resets the overlay with b() and a null initial window rect,
            // without writing croppedBitmap.
            cropView.b();
            cropView.c.setInitialCropWindowRect(null);
        }
    }

    /**
     * Method for setting up the seek bar
     *
     * @param max   : Max value of the seek bar's progress
     * @param value : Starting progress of the seek bar
     */
    public static void setEnhancementSeekBar(UnsplashImageEditActivity activity, int max, int value) {
        // The max is set before the progress because SeekBar clamps progress to the current max;
        // with an old max of 100, setting 150 first would stick at 100.
        activity.enhancementSeekBar.setMax(max);
        activity.enhancementSeekBar.setProgress(value);
    }

    /**
     * Method for setting up the filter seek bar
     *
     * @param max   : Max value of the seek bar's progress
     * @param value : Starting progress of the seek bar
     */
    public static void setFilterSeekBar(UnsplashImageEditActivity activity, int max, int value) {
        // Same order as setEnhancementSeekBar, so the new max is in place before the progress is
        // set.
        activity.filterSeekBar.setMax(max);
        activity.filterSeekBar.setProgress(value);
        // performClick follows, after both the max and the progress are in place.
        activity.filterSeekBar.performClick();
    }
}
