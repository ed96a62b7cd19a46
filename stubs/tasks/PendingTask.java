package tasks;

import android.app.Activity;

import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * Stand-in for Play services' Task: the result of an asynchronous call, delivered to listeners.
 */
public abstract class PendingTask {

    /**
     * The result of a successful task. A failed task rethrows its exception, checked or not,
     * without declaring it.
     */
    public abstract Object getResult();

    /** Calls the listener on the main thread once the task has succeeded. */
    public abstract PendingTask addOnSuccessListener(Activity activity, SuccessListener listener);

    /**
     * Continues with the function, run on the executor once this task is complete; the returned
     * task holds what the function gives back.
     */
    public abstract PendingTask continueWith(Executor executor, Function<PendingTask, Object> continuation);
}
