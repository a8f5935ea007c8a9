// Ads stand-in: an ad request and its builder.
package h.e.b.b.a;

public class f_2 {

    public f_2(a builder) {
    }

    public static class a {
    }
}
