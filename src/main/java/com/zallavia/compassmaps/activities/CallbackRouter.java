/*
 * Implements several unrelated callback interfaces in one class and forwards each call to a static
 * method elsewhere, so one instance can be registered wherever any of these callbacks is expected.
 * The mode value picks the destination for the window insets and purchase callbacks. The corner
 * size, length counter and product callbacks do not read it. The cursor-reading apply turns query
 * rows into a list of BackendContext objects.
 */
package com.zallavia.compassmaps.activities;

import android.database.Cursor;
import android.text.Editable;
import android.util.Base64;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.zallavia.compassmaps.inapps.BillingManager;
import com.zallavia.compassmaps.inapps.ProActivity;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;

import events.EventPriority;

import transport.BackendContext;

import java.util.ArrayList;
import java.util.List;

import mapping.PriorityCodes;

import store.StoreFunction;

public final class CallbackRouter implements OnApplyWindowInsetsListener, BillingManager.OnPurchaseListener, BillingManager.OnProductListener, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, StoreFunction {
    /**
     * Fixed at construction and read by two callbacks independently. For insets, 0 goes to the
     * status bar handler and anything else to the navigation bar handler. For purchases, 2 goes to
     * MainActivity and anything else to ProActivity.
     */
    public final int mode;

    public CallbackRouter(int mode) {
        this.mode = mode;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (mode) {
            case 0:
                return CompassMapActivity.applyStatusBarInsets(v, insets);
            default:
                return CompassMapActivity.applyNavigationBarInsets(v, insets);
        }
    }

    public CornerSize apply(CornerSize value) {
        return MaskableFrameLayout.a(value);
    }

    @Override
    public int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }

    // Reads backend name, priority and base64 extras from each cursor row
    public Object apply(Object obj) {
        // Rows are read from the cursor's current position onward, so rows before it are skipped.
        // Column 1 holds the backend name, column 2 an integer priority code and column 3 optional
        // Base64 text.
        Cursor cursor = (Cursor) obj;
        EventPriority priority;
        ArrayList arrayList = new ArrayList();
        while (cursor.moveToNext()) {
            String string = cursor.getString(1);
            // A null name throws and discards every row already collected, so one bad row fails
            // the whole read.
            if (string == null) {
                throw new NullPointerException("Null backendName");
            }
            priority = PriorityCodes.fromValue(cursor.getInt(2));
            String string2 = cursor.getString(3);
            // A null column 3 gives a null extras array. Otherwise it is decoded with default
            // Base64 flags, so for example the text "AQI=" becomes the two bytes 1 and 2.
            arrayList.add(new BackendContext(string, string2 == null ? null : Base64.decode(string2, 0), priority));
        }
        // Returns an empty list when no rows remain after the cursor's position.
        return arrayList;
    }

    @Override
    public void onLoaded(List products) {
        MainActivity.onProductsLoaded(products);
    }

    @Override
    public void onPurchased(String productId) {
        // Only mode 2 reaches MainActivity; every other mode, including 0 and 1, goes to
        // ProActivity.noOp.
        switch (mode) {
            case 2:
                MainActivity.handlePurchase(productId);
                return;
            default:
                ProActivity.noOp(productId);
                return;
        }
    }
}
