/*
 * Completes tasks once and hands them to queued listeners; other tasks and listeners here build on
 * it.
 */
package tasks;

import android.app.Activity;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Stand-in for Play services' task implementation. A task completes once, with a result or an
 * exception; listeners wait in listenerQueue until flushListenersIfComplete hands them the task.
 * Tasks here are never canceled.
 */
public class TaskImpl extends PendingTask {
    public final Queue<Consumer<PendingTask>> listenerQueue = new ConcurrentLinkedQueue<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        flushListenersIfComplete();
    }

    public void setException(Exception failure) {
        synchronized (this) {
            exception = failure;
            complete = true;
        }
        flushListenersIfComplete();
    }

    /** Hands the task to every queued listener once it is complete; each is called once. */
    public void flushListenersIfComplete() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        Consumer<PendingTask> entry;
        while ((entry = listenerQueue.poll()) != null) {
            entry.accept(this);
        }
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // Rethrows the stored exception itself, whereas Play services wraps it in
            // RuntimeExecutionException.
            throw TaskImpl.<RuntimeException>rethrow(exception);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Exception> T rethrow(Exception e) throws T {
        throw (T) e;
    }

    public TaskImpl addOnSuccessListener(Executor executor, SuccessListener listener) {
        listenerQueue.add(task -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
        flushListenersIfComplete();
        return this;
    }

    public TaskImpl addOnFailureListener(Executor executor, FailureListener listener) {
        listenerQueue.add(task -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
        flushListenersIfComplete();
        return this;
    }

    @Override
    public TaskImpl addOnSuccessListener(Activity activity, SuccessListener listener) {
        // The activity is ignored here, so the listener is never removed when the activity stops,
        // unlike in Play services.
        return addOnSuccessListener(MainExecutors.MAIN_THREAD, listener);
    }

    @Override
    public TaskImpl continueWith(Executor executor, Function<PendingTask, Object> continuation) {
        TaskImpl next = new TaskImpl();
        // An exception from the continuation escapes here instead of failing next, as Play
        // services would.
        listenerQueue.add(task -> executor.execute(() -> next.setResult(continuation.apply(task))));
        flushListenersIfComplete();
        return next;
    }
}
