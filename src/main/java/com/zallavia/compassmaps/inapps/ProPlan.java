/*
 * Plain data holder for one plan, with public mutable fields. Type names the three plan kinds that
 * ProActivity maps to product ids.
 */
package com.zallavia.compassmaps.inapps;

public class ProPlan {

    public enum Type {
        MONTHLY,
        YEARLY,
        LIFETIME
    }

    public String productId;
    public String title;
    public Type type;
    public boolean isBestValue;

    public ProPlan(String productId, String title, Type type, boolean isBestValue) {
        this.productId = productId;
        this.title = title;
        this.type = type;
        this.isBestValue = isBestValue;
    }
}
