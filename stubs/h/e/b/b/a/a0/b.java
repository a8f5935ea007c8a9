// Ads stand-in: the initialisation status.
package h.e.b.b.a.a0;

public class b {
}
