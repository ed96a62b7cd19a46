package billing;

import org.json.JSONObject;

import java.util.List;

/** Stand-in for Play Billing's ProductDetails: id, type ("inapp" or "subs") and offers. */
public final class ProductInfo {
    public final String productId;
    public final String productType;
    /** Null or empty when there is none, as is the one-time offer. */
    public final List<SubscriptionOffer> subscriptionOffers;
    /** The product's JSON: empty here. */
    public final JSONObject b = new JSONObject();
    private final OneTimeOffer oneTimeOffer;

    public ProductInfo(String productId, String productType,
                       List<SubscriptionOffer> subscriptionOffers, OneTimeOffer oneTimeOffer) {
        this.productId = productId;
        this.productType = productType;
        this.subscriptionOffers = subscriptionOffers;
        this.oneTimeOffer = oneTimeOffer;
    }

    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOffer;
    }
}
