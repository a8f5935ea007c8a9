// Stand-in for the photo editor library: the save callback.
package i.a.a;

import android.graphics.Bitmap;

public interface i_2 {

    void a(Bitmap bitmap);

    void b(Exception e);
}
