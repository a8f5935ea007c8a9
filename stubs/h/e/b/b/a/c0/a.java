// Ads stand-in: an interstitial that loads at once; showing it shows nothing.
package h.e.b.b.a.c0;

import android.app.Activity;
import android.content.Context;

import h.e.b.b.a.f_2;

public class a {

    public static void a(Context context, String adUnitId, f_2 request, b callback) {
        callback.b(new a());
    }

    public void b(Activity activity) {
    }
}
