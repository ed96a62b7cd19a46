package g0;

/** Stand-in for Play services' Polygon: a() removes it from the map. */
public final class e_2 {
    private final Runnable remove;

    public e_2(Runnable remove) {
        this.remove = remove;
    }

    public void a() {
        remove.run();
    }
}
