package d;

import java.util.List;

/** Stand-in for Play Billing's product details query parameters and builder: the products (X_2). */
public final class n_2 {
    List products;

    public void b(List products) {
        this.products = products;
    }

    public n_2 a() {
        return this;
    }
}
