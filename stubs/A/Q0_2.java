package A;

import com.google.android.gms.internal.play_billing.zzbw;
import com.zallavia.compassmaps.inapps.ProductQueryHandler;

import d.c_2;

/** Stand-in for the purchases query's timeout (kind 10): the handler gets an error and no list. */
public final class Q0_2 implements Runnable {
    private final c_2 client;
    private final ProductQueryHandler handler;

    public Q0_2(int kind, c_2 client, ProductQueryHandler handler) {
        this.client = client;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.dispatch(client.o(), zzbw.zzk());
    }
}
