package billing;

import java.util.Arrays;

/** Stand-in for Play Billing's subscription offer: its offer token and pricing phases in order. */
public final class SubscriptionOffer {
    public final String offerToken;
    public final PricingPhases pricingPhases;

    public SubscriptionOffer(String offerToken, PricePhase... phases) {
        this.offerToken = offerToken;
        this.pricingPhases = new PricingPhases(Arrays.asList(phases));
    }
}
