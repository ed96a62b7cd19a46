package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's Purchase: its JSON (c) and its product ids (a()). */
public class Purchase {
    /** "productIds", "purchaseToken", "acknowledged" and, for a pending one, "purchaseState" 4. */
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        c = new JSONObject(json);
    }

    public List<String> a() {
        List<String> productIds = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            productIds.add(ids.optString(i));
        }
        return productIds;
    }
}
