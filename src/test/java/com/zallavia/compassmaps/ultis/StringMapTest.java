package com.zallavia.compassmaps.ultis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

import java.util.List;

public class StringMapTest {

    @Test
    public void coordinateFormatsAtTheHemisphereEdges() {
        assertArrayEquals(new String[]{"0°0'0.0\" N", "0°0'0.0\" E"}, StringMap.getFormattedLocationInDegree(0, 0));
        assertArrayEquals(new String[]{"0°0.000' N", "0°0.000' E"}, StringMap.getFormattedLocationInDegree1(0, 0));
        assertArrayEquals(new String[]{"0°0'0.4\" S", "180°0'0.0\" W"},
                StringMap.getFormattedLocationInDegree(-0.0001, -179.999999));
        assertArrayEquals(new String[]{"0°0.006' S", "180°0.000' W"},
                StringMap.getFormattedLocationInDegree1(-0.0001, -179.999999));
    }

    @Test
    public void decodePolyReadsAKnownEncodedLine() {
        List<LatLng> points = GoogleDirectionMap.decodePoly("_p~iF~ps|U_ulLnnqC_mqNvxq`@");
        double[][] expected = {{38.5, -120.2}, {40.7, -120.95}, {43.252, -126.453}};
        assertEquals(expected.length, points.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], points.get(i).latitude, 1e-9);
            assertEquals(expected[i][1], points.get(i).longitude, 1e-9);
        }
    }
}
