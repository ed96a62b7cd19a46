package U;

/** Stand-in for Play Billing's pending-purchases (15) and subscription-update (14) parameters. */
public final class g_2 {
    public g_2(int kind) {
    }
}
