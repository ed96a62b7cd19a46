package com.zallavia.compassmaps.ultis;

/**
 * Hears of the edits to the points of an EditableView.
 */
public interface DataChangeListener {
    void onDataChanged();

    void onSelectedChange(int selectedPointInex);
}
