// Stand-in for the image loader: a load target; these requests only tell their listeners.
package h.b.a.r.k;

public interface h_2 {
}
