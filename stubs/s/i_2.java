package s;

/**
 * Stand-in for the ad SDK's AdSize: width and height in dp; q is the size used when the screen
 * cannot be measured, d marks an adaptive size.
 */
public final class i_2 {
    public static final i_2 q = new i_2(0, 0);

    public final int width;
    public final int height;
    public boolean d;

    public i_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
