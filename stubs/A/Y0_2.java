package A;

/** Stand-in for Play Billing's acknowledge parameters (kind 5): the purchase token k. */
public final class Y0_2 {
    public String k;

    public Y0_2(int kind) {
    }
}
