package d;

import U.g_2;

import java.util.List;

/** Stand-in for Play Billing's purchase flow parameters; c holds the products (e_2). */
public final class f_2 {
    public boolean a;
    public g_2 b;
    public List c;
    public List d;
}
