package E;

import billing.ProductInfo;

/** Stand-in for Play Billing's purchase-flow product builder: product l_2 and offer token k. */
public final class t_2 {
    public ProductInfo l_2;
    public String k;
}
