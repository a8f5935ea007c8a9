// Test-only shim: Robolectric 4.18.1's wallpaper shadow names this SDK 36 class, missing on SDK 35.
package android.app.wallpaper;

/**
 * Left empty, since only the class name has to resolve.
 */
public final class WallpaperDescription {
}
