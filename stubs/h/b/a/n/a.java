// Stand-in for the image loader: where the data came from.
package h.b.a.n;

public enum a {
    LOCAL, REMOTE
}
