/*
 * Tests DialogRating shown over a plain activity. A click on the fifth or the second star writes
 * RATED_IN_STORE to COMPP_PASS and closes the dialog. Five stars also open the app's store listing
 * with an ACTION_VIEW intent, while two stars only show a thanks toast. MainActivity reads the
 * same flag to stop showing the dialog.
 */
package com.zallavia.compassmaps.ultis.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zallavia.compassmaps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogRatingTest {

    /**
     * A bare Activity is enough to host the dialog and to record what it starts.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private DialogRating showDialog() {
        // The second argument is null here, and both star paths still complete.
        DialogRating dialog = new DialogRating(activity, null);
        dialog.show();
        return dialog;
    }

    private boolean rated() {
        return activity.getSharedPreferences("COMPP_PASS", Context.MODE_PRIVATE)
                .getBoolean("RATED_IN_STORE", false);
    }

    @Test
    public void fifthStarMarksRatedAndOpensTheStoreListing() {
        DialogRating dialog = showDialog();
        dialog.findViewById(R.id.iv_start_5).performClick();

        assertTrue(rated());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zallavia.compassmaps", store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void secondStarThanksWithoutTheStore() {
        DialogRating dialog = showDialog();
        dialog.findViewById(R.id.iv_start_2).performClick();

        assertTrue(rated());
        assertEquals("Thanks you!", ShadowToast.getTextOfLatestToast());
        // Null means the dialog started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(dialog.isShowing());
    }
}
