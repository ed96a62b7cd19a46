package tasks;

import concurrent.MainThreadExecutor;

/**
 * Stand-in for Play services' task executors.
 */
public final class MainExecutors {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();

    private MainExecutors() {
    }
}
