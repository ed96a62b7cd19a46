package com.zallavia.compassmaps.areaforland;

/**
 * The area units, in the order their indexes are stored: 0 m², 1 ha, 2 km², 3 ft², 4 yd², 5 ac.
 */
public enum Unit {
    SQUARE_METRE("m²", 1),
    HECTARE("ha", 10000),
    SQUARE_KILOMETRE("km²", 1000000),
    SQUARE_FOOT("ft²", 0.09290304),
    SQUARE_YARD("yd²", 0.83612736),
    ACRE("ac", 4046.8564224);

    private final String name;
    private final double squareMetres;

    Unit(String name, double squareMetres) {
        this.name = name;
        this.squareMetres = squareMetres;
    }

    public String getName() {
        return name;
    }

    /**
     * Square metres in one unit.
     */
    public double getSquareMetres() {
        return squareMetres;
    }
}
