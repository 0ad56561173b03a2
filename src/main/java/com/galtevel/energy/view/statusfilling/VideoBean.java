package com.galtevel.energy.view.statusfilling;

/**
 * One video of the list: its title, its length in milliseconds, the cover image and the video
 * address.
 */
public class VideoBean {

    private String title;
    private long length;
    private String imageUrl;
    private String videoUrl;

    public VideoBean(String title, long length, String imageUrl, String videoUrl) {
        this.title = title;
        this.length = length;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public long getLength() {
        return length;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
