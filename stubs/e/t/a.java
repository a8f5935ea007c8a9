// Ads stand-in (no ad network here): initialising reports ready at once.
package e.t;

import android.content.Context;

import h.e.b.b.a.a0.b;
import h.e.b.b.a.a0.c_2;

public class a {

    public static void u(Context context, c_2 listener) {
        listener.a(new b());
    }
}
