package L;

import com.zallavia.compassmaps.inapps.ProductQueryHandler;

import d.c_2;

import java.util.concurrent.Callable;

/** Stand-in for Play Billing's purchases query: the paid purchases of a type go to the handler. */
public final class f_2 implements Callable<Object> {
    private final c_2 client;
    private final ProductQueryHandler handler;
    private final String type;

    public f_2(c_2 client, ProductQueryHandler handler, String type) {
        this.client = client;
        this.handler = handler;
        this.type = type;
    }

    @Override
    public Object call() {
        handler.dispatch(c_2.OK, client.purchases(type));
        return null;
    }
}
