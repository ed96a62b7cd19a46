/*
 * Routes a click to one of two static handlers chosen by mode, passing the stored target and the
 * clicked view.
 */
package com.zallavia.compassmaps.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.MaterialDatePicker;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * 0 means target must be a BottomSheetDialog, any other value a MaterialDatePicker; a
     * mismatched target fails with ClassCastException only when clicked.
     */
    public final int mode;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CompassMapActivity.dismissDialog((BottomSheetDialog) this.target, view);
                return;
            default:
                MaterialDatePicker.d((MaterialDatePicker) this.target, view);
                return;
        }
    }
}
