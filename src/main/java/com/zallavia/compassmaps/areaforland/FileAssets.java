/*
 * Models asset names as a tree by linking each node to its parent. getPath walks up that chain
 * joining names with "/", so a root "a" with child "b" and grandchild "c.txt" gives "a/b/c.txt".
 */
package com.zallavia.compassmaps.areaforland;

import java.util.ArrayList;
import java.util.List;

public class FileAssets {
    private String name;
    private FileAssets parent;

    public FileAssets(String name, FileAssets parent) {
        this.name = name;
        this.parent = parent;
    }

    public FileAssets getChild(String name) {
        return new FileAssets(name, this);
    }

    public List<FileAssets> getChilds(String[] names) {
        List<FileAssets> files = new ArrayList<>();
        for (String name : names) {
            files.add(new FileAssets(name, this));
        }
        return files;
    }

    public String getDisplayName() {
        // Replaces every underscore and removes ".txt" and ".prj" wherever they occur, so
        // "my_zone.prj" becomes "my zone".
        return name.replace("_", " ").replace(".txt", "").replace(".prj", "");
    }

    public String getName() {
        return name;
    }

    public FileAssets getParent() {
        return parent;
    }

    public String getPath() {
        if (parent == null) {
            return name;
        }
        return parent.getPath() + "/" + name;
    }

    public boolean isFile() {
        // matches needs the whole name to fit, so "a.txt" is a file but "a.txt.bak" and "a.TXT"
        // are not.
        return name.matches(".*\\.(txt|prj)");
    }
}
