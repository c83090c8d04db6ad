package com.mellelio.creditscore.app.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.liulishuo.filedownloader.FileDownloader;
import com.mellelio.creditscore.app.ads.Const;
import com.mellelio.creditscore.app.ads.SessionManager;
import com.mellelio.creditscore.app.modal.MyDownload;
import com.sun.net.httpserver.HttpServer;
import com.velsarix.creditscore.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import host.DeviceHost;

/** The downloads screen and its service, against files served from 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    /**
     * Every test download is this clip of 300,000 bytes (300.0 kB in SI units), so finished files
     * are checked byte for byte against it.
     */
    static final byte[] CLIP = new byte[300_000];
    private final Application app = RuntimeEnvironment.getApplication();
    /** Holds a "slow" file halfway until opened. */
    private volatile CountDownLatch gate = new CountDownLatch(0);
    private HttpServer server;
    private DeviceHost host;
    private DownloadActivity activity;

    static {
        // Byte i is i*31 mod 256, a run that repeats only every 256 bytes, so a resumed transfer
        // joined at a wrong offset fails the comparison; for example byte 9 is 279 mod 256 = 23.
        for (int i = 0; i < CLIP.length; i++) CLIP[i] = (byte) (i * 31);
    }

    @Before
    public void setUp() throws Exception {
        // Serves CLIP under any name from the requested offset on; a name starting "slow" comes as
        // over a network, in parts 50 ms apart (its last 1% in 100-byte ones), and waits at half
        // for the gate; one starting "held" waits for the gate, then comes whole; one starting
        // "chunked" comes whole as "slow", with no length; one starting "missing" is not found.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A pool rather than a single thread, because a handler can sit on the gate for up to 20 s
        // while other requests, such as a second held file or a resumed range, still need an
        // answer.
        server.setExecutor(Executors.newCachedThreadPool());
        // The root context matches every path, so the file name alone picks the behaviour.
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().startsWith("/missing")) {
                // A length of -1 sends the 404 with no body at all.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            boolean chunked = exchange.getRequestURI().getPath().startsWith("/chunked");
            // A chunked reply ignores Range, so it always restarts at byte 0 with a 200.
            String range = chunked ? null : exchange.getRequestHeaders().getFirst("Range");
            // Takes the start of an open range: "bytes=150000-" gives from = 150000, which yields
            // the header "bytes 150000-299999/300000" and a 206 with 150,000 bytes to follow.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
            if (range != null) exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (CLIP.length - 1) + "/" + CLIP.length);
            // For HttpServer a length of 0 means chunked encoding with no Content-Length, which is
            // how the lengthless case is produced.
            exchange.sendResponseHeaders(range == null ? 200 : 206, chunked ? 0 : CLIP.length - from);
            boolean slow = chunked || exchange.getRequestURI().getPath().startsWith("/slow");
            try (OutputStream out = exchange.getResponseBody()) {
                // A held file sends nothing until the gate opens, so its record can be seen before
                // any data arrives.
                if (exchange.getRequestURI().getPath().startsWith("/held")) gate.await(20, TimeUnit.SECONDS);
                for (int at = from, end; at < CLIP.length; at = end) {
                    // A slow pass from 0 writes 0 to 150,000, then 150,000 to 297,000, then 30
                    // parts of 100 bytes up to 300,000; a fast pass writes all the rest in one
                    // part.
                    end = !slow ? CLIP.length : at < 150_000 ? 150_000 : at < 297_000 ? 297_000 : Math.min(CLIP.length, at + 100);
                    out.write(CLIP, at, end - at);
                    out.flush();
                    // Only a part that ends exactly at the midpoint waits, so a resume that starts
                    // at or past 150,000 is never held again.
                    if (slow && end == 150_000) gate.await(20, TimeUnit.SECONDS);
                    if (slow) Thread.sleep(50);
                }
            } catch (Exception e) {
                // When the client drops the connection, for example on pause or cancel, the write
                // or the wait throws; closing here releases the exchange.
                exchange.close();
            }
        });
        server.start();
        // FileDownloader's static batched hand-over to the main thread waits for ever on a batch
        // that the end of a test drops from the main looper: hand each message over alone.
        FileDownloader.setGlobalPost2UIInterval(0);
        host = new DeviceHost();
        host.service(DownloadService.class);
        // Every test starts on the downloads screen with the service registered, so a test that
        // needs another entry point launches over it.
        activity = (DownloadActivity) host.launch(DownloadActivity.class, new Intent(app, DownloadActivity.class), 300);
    }

    @After
    public void tearDown() {
        // Opening the gate first lets any handler still waiting on it return before the server
        // stops.
        gate.countDown();
        server.stop(0);
        // FileDownloader keeps its service in static fields; the next test has a new one.
        FileDownloader.getImpl().unBindService();
    }

    /**
     * The port is the one chosen when the server bound to port 0.
     */
    private String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + name;
    }

    /**
     * Downloads land in the public Downloads folder, which is where every file check in these
     * tests looks.
     */
    private static File inDownloads(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
    }

    /**
     * Reads the stored list afresh on each call and matches by absolute path in Downloads; returns
     * null when no record has that path, as after a delete.
     */
    private MyDownload record(String path) {
        for (MyDownload download : new SessionManager(app).getDownloadList()) {
            if (download.getFilePath().equals(inDownloads(path).getAbsolutePath())) return download;
        }
        return null;
    }

    /**
     * Polls for up to 20 s of wall time, running the host between checks, then asserts once more
     * so that a timeout fails instead of hanging.
     */
    private void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) host.run(100);
        assertTrue(done.getAsBoolean());
    }

    /** Types the address into the add sheet and presses Download. */
    private void start(String name) {
        activity.binding.ivAdd.performClick();
        // The add button shows the sheet as the newest dialog, which is how its fields are
        // reached.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_url)).setText(url(name));
        sheet.findViewById(R.id.btn_normal_download).performClick();
    }

    /**
     * A record alone is not enough: it must say COMPLETED, and the file must exist under the saved
     * name.
     */
    private boolean done(String savedAs) {
        return record(savedAs) != null && record(savedAs).getStatus() == Const.Status.COMPLETED && inDownloads(savedAs).exists();
    }

    /** Starts a download and waits until the file is in. */
    private void download(String name, String savedAs) {
        start(name);
        await(() -> done(savedAs));
        // Extra host time after completion lets the row and the notification take in the completed
        // state before any assertion reads them.
        host.run(600);
    }

    private View row(int position) {
        // Only bound rows have a view holder; a position that is not laid out gives null and this
        // call throws.
        return activity.binding.rvDownload.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /** Opens a row's menu and picks an entry (0 rename, 1 delete, 2 share). */
    private void menu(int position, int entry) {
        row(position).findViewById(R.id.iv_option_menu).performClick();
        // Runs the host so the popup is showing before its list is searched.
        host.run(100);
        ListView list = find(shadowOf(app).getLatestPopupWindow().getContentView());
        list.performItemClick(list.getChildAt(entry), entry, list.getItemIdAtPosition(entry));
        host.run(100);
    }

    /**
     * Depth-first search for the first ListView under the popup's content; returns null when there
     * is none.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = find(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    private String openedPath() {
        // Takes the next started activity off the queue, so each call consumes one start; it must
        // be the player, and the file comes from its "path" extra.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("path");
    }

    @Test
    public void typedAddressIsDownloadedIntoDownloadsAndKept() throws Exception {
        // The saved name matches the requested one because nothing named clip.mp4 is in Downloads
        // yet.
        download("clip.mp4", "clip.mp4");
        assertArrayEquals(CLIP, Files.readAllBytes(inDownloads("clip.mp4").toPath()));
        MyDownload kept = record("clip.mp4");
        assertEquals(url("clip.mp4"), kept.getUrl());
        assertEquals(CLIP.length, kept.getFileSize());
        // The notification is posted under the record's id, so its title can be looked up from the
        // stored record.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(kept.getId());
        assertEquals("clip.mp4", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("clip.mp4", text(0, R.id.tv_title));
    }

    @Test
    public void downloadLinkOpensItsSheetWithNameAndSize() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("download://" + url("song.mp4")));
        activity = (DownloadActivity) host.launch(DownloadActivity.class, link, 300);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("song.mp4", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        // The size appears once the sheet has fetched the clip's length: 300,000 bytes read as
        // 300.0 kB.
        await(() -> ((TextView) sheet.findViewById(R.id.tv_size)).getText().toString().equals("300.0 kB"));
        // In this sheet the download starts from the watch-ad button.
        sheet.findViewById(R.id.btn_watch_ad).performClick();
        await(() -> record("song.mp4") != null && record("song.mp4").getStatus() == Const.Status.COMPLETED && inDownloads("song.mp4").exists());
        host.run(600);
        assertArrayEquals(CLIP, Files.readAllBytes(inDownloads("song.mp4").toPath()));
        assertFalse(sheet.isShowing());
        // The row follows the service to completed: no pause button, the row menu instead.
        assertEquals(View.GONE, row(0).findViewById(R.id.btn_pause_resume).getVisibility());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.iv_option_menu).getVisibility());
    }

    @Test
    public void listShowsProgressAndPausesAndResumes() throws Exception {
        // Holds slow.mp4 at its midpoint so the row can be seen mid-transfer.
        gate = new CountDownLatch(1);
        activity.binding.ivAdd.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_url)).setText(url("slow.mp4"));
        sheet.findViewById(R.id.btn_normal_download).performClick();
        // The size reads done/total only once progress arrives, for example 150.0 kB/300.0 kB
        // while held at the gate.
        await(() -> activity.binding.rvDownload.getChildCount() == 1 && text(0, R.id.tv_size).contains("/"));
        assertTrue(text(0, R.id.tv_size).matches("\\d+\\.\\d kB/300\\.0 kB"));
        assertTrue(text(0, R.id.tv_network).endsWith(" Downloading"));

        row(0).findViewById(R.id.btn_pause_resume).performClick();
        // After a pause the stored record says PAUSED and the network status is hidden.
        host.run(300);
        assertEquals(Const.Status.PAUSED, record("slow.mp4").getStatus());
        assertEquals(View.GONE, row(0).findViewById(R.id.tv_network).getVisibility());

        // The gate opens before the resume, so a restart below the midpoint is not held again;
        // identical bytes at the end show the resume joined at the right offset.
        gate.countDown();
        row(0).findViewById(R.id.btn_pause_resume).performClick();
        await(() -> record("slow.mp4").getStatus() == Const.Status.COMPLETED && inDownloads("slow.mp4").exists());
        host.run(600);
        assertArrayEquals(CLIP, Files.readAllBytes(inDownloads("slow.mp4").toPath()));
        // Once complete, the size shows only the total.
        assertEquals("300.0 kB", text(0, R.id.tv_size));
        assertEquals(View.GONE, row(0).findViewById(R.id.btn_pause_resume).getVisibility());
    }

    @Test
    public void finishedDownloadOpensThePlayerAndSelectedOnesAreCancelled() {
        // The first one is still running, held at half.
        gate = new CountDownLatch(1);
        start("slow.mp4");
        // The temp file shows that the held transfer has begun writing under its .temp name.
        await(() -> inDownloads("slow.mp4.temp").exists());
        // Rows keep start order: slow, a, b and c at positions 0 to 3.
        download("a.mp4", "a.mp4");
        download("b.mp4", "b.mp4");
        download("c.mp4", "c.mp4");
        // With nothing selected, tapping a finished row opens it in the player.
        row(1).performClick();
        assertEquals(inDownloads("a.mp4").getAbsolutePath(), openedPath());

        // A long press starts selection on row 0, which is still running; the taps that follow add
        // rows 1 and 2 instead of opening them.
        row(0).performLongClick();
        row(1).performClick();
        row(2).performClick();
        host.run(100);
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.selected_item).getVisibility());
        assertEquals(View.VISIBLE, activity.binding.ivCancel.getVisibility());
        // Cancel removes the three selected downloads: their files, the running one's temp file
        // and their records, leaving c as the only row.
        activity.binding.ivCancel.performClick();
        host.run(600);
        assertFalse(inDownloads("a.mp4").exists() || inDownloads("b.mp4").exists());
        assertFalse(inDownloads("slow.mp4.temp").exists() || inDownloads("slow.mp4").exists());
        assertNull(record("a.mp4"));
        assertEquals(1, new SessionManager(app).getDownloadList().size());
        assertEquals("c.mp4", text(0, R.id.tv_title));
        // With nothing selected any more, a tap opens the player again.
        row(0).performClick();
        assertEquals(inDownloads("c.mp4").getAbsolutePath(), openedPath());
    }

    @Test
    public void rowMenuRenamesDeletesAndShares() throws Exception {
        download("clip.mp4", "clip.mp4");
        // The same address again: the name is taken, so the second copy is saved as clip(1).mp4.
        download("clip.mp4", "clip(1).mp4");
        // Entry 0 on row 1 renames clip(1).mp4; the file moves on disk and the record's title
        // follows, while clip.mp4 is left alone.
        menu(1, 0);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.et_play_list_name)).setText("renamed.mp4");
        rename.findViewById(R.id.btn_done).performClick();
        host.run(100);
        assertTrue(inDownloads("clip.mp4").exists());
        assertFalse(inDownloads("clip(1).mp4").exists());
        assertArrayEquals(CLIP, Files.readAllBytes(inDownloads("renamed.mp4").toPath()));
        assertEquals("renamed.mp4", record("renamed.mp4").getTitle());
        assertEquals("renamed.mp4", text(1, R.id.tv_title));

        // Entry 1 on row 0 deletes clip.mp4's file and record, leaving one row.
        menu(0, 1);
        assertFalse(inDownloads("clip.mp4").exists());
        assertNull(record("clip.mp4"));
        assertEquals(1, activity.binding.rvDownload.getAdapter().getItemCount());

        menu(0, 2);
        Intent chooser = host.outsideIntents.get(host.outsideIntents.size() - 1);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith("/renamed.mp4"));
    }

    @Test
    public void eachCompleteNotificationHasItsTitleAndOpensThePlayerWithItsFile() {
        // Two quick downloads at once: neither sends a progress update near its end.
        gate = new CountDownLatch(1);
        start("held1.mp4");
        start("held2.mp4");
        // Both records must exist while the gate still holds back their data, so the two transfers
        // overlap.
        await(() -> record("held1.mp4") != null && record("held2.mp4") != null);
        gate.countDown();
        await(() -> done("held1.mp4") && done("held2.mp4"));
        host.run(600);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (String name : new String[]{"held1.mp4", "held2.mp4"}) {
            // Each notification is fetched by its own record's id, so a shared or swapped id would
            // show the wrong title or path.
            Notification done = shadowOf(manager).getNotification(record(name).getId());
            assertEquals(name, done.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Download complete", done.extras.getString(Notification.EXTRA_TEXT));
            // The content intent is read back from the pending intent to check that it opens the
            // player on this file.
            Intent open = shadowOf(done.contentIntent).getSavedIntent();
            assertEquals(VideoPlayerActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(inDownloads(name).getAbsolutePath(), open.getStringExtra("path"));
        }
    }

    @Test
    public void statusFollowsALengthlessDownloadAndAFailedOne() throws Exception {
        gate = new CountDownLatch(1);
        start("chunked.mp4");
        // At the gate 150,000 bytes are in, so the row shows a size with a slash even though the
        // total is unknown.
        await(() -> activity.binding.rvDownload.getChildCount() == 1 && text(0, R.id.tv_size).contains("/"));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        int id = record("chunked.mp4").getId();
        assertEquals(Const.Status.RUNNING, record("chunked.mp4").getStatus());
        // While it runs with no known length, the notification shows the waiting text.
        assertEquals("Please wait", shadowOf(manager).getNotification(id).extras.getString(Notification.EXTRA_TEXT));
        gate.countDown();
        await(() -> done("chunked.mp4"));
        host.run(600);
        assertArrayEquals(CLIP, Files.readAllBytes(inDownloads("chunked.mp4").toPath()));
        assertEquals("Download complete", shadowOf(manager).getNotification(id).extras.getString(Notification.EXTRA_TEXT));

        // A failed one stops as paused, so its button retries it, and its notice says so.
        start("missing.mp4");
        // The 404 leaves the record PAUSED rather than marked as failed.
        await(() -> record("missing.mp4") != null && record("missing.mp4").getStatus() == Const.Status.PAUSED);
        host.run(300);
        Notification failed = shadowOf(manager).getNotification(record("missing.mp4").getId());
        assertEquals("Try another one", failed.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void takenNamesAreNumbered() throws Exception {
        // One-byte files take clip.mp4 and clip(1).mp4, so the next free name is clip(2).mp4 and
        // the old files must stay untouched.
        Files.write(inDownloads("clip.mp4").toPath(), new byte[]{1});
        Files.write(inDownloads("clip(1).mp4").toPath(), new byte[]{2});
        download("clip.mp4", "clip(2).mp4");
        assertArrayEquals(CLIP, Files.readAllBytes(inDownloads("clip(2).mp4").toPath()));
        assertArrayEquals(new byte[]{1}, Files.readAllBytes(inDownloads("clip.mp4").toPath()));
        // The record keeps the requested name as its title, though the file is clip(2).mp4.
        assertEquals("clip.mp4", record("clip(2).mp4").getTitle());
    }

    @Test
    public void sizesReadInSIUnits() {
        // Below 1000 the count prints as whole bytes, negative values included.
        assertEquals("999 B", DownloadActivity.humanReadableByteCountSI(999));
        assertEquals("-1 B", DownloadActivity.humanReadableByteCountSI(-1));
        assertEquals("1.0 kB", DownloadActivity.humanReadableByteCountSI(1000));
        // 999,949 rounds to 999.9 kB, but 999,950 would round to 1000.0 kB, so it steps up to 1.0
        // MB; 2,147,483,648 bytes read as 2.1 GB.
        assertEquals("999.9 kB", DownloadActivity.humanReadableByteCountSI(999_949));
        assertEquals("1.0 MB", DownloadActivity.humanReadableByteCountSI(999_950));
        assertEquals("1.5 MB", DownloadActivity.humanReadableByteCountSI(1_500_000));
        assertEquals("2.1 GB", DownloadActivity.humanReadableByteCountSI(2_147_483_648L));
    }
}
