package maps;

/** Stand-in for Play services' OnMyLocationButtonClickListener. */
public interface MyLocationButtonClickListener {
    boolean onMyLocationButtonClick();
}
