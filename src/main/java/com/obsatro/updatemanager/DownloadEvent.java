/*
 * Holds one update-download notice for the EventBus: a title naming the event, an int progress
 * percent and a failure flag, all filled in by UpdateService.
 */
package com.obsatro.updatemanager;

class DownloadEvent {
    private String title;
    private int progress;
    private boolean failed;

    public DownloadEvent() {
    }

    public DownloadEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
