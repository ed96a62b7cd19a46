/*
 * Serializable, cloneable settings object gathering a reference point, an angle, a muichieu
 * string, two offsets, a flag, a height value and a DTOHequychieuperson. getK turns muichieu into
 * a factor, and getMoccantimBL rebuilds moccantim's latitude and longitude as a DTOPointblh. A
 * DTOPoint can hold a DTOLocalSetup in turn, so serializing one can pull in the other.
 */
package com.zallavia.compassmaps.areaforland;

import java.io.Serializable;

public class DTOLocalSetup implements Serializable, Cloneable {
    private static final long serialVersionUID = 6L;
    private String namePROJCS;
    private double scaleFactor;
    private String unitDaiName;
    private double unitDaiVal;
    private String unitGName;
    private double unitGVal;
    private DTOPoint moccantim;
    private DTOGoc kinhtuyentruc;
    private String muichieu;
    private float dolechX, dolechY;
    private boolean coordiXY;
    private DTOHequychieuperson hequychieuNguoidung;
    private float docaomucnuocbien;

    /**
     * Fills eight fields; namePROJCS and the unit names stay null, and scaleFactor, unitDaiVal and
     * unitGVal stay 0 until their setters run.
     */
    public DTOLocalSetup(DTOPoint moccantim, DTOGoc kinhtuyentruc, String muichieu, float docaomucnuocbien, float dolechX, float dolechY, boolean coordiXY, DTOHequychieuperson hequychieuNguoidung) {
        this.moccantim = moccantim;
        this.kinhtuyentruc = kinhtuyentruc;
        this.muichieu = muichieu;
        this.dolechX = dolechX;
        this.dolechY = dolechY;
        this.coordiXY = coordiXY;
        this.hequychieuNguoidung = hequychieuNguoidung;
        this.docaomucnuocbien = docaomucnuocbien;
    }

    /**
     * super.clone here is Object.clone, which copies field values one by one. The copy therefore
     * shares moccantim, kinhtuyentruc and hequychieuNguoidung with this object, so editing those
     * objects shows in both. Callers must cast the result back.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public float getDocaomucnuocbien() {
        return docaomucnuocbien;
    }

    public float getDolechX() {
        return dolechX;
    }

    public float getDolechY() {
        return dolechY;
    }

    public DTOHequychieuperson getHequychieuNguoidung() {
        return hequychieuNguoidung;
    }

    /**
     * Reads muichieu, not the scaleFactor field. "3" gives 0.9999 and "6" gives 0.9996. Any other
     * string that parses to a nonzero number is returned as that number, so "0.9997" gives 0.9997
     * and "3.0" gives 3.0. Null, unparsable text and anything parsing to 0 fall back to 0.9999,
     * since the catch takes both NullPointerException and NumberFormatException.
     */
    public double getK() {
        if ("3".equals(muichieu)) {
            return 0.9999;
        } else if ("6".equals(muichieu)) {
            return 0.9996;
        } else {
            double k = 0;
            try {
                k = Double.parseDouble(muichieu);
            } catch (Exception ec) {
                return 0.9999;
            }
            if (k == 0) {
                return 0.9999;
            } else {
                return k;
            }
        }
    }

    public DTOGoc getKinhtuyentruc() {
        return kinhtuyentruc;
    }

    public DTOPoint getMoccantim() {
        return moccantim;
    }

    public DTOPointblh getMoccantimBL() {
        // Uses moccantim's latitude and longitude fields (getB/getL), not its _wgs84 fields, and
        // builds a new object on each call. The literal 0 widens to double and picks the height
        // constructor, so height is 0 and name is null. Throws NullPointerException when moccantim
        // is null.
        return new DTOPointblh(moccantim.getB(), moccantim.getL(),0);
    }

    public String getMuichieu() {
        return muichieu;
    }

    public String getNamePROJCS() {
        return namePROJCS;
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    public String getUnitDaiName() {
        return unitDaiName;
    }

    public double getUnitDaiVal() {
        return unitDaiVal;
    }

    public String getUnitGName() {
        return unitGName;
    }

    public double getUnitGVal() {
        return unitGVal;
    }

    public boolean isCoordiXY() {
        return coordiXY;
    }

    public void setCoordiXY(boolean coordiXY) {
        this.coordiXY = coordiXY;
    }

    public void setDocaomucnuocbien(float docaomucnuocbien) {
        this.docaomucnuocbien = docaomucnuocbien;
    }

    public void setDolechX(float dolechX) {
        this.dolechX = dolechX;
    }

    public void setDolechY(float dolechY) {
        this.dolechY = dolechY;
    }

    public void setHequychieuNguoidung(DTOHequychieuperson hequychieuNguoidung) {
        this.hequychieuNguoidung = hequychieuNguoidung;
    }

    public void setKinhtuyentruc(DTOGoc kinhtuyentruc) {
        this.kinhtuyentruc = kinhtuyentruc;
    }

    public void setMoccantim(DTOPoint moccantim) {
        this.moccantim = moccantim;
    }

    public void setMuichieu(String muichieu) {
        this.muichieu = muichieu;
    }

    public void setNamePROJCS(String namePROJCS) {
        this.namePROJCS = namePROJCS;
    }

    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setUnitDaiName(String unitDaiName) {
        this.unitDaiName = unitDaiName;
    }

    public void setUnitDaiVal(double unitDaiVal) {
        this.unitDaiVal = unitDaiVal;
    }

    public void setUnitGName(String unitGName) {
        this.unitGName = unitGName;
    }

    public void setUnitGVal(double unitGVal) {
        this.unitGVal = unitGVal;
    }


}
