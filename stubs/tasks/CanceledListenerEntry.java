package tasks;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Stand-in for a queued cancel listener. Tasks here complete with a result or an exception and
 * are never canceled, so a complete task leaves the listener uncalled.
 */
public final class CanceledListenerEntry implements Consumer<PendingTask> {

    public CanceledListenerEntry(Executor executor, CanceledListener listener) {
    }

    @Override
    public void accept(PendingTask task) {
    }
}
