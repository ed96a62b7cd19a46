package adsupport;

/** Stand-in for the ad SDK's request builder; a request here carries nothing. */
public final class RequestBuilder {
}
