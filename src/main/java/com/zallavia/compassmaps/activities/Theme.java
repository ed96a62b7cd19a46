package com.zallavia.compassmaps.activities;

/**
 * Mutable pair of a name and an integer compass image value, read and replaced through getters and
 * setters; nothing here checks either field for null or range.
 */
public class Theme {
    private int imageCompass;
    private String name;

    public Theme(String name, int imageCompass) {
        this.name = name;
        this.imageCompass = imageCompass;
    }

    public int getImageCompass() {
        return imageCompass;
    }

    public String getName() {
        return name;
    }

    public void setImageCompass(int imageCompass) {
        this.imageCompass = imageCompass;
    }

    public void setName(String name) {
        this.name = name;
    }

}
