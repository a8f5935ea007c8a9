// Ads stand-in: an interstitial that loads at once when it has an ad unit; showing it shows nothing.
package h.e.b.b.a;

import android.content.Context;

public class m_2 {

    private String adUnitId;
    private boolean loaded;

    public m_2(Context context) {
    }

    public void c(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(f_2 request) {
        loaded = adUnitId != null;
    }

    public boolean a() {
        return loaded;
    }

    public void e() {
        loaded = false;
    }
}
