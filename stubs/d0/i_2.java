package d0;

import java.util.function.Function;

import tasks.PendingTask;

/** Stand-in for the continuation (j) after removing location updates: the outcome is not needed. */
public final class i_2 implements Function<PendingTask, Object> {
    public static final i_2 j = new i_2();

    @Override
    public Object apply(PendingTask task) {
        return null;
    }
}
