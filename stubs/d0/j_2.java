package d0;

import java.util.concurrent.Executor;

/** Stand-in for Play services' direct executor (j): runs each command at once. */
public final class j_2 implements Executor {
    public static final j_2 j = new j_2();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
