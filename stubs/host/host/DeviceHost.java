/*
 * The host's part of Android that Robolectric lacks, used by the start and by the tests: it grants
 * the permissions a user would allow, gives the app a media library, creates the app's services for
 * real (a bound one hands its onBind binder to the connection, a started one gets onStartCommand),
 * follows the activities the app starts, and reads or pictures what the top screen shows.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceHost {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Map<String, Service> services = new HashMap<>();
    /** What the app opened outside itself (a browser, a share sheet), newest last. */
    public final List<Intent> outsideIntents = new ArrayList<>();

    public DeviceHost() {
        // Native graphics start here, on the test's thread: started first from an image loader's
        // thread, they fail to find their Java classes.
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(0);
        bitmap.copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        shadowApp.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS);
        // One shared storage holding the public folders, as on a device; its Downloads folder has
        // 1 GB free, which a download checks before it writes.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        ShadowStatFs.registerStats(downloads, 262144, 262144, 262144);
        // FileProvider keeps the storage roots it resolved in a static map; this device's storage
        // is new, so the roots are resolved anew.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** The device's media library, holding the audio and video files below the folder. */
    public MediaLibraryProvider mediaLibrary(File folder) {
        MediaLibraryProvider provider = Robolectric.setupContentProvider(MediaLibraryProvider.class, "media");
        if (folder != null) provider.index(folder);
        return provider;
    }

    /** Creates the service now, so that bindService hands its binder to the connection. */
    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> type) {
        Service service = services.get(type.getName());
        if (service == null) {
            service = Robolectric.buildService(type).create().get();
            services.put(type.getName(), service);
            Intent intent = new Intent(app, type);
            shadowApp.setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, type), service.onBind(intent));
        }
        return (T) service;
    }

    /** Starts the activity as the launcher or a link would, and follows where it leads. */
    public Activity launch(Class<? extends Activity> type, Intent intent, long millis) {
        stack.push(Robolectric.buildActivity(type, intent).setup());
        return run(millis);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * Runs the main looper for the given time in small steps; after each, hands started intents to
     * their services, opens the activity the app started, and closes finished ones.
     */
    @SuppressWarnings("unchecked")
    public Activity run(long millis) {
        for (long t = 0; t <= millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started;
            while ((started = shadowApp.getNextStartedService()) != null) {
                try {
                    Class<? extends Service> type = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
                    service(type).onStartCommand(started, 0, 1);
                } catch (ClassNotFoundException | NullPointerException e) {
                    outsideIntents.add(started);
                }
            }
            while ((started = shadowApp.getNextStartedActivity()) != null) {
                Class<? extends Activity> type = activityClass(started);
                if (type == null) {
                    outsideIntents.add(started);
                    continue;
                }
                if (!stack.isEmpty()) stack.peek().pause().stop();
                stack.push(Robolectric.buildActivity(type, started).setup());
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
            }
        }
        return top();
    }

    /** Presses back on the top screen and follows what it leads to. */
    public Activity back(long millis) {
        Activity top = top();
        if (top != null) top.onBackPressed();
        return run(millis);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        if (intent.getComponent() == null) return null;
        try {
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            return Activity.class.isAssignableFrom(type) ? (Class<? extends Activity>) type : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
