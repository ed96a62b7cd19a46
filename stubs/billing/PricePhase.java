package billing;

/** Stand-in for Play Billing's pricing phase: price in micros (0 for a free trial) and as shown. */
public final class PricePhase {
    public final long priceAmountMicros;
    public final String formattedPrice;

    public PricePhase(long priceAmountMicros, String formattedPrice) {
        this.priceAmountMicros = priceAmountMicros;
        this.formattedPrice = formattedPrice;
    }
}
