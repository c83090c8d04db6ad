/*
 * The start: runs the app under Robolectric as a launcher tap (or a play:// or download:// link)
 * would, on a device whose media library holds the files of a folder. Run through Maven:
 *   mvn -q test -Dtest=StartApp -Dmedia=FOLDER [-Duri=play://PATH] [-Dmillis=4000]
 * It follows the activities the app starts, then prints the top activity and the texts its screen
 * shows, and writes a picture of it to target/start.png.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.mellelio.creditscore.app.activity.DownloadActivity;
import com.mellelio.creditscore.app.activity.DownloadService;
import com.mellelio.creditscore.app.activity.SplashActivity;
import com.mellelio.creditscore.app.player.PlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        DeviceHost host = new DeviceHost();
        String media = System.getProperty("media", "");
        host.mediaLibrary(media.isEmpty() ? null : new File(media));
        host.service(PlayerService.class);
        host.service(DownloadService.class);

        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        String uri = System.getProperty("uri", "");
        if (!uri.isEmpty()) intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // A download:// link opens the downloads screen, which holds that scheme's filter.
        Class<? extends Activity> first = uri.startsWith("download://") ? DownloadActivity.class : SplashActivity.class;
        Activity top = host.launch(first, intent, Long.parseLong(System.getProperty("millis", "4000")));

        System.out.println("Top activity: " + top.getClass().getName());
        for (String text : DeviceHost.visibleTexts(top.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top:");
            for (String text : DeviceHost.visibleTexts(dialog.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        }
        for (Intent outside : host.outsideIntents) {
            System.out.println("Opened outside the app: " + outside);
        }
        File png = new File("target/start.png");
        DeviceHost.screenshot(top, png);
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
