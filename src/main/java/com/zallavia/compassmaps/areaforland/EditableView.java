/*
 * Abstract Android RelativeLayout base for a view that edits a list of GGPoint on a map.
 * Subclasses implement adding, deleting, selecting, undoing and loading points, and
 * edit(MapController) links the view to a map. This base only stores the point list and the
 * addable and editable flags, both true at start, and never reads the flags itself.
 */
package com.zallavia.compassmaps.areaforland;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zallavia.compassmaps.ultis.DataChangeListener;
import com.zallavia.compassmaps.ultis.model.GGPoint;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import maps.MapController;

public abstract class EditableView extends RelativeLayout {

	private List<GGPoint> data;
	private boolean addable = true;
	private boolean editable = true;

	public EditableView(Context context) {
		super(context);
	}

	public EditableView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public abstract void addPoint(int index, GGPoint point);

	public abstract void addPointGPS(LatLng point);

	public abstract void breakLine(int index);

	public abstract void deletePoint(int index);

	public abstract void edit(MapController map);

	public LatLng getCenter(LatLng sw, LatLng ne) {
		// Finds the midpoint by halving each span, so sw (10, 20) and ne (12, 26) give (11, 23).
		// Longitude is averaged as plain numbers, so sw longitude 170 with ne longitude -170 gives
		// 0.
		return new LatLng(sw.latitude + (ne.latitude - sw.latitude) / 2, sw.longitude + (ne.longitude - sw.longitude) / 2);
	}

	public int getCount() {
		// Returns 0 while no list is set, though getPoints still returns null then.
		return data == null ? 0 : data.size();
	}

	public abstract LatLng getLatLongiSelected();

	public List<GGPoint> getPoints() {
		return data;
	}

	public abstract int getSelectedIndex();

	public abstract boolean hasChanged();

	public boolean isAddable() {
		return addable;
	}

	public boolean isEditable() {
		return editable;
	}

	abstract public void loadPoints(List<GGPoint> points);

	public abstract void selectNext();

	public abstract void selectPrevious();

	public void setAddable(boolean addable) {
		this.addable = addable;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	abstract public void setDataChangeListener(DataChangeListener listener);

	public void setPoints(List<GGPoint> points) {
		// Keeps the caller's list itself, so later changes to that list show through getPoints and
		// getCount.
		data = points;
	}

	public abstract void undo();
}
