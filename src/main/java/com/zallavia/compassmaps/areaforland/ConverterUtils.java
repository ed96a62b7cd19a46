/*
 * Converts points between geodetic latitude/longitude and plane grid coordinates for a
 * user-defined transverse-Mercator-style setup, shifts them between WGS84 and a local datum,
 * builds a setup from a projection text line, and measures distances and bearings. Going from
 * WGS84 to the local grid, degrees become radians, pass through convertWGS84BLtoLocalBL and then
 * convertBLtoXY. Going back, convertXYtoBL gives degrees, convertKhactoWGS84 reverses the datum
 * shift and projects on WGS84, and convertLocalXYtoWgs84BL reads that grid back. Units differ by
 * method: convertBLtoXY and convertWGS84BLtoLocalBL take radians, while convertXYtoBL returns
 * degrees. X runs north from the meridian arc and Y runs east, and a setup's central-meridian
 * object can be rewritten in place and is shared with its clones.
 */
package com.zallavia.compassmaps.areaforland;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static java.lang.Math.PI;

/**
 * Every member is static, so the conversions share no per-instance state; the only state they
 * touch is what the passed DTOLocalSetup objects hold.
 */
public class ConverterUtils {

    /**
     * Mean sphere radius in meters, read only by the haversine distance; the grid conversions use
     * the setup's ellipsoid instead.
     */
    private static Double EARTH_RADIUS = 6371000D; // meters

    /**
     * Scales by 10^iPlace, rounds to the nearest whole number and scales back; for example
     * Round(12.3456, 2) gives 1234.56, then 1235, then 12.35.
     */
    public static double Round(double _a, int iPlace) {
        return ((double) Math.round(_a * Math.pow(10, iPlace)) / Math.pow(10, iPlace));
    }

    /**
     * Builds fresh ellipsoid and datum objects so that replacing the ellipsoid on the copy leaves
     * the source untouched. The central-meridian DTOGoc is passed by reference, so changes to it
     * show in both setups, and values held only through setters on the source are not set on the
     * copy here.
     */
    private static DTOLocalSetup cloneLocalSetup(DTOLocalSetup src) {
        DTOElipsoid srcElipsoid = src.getHequychieuNguoidung().getElipsoid();
        DTODatum srcDatum = src.getHequychieuNguoidung().getDatum();
        DTOGoc srcKtt = src.getKinhtuyentruc();
        String srcMuiChieu = src.getMuichieu();
        float srcDoCaoMNB = src.getDocaomucnuocbien();
        float srcDoLechX = src.getDolechX();
        float srcDoLechY = src.getDolechY();
        boolean srcCoordiXY = src.isCoordiXY();

        DTOElipsoid destElipsoid = new DTOElipsoid(srcElipsoid.getname(), srcElipsoid.geta(), srcElipsoid.getf());
        DTODatum destDatum = new DTODatum(srcDatum.getname(), srcDatum.getdx(), srcDatum.getdy(), srcDatum.getdz(), srcDatum.getwx(),
                srcDatum.getwy(), srcDatum.getwz(), srcDatum.getm());
        DTOLocalSetup result = new DTOLocalSetup(null, srcKtt, srcMuiChieu, srcDoCaoMNB, srcDoLechX, srcDoLechY, srcCoordiXY, new DTOHequychieuperson(destElipsoid, destDatum));
        return result;
    }

    /**
     * Méthode converting B/L to XY
     */
    public static DTOPoint convertBLtoXY(DTOLocalSetup currentLocalSetup, DTOPointblh pointBLH) {
        // get Scale Factor
        double K = currentLocalSetup.getK();

        // get Central Meridian
        DTOGoc ktt = currentLocalSetup.getKinhtuyentruc();

        // in case ktt not define, get L as center
        if (ktt.getDoGoc() == 0) {
            // When the central meridian has degree 0, the setup's own DTOGoc is overwritten with
            // the truncated degrees of L (for example L = 1.85 rad, about 105.997°, gives 105),
            // and later calls on this setup keep that meridian.
            ktt.setDoGoc((int) (pointBLH.getL() * 180 / PI));
        }

        // get Ellipsoid constant
        DTOElipsoid elipsoid = currentLocalSetup.getHequychieuNguoidung().getElipsoid();

        double FE = currentLocalSetup.getDolechX();
        double FN = currentLocalSetup.getDolechY();

        // Unlike convertXYtoBL, L0 is converted to radians here, because DelL below is taken
        // against L in radians.
        double L0 = convertDegreeToDecimal(ktt.getDoGoc(), ktt.getPhut(), ktt.getGiay()) * PI / 180;

        // getf holds the inverse flattening, so F is the flattening itself and B1 is the
        // semi-minor axis.
        double F = 1 / elipsoid.getf();
        double A = elipsoid.geta();

        // Both semi-axes are multiplied by the scale factor K up front, so every radius and arc
        // below already carries the grid scale.
        double A1 = A * K;
        double B1 = (1 - F) * A * K;
        double E1 = (A1 * A1 - B1 * B1) / (A1 * A1);
        // The coefficients below are a power series in n, and B1 times b0 gives the scaled
        // meridian arc from the equator.
        double n = (A1 - B1) / (A1 + B1);
        double n2 = n * n;
        double n3 = n * n2;

        double alpha0 = (1 + n) + 5 * n2 / 4 + 5 * n3 / 4.0;
        double beta0 = 3 * n + 3 * n2 + 21 * n3 / 8.0;
        double gamma0 = 15 * n2 / 8.0 + 15 * n3 / 8.0;
        double delta0 = 35 * n3 / 24.0;

        double Sin_B = Math.sin(pointBLH.getB());
        double Cos_B = Math.cos(pointBLH.getB());
        double Tan_B = Math.tan(pointBLH.getB());
        double Cos3B = Cos_B * Cos_B * Cos_B;
        double Cos5B = Cos3B * Cos_B * Cos_B;
        double Tg2B = Tan_B * Tan_B;
        double Tg4B = Tg2B * Tg2B;

        // Latitude is measured from an origin latitude of 0, so the arc starts at the equator, and
        // DelL is the signed longitude offset from the central meridian in radians.
        double DelB = (pointBLH.getB()) - 0.0;
        double DelL = pointBLH.getL() - L0;

        // v is the prime-vertical radius and ro the meridian radius at B, both scaled by K; V1
        // equals v, and eta = v/ro − 1 feeds the higher-order terms.
        double W = Math.sqrt(1 - ((Sin_B * Sin_B) * E1));
        double v = A1 / W;
        double V1 = A * K / Math.sqrt(1 - ((Sin_B * Sin_B) * E1));
        double ro = (V1 * (1 - E1)) / (W * W);
        double eta = (v / ro) - 1;

        double b0 = alpha0 * DelB - beta0 * Math.sin(DelB) * Math.cos(pointBLH.getB() + 0.0) + gamma0 * Math.sin(2 * DelB) * Math.cos(2 * (pointBLH.getB() + 0.0))
                - delta0 * Math.sin(3 * DelB) * Math.cos(3 * (pointBLH.getB() + 0.0));
        // X is the northing: the false offset from getDolechX, plus the meridian arc, plus series
        // terms in even powers of DelL up to the sixth. On the central meridian, where DelL is 0,
        // X reduces to FE + B1·b0.
        double X = FE + B1 * b0 + (DelL * DelL) / 2 * (Sin_B * Cos_B) * v + (DelL * DelL * DelL * DelL) / 24 * (Sin_B * Cos3B) * v * (5 - Tg2B + 9 * eta)
                + (DelL * DelL * DelL * DelL * DelL * DelL) / 720 * (Sin_B * Cos5B) * v
                * (61 - 58 * Tg2B + Tg4B);
        // Y is the easting: the offset from getDolechY plus odd powers of DelL up to the fifth, so
        // it changes sign with DelL and equals FN on the central meridian.
        double Y = FN
                + v
                * ((DelL) * Cos_B + ((DelL * DelL * DelL) / 6) * Cos3B * (v / ro - Tg2B)
                + ((DelL * DelL * DelL * DelL * DelL) / 120) * (Cos5B) * (5 - 18 * Tg2B + Tg4B + 14 * eta - 58 * Tg2B * eta));
        DTOPoint result = new DTOPoint(X, Y, 0, "");
        return result;

    }

    // convert decimal B/L (degrees) to XY
    public static DTOPoint convertDecimalBLtoXY(Context context, double b, double l, DTOLocalSetup localSetup) {
        // Converts decimal degrees to radians and uses a height of 0, which convertBLtoXY does not
        // read anyway.
        DTOPointblh newPointBLH = new DTOPointblh(convertdegree_to_radian(b), convertdegree_to_radian(l), 0);
        DTOPoint newPoint = convertBLtoXY(localSetup, newPointBLH);

        return newPoint;
    }

    /**
     * Converts decimal degrees to degree, minute, second.
     */
    public static DTOGoc convertDecimalToGoc(double decimal) {
        // For example, 105.5 gives 105 degrees, 30.0 minutes, so phutAnh is 30 and giay is 0.
        if (decimal >= 0) {
            int doGoc = (int) decimal;
            double phut = ((decimal - doGoc)) * 60;
            int phutAnh = (int) phut;
            double giay = phut * 60 - phutAnh * 60;
            // Seconds within 0.01 of 60 are carried into the minutes. For example, 10.99999999
            // gives phut 59.9999994 and giay 59.999964, which carries to 60 minutes and then to
            // 11° 0' 0".
            if (giay + 0.01 >= 60) {
                giay = 0;
                phutAnh = phutAnh + 1;
            }
            if (phutAnh == 60) {
                phutAnh = 0;
                doGoc = doGoc + 1;
            }
            return new DTOGoc(doGoc, phutAnh, giay);

        } else {
            // Degrees, minutes and seconds all get the sign back, as in convertRadianToGoc.
            decimal = decimal * -1;
            int doGoc = (int) decimal;
            double phut = ((decimal - doGoc)) * 60;
            int phutAnh = (int) phut;
            double giay = phut * 60 - phutAnh * 60;
            if (giay + 0.01 >= 60) {
                giay = 0;
                phutAnh = phutAnh + 1;
            }
            if (phutAnh == 60) {
                phutAnh = 0;
                doGoc = doGoc + 1;
            }
            return new DTOGoc(-1 * doGoc, -1 * phutAnh, -1 * giay);

        }
    }

    /**
     * local XY to WGS84 XY
     */

    public static DTOPoint convertKhactoWGS84(DTOLocalSetup currentLocalSetup, DTOPoint pointXY) {
        // convert local XY to BL on the local ellipsoid
        DTOLocalSetup tempLocalSetup = cloneLocalSetup(currentLocalSetup);
        // The clone gets the WGS84 ellipsoid but keeps the same central meridian, false offsets
        // and projection string for the final projection.
        DTOElipsoid wgs84Elipsiod = new DTOElipsoid("WGS84", 6378137, 298.257223563);
        tempLocalSetup.getHequychieuNguoidung().setElipsoid(wgs84Elipsiod);
        DTOPointblh newPointblh = convertXYtoBL(currentLocalSetup, pointXY);

        // convertXYtoBL returns degrees, so B and L go back to radians before the datum shift, and
        // H is taken as 0.
        DTOPointblh wgs84BlhOfBlKD = new DTOPointblh(convertdegree_to_radian(newPointblh.getB()), convertdegree_to_radian(newPointblh.getL()), 0);
        DTOPointblh wgsBlhOfLK = convertWGS84BLtoLocalBL(currentLocalSetup, wgs84BlhOfBlKD);
        // The forward WGS84-to-local shift is computed at this point, then applied with the
        // opposite sign to approximate the inverse. For example, if B moves from 0.3700 to 0.3702
        // rad, the result uses 2·0.3700 − 0.3702 = 0.3698.
        double deltaL = wgs84BlhOfBlKD.getL() - wgsBlhOfLK.getL();

        double b = wgs84BlhOfBlKD.getB() - wgsBlhOfLK.getB() + wgs84BlhOfBlKD.getB();
        wgsBlhOfLK.setB(b);
        wgsBlhOfLK.setL(wgs84BlhOfBlKD.getL() + deltaL);
        // Projecting the shifted latitude and longitude with the WGS84 clone gives grid
        // coordinates on the WGS84 ellipsoid.
        DTOPoint resultPoint = convertBLtoXY(tempLocalSetup, wgsBlhOfLK);
        return resultPoint;
    }


    public static DTOLocalSetup convertLineToLocalSetup(Context context, String line, Handler canvasHandle, List<DTODatum> funcFilteredDatumList) {
        DTOLocalSetupTxt localSetupTxt = new DTOLocalSetupTxt(line);
        // Both ellipsoid values are narrowed to float before use, so they keep only float
        // precision.
        DTOElipsoid funcElipsoid = new DTOElipsoid(localSetupTxt.getSpheroidName(), (float) localSetupTxt.getSpheroid_val1(), (float) localSetupTxt.getSpheroid_val2());

        // This placeholder datum, with an empty name, zero shifts and Float.MAX_VALUE for m, stays
        // in the setup when no single datum is found.
        DTODatum funcDatum = new DTODatum("", 0, 0, 0, 0, 0, 0, Float.MAX_VALUE);
        String datumName = localSetupTxt.getDatumName();
        // Known datum names in the line are mapped to entry names looked up through
        // FileUtil.findOldDatumByName.
        if ("D_WGS_1972".equals(datumName)) {
            funcDatum = FileUtil.findOldDatumByName(context, "WGS 72");
        } else if ("D_WGS_1984".equals(datumName)) {
            funcDatum = FileUtil.findOldDatumByName(context, "WGS 84");
        } else if ("D_North_American_1927".equals(datumName)) {
            funcDatum = FileUtil.findOldDatumByName(context, "NAD 27");
        } else if ("D_North_American_1983".equals(datumName)) {
            funcDatum = FileUtil.findOldDatumByName(context, "NAD 83");
        } else if ("D_Australian_1984".equals(datumName)) {
            funcDatum = FileUtil.findOldDatumByName(context, "Austria NS");
        } else if ("D_Vietnam_2000".equals(datumName)) {
            funcDatum = FileUtil.findOldDatumByName(context, "VN 2000");
        } else if ("D_Belge_1950".equals(datumName)) {
            funcDatum = FileUtil.findOldDatumByName(context, "Belgium 50");
        } else if ("D_NTF".equals(datumName)) {
            funcDatum = FileUtil.findOldDatumByName(context, "Nouv Trig de France 1");
        } else if ("D_Luxembourg_1930".equals(datumName)) {
            funcDatum = FileUtil.findOldDatumByName(context, "Nouv Trig de Lux");
        } else {
            // Any other name is searched by substring in the datum file. More than one match opens
            // a selection dialog through canvasHandle and keeps the placeholder here, exactly one
            // match is used directly, and no match keeps the placeholder.
            List<DTODatum> filteredDatumList = getDatumFromName(context, datumName);
            if (filteredDatumList.size() > 1) {
                FileUtil.showSelectDialog(context, filteredDatumList, canvasHandle);
            } else if (filteredDatumList.size() == 1) {
                funcDatum = filteredDatumList.get(0);
            }
        }
        // The central meridian arrives in decimal degrees and is stored as degrees, minutes and
        // seconds.
        DTOGoc funcKtt = convertDecimalToGoc(localSetupTxt.getpCentral_Meridian());
        DTOHequychieuperson funcSystem = new DTOHequychieuperson(funcElipsoid, funcDatum);
        System.out.println(localSetupTxt.getProjectionName());

        boolean funcCoordiXY = false;

        // The XY flag is set true only when the projection name is a non-empty string.
        if (localSetupTxt.getProjectionName() != null && !"".equals(localSetupTxt.getProjectionName()) && localSetupTxt.getProjectionName().length() > 0) {
            funcCoordiXY = true;
        } else {
            funcCoordiXY = false;
        }

        // The false northing becomes the X offset and the false easting the Y offset, matching X
        // as the northward axis in the conversions.
        DTOLocalSetup localSetup = new DTOLocalSetup(null, funcKtt, "",
                0, (float) localSetupTxt.getpFalse_Northing(), (float) localSetupTxt.getpFalse_Easting(), funcCoordiXY, funcSystem);
        localSetup.setScaleFactor(localSetupTxt.getpScale_factor());

        // The scale factor is also stored as the muichieu string, and any exception here falls
        // back to "0.9999".
        try {
            localSetup.setMuichieu(String.valueOf(localSetupTxt.getpScale_factor()));
        } catch (Exception e) {
            localSetup.setMuichieu("0.9999");
        }
        localSetup.setUnitGName(localSetupTxt.getUnitGName());
        localSetup.setUnitGVal(localSetupTxt.getUnitG_val1());
        localSetup.setUnitDaiName(localSetupTxt.getUnitDaiName());
        localSetup.setUnitDaiVal(localSetupTxt.getUnitDai_val1());
        localSetup.setNamePROJCS(localSetupTxt.getProjcsName());
        return localSetup;
    }

    /**
     * local bl to wgs84 bl
     */
    public static DTOPointblh convertLocalBLtoWgs84BL(DTOLocalSetup currentLocalSetup, DTOPointblh pointBLH) {

        // get Central Meridian
        DTOGoc ktt = currentLocalSetup.getKinhtuyentruc();

        // in case ktt not define, get L as center
        if (ktt.getDoGoc() == 0) {
            // A zero-degree meridian is replaced by L converted with minutes and seconds kept, and
            // is stored on the setup, so the truncating default in convertBLtoXY does not fire
            // unless L is under one degree.
            ktt = convertRadianToGoc(pointBLH.getL());
            currentLocalSetup.setKinhtuyentruc(ktt);
        }

        // pointBLH must be local latitude and longitude in radians; it goes through the local
        // grid, so the datum shift runs on XY.
        DTOPoint localXY = convertBLtoXY(currentLocalSetup, pointBLH);
        DTOPointblh wgs84blh = convertLocalXYtoWgs84BL(currentLocalSetup, localXY);

        return wgs84blh;
    }

    /**
     * local xy to wgs84 bl
     */
    public static DTOPointblh convertLocalXYtoWgs84BL(DTOLocalSetup currentLocalSetup, DTOPoint localXY) {

        // Since clones share the central-meridian object, the WGS84 grid and the read-back below
        // use the same L0.
        DTOPoint wgs84XY = convertKhactoWGS84(currentLocalSetup, localXY);
        // wgs84XY is built on WGS84, so it is read back on WGS84. The result is in degrees.
        DTOLocalSetup wgs84LocalSetup = cloneLocalSetup(currentLocalSetup);
        wgs84LocalSetup.getHequychieuNguoidung().setElipsoid(new DTOElipsoid("WGS84", 6378137, 298.257223563));
        DTOPointblh wgs84blh = convertXYtoBL(wgs84LocalSetup, wgs84XY);

        return wgs84blh;

    }

    /**
     * radian to goc
     */
    public static DTOGoc convertRadianToGoc(double radianDegree) {
        DTOGoc result;
        // Casts truncate toward zero, so all three parts carry the sign of the input; an input of
        // −0.5° gives 0°, −30' and 0".
        double onceDegree = radianDegree * 180 / PI;

        int degree = (int) onceDegree;
        int minute = (int) (60 * (onceDegree - degree));
        // Seconds are the remainder after whole degrees and minutes, rounded to two decimals; π/4
        // rad gives 45° 0' 0".
        double second = ((onceDegree * 3600) - ((degree * 3600) + minute * 60));

        result = new DTOGoc(degree, minute, Round(second, 2));

        return result;
    }

    /**
     * wgs84 bl to local xy
     */

    public static DTOPoint convertWGS84BL_to_LocalXY(DTOLocalSetup currentLocalSetup, DTOPointblh pointBL) {
        // pointBL is in degrees; it is converted to radians, shifted to the local datum, then
        // projected with the same setup.
        DTOPointblh tempPointBL = new DTOPointblh(convertdegree_to_radian(pointBL.getB()), convertdegree_to_radian(pointBL.getL()), 0);
        DTOPointblh tempPointBL2 = convertWGS84BLtoLocalBL(currentLocalSetup, tempPointBL);
        DTOPoint result = convertBLtoXY(currentLocalSetup, tempPointBL2);
        // The result is stamped with the current time and a reference to the setup used.
        result.setTime(new Date());
        result.setLocalSetup(currentLocalSetup);
        return result;
    }

    /**
     * radian to degree
     */

    public static double convertRadianToDegreeDecimal(double radianValue) {
        return (radianValue * 180) / PI;
    }

    /**
     * wgs84 bl to local bl (radians in, radians out; H is the resulting height)
     */

    public static DTOPointblh convertWGS84BLtoLocalBL(DTOLocalSetup currentLocalSetup, DTOPointblh inputPoint) {
        // Treats the input as lying on a WGS84-sized ellipsoid, given here with its own
        // inverse-flattening value.
        DTOElipsoid wgs84Elipsiod = new DTOElipsoid("", 6378137, 298.2572326660156);
        DTOElipsoid Pglob = currentLocalSetup.getHequychieuNguoidung().getElipsoid();
        DTODatum datum = currentLocalSetup.getHequychieuNguoidung().getDatum();
        // Datum shifts are applied with reversed sign, so this method shifts from WGS84 toward the
        // local datum.
        double dx = -datum.getdx();
        double dy = -datum.getdy();
        double dz = -datum.getdz();
        // rotations are given in arc seconds
        double rx = -datum.getwx() * PI / 648000;
        double ry = -datum.getwy() * PI / 648000;
        double rz = -datum.getwz() * PI / 648000;
        double B = inputPoint.getB();
        double L = inputPoint.getL();
        double H = inputPoint.getH();

        double fUtil = 1 / wgs84Elipsiod.getf();
        double aUtil = wgs84Elipsiod.geta();
        double bUtil = aUtil * (1 - fUtil);
        double e2 = (aUtil * aUtil - bUtil * bUtil) / (aUtil * aUtil);
        // M is the meridian radius and N the prime-vertical radius of the WGS84 ellipsoid at B.
        double Mtamhuong = aUtil * (1 - e2) / Math.pow(1 - Math.pow(Math.sin(B), 2) * e2, 1.5);
        double Ntamhuong = aUtil / Math.pow(1 - Math.pow(Math.sin(B), 2) * e2, 0.5);

        // These are the semi-axis and flattening differences, local minus WGS84, as used in
        // Molodensky-type differential formulas.
        double aHatung = Pglob.geta() - aUtil;
        double fHatung = 1 / Pglob.getf() - fUtil;
        // One minus datum.getm() is the scale term used in the B and H corrections.
        double mElip = 1 - datum.getm();

        // T1 is the radius of the parallel at height H. At B = ±90° it is zero, and the longitude
        // correction below divides by it.
        double T1 = Math.cos(B) * (Ntamhuong + H) / 1;
        double T13 = (1 - Math.pow(Math.sin(B), 2) * e2) * Ntamhuong + H;
        double T2 = -T13 * Math.sin(L) * rx;
        double T3 = T13 * Math.cos(L) * ry;
        double T6 = 0 * rz;
        double T4 = Math.sin(B) * (-Ntamhuong * e2) * Math.cos(B) * Math.sin(L) * rx;
        double T5 = Math.sin(B) * (Ntamhuong * e2) * Math.cos(B) * Math.cos(L) * ry;
        double T7 = -Math.sin(B) * Math.cos(L) * dx;
        double T8 = -Math.sin(B) * Math.sin(L) * dy;
        double T9 = Math.cos(B) * dz;
        double T10 = Math.sin(B) * (1 / aUtil * Ntamhuong * e2) * Math.cos(B) * aHatung;
        double T11 = Math.sin(B) * (Ntamhuong * bUtil / aUtil + aUtil * Mtamhuong / bUtil) * Math.cos(B) * fHatung;
        double T12 = Math.sin(B) * (Ntamhuong * e2) * Math.cos(B) * mElip;

        // The latitude change in radians adds the ellipsoid-difference, translation and rotation
        // terms over the meridian radius plus height; T6 is always zero.
        double dB = ((T11 + T10) - T12 + (T9 + T7 + T8) + (T3 + T2 + T6)) / ((Mtamhuong + H) / 1);

        double T14 = Math.cos(L) * Math.sin(B) * T13 * rx;
        double T15 = Math.sin(L) * Math.sin(B) * T13 * ry;
        // The longitude change is the translation, rotation and rz terms over the parallel radius
        // T1.
        double dL = (T15 + T14 - rz * T1 + (Math.cos(L) * dy - Math.sin(L) * dx)) / T1;

        // This already includes the input H, so the third value returned is the new height rather
        // than a difference.
        double dH = T13 * mElip
                + Math.pow(Math.sin(B), 2) * (bUtil / aUtil * fHatung * Ntamhuong)
                + Math.sin(B) * dz + Math.sin(L) * Math.cos(B) * dy + Math.cos(L) * Math.cos(B) * dx + H
                - aHatung * aUtil / Ntamhuong
                + (T5 + T4 + T6);

        return new DTOPointblh(B + dB, L + dL, dH);
    }

    /**
     * xy to bl
     */
    public static DTOPointblh convertXYtoBL(DTOLocalSetup currentLocalSetup, DTOPoint pointXY) {

        // get Scale Factor
        double K = currentLocalSetup.getK();

        // get Central Meridian
        DTOGoc ktt = currentLocalSetup.getKinhtuyentruc();

        // get Ellipsoid constant
        DTOElipsoid elipsoid = currentLocalSetup.getHequychieuNguoidung().getElipsoid();

        double FE = currentLocalSetup.getDolechX();
        double FN = currentLocalSetup.getDolechY();

        double L0 = convertDegreeToDecimal(ktt.getDoGoc(), ktt.getPhut(), ktt.getGiay());

        double F = 1 / elipsoid.getf();
        double A = elipsoid.geta();

        double A1 = A * K;
        double B1 = (1 - F) * A * K;
        double E12 = (A1 * A1 - B1 * B1) / (A1 * A1);
        double n = (A1 - B1) / (A1 + B1);
        double n2 = n * n;
        double n3 = n * n2;

        double alpha0 = (1 + n) + 5 * n2 / 4 + 5 * n3 / 4.0;
        double beta0 = 3 * n + 3 * n2 + 21 * n3 / 8.0;
        double gamma0 = 15 * n2 / 8.0 + 15 * n3 / 8.0;
        double delta0 = 35 * n3 / 24.0;

        // The origin latitude is 0 here, as in convertBLtoXY, so the footpoint arc is measured
        // from the equator.
        double B0 = 0.0;
        // The first guess of the footpoint latitude in radians is the northing minus its offset
        // over the scaled semi-major axis.
        double D0 = (pointXY.getX() - FE) / A1;

        D0 = D0 + (0.0);
        double X = pointXY.getX() - FE;
        double b0 = alpha0 * D0 - beta0 * Math.sin(D0 - 0) * Math.cos(D0 + 0) + gamma0 * Math.sin(2 * (D0 - 0)) * Math.cos(2 * (D0 + 0))
                - delta0 * Math.sin(3 * (D0 - 0)) * Math.cos(3 * (D0 + 0));

        // iterate the footpoint latitude until the meridian arc matches X
        while ((Math.abs(X - (b0) * B1) > 0.001)) {
            // Each step adds the remaining arc error divided by A1 to the latitude, and the loop
            // ends once the arc matches X within 0.001 grid units.
            D0 = D0 + ((X - ((b0) * B1)) / A1);

            D0 = D0 + (0.0);

            b0 = alpha0 * (D0 - 0) - beta0 * Math.sin((D0 - B0)) * Math.cos((D0 + B0)) + gamma0 * Math.sin((2 * (D0 - B0))) * Math.cos((2 * (D0 + B0)))
                    - delta0 * Math.sin((3 * (D0 - B0))) * Math.cos((3 * (D0 + B0)));
        }

        // The radii are taken at the footpoint latitude D0, not at the final latitude.
        double W = Math.sqrt(1 - ((Math.sin(D0) * Math.sin(D0)) * E12));
        double a0 = A * K / W; // a0=v1

        double ro0 = (a0 * (1 - E12)) / (W * W);
        double n0 = (a0 / ro0) - 1;

        double dy = pointXY.getY() - FN;

        // The footpoint latitude is corrected by even powers of the east offset dy, so a point on
        // the central meridian keeps B = D0.
        double b1 = Math.tan(D0) / (2 * ro0 * a0) * dy * dy;
        double b2 = Math.tan(D0) / (24 * a0 * a0 * a0 * ro0) * dy * dy * dy * dy * (5 + 3 * Math.tan(D0) * Math.tan(D0) + n0 - 9 * n0 * Math.tan(D0) * Math.tan(D0));
        double b3 = Math.tan(D0) / (720 * a0 * a0 * a0 * a0 * a0 * ro0) * dy * dy * dy * dy * dy * dy
                * (61 + 90 * Math.tan(D0) * Math.tan(D0) + 45 * Math.tan(D0) * Math.tan(D0) * Math.tan(D0) * Math.tan(D0));
        double b = (D0 - (b1 - b2 + b3));

        // The longitude offset is a series in odd powers of dy up to the seventh, in radians,
        // before it is turned into degrees.
        double L11 = 1 / Math.cos(D0) * (dy / a0);
        double L21 = (1 / Math.cos(D0)) / (6 * a0 * a0 * a0) * dy * dy * dy * (1 + 2 * Math.tan(D0) * Math.tan(D0) + n0);
        double L31 = (1 / Math.cos(D0)) / (120 * a0 * a0 * a0 * a0 * a0) * dy * dy * dy * dy * dy * (5 + 28 * Math.tan(D0) * Math.tan(D0) + 24 * Math.tan(D0)
                * Math.tan(D0) * Math.tan(D0) * Math.tan(D0));
        double L41 = (1 / Math.cos(D0)) / (5040 * a0 * a0 * a0 * a0 * a0 * a0 * a0) * dy * dy * dy * dy * dy * dy * dy
                * (61 + 662 * Math.tan(D0) * Math.tan(D0) + 1320 * Math.tan(D0) * Math.tan(D0) * Math.tan(D0) * Math.tan(D0) + 720 * Math.tan(D0) * Math.tan(D0)
                * Math.tan(D0) * Math.tan(D0) * Math.tan(D0) * Math.tan(D0));

        // Both outputs are in degrees, unlike the radians convertBLtoXY expects, and the height is
        // always 0.
        b = b * 180 / PI;
        // the central meridian L0 is already in degrees
        double L = (L11 - L21 + L31 - L41) * 180 / PI + L0;

        DTOPointblh result = new DTOPointblh(b, L, 0);

        return result;

    }

    /**
     * Finds the datums in the datum file whose line contains the given name
     * without its first two characters.
     */

    public static List<DTODatum> getDatumFromName(Context context, String datumName_) {
        List<DTODatum> result = new ArrayList<DTODatum>();
        List<ConfigLine> locations = FileUtil.readConfigFile(context, "datum/datum_full.txt");
        String datumName;
        // The first two characters are dropped before matching, so "D_Tokyo" searches for "Tokyo".
        // A name shorter than two characters throws StringIndexOutOfBoundsException.
        datumName = datumName_.substring(2, datumName_.length());

        for (ConfigLine line : locations) {
            // A plain substring test means every line containing the name matches, in file order,
            // which can give several results.
            if (line.getLine().contains(datumName)) {
                result.add(new DTOTxtDatum(line.getLine()));
            }
        }
        return result;
    }

    /**
     * getDistanceInMetre
     */
    public static double getDistanceInMetre(LatLng fromlatLong, LatLng tolatLong) {
        // A null endpoint yields 0, not an exception. The call below passes the latitudes first
        // and then the longitudes.
        if (fromlatLong == null || tolatLong == null) return 0;
        // LatLng values are already decimal degrees.
        double distance = getDistanceInMetre(fromlatLong.latitude, tolatLong.latitude,
                fromlatLong.longitude, tolatLong.longitude);
        return distance;
    }

    /**
     * Haversine distance on a sphere with EARTH_RADIUS. Two points 1° apart on one meridian give c
     * ≈ 0.0174533 and about 111195 m, and a null argument fails when unboxed.
     */
    public static Double getDistanceInMetre(Double lat1, Double lat2, Double lng1, Double lng2) {
        Double earthRadius = EARTH_RADIUS;
        double dLat = convertdegree_to_radian(lat2 - lat1);
        double dLng = convertdegree_to_radian(lng2 - lng1);

        double sindLat = Math.sin(dLat / 2);
        double sindLng = Math.sin(dLng / 2);

        double a = Math.pow(sindLat, 2) + Math.pow(sindLng, 2)
                * Math.cos(convertdegree_to_radian(lat1)) * Math.cos(convertdegree_to_radian(lat2));

        double c = 2 * Math.asin(Math.sqrt(a));

        double dist = earthRadius * c;

        return dist;
    }

    public static double convertdegree_to_radian(double degree) {
        return degree * PI / 180;
    }

    /**
     * Adds seconds/3600 and minutes/60 to degrees; (105, 30, 36) gives 105.51, and each part
     * should share the same sign.
     */
    public static double convertDegreeToDecimal(int dd, int mm, double ss) {

        double result = ss / 3600;
        result = result + mm / 60.0;
        result = result + dd;
        return result;

    }

    /*
    * khoang cach 2 diem
     */
    public static double khoangcac2diem(DTOPoint xy1, DTOPoint xy2) {
        // Plain Euclidean grid distance, returning 0 when either point is null; (0,0) to (3,4)
        // gives 5.
        if (xy1 == null || xy2 == null) return 0;
        double kb = Math.pow((xy1.getX() - xy2.getX()), 2);
        kb += Math.pow((xy1.getY() - xy2.getY()), 2);
        kb = Math.pow(kb, 0.5);
        return kb;
    }

    /*
     * phuong vi
     */

    public static double tinhphuongvi(DTOPoint xy1, DTOPoint xy2) {
        // With X north and Y east, atan2(ΔY, ΔX) is the azimuth clockwise from north, mapped into
        // [0, 2π). A point due east gives π/2, due west gives −π/2 and then 3π/2, and equal points
        // give 0.
        double a = Math.atan2(xy2.getY() - xy1.getY(), xy2.getX() - xy1.getX());
        if (a < 0.0) {
            a += PI * 2;
        }
        if (a > PI * 2) {
            a -= PI * 2;
        }
        return a;
    }

    /*
    convert location to BL
     */
    public static DTOPointblh updateWithNewLocation(Location location) {
        // Latitude and longitude are kept in degrees, so they need convertdegree_to_radian before
        // convertBLtoXY; a null location returns null.
        DTOPointblh dtoPointblh = null;
        if (location != null) {
            dtoPointblh = new DTOPointblh(location.getLatitude(), location.getLongitude(), location.getAltitude());
        }
        return dtoPointblh;
    }

}
