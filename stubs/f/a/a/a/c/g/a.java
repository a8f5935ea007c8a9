// Stand-in for the blur library's task: shrinks the bitmap by the sampling factor, box-blurs it by
// the radius and scales it back to its size.
package f.a.a.a.c.g;

import android.graphics.Bitmap;

public class a {

    private final Bitmap source;
    private int radius = 1, sampling = 1;
    private Bitmap blurred;

    public a(Bitmap source) {
        this.source = source;
    }

    public void a(int radius) {
        this.radius = radius;
    }

    public void b(int sampling) {
        this.sampling = sampling;
    }

    public void d() {
        int width = Math.max(1, source.getWidth() / sampling), height = Math.max(1, source.getHeight() / sampling);
        int[] pixels = new int[width * height], turned = new int[width * height];
        Bitmap.createScaledBitmap(source, width, height, true).getPixels(pixels, 0, width, 0, 0, width, height);
        blurRowsAndTurn(pixels, turned, width, height);
        blurRowsAndTurn(turned, pixels, height, width);
        blurred = Bitmap.createScaledBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888),
                source.getWidth(), source.getHeight(), true);
    }

    public Bitmap c() {
        return blurred;
    }

    /** Averages each pixel with radius neighbours in its row, writing row y as column y of out. */
    private void blurRowsAndTurn(int[] in, int[] out, int width, int height) {
        int count = 2 * radius + 1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int alpha = 0, red = 0, green = 0, blue = 0;
                for (int k = -radius; k <= radius; k++) {
                    int pixel = in[y * width + Math.min(width - 1, Math.max(0, x + k))];
                    alpha += pixel >>> 24;
                    red += pixel >> 16 & 0xFF;
                    green += pixel >> 8 & 0xFF;
                    blue += pixel & 0xFF;
                }
                out[x * height + y] = alpha / count << 24 | red / count << 16 | green / count << 8 | blue / count;
            }
        }
    }
}
