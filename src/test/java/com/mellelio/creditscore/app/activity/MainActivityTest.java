package com.mellelio.creditscore.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.mellelio.creditscore.app.player.PlayerService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import host.DeviceHost;

/** The launch: from the launcher or a play:// link, through the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private DeviceHost host;
    private File movie;

    /**
     * Creates the file, with its parent folders, under the library root and gives it an eight-byte
     * body.
     */
    private File file(String path) throws IOException {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{0, 0, 0, 8, 'f', 'r', 'e', 'e'});
        return file;
    }

    @Before
    public void setUp() throws IOException {
        movie = file("Movies/beach.mp4");
        file("Clips/party.mp4");
        file("Music/Band/Live/one.wav");
        file("Music/Band/Live/two.wav");
        host = new DeviceHost();
        host.mediaLibrary(folder.getRoot());
        host.service(PlayerService.class);
        host.service(DownloadService.class);
    }

    @Test
    public void launcherOpensTheVideoPageWithEveryVideo() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity top = host.launch(SplashActivity.class, launcher, 3000);

        assertTrue(top instanceof MainActivity);
        // Only the two .mp4 files count as videos; the .wav files add neither a video nor a
        // folder, so both counts are 2.
        assertEquals(2, MainActivity.finalVideosList.size());
        assertEquals(2, MainActivity.finalFolderList.size());
        List<String> texts = DeviceHost.visibleTexts(top.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("beach.mp4") && texts.contains("party.mp4"));
    }

    @Test
    public void playLinkOpensTheVideoPlayerWithItsPath() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("play://" + movie.getAbsolutePath()));
        Activity top = host.launch(SplashActivity.class, link, 3000);

        assertTrue(String.valueOf(top), top instanceof VideoPlayerActivity);
        assertEquals(movie.getAbsolutePath(), top.getIntent().getStringExtra("path"));
    }
}
