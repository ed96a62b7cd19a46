package mapmodel;

import dynamic.IObjectHolder;

/** Stand-in for Play services' BitmapDescriptor: a marker image. */
public final class BitmapDescriptor {
    public final IObjectHolder image;

    public BitmapDescriptor(IObjectHolder image) {
        this.image = image;
    }
}
