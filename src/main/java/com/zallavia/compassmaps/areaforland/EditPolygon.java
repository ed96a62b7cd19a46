/*
 * Keeps the polygon's points, which EditableView holds through getPoints and setPoints, and
 * mirrors them on a MapController as one marker per corner plus a filled outline. Each edit first
 * pushes a copy of the points onto history, then changes the list and calls changed. changed
 * redraws only while a map is attached, then tells the listener. edit must attach a map before
 * taps can add corners; edits made without a map change only the points, and they show at the next
 * draw.
 */
package com.zallavia.compassmaps.areaforland;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.zallavia.compassmaps.ultis.DataChangeListener;
import com.zallavia.compassmaps.ultis.model.GGPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import mapmodel.MapMarker;
import mapmodel.MapPolygon;

import maps.MapController;

/**
 * Edits a polygon on the map: a tap on the map adds a corner, and each corner shows as a marker
 * inside the outline. Every edit can be undone, and each one is reported to the listener.
 */
public class EditPolygon extends EditableView {

    /**
     * Blue at alpha 128 of 255, so the map shows through at about half strength.
     */
    private static final int COLOR_FILL = Color.argb(128, 0, 0, 255);

    private MapController map;
    private DataChangeListener listener;
    private final List<MapMarker> markers = new ArrayList<>();
    private MapPolygon outline;
    /**
     * Snapshots of the point list, newest on top; GGPoint has only final fields, so a shallow copy
     * keeps each snapshot intact.
     */
    private final Stack<List<GGPoint>> history = new Stack<>();
    /**
     * -1 means no corner is selected; every edit, load and undo resets it.
     */
    private int selected = -1;

    public EditPolygon(Context context) {
        super(context);
        // Starts with an empty list, so getPoints and getCount work before any load.
        setPoints(new ArrayList<>());
    }

    /**
     * Draws on the map and takes its taps; null leaves the map it had, with nothing drawn.
     */
    @Override
    public void edit(MapController newMap) {
        // Removes the old map's markers and outline and clears its tap listener before switching,
        // so nothing stays behind on it.
        if (map != null) {
            erase();
            map.setOnMapClickListener(null);
        }
        map = newMap;
        if (map != null) {
            map.setOnMapClickListener(point -> {
                if (isAddable()) {
                    addPointGPS(point);
                }
            });
            draw();
        }
    }

    private void erase() {
        for (MapMarker marker : markers) {
            marker.remove();
        }
        markers.clear();
        if (outline != null) {
            outline.remove();
            outline = null;
        }
    }

    private void draw() {
        // Removing the previous drawing first keeps exactly one marker per corner after each
        // redraw.
        erase();
        List<LatLng> corners = new ArrayList<>();
        for (GGPoint point : getPoints()) {
            LatLng corner = new LatLng(point.getLatitude(), point.getLongitude());
            corners.add(corner);
            markers.add(map.addMarker(new MarkerOptions().position(corner)));
        }
        // One or two corners still get an outline; only an empty list has none.
        if (!corners.isEmpty()) {
            PolygonOptions polygon = new PolygonOptions().addAll(corners);
            polygon.fillColor = COLOR_FILL;
            outline = map.addPolygon(polygon);
        }
    }

    /**
     * Keeps the points before an edit for undo.
     */
    private void remember() {
        history.push(new ArrayList<>(getPoints()));
    }

    private void changed() {
        if (map != null) {
            draw();
        }
        if (listener != null) {
            listener.onDataChanged();
        }
    }

    @Override
    public void addPoint(int index, GGPoint point) {
        // The snapshot is taken before the change, so undo restores the list as it was. index runs
        // from 0 to getCount().
        remember();
        getPoints().add(index, point);
        selected = -1;
        changed();
    }

    @Override
    public void addPointGPS(LatLng point) {
        addPoint(getCount(), new GGPoint(point.latitude, point.longitude));
    }

    /**
     * Puts a new corner halfway along the side from point index to the next one.
     */
    @Override
    public void breakLine(int index) {
        GGPoint from = getPoints().get(index);
        // The modulo closes the outline. With four corners, index 3 pairs corner 3 with corner 0,
        // and the new corner goes at index 4, the end. Corners (0,0) and (2,4) give a new corner
        // at (1,2).
        GGPoint to = getPoints().get((index + 1) % getCount());
        addPoint(index + 1, new GGPoint((from.getLatitude() + to.getLatitude()) / 2,
                (from.getLongitude() + to.getLongitude()) / 2));
    }

    @Override
    public void deletePoint(int index) {
        remember();
        getPoints().remove(index);
        selected = -1;
        changed();
    }

    @Override
    public LatLng getLatLongiSelected() {
        if (selected < 0) {
            return null;
        }
        GGPoint point = getPoints().get(selected);
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    @Override
    public int getSelectedIndex() {
        return selected;
    }

    @Override
    public boolean hasChanged() {
        // True once an edit follows creation or the last load; undoing every edit empties history
        // and makes it false again.
        return !history.isEmpty();
    }

    @Override
    public void loadPoints(List<GGPoint> points) {
        // The copy keeps later edits off the caller's list; clearing history means a load cannot
        // be undone.
        setPoints(new ArrayList<>(points));
        history.clear();
        selected = -1;
        changed();
    }

    private void select(int index) {
        // With no points the selection is -1 whatever index is asked for. The listener is told
        // even when the index does not change.
        selected = getCount() == 0 ? -1 : index;
        if (listener != null) {
            listener.onSelectedChange(selected);
        }
    }

    @Override
    public void selectNext() {
        // Wraps forward: from -1 it goes to 0, and with three corners it goes from 2 back to 0.
        select(selected + 1 < getCount() ? selected + 1 : 0);
    }

    @Override
    public void selectPrevious() {
        // Wraps back: from 0 or -1 it goes to the last corner; with no points getCount() - 1 is
        // -1.
        select(selected > 0 ? selected - 1 : getCount() - 1);
    }

    @Override
    public void setDataChangeListener(DataChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Brings back the points before the last edit; nothing to undo does nothing.
     */
    @Override
    public void undo() {
        if (history.isEmpty()) {
            return;
        }
        // The popped snapshot becomes the live list, so it is no longer in history.
        setPoints(history.pop());
        selected = -1;
        changed();
    }
}
