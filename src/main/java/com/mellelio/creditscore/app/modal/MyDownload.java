/*
 * Plain holder for one row of the downloads list, filled through its setters and read back through
 * its getters. It does no work of its own.
 */
package com.mellelio.creditscore.app.modal;

import com.mellelio.creditscore.app.ads.Const;

/**
 * One download of the downloads list ("my_downloads"): its FileDownloader id, address, file and
 * progress.
 */
public class MyDownload {
    /**
     * The task's FileDownloader id.
     */
    private int id;
    private String title;
    private String url;
    private String filePath;
    private long fileSize;
    /**
     * Progress is downloadedSize compared with fileSize. Both fields start at 0 until they are
     * set.
     */
    private long downloadedSize;
    /**
     * One of Const.Status RUNNING, PAUSED or COMPLETED, and null until first set.
     */
    private Const.Status status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    public Const.Status getStatus() {
        return status;
    }

    public void setStatus(Const.Status status) {
        this.status = status;
    }
}
