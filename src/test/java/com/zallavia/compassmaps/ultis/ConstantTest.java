/*
 * Unit tests of Constant's hemisphere letters and its degree-minute-second text, which drops the
 * sign and carries rounded-up seconds into minutes and degrees.
 */
package com.zallavia.compassmaps.ultis;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConstantTest {

    @Test
    public void hemisphereLetters() {
        // Zero counts as north or east; any negative value, however small, is south or west.
        assertEquals("N", Constant.getSymbol(0, true));
        assertEquals("S", Constant.getSymbol(-0.1, true));
        assertEquals("E", Constant.getSymbol(0, false));
        assertEquals("W", Constant.getSymbol(-0.1, false));
    }

    @Test
    public void dmsDropsTheSignAndCarriesRoundedSeconds() {
        assertEquals("21°1'42.6\"", Constant.decimalToDMS(21.0285));
        // The sign is dropped: 0.5° × 60 = 30'.
        assertEquals("0°30'0.0\"", Constant.decimalToDMS(-0.5));
        // 0.99999999° × 60 = 59.9999994', so 59'; the rest × 60 = 59.99996", which rounds to 60.0
        // and carries up to 11°0'0.0".
        assertEquals("11°0'0.0\"", Constant.decimalToDMS(10.99999999));
    }
}
