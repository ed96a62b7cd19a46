/*
 * Stores a target, an index and a mode, and acts as both an insets listener and an accessibility
 * command by forwarding each call with these values to a static method. Insets calls pick their
 * destination from mode. Accessibility commands go to SideSheetBehavior whatever the mode.
 */
package com.zallavia.compassmaps.activities;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class WindowInsetsDispatcher implements OnApplyWindowInsetsListener, AccessibilityViewCommand {
    // 0 routes insets to AreaMapsActivity, any other value to MainActivity
    public final int mode;
    public final Object target;
    /**
     * Passed through unchanged to every handler; this class never reads or checks it.
     */
    public final int index;

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets2) {
        switch (this.mode) {
            case 0:
                return AreaMapsActivity.applyInsets((AreaMapsActivity) this.target, this.index, v, insets2);
            default:
                return MainActivity.applyInsets((MainActivity) this.target, this.index, v, insets2);
        }
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        return SideSheetBehavior.a((SideSheetBehavior) this.target, this.index, view, arguments);
    }

    public WindowInsetsDispatcher(Object target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }
}
