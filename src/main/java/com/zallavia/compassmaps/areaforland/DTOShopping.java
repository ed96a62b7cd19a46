/*
 * Mutable holder for four strings about an icon: linkIcon, NameIcon, ContentIcon and
 * linkDownloadIcon. It has plain getters and setters and checks none of the values.
 */
package com.zallavia.compassmaps.areaforland;

public class DTOShopping {
    private String linkIcon;
    private String NameIcon;
    private String ContentIcon;
    private String linkDownloadIcon;

    public DTOShopping(String linkIcon, String nameIcon, String contentIcon, String linkDownloadIcon) {
        this.linkIcon = linkIcon;
        // NameIcon and ContentIcon start with a capital, so they differ from the lower-case
        // parameters and need no this. prefix.
        NameIcon = nameIcon;
        ContentIcon = contentIcon;
        this.linkDownloadIcon = linkDownloadIcon;
    }

    public String getContentIcon() {
        return ContentIcon;
    }

    public String getLinkDownloadIcon() {
        return linkDownloadIcon;
    }

    public String getLinkIcon() {
        return linkIcon;
    }

    public String getNameIcon() {
        return NameIcon;
    }

    public void setContentIcon(String contentIcon) {
        ContentIcon = contentIcon;
    }

    public void setLinkDownloadIcon(String linkDownloadIcon) {
        this.linkDownloadIcon = linkDownloadIcon;
    }

    public void setLinkIcon(String linkIcon) {
        this.linkIcon = linkIcon;
    }

    public void setNameIcon(String nameIcon) {
        NameIcon = nameIcon;
    }

    /**
     * Leaves all four strings null, so every getter returns null until its setter runs.
     */
    public DTOShopping() {

    }
}
