package Y;

/** Stand-in for an ad SDK type that CompassUtils.recordTimestamp takes and does not use. */
public final class b {
}
