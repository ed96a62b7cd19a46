package com.zallavia.compassmaps.areaforland;

import static org.junit.Assert.assertEquals;

import com.zallavia.compassmaps.ultis.model.GGPoint;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class CalculatorTest {

    /** Degrees of latitude in 100 m. */
    private static final double SIDE = 100 / (6371009 * Math.PI / 180);

    /** A square of 100 m by 100 m whose south-west corner is at the latitude. */
    private static List<GGPoint> square(double latitude) {
        double east = SIDE / Math.cos(Math.toRadians(latitude));
        return Arrays.asList(new GGPoint(latitude, 0), new GGPoint(latitude + SIDE, 0),
                new GGPoint(latitude + SIDE, east), new GGPoint(latitude, east));
    }

    @Test
    public void areaOfAHectareSquareNearTheEquatorAndAtSixtyNorth() {
        assertEquals(10000, Calculator.area(square(0)), 50);
        assertEquals(10000, Calculator.area(square(60)), 50);
        assertEquals(0, Calculator.area(square(0).subList(0, 2)), 0);
    }

    @Test
    public void perimeterOpenAndClosed() {
        assertEquals(300, Calculator.length(square(0), false), 1.5);
        assertEquals(400, Calculator.length(square(0), true), 2);
        assertEquals(100, Calculator.length(square(0).subList(0, 2), true), 0.5);
    }

    @Test
    public void unitsByStoredIndexAndConversion() {
        String[] names = {"m²", "ha", "km²", "ft²", "yd²", "ac"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], Unit.values()[i].getName());
        }
        assertEquals(1, Calculator.convertUnit(10000, Unit.HECTARE), 1e-12);
        assertEquals(0.01, Calculator.convertUnit(10000, Unit.SQUARE_KILOMETRE), 1e-12);
        assertEquals(107639.1, Calculator.convertUnit(10000, Unit.SQUARE_FOOT), 0.1);
        assertEquals(2.4711, Calculator.convertUnit(10000, Unit.ACRE), 1e-4);
    }
}
