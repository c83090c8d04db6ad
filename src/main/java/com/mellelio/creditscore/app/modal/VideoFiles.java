package com.mellelio.creditscore.app.modal;

import java.util.Objects;

/**
 * One video of the device's media library, as its MediaStore columns give it (all strings). Two
 * entries for the same path are the same video, which keeps the recent list free of duplicates.
 */
public class VideoFiles {
    private String id;
    private String path;
    private String title;
    private String fileName;
    private String size;
    private String dateAdded;
    private String duration;
    private String width;
    private String height;

    public VideoFiles(String id, String path, String title, String fileName, String size, String dateAdded, String duration, String width, String height) {
        this.id = id;
        this.path = path;
        this.title = title;
        this.fileName = fileName;
        this.size = size;
        this.dateAdded = dateAdded;
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSize() {
        return size;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public String getDuration() {
        return duration;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VideoFiles && Objects.equals(path, ((VideoFiles) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
