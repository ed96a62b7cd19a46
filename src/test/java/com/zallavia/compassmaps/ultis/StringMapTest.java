/*
 * Unit tests of StringMap's two coordinate formats, degrees-minutes-seconds and
 * degrees-decimal-minutes, each with a hemisphere letter, at zero and near the hemisphere edges.
 */
package com.zallavia.compassmaps.ultis;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class StringMapTest {

    @Test
    public void coordinateFormatsAtTheHemisphereEdges() {
        assertArrayEquals(new String[]{"0°0'0.0\" N", "0°0'0.0\" E"}, StringMap.getFormattedLocationInDegree(0, 0));
        assertArrayEquals(new String[]{"0°0.000' N", "0°0.000' E"}, StringMap.getFormattedLocationInDegreeMinutes(0, 0));
        // 0.0001° × 3600 = 0.36", shown as 0.4" S. For 179.999999°, 0.999999 × 60 = 59.99994',
        // whose seconds (59.996") round to 60 and carry up to 180°0'0.0" W.
        assertArrayEquals(new String[]{"0°0'0.4\" S", "180°0'0.0\" W"},
                StringMap.getFormattedLocationInDegree(-0.0001, -179.999999));
        // 0.0001 × 60 = 0.006'; 59.99994' rounds to 60.000 at three decimals and carries up to
        // 180°0.000'.
        assertArrayEquals(new String[]{"0°0.006' S", "180°0.000' W"},
                StringMap.getFormattedLocationInDegreeMinutes(-0.0001, -179.999999));
    }
}
