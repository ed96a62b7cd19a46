package mapmodel;

/** Stand-in for Play services' Polygon: remove() removes it from the map. */
public final class MapPolygon {
    private final Runnable remove;

    public MapPolygon(Runnable remove) {
        this.remove = remove;
    }

    public void remove() {
        remove.run();
    }
}
