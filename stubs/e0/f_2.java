package e0;

/** Stand-in for Play services' OnMyLocationButtonClickListener. */
public interface f_2 {
    boolean onMyLocationButtonClick();
}
