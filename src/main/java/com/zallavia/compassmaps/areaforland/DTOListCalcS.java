/*
 * Serializable list entry that extends ListItems and adds two float results, calcc and calcs,
 * which start at 0 and change only through their setters.
 */
package com.zallavia.compassmaps.areaforland;

import java.io.Serializable;

public class DTOListCalcS extends ListItems implements Serializable {
    private static final long serialVersionUID = 8893776842254106407L;
    float calcc;
    float calcs;

    public DTOListCalcS(String title, String fileName) {
        // title and fileName aren't declared here, so these assignments fill fields that come from
        // ListItems.
        this.title=title;
        this.fileName=fileName;
    }
    public float getCalcc() {
        return calcc;
    }

    public float getCalcs() {
        return calcs;
    }

    public void setCalcc(float calcc) {
        this.calcc = calcc;
    }

    public void setCalcs(float calcs) {
        this.calcs = calcs;
    }

    public DTOListCalcS() {
    }

}
