/*
 * Base for scan results: a path that starts as an empty string rather than null, and a size in
 * bytes. Subclasses add a score through getScore.
 */
package com.zaldelix.clean.appjunk;

/**
 * A junk file that a scan found: where it is and how big it is.
 */
public abstract class AppJunkBase {
    private String filePath = "";
    private long size;

    public AppJunkBase() {
    }

    /**
     * Copies only the two fields held here, so a subclass copy must copy its own fields as well.
     */
    public AppJunkBase(AppJunkBase other) {
        this.filePath = other.filePath;
        this.size = other.size;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public abstract int getScore();

    @Override
    public String toString() {
        return "AppJunkBase{filePath='" + filePath + "', size=" + size + "}";
    }
}
