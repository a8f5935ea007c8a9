// Stand-in for the shrunk name of AndroidSVG's parse exception.
package h.c.a;

public class i_2 extends Exception {

    public i_2(Throwable cause) {
        super(cause);
    }
}
