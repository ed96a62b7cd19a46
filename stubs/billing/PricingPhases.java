package billing;

import java.util.List;

/** Stand-in for Play Billing's pricing phases of an offer, a free trial first when there is one. */
public final class PricingPhases {
    public final List<PricePhase> phaseList;

    public PricingPhases(List<PricePhase> phaseList) {
        this.phaseList = phaseList;
    }
}
