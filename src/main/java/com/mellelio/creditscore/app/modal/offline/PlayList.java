/*
 * Describes a playlist: an id, a name, an image Uri string, a string form of a bitmap, a thumbnail
 * and the list of tracks. The track count is worked out from the track list itself.
 */
package com.mellelio.creditscore.app.modal.offline;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class PlayList {
    private String id = "";
    private String name = "";
    private int totalTracks = 0;
    private String bitmapInStr = "";
    private String imageUri;
    /**
     * getTracks returns this same list object, so items added through it change getTotalTracks.
     */
    private List<AudioModel> tracks = new ArrayList<>();
    private Bitmap thumbNail;

    public PlayList(String id, int totalTracks, String name, String imageUri) {
        this.id = id;
        this.totalTracks = totalTracks;
        this.name = name;
        this.imageUri = imageUri;
        setThumbNail(null);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setThumbNail(Bitmap thumbNail) {
        this.thumbNail = thumbNail;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Counts the track list instead of reading totalTracks; for example, a playlist built with 12
     * and no tracks added returns 0.
     */
    public int getTotalTracks() {
        return tracks.size();
    }

    public void setTotalTracks(int totalTracks) {
        this.totalTracks = totalTracks;
    }

    public List<AudioModel> getTracks() {
        return tracks;
    }

    public void setTracks(List<AudioModel> tracks) {
        this.tracks = tracks;
    }

    public String getBitmapInStr() {
        return bitmapInStr;
    }

    public void setBitmapInStr(String bitmapInStr) {
        this.bitmapInStr = bitmapInStr;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }
}
