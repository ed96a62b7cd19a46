/*
 * Exposes one shared InstanceProvider, created eagerly, through a static field.
 */
package app.singleton;

public final class DefaultSingleton implements InstanceProvider {
    /**
     * Class initialization builds this once, before first use of the field.
     */
    public static final DefaultSingleton instance = new DefaultSingleton();
}
