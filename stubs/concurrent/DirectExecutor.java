package concurrent;

import java.util.concurrent.Executor;

/** Stand-in for Play services' direct executor: runs each command at once. */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
