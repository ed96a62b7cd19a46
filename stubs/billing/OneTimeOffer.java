package billing;

/** Stand-in for Play Billing's one-time purchase offer: its shown price and its offer token. */
public final class OneTimeOffer {
    public final String formattedPrice;
    public final String offerToken;

    public OneTimeOffer(String formattedPrice, String offerToken) {
        this.formattedPrice = formattedPrice;
        this.offerToken = offerToken;
    }
}
