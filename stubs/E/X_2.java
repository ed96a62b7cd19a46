package E;

/** Stand-in for Play Billing's product of a details query and its builder: id a, type b. */
public final class X_2 {
    public String a;
    public String b;

    public X_2 a() {
        return this;
    }
}
