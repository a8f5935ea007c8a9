// Ads stand-in: an ad load error.
package h.e.b.b.a;

public class n_2 {
}
