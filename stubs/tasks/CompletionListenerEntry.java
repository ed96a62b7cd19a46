package tasks;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** Stand-in for a queued completion listener: called on its executor with the complete task. */
public final class CompletionListenerEntry implements Consumer<PendingTask> {
    private final Executor executor;
    private final OnTaskCompleteListener listener;

    public CompletionListenerEntry(Executor executor, OnTaskCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void accept(PendingTask task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
