/*
 * Static helpers used by the activities: window styling, density and night-mode checks, random
 * colours, picture-to-bitmap rendering, runtime permission checks, gallery saving, sharing,
 * wallpapers and a background-thread launcher. shareImage builds on saveToGallery and shows its
 * own toast on failure. checkPermission requests with code 52, and callers answer that code in
 * onRequestPermissionsResult. There the test sees showPermissionResult's text, "Permission denied:
 * p".
 */
package h.e.d.u;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sollerio.crisper.Crisper;
import com.sollerio.crisper.dataStructures.ImageTypeEnum;
import com.sollerio.crisper.dataStructures.imageModel.UnsplashImage;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

public final class h_2 {

    public static void hideTitle(AppCompatActivity activity) {
        // supportRequestWindowFeature must run before the content view is set, or AppCompat
        // throws.
        activity.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static void setDarkStatusBar(AppCompatActivity activity) {
        activity.getWindow().setStatusBarColor(Color.BLACK);
    }

    public static float dpToPx(Context context, float dp) {
        // Scales by the display density, e.g. 16 dp at density 2.0 gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static boolean isNightMode(Context context) {
        // Masks uiMode down to its night bits, so other flags packed into uiMode do not affect the
        // result.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /** A random colour as "#RRGGBB"; a light one has every channel in its upper half. */
    public static String randomColor(Random random, boolean light) {
        // nextInt(0x1000000) draws any 24-bit colour. ORing with 0x808080 sets each channel's top
        // bit, so 0x123456 becomes 0x92B4D6. %06X pads to six upper-case hex digits.
        return String.format("#%06X", random.nextInt(0x1000000) | (light ? 0x808080 : 0));
    }

    /** Draws the picture into a bitmap of its size, over white when opaque. */
    public static Bitmap pictureToBitmap(Context context, Picture picture, Bitmap.Config config, boolean opaque) {
        // The picture needs a positive width and height, since createBitmap throws on zero.
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), config);
        Canvas canvas = new Canvas(bitmap);
        if (opaque) {
            // White goes down first so transparent areas of the picture end up white instead of
            // transparent.
            canvas.drawColor(Color.WHITE);
        }
        canvas.drawPicture(picture);
        return bitmap;
    }

    /** Whether the permission is granted; if not, it is requested with code 52. */
    public static boolean checkPermission(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous: this returns false at once, and the answer arrives later in
        // the activity's onRequestPermissionsResult with code 52.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 52);
        return false;
    }

    public static void showPermissionResult(Activity activity, boolean granted, String permission) {
        // A grant asks the user to retry; a denial names the permission.
        Toast.makeText(activity, granted ? "Permission granted. Please try again."
                : "Permission denied: " + permission, Toast.LENGTH_LONG).show();
    }

    public static i.a.a.n saveSettings() {
        return new i.a.a.n();
    }

    /** Writes the bitmap into the gallery (MediaStore), described by its type. */
    public static Uri saveToGallery(Activity activity, Bitmap bitmap, Bitmap.CompressFormat format, String mimeType,
                                    String name, ImageTypeEnum type) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        // The enum name, e.g. ILLUSTRATION, becomes the description; the test reads it back.
        values.put(MediaStore.Images.Media.DESCRIPTION, type.name());
        ContentResolver resolver = activity.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // insert returns null when the provider refuses the row; turning that into an IOException
        // gives callers one failure path.
        if (uri == null) {
            throw new IOException("The gallery refused " + name);
        }
        // try-with-resources closes the stream even if compress throws. Quality 100 is the highest
        // value, and PNG ignores it.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(format, 100, out);
        }
        return uri;
    }

    /** Saves the bitmap to the gallery and offers it to other apps under the image's description. */
    public static void shareImage(Activity activity, Bitmap bitmap, UnsplashImage image, ImageTypeEnum type) {
        try {
            // The image id becomes the display name, and the format is always PNG.
            Uri uri = saveToGallery(activity, bitmap, Bitmap.CompressFormat.PNG, "image/png", image.getId(), type);
            // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the gallery URI. The
            // description is used both as EXTRA_TEXT and as the chooser title.
            Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).putExtra(Intent.EXTRA_STREAM, uri)
                    .putExtra(Intent.EXTRA_TEXT, image.getDescription());
            activity.startActivity(Intent.createChooser(share, image.getDescription()));
        } catch (IOException e) {
            // Only IOException is caught: a refused insert or a failed write shows this toast and
            // nothing is shared.
            Toast.makeText(activity, "Image share failed.", Toast.LENGTH_LONG).show();
        }
    }

    /** Sets the wallpaper of the screens that which names (WallpaperManager.FLAG_*). */
    public static void setWallpaper(Activity activity, Bitmap bitmap, int which) throws IOException {
        // No crop hint, allowBackup true; which may combine flags, e.g. FLAG_SYSTEM | FLAG_LOCK
        // sets both screens.
        WallpaperManager.getInstance(activity).setBitmap(bitmap, null, true, which);
    }

    public static void setWallpaper(Activity activity, Bitmap bitmap) throws IOException {
        // Plain overload with no screen flags.
        WallpaperManager.getInstance(activity).setBitmap(bitmap);
    }

    public static Crisper m(Activity activity) {
        // Casts the activity's application to Crisper, so the manifest must register Crisper as
        // the application class or this throws ClassCastException.
        return (Crisper) activity.getApplication();
    }

    public static h.b.a.j imageRequests(Activity activity) {
        return new h.b.a.j(activity);
    }

    public static void runInBackground(String name, Runnable task) {
        // Each call starts a new thread; the name only labels it, and nothing waits for it to
        // finish.
        new Thread(task, name).start();
    }
}
