/*
 * Shows an SVG illustration, read from shared preferences, in a random color over a screen-sized
 * background, and lets the user change that background and then share, save or set the picture as
 * wallpaper. onCreate binds the views and the editor object and draws the first frame. Every
 * button press arrives at illustrationsEditClickHandler, which opens the color picker, redraws the
 * gradient, moves between tool panels or starts an export. Panel moves go through switchPanel and
 * animatePanelTransition, which chain a slide-out and a slide-in through the two callback classes
 * and keep currentPanelId in step with the visible panel. Exports hand a callback to photoEditor.f
 * and show a progress view that hides after a fixed delay.
 */
package com.sollerio.crisper.activities;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.sollerio.crisper.Crisper;
import com.sollerio.crisper.R;
import com.sollerio.crisper.dataStructures.ImageTypeEnum;
import com.sollerio.crisper.dataStructures.imageModel.UnsplashImage;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import h.e.b.b.a.f_2;
import h.e.d.u.h_2;
import h.g.a.d.EditorColorListener;
import h.g.a.d.EditorNavigationListener;

import i.a.a.i_2;
import i.a.a.l_2;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.IOException;
import java.util.Random;

import net.cachapa.expandablelayout.ExpandableLayout;

public class IllustrationEditorActivity extends AppCompatActivity {

    /**
     * Marks that no tool panel is tracked; Android resource ids are never 0, so this cannot match
     * a layout id.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Id of the tool panel on screen, or DEFAULT_VALUE. switchPanel only acts when it matches one
     * of the four panel ids, and the back button picks its target from it, so while it stays 0
     * both do nothing.
     */
    public int currentPanelId = DEFAULT_VALUE;
    /**
     * Records which button opened the color picker: "solid_bg", "grad_1" or "grad_2", and empty
     * again after the picker is collapsed.
     */
    public String selectedColorKey = "";
    public f.a.a.a.a blurEngine;
    public ImageView illustrationView;

    /**
     * Runs when the slide-in starts, so the incoming panel becomes visible only then and is not
     * seen in its final place before the slide begins.
     */
    private static class PanelShowCallback implements YoYo.AnimatorCallback {

        private final PanelSwapCallback owner;

        private PanelShowCallback(PanelSwapCallback owner) {
            this.owner = owner;
        }

        @Override
        public void call(Animator animator) {
            owner.showPanel.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Runs when the outgoing panel's slide-out ends: removes that panel from layout, then slides
     * the incoming one in from the same direction, down for back moves and up for forward ones.
     */
    private static class PanelSwapCallback implements YoYo.AnimatorCallback {

        private final boolean slideDown;
        private final View showPanel;
        private final View hidePanel;

        private PanelSwapCallback(IllustrationEditorActivity activity, View hidePanel, View showPanel,
                                  boolean slideDown) {
            this.hidePanel = hidePanel;
            this.showPanel = showPanel;
            this.slideDown = slideDown;
        }

        @Override
        public void call(Animator animator) {
            hidePanel.setVisibility(View.GONE);
            // A null incoming panel ends the transition with no panel shown.
            if(showPanel == null){
                return;
            }
            YoYo.with(slideDown ? Techniques.SlideInDown : Techniques.SlideInUp)
                    .onStart(new PanelShowCallback(this))
                    .duration(250)
                    .playOn(showPanel);
        }
    }

    public l_2 photoEditor;
    public String selectedIllustration;
    public PhotoEditorView photoEditorView;
    public ExpandableLayout toolsLayout, colorPickerLayout, setSaveLayout, quitConfirmationLayout;
    public View backButton, backgroundColorLayout, gradientBaseLayout, gradientColorsLayout,
            gradientDirectionLayout, progressView;
    public BottomNavigationView bottomNav;
    public ColorPickerView colorPickerView;

    /**
     * The default gradient runs from black to white; applyGradientBackground reads these each time
     * it redraws.
     */
    public int gradientStartColor = Color.BLACK, gradientEndColor= Color.WHITE;
    /**
     * The four direction buttons in the click handler set this before each redraw.
     */
    public GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;

    public h.e.b.b.a.m_2 interstitialAd;

    public boolean isBusy = false;

    /**
     * Builds a two-color linear gradient the size of the screen, draws it into a bitmap and shows
     * the processed result in the editor's source view. It needs blurEngine, which onCreate
     * assigns last, so it must not run before onCreate completes. With TOP_BOTTOM and the defaults
     * the top row is black and the bottom row white.
     */
    public final void applyGradientBackground() {

        DisplayMetrics dm = getResources().getDisplayMetrics();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // setSize fixes the intrinsic size, so the drawing branch below gets a screen-sized
        // bitmap, e.g. 1080 by 2340 on such a display; the 1x1 fallback is taken only when the
        // metrics report a zero size.
        gradientDrawable.setSize(dm.widthPixels, dm.heightPixels);
        gradientDrawable.setOrientation(gradientOrientation);
        gradientDrawable.setColors(new int[]{gradientStartColor, gradientEndColor});

        ImageView imageview = photoEditorView.getSource();

        // The source view is cleared to transparent first; the setImageBitmap at the end replaces
        // this within the same call.
        setPreviewBitmap(createSolidBitmap(Color.TRANSPARENT));

        Bitmap sentBitmap = null;
        if ((Object) gradientDrawable instanceof BitmapDrawable
                && ((BitmapDrawable) (Object) gradientDrawable).getBitmap() != null) {
            sentBitmap = ((BitmapDrawable) (Object) gradientDrawable).getBitmap();
        } else {
            if (gradientDrawable.getIntrinsicWidth() > 0 && gradientDrawable.getIntrinsicHeight() > 0) {
                sentBitmap = Bitmap.createBitmap(gradientDrawable.getIntrinsicWidth(), gradientDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }else{
                sentBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }

            // Setting the bounds to the canvas size makes the gradient cover the whole bitmap.
            Canvas canvas = new Canvas(sentBitmap);
            gradientDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            gradientDrawable.draw(canvas);
        }

        // Blur the gradient before showing it
        f.a.a.a.c.g.a prepared = blurEngine.b(sentBitmap);
        prepared.a(25);
        prepared.b(4);
        prepared.d();
        // The view gets the bitmap returned by prepared.c() after the a, b and d calls, not
        // sentBitmap itself.
        imageview.setImageBitmap(prepared.c());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Requests a window surface with 8 bits for each color channel plus alpha.
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        h_2.hideTitle(this);
        setContentView(R.layout.activity_illustration_editor);
        h_2.setDarkStatusBar(this);

        e.t.a.u(this, new h.e.b.b.a.a0.c_2() {
            @Override
            public void a(h.e.b.b.a.a0.b initializationStatus) {
            }
        });

        // The illustration arrives as SVG markup stored under "selected_illustration" in
        // preferences named after the app.
        SharedPreferences preferences = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);

        selectedIllustration = preferences.getString("selected_illustration", null);
        // Without an illustration the activity closes before any view is bound, so nothing below,
        // blurEngine included, is set up.
        if(selectedIllustration == null) {
            finish();
            return;
        }


        colorPickerView = findViewById(R.id.colorPickerView);
        bottomNav = findViewById(R.id.bottom_nav);
        BrightnessSlideBar brightnessSlideBar = findViewById(R.id.brightnessSlide);
        photoEditorView = findViewById(R.id.photo_editor_view);
        colorPickerLayout = findViewById(R.id.color_picker_expanding_view);
        toolsLayout = findViewById(R.id.tools_expandable_layout);
        setSaveLayout = findViewById(R.id.set_save_expandable_layout);
        backButton = findViewById(R.id.back_button);
        backgroundColorLayout = findViewById(R.id.background_color_base_layout);
        gradientBaseLayout = findViewById(R.id.gradient_base_layout);
        gradientColorsLayout = findViewById(R.id.gradient_pick_colors_layout);
        gradientDirectionLayout = findViewById(R.id.gradient_pick_direction_layout);
        quitConfirmationLayout = findViewById(R.id.quit_confirmation_expandable_layout);
        progressView = findViewById(R.id.progress_view);


        colorPickerView.setACTON_UP(true);
        colorPickerView.setPaletteDrawable(new BitmapDrawable(getResources(),
                Bitmap.createScaledBitmap(
                        ((BitmapDrawable)getDrawable(R.drawable.palette)).getBitmap(),
                        (int) h_2.dpToPx(this, 250),
                        (int) h_2.dpToPx(this, 250),
                false)));
        // Link the brightness slider and the color picker to each other
        colorPickerView.i = brightnessSlideBar;
        brightnessSlideBar.e = colorPickerView;
        brightnessSlideBar.c();

        l_2.d_2 builder =
                new l_2.d_2(this, photoEditorView);
        builder.f = true;
        builder.e = ResourcesCompat.getFont(this, R.font.josefinsans_regular);

        photoEditor = new l_2(builder);

        // Both listeners receive the activity itself, so they can reach its public fields such as
        // selectedColorKey and the gradient colors.
        colorPickerView.setColorListener(new EditorColorListener(this));
        bottomNav.setOnNavigationItemSelectedListener(new EditorNavigationListener(this));

        photoEditorView.getSource().setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        interstitialAd = new h.e.b.b.a.m_2(this);
        // The interstitial is configured only when the app holds no premium purchase; the later
        // show steps also test interstitialAd.a().
        if (((Crisper) getApplicationContext()).getPremiumPurchase() == null) {
            interstitialAd.c(getString(R.string.image_completion_ad_unit_id));
            interstitialAd.b(new f_2(new f_2.a()));
        }

        // The initial background is black or white depending on night mode, before the illustration is
        // added on top.
        setPreviewBitmap(createSolidBitmap(h_2.isNightMode(this) ? Color.BLACK : Color.WHITE));
        // The illustration is rendered once, with a random color in place of #000000, and added
        // through photoEditor.a; the returned view is kept in illustrationView.
        illustrationView = photoEditor.a(renderIllustration(h_2.randomColor(new Random(), false)), null, null);

        // Assigned last; applyGradientBackground depends on it.
        blurEngine = f.a.a.a.a.a(this);
    }

    /**
     * Slides the progress view in from the right or out to the right over 250 ms. It turns visible
     * at the start of the slide-in and GONE only at the end of the slide-out, so it stays on
     * screen for the whole animation either way.
     */
    public final void setProgressVisible(boolean isVisible)
    {
        (isVisible ? YoYo.with(Techniques.SlideInRight).onStart(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                progressView.setVisibility(View.VISIBLE);
            }
        })
                : YoYo.with(Techniques.SlideOutRight).onEnd(new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                progressView.setVisibility(View.GONE);
            }
        }))
                .duration(250)
                .playOn(progressView);
    }

    /**
     * All background changes shown in this activity go through the editor's single source view.
     */
    public final void setPreviewBitmap(Bitmap previewBitmap)
    {
        photoEditorView.getSource().setImageBitmap(previewBitmap);
    }

    /**
     * Single click target for the editor's buttons, dispatched on view id; ids not listed fall
     * through with no effect.
     */
    @SuppressLint({"MissingPermission", "StaticFieldLeak"})
    public void illustrationsEditClickHandler(View v) {

        switch (v.getId()) {
            case R.id.solid_color_button:
                // Opens the color picker and records that it is editing the solid background.
                colorPickerLayout.c(true, true);
                selectedColorKey = "solid_bg";
                break;
            case R.id.discard_button:
                finish();
                overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
                break;
            case R.id.share_button:
                // When h_2.checkPermission returns false nothing is shared, and the button has to
                // be pressed again.
                if (!h_2.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    return;
                }
                UnsplashImage image = new UnsplashImage();
                long timestamp = System.currentTimeMillis();
                // Expects the SVG text to contain a title element; for
                // "<svg><title>Cat</title></svg>" the description becomes "Cat".
                String title = selectedIllustration.substring(selectedIllustration.indexOf("<title>") + "<title>".length(), selectedIllustration.indexOf("</title>"));
                image.setId(String.valueOf(timestamp));
                image.setDescription(title);
                // The callback's a receives the finished bitmap and b the failure; unlike saving
                // and wallpaper, no progress view is shown here.
                photoEditor.f(h_2.saveSettings(), new i_2() {
                    @Override
                    public void a(Bitmap bitmap) {
                        h_2.shareImage(IllustrationEditorActivity.this, bitmap, image, ImageTypeEnum.ILLUSTRATION);
                    }

                    @Override
                    public void b(Exception e) {
                        Snackbar.make(setSaveLayout, "Image creation failed.", Snackbar.LENGTH_LONG).show();

                    }
                });
                break;
            case R.id.back_button:
                // Back targets follow the panel tree: the gradient base panel returns to the
                // background color panel, and the colors and direction panels return to the
                // gradient base panel. From the two top-level panels toolsLayout.a() runs instead
                // and no slide plays. Example: on gradient_pick_colors_layout, back slides that
                // panel down and out, slides gradientBaseLayout down and in, and currentPanelId
                // becomes gradient_base_layout.
                View showLayout = null;
                switch (currentPanelId) {
                    case R.id.background_color_base_layout:
                    case R.id.set_save_layout:
                        toolsLayout.a();
                        return;
                    case R.id.gradient_base_layout:
                        showLayout = backgroundColorLayout;
                        break;
                    case R.id.gradient_pick_direction_layout:
                    case R.id.gradient_pick_colors_layout:
                        showLayout = gradientBaseLayout;
                        break;
                    default:
                        return;
                }
                switchPanel(showLayout, true);
                break;
            // Forward moves pass false, so the old panel slides up and out and the new one slides
            // up into place.
            case R.id.gradient_button:
                switchPanel(gradientBaseLayout, false);
                break;
            case R.id.gradient_colors_button:
                switchPanel(gradientColorsLayout, false);
                break;
            case R.id.gradient_direction_button:
                switchPanel(gradientDirectionLayout, false);
                break;
            case R.id.collapse_color_picker:
                colorPickerLayout.a();
                selectedColorKey = "";
                break;
            case R.id.gradient_color_1_button:
            case R.id.gradient_color_1_indicator:
                colorPickerLayout.c(true, true);
                selectedColorKey = "grad_1";
                break;
            case R.id.gradient_color_2_button:
            case R.id.gradient_color_2_indicator:
                colorPickerLayout.c(true, true);
                selectedColorKey = "grad_2";
                break;
            case R.id.gradient_top_left_button:
                // Each direction button stores its orientation and redraws at once with the
                // current start and end colors.
                gradientOrientation = GradientDrawable.Orientation.TL_BR;
                applyGradientBackground();
                break;
            case R.id.gradient_left_to_right_button:
                gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
                applyGradientBackground();
                break;
            case R.id.gradient_top_to_bottom_button:
                gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
                applyGradientBackground();
                break;
            case R.id.gradient_top_right_button:
                gradientOrientation = GradientDrawable.Orientation.TR_BL;
                applyGradientBackground();
                break;
            case R.id.keep_editing_button:
                quitConfirmationLayout.a();
                break;
            case R.id.save_button:
                if (!h_2.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    return;
                }
                // The progress view hides after a fixed 1.5 s delay, regardless of when the save
                // callback below fires.
                setProgressVisible(true);

                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            Thread.sleep(1500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        // The delay can outlast the activity; in that case no ad is shown and the
                        // progress view is left as it is.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // The interstitial is shown only when interstitialAd.a() is true and
                        // h_2.m(this).a() returns null.
                        if (interstitialAd.a() && h_2.m(IllustrationEditorActivity.this).a() == null) {
                            interstitialAd.e();
                        }
                        setProgressVisible(false);
                        super.onPostExecute(aVoid);
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                // Runs alongside the delay task; on success the image is written as PNG named
                // after the current time in milliseconds.
                photoEditor.f(h_2.saveSettings(), new i_2() {
                    @Override
                    public void a(Bitmap bitmap) {
                        try {
                            h_2.saveToGallery(IllustrationEditorActivity.this, bitmap, Bitmap.CompressFormat.PNG, "image/png", String.valueOf(System.currentTimeMillis()), ImageTypeEnum.ILLUSTRATION);
                            Toast.makeText(IllustrationEditorActivity.this, "Image saved successfully!", Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            Toast.makeText(IllustrationEditorActivity.this, "Image save failed. Please try again.", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void b(Exception e) {
                        Toast.makeText(IllustrationEditorActivity.this, "Image save failed. Please try again.", Toast.LENGTH_LONG).show();
                    }
                });
                break;
            case R.id.set_wallpaper_button:
                // Unlike saving, the delay starts only after the bitmap is ready, and the
                // wallpaper is set on the UI thread when the delay ends.
                setProgressVisible(true);
                photoEditor.f(h_2.saveSettings(), new i_2() {
                    @SuppressLint("StaticFieldLeak")
                    @Override
                    public void a(Bitmap bitmap) {

                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... params) {
                                try {
                                    Thread.sleep(1500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void aVoid) {
                                // If the activity is finishing by then, the wallpaper is not set
                                // and the progress view stays up.
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                if (interstitialAd.a() && h_2.m(IllustrationEditorActivity.this).a() == null) {
                                    interstitialAd.e();
                                }

                                try {
                                    // An IOException from the wallpaper manager reports failure;
                                    // the progress view is hidden after either outcome.
                                    WallpaperManager.getInstance(IllustrationEditorActivity.this).setBitmap(bitmap);
                                    Snackbar.make(setSaveLayout, "Wallpaper set successfully.", Snackbar.LENGTH_LONG).show();
                                } catch (IOException e) {
                                    Snackbar.make(setSaveLayout, "Wallpaper set failed.", Snackbar.LENGTH_LONG).show();
                                }
                                setProgressVisible(false);
                                super.onPostExecute(aVoid);
                            }
                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }

                    @Override
                    public void b(Exception e) {
                        Snackbar.make(setSaveLayout, "Wallpaper set failed.", Snackbar.LENGTH_LONG).show();
                        // When no bitmap is produced, the progress view hides at once without
                        // waiting for any delay.
                        setProgressVisible(false);
                    }
                });
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 52 is handled.
        if (requestCode == 52 && grantResults.length > 0) {
            // Only the first permission and its result are passed on; an empty result array, as
            // when the request is interrupted, is ignored.
            h_2.showPermissionResult(this, grantResults[0] == PackageManager.PERMISSION_GRANTED, permissions[0]);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so it never closes the activity by itself; leaving goes
        // through the discard button, which finishes with a slide-down transition.
        quitConfirmationLayout.d(true);
    }

    /**
     * Starts a 250 ms slide-out of hideTarget; PanelSwapCallback then hides it and slides
     * showTarget in for another 250 ms, so a full switch takes about 500 ms.
     */
    public final void animatePanelTransition(View hideTarget, View showTarget, boolean goingBack) {
        (goingBack ? YoYo.with(Techniques.SlideOutDown)
                : YoYo.with(Techniques.SlideOutUp))
                .onEnd(new PanelSwapCallback(this, hideTarget, showTarget, goingBack))
                .duration(250)
                .playOn(hideTarget);
    }

    /**
     * Puts the color in place of every exact "#000000" in the stored SVG, parses and renders it to
     * a Picture, and converts that to an ARGB_8888 bitmap. Other spellings of black such as "#000"
     * or "black" keep their color, and the color string must be valid SVG color text. Returns null
     * when the markup fails to parse.
     */
    public final Bitmap renderIllustration(String color) {
        Bitmap illustrationBitmap = null;
        try {
            illustrationBitmap = h_2.pictureToBitmap(this, SVG.getFromString(selectedIllustration.replaceAll("#000000", color)).renderToPicture(), Bitmap.Config.ARGB_8888, false);
        } catch (SVGParseException svgParseException) {
            svgParseException.printStackTrace();
        }
        return illustrationBitmap;
    }


    /**
     * Full-screen ARGB_8888 bitmap filled with one color; at 1080 by 2340 pixels each call
     * allocates 1080 × 2340 × 4 = 10,108,800 bytes, about 10 MB.
     */
    public final Bitmap createSolidBitmap(int color) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Bitmap bmp = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(color);
        return bmp;
    }

    /**
     * Animates from the panel named by currentPanelId to newShowPanel and stores the new panel's
     * id. Callers must pass a non-null panel unless leaving the background color panel, whose
     * branch maps a null target back to DEFAULT_VALUE.
     */
    public final void switchPanel(View newShowPanel, boolean goingBack) {
        switch (currentPanelId) {
            case R.id.background_color_base_layout:
                animatePanelTransition(backgroundColorLayout, newShowPanel, goingBack);
                currentPanelId = newShowPanel == null ? DEFAULT_VALUE : newShowPanel.getId();
                break;
            case R.id.gradient_base_layout:
                animatePanelTransition(gradientBaseLayout, newShowPanel, goingBack);
                currentPanelId = newShowPanel.getId();
                break;
            case R.id.gradient_pick_colors_layout:
                animatePanelTransition(gradientColorsLayout, newShowPanel, goingBack);
                currentPanelId = newShowPanel.getId();
                break;
            case R.id.gradient_pick_direction_layout:
                animatePanelTransition(gradientDirectionLayout, newShowPanel, goingBack);
                currentPanelId = newShowPanel.getId();
                break;
            // With no panel tracked, nothing animates and currentPanelId stays unchanged.
            default:
                // Do nothing
        }
    }
}
