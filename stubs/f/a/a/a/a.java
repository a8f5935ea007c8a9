// Stand-in for the blur library's engine: prepares bitmaps for f.a.a.a.c.g.a, which blurs them.
package f.a.a.a;

import android.content.Context;
import android.graphics.Bitmap;

public class a {

    public static a a(Context context) {
        return new a();
    }

    public f.a.a.a.c.g.a b(Bitmap bitmap) {
        return new f.a.a.a.c.g.a(bitmap);
    }
}
