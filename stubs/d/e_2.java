package d;

import billing.ProductInfo;

import E.t_2;

/** Stand-in for Play Billing's product of a purchase flow: the product a. */
public final class e_2 {
    public final ProductInfo a;

    public e_2(t_2 params) {
        a = params.l_2;
    }
}
