package locationservices;

/** Stand-in for Play services' settings check response: the settings are met. */
public final class LocationSettingsResult {
}
