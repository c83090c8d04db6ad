/*
 * Stand-in for the device's media library (MediaStore, authority "media"), which Robolectric lacks:
 * it indexes the audio and video files found in a folder it is given and answers the app's own
 * projections, selections and sort orders with SQL. Title comes from the file name, album and
 * artist from the folders above it, size and dates from the file, duration (and a video's size)
 * where the file's header tells it.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MediaLibraryProvider extends ContentProvider {
    private static final String AUDIO_COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT,"
            + " _display_name TEXT, album TEXT, album_id INTEGER, artist TEXT, artist_id INTEGER, duration INTEGER,"
            + " date_added INTEGER, date_modified INTEGER, datetaken INTEGER, _size INTEGER, mime_type TEXT,"
            + " bucket_display_name TEXT, year INTEGER, track INTEGER, is_music INTEGER DEFAULT 1,"
            + " is_ringtone INTEGER DEFAULT 0, is_notification INTEGER DEFAULT 0, is_alarm INTEGER DEFAULT 0";
    private static final String VIDEO_COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT,"
            + " _display_name TEXT, duration INTEGER, width INTEGER, height INTEGER, date_added INTEGER,"
            + " date_modified INTEGER, datetaken INTEGER, _size INTEGER, mime_type TEXT, bucket_display_name TEXT,"
            + " bucket_id INTEGER";
    private static final Map<String, String> MIME = new HashMap<>();

    static {
        MIME.put("wav", "audio/x-wav");
        MIME.put("mp3", "audio/mpeg");
        MIME.put("m4a", "audio/mp4");
        MIME.put("ogg", "audio/ogg");
        MIME.put("flac", "audio/flac");
        MIME.put("mp4", "video/mp4");
        MIME.put("m4v", "video/mp4");
        MIME.put("3gp", "video/3gpp");
        MIME.put("mkv", "video/x-matroska");
        MIME.put("webm", "video/webm");
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE audio (" + AUDIO_COLUMNS + ")");
        db.execSQL("CREATE TABLE video (" + VIDEO_COLUMNS + ")");
        db.execSQL("CREATE VIEW albums AS SELECT album_id AS _id, album, NULL AS album_art, COUNT(*) AS numsongs,"
                + " artist, MIN(year) AS minyear, MAX(year) AS maxyear FROM audio WHERE is_music != 0 GROUP BY album_id");
        db.execSQL("CREATE VIEW artists AS SELECT artist_id AS _id, artist, COUNT(DISTINCT album_id) AS number_of_albums,"
                + " COUNT(*) AS number_of_tracks FROM audio WHERE is_music != 0 GROUP BY artist_id");
        return true;
    }

    /** Adds every audio and video file below the folder, as the device's scanner would. */
    public void index(File folder) {
        File[] files = folder.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                index(file);
                continue;
            }
            String mime = MIME.get(extension(file.getName()));
            if (mime == null) continue;
            ContentValues values = new ContentValues();
            String name = file.getName();
            values.put("_data", file.getAbsolutePath());
            values.put("_display_name", name);
            values.put("title", name.substring(0, name.lastIndexOf('.')));
            values.put("_size", file.length());
            values.put("mime_type", mime);
            values.put("date_added", file.lastModified() / 1000);
            values.put("date_modified", file.lastModified() / 1000);
            values.put("datetaken", file.lastModified());
            File parent = file.getParentFile();
            values.put("bucket_display_name", parent.getName());
            if (mime.startsWith("audio/")) {
                String album = parent.getName();
                File grand = parent.getParentFile();
                String artist = grand == null ? "<unknown>" : grand.getName();
                values.put("album", album);
                values.put("album_id", idOf("album", album));
                values.put("artist", artist);
                values.put("artist_id", idOf("artist", artist));
                // Audio other than WAV gets a duration of 0 in this stub, whereas the device's
                // media scanner also reads durations from MP3, M4A, OGG and FLAC files.
                values.put("duration", "audio/x-wav".equals(mime) ? wavDuration(file) : 0);
                db.insert("audio", null, values);
            } else {
                values.put("bucket_id", parent.getAbsolutePath().hashCode());
                readMp4(file, values);
                db.insert("video", null, values);
            }
        }
        // The collections' own URIs: Robolectric, unlike the device, tells a change to a URI only to
        // observers of that URI and of the URIs above it.
        getContext().getContentResolver().notifyChange(Uri.parse("content://media/external/audio/media"), null);
        getContext().getContentResolver().notifyChange(Uri.parse("content://media/external/video/media"), null);
    }

    private long idOf(String column, String name) {
        try (Cursor c = db.rawQuery("SELECT " + column + "_id FROM audio WHERE " + column + " = ? LIMIT 1", new String[]{name})) {
            if (c.moveToFirst()) return c.getLong(0);
        }
        try (Cursor c = db.rawQuery("SELECT IFNULL(MAX(" + column + "_id), 0) + 1 FROM audio", null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /** Milliseconds of a PCM WAV file: the data chunk's size over the format's byte rate. */
    static long wavDuration(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            in.seek(12);
            long byteRate = 0;
            while (in.getFilePointer() + 8 <= in.length()) {
                byte[] id = new byte[4];
                in.readFully(id);
                long size = Integer.toUnsignedLong(Integer.reverseBytes(in.readInt()));
                String chunk = new String(id, "US-ASCII");
                if (chunk.equals("fmt ")) {
                    in.skipBytes(8);
                    byteRate = Integer.toUnsignedLong(Integer.reverseBytes(in.readInt()));
                    in.seek(in.getFilePointer() + size - 12);
                } else if (chunk.equals("data")) {
                    return byteRate == 0 ? 0 : size * 1000 / byteRate;
                } else {
                    in.seek(in.getFilePointer() + size + (size & 1));
                }
            }
        } catch (IOException e) {
            return 0;
        }
        return 0;
    }

    /** Duration from the movie header, width and height from the first track header with a size. */
    static void readMp4(File file, ContentValues values) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            readBoxes(in, 0, in.length(), values);
        } catch (IOException ignored) {
            // Not an MP4 the header walk understands: the entry keeps no duration or size.
        }
    }

    private static void readBoxes(RandomAccessFile in, long start, long end, ContentValues values) throws IOException {
        long pos = start;
        while (pos + 8 <= end) {
            in.seek(pos);
            long size = Integer.toUnsignedLong(in.readInt());
            byte[] type = new byte[4];
            in.readFully(type);
            String box = new String(type, "US-ASCII");
            int header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = end - pos;
            }
            if (size < header) return;
            if (box.equals("moov") || box.equals("trak")) {
                readBoxes(in, pos + header, pos + size, values);
            } else if (box.equals("mvhd")) {
                int version = in.readUnsignedByte();
                in.skipBytes(3);
                long timescale;
                long duration;
                if (version == 1) {
                    in.skipBytes(16);
                    timescale = Integer.toUnsignedLong(in.readInt());
                    duration = in.readLong();
                } else {
                    in.skipBytes(8);
                    timescale = Integer.toUnsignedLong(in.readInt());
                    duration = Integer.toUnsignedLong(in.readInt());
                }
                if (timescale > 0) values.put("duration", duration * 1000 / timescale);
            } else if (box.equals("tkhd") && !values.containsKey("width")) {
                int version = in.readUnsignedByte();
                in.seek(pos + size - 8);
                int width = in.readInt() >>> 16;
                int height = in.readInt() >>> 16;
                if (width > 0 && height > 0 && version <= 1) {
                    values.put("width", width);
                    values.put("height", height);
                }
            }
            pos += size;
        }
    }

    private static String table(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath();
        if (path.contains("/audio/albums")) return "albums";
        if (path.contains("/audio/artists")) return "artists";
        if (path.contains("/audio/")) return "audio";
        if (path.contains("/video/")) return "video";
        throw new IllegalArgumentException("Unknown media uri " + uri);
    }

    private static String withId(Uri uri, String selection) {
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) return selection;
        String byId = "_id = " + last;
        return selection == null ? byId : "(" + selection + ") AND " + byId;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = db.query(table(uri), projection, withId(uri, selection), selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // This stub returns null for every URI, unlike the device's media provider, which returns
        // a MIME type for its collection and item URIs.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(table(uri), null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = db.delete(table(uri), withId(uri, selection), selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = db.update(table(uri), values, withId(uri, selection), selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
