// Stand-in for the HTTP client's media type.
package n;

public final class a0 {

    private final String type;

    public a0(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
