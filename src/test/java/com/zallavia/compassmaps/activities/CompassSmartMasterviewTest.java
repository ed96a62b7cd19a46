/*
 * Checks CompassSmartMasterview's drawing by running measure, layout and onDraw on a 1080-pixel
 * square and recording the calls instead of pixels. Recorder keeps drawCircle centres and
 * translate offsets in call order, so a test reads the dial as the first circle and the level dot
 * as the second.
 */
package com.zallavia.compassmaps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompassSmartMasterviewTest {

    /** Keeps the centres of the circles and the points of the translations drawn on it. */
    static class Recorder extends Canvas {
        final List<float[]> circles = new ArrayList<>();
        final List<float[]> moves = new ArrayList<>();

        Recorder() {
            super(Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            // The overrides never call super, so nothing is painted and only the arguments are
            // kept.
            circles.add(new float[]{cx, cy});
        }

        @Override
        public void translate(float dx, float dy) {
            moves.add(new float[]{dx, dy});
        }
    }

    private static Recorder draw(CompassSmartMasterview dial) {
        dial.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        // Exact 1080 specs followed by layout give the view its size before onDraw runs.
        dial.layout(0, 0, 1080, 1080);
        Recorder canvas = new Recorder();
        dial.onDraw(canvas);
        return canvas;
    }

    @Test
    public void theDialTurnsAboutItsCentreAndTheDotFollowsTheTilt() {
        CompassSmartMasterview dial = new CompassSmartMasterview(RuntimeEnvironment.getApplication());
        dial.setDirection(true);
        // With direction on and an angle of 90, the dial is drawn rotated.
        dial.setDialAngle(90);
        Recorder turned = draw(dial);
        // the first circle is the dial
        float[] centre = turned.circles.get(0);
        assertTrue(turned.moves.size() > 0);
        // The first translation lands on the dial centre within half a pixel, so the rotation
        // pivots there.
        assertEquals(centre[0], turned.moves.get(0)[0], 0.5f);
        assertEquals(centre[1], turned.moves.get(0)[1], 0.5f);

        dial.setDirection(false);
        // The readings are 1 and -1 on the first two axes.
        dial.setMetric(new float[]{1f, -1f, 1f});
        float[] dot = draw(dial).circles.get(1);
        assertTrue(dot[1] != centre[1]);
        // The dot sits off centre with equal x and y offsets, so one of the two axes is mapped
        // with the opposite sign.
        assertEquals(dot[1] - centre[1], dot[0] - centre[0], 0.01f);
    }
}
