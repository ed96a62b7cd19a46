package maps;

/** Stand-in for Play services' OnCameraIdleListener. */
public interface CameraIdleListener {
    void onCameraIdle();
}
