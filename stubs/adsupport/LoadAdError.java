package adsupport;

/** Stand-in for the ad SDK's load error; the only one here is "no fill". */
public final class LoadAdError {
}
