/*
 * Holds the song, album, artist and folder data that the music screens show and pass around.
 * AudioModel is filled once through its constructor and read through getters. The three nested
 * holders start empty and are filled through setters. Every Uri given to a setter is stored at
 * once as its string form, so Gson writes and reads plain strings and needs no Uri adapter.
 */
package com.mellelio.creditscore.app.modal.offline;

import android.net.Uri;

/**
 * One song of the device's media library. Travels as Gson JSON (queues, playlists, favourites), so
 * every value is a plain field; image uris are kept as strings.
 */
public class AudioModel {
    private String id;
    private String path;
    private String name;
    private String albumId;
    private String artistId;
    /**
     * albumId, artistId and folderPath have no getters here. Gson still writes and reads them,
     * because it works on fields directly.
     */
    private String folderPath;
    /**
     * The only numeric field. AudioModel keeps duration as a long, while the nested holders keep
     * all their counts and times as strings.
     */
    private long duration;
    /**
     * Passed in already as a string, whereas the nested holders convert a Uri in their setters.
     */
    private String imgUri;
    private String artistName;

    /**
     * Takes all nine values at once. There are no setters, so an instance keeps these values after
     * it is built.
     */
    public AudioModel(String id, String path, String name, String albumId, String artistId, String folderPath, long duration, String imgUri, String artistName) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.albumId = albumId;
        this.artistId = artistId;
        this.folderPath = folderPath;
        this.duration = duration;
        this.imgUri = imgUri;
        this.artistName = artistName;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    public String getImgUri() {
        return imgUri;
    }

    public String getArtistName() {
        return artistName;
    }

    /**
     * An album of the media library, with its track count, year and total play time.
     */
    public static class MusicAlbum {
        /**
         * With no constructor declared, each holder gets the default one. Gson and callers create
         * it empty and then fill it through the setters.
         */
        private String id;
        private String name;
        private String artist;
        /**
         * Track count, year and total time are strings, so they are shown as given and not
         * compared as numbers here.
         */
        private String numbersOfTracks;
        private String year;
        private String imageUri;
        private String totalTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getArtist() {
            return artist;
        }

        public void setArtist(String artist) {
            this.artist = artist;
        }

        public String getNumbersOfTracks() {
            return numbersOfTracks;
        }

        public void setNumbersOfTracks(String numbersOfTracks) {
            this.numbersOfTracks = numbersOfTracks;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getImageUri() {
            return imageUri;
        }

        /**
         * A null Uri stays null instead of becoming the text "null", so getImageUri returns null
         * when there is no art.
         */
        public void setImageUri(Uri imageUri) {
            this.imageUri = imageUri == null ? null : imageUri.toString();
        }

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }
    }

    /**
     * An artist of the media library, with its track and album counts.
     */
    public static class MusicArtist {
        private String id;
        private String name;
        private String numbersOfTracks;
        private String numbersOfAlbums;
        private String imageUri;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumbersOfTracks() {
            return numbersOfTracks;
        }

        public void setNumbersOfTracks(String numbersOfTracks) {
            this.numbersOfTracks = numbersOfTracks;
        }

        public String getNumbersOfAlbums() {
            return numbersOfAlbums;
        }

        public void setNumbersOfAlbums(String numbersOfAlbums) {
            this.numbersOfAlbums = numbersOfAlbums;
        }

        public String getImageUri() {
            return imageUri;
        }

        /**
         * Same null handling as MusicAlbum: no Uri gives a null string.
         */
        public void setImageUri(Uri imageUri) {
            this.imageUri = imageUri == null ? null : imageUri.toString();
        }
    }

    /**
     * A folder holding songs: its name, its display path and its real path on the device.
     */
    public static class MusicFolder {
        private String name;
        private String path;
        private String realPath;
        private String imageUri;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getRealPath() {
            return realPath;
        }

        public void setRealPath(String realPath) {
            this.realPath = realPath;
        }

        public String getImageUri() {
            return imageUri;
        }

        /**
         * Same null handling as the other holders: no Uri gives a null string.
         */
        public void setImageUri(Uri imageUri) {
            this.imageUri = imageUri == null ? null : imageUri.toString();
        }
    }
}
