package locationservices;

import java.util.function.Function;

import tasks.PendingTask;

/** Stand-in for the continuation after removing location updates: the outcome is not needed. */
public final class IgnoreResult implements Function<PendingTask, Object> {
    public static final IgnoreResult INSTANCE = new IgnoreResult();

    @Override
    public Object apply(PendingTask task) {
        return null;
    }
}
