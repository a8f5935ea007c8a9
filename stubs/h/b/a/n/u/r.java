// Stand-in for the image loader: a failed load.
package h.b.a.n.u;

public class r extends Exception {

    public r(Throwable cause) {
        super(cause);
    }
}
