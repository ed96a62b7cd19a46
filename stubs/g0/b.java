package g0;

import dynamic.IObjectHolder;

/** Stand-in for Play services' BitmapDescriptor: a marker image. */
public final class b {
    public final IObjectHolder image;

    public b(IObjectHolder image) {
        this.image = image;
    }
}
