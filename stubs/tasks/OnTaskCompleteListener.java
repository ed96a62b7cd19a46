package tasks;

/** Stand-in for Play services' OnCompleteListener. */
public interface OnTaskCompleteListener {
    void onComplete(PendingTask task);
}
