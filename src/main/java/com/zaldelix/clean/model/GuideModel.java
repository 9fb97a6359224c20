/*
 * Parsed guide entry that the guided scan page's list shows.
 */
package com.zaldelix.clean.model;

/**
 * One entry of assets/guide.json: the size (MB) it adds to the guide's total, and whether its
 * picture at imagePath shows instead of the loading animation.
 */
public class GuideModel {
    /**
     * Summed over all entries to give the guide's size total.
     */
    public int size;
    public boolean isVisible;
    public String imagePath;
}
