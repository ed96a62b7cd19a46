package adsupport;

/** Stand-in for the ad SDK's ad request. */
public final class AdRequest {
    public AdRequest(RequestBuilder builder) {
    }
}
