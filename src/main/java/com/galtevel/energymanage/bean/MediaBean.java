/*
 * Carries one media item's local path, thumbnail path, duration, byte size and display name, all
 * set together by the single constructor.
 */
package com.galtevel.energymanage.bean;

public class MediaBean {
    /**
     * The fields are public, so callers can assign them directly as well as through the setters;
     * both routes change the same state and nothing checks the values.
     */
    public String localPath;
    public String thumbPath;
    /**
     * duration is an int and size a long; this class fixes no unit for either.
     */
    public int duration;
    public long size;
    public String displayName;

    public MediaBean(String localPath, String thumbPath, int duration, long size,String displayName) {
        this.localPath = localPath;
        this.thumbPath = thumbPath;
        this.duration = duration;
        this.size = size;
        this.displayName = displayName;
    }
    public String getDisplayName() {
        return displayName;
    }

    public int getDuration() {
        return duration;
    }

    public String getLocalPath() {
        return localPath;
    }

    public long getSize() {
        return size;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }


}
