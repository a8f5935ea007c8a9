// Ads stand-in: the initialisation listener.
package h.e.b.b.a.a0;

public interface c_2 {

    void a(b status);
}
