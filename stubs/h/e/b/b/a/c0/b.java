// Ads stand-in: the interstitial load callback.
package h.e.b.b.a.c0;

import h.e.b.b.a.n_2;

public interface b {

    void a(n_2 loadAdError);

    void b(Object ad);
}
