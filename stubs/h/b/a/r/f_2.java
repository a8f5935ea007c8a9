// Stand-in for the image loader: the request listener.
package h.b.a.r;

import h.b.a.n.a;
import h.b.a.n.u.r;
import h.b.a.r.k.h_2;

public interface f_2 {

    boolean d(Object resource, Object model, h_2 target, a dataSource, boolean isFirstResource);

    boolean k(r e, Object model, h_2 target, boolean isFirstResource);
}
