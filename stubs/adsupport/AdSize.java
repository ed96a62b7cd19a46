package adsupport;

/**
 * Stand-in for the ad SDK's AdSize: width and height in dp; INVALID is the size used when the
 * screen cannot be measured, adaptive marks an adaptive size.
 */
public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
