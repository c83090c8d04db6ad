/*
 * Bound service that downloads files with the FileDownloader library, stores each download's
 * status through SessionManager and shows one progress notification per download. A client binds,
 * gets the service from DownloadBinder and sets a DownloadProgress listener. It then calls
 * startOKDownload for a new file or resumeOKDownload for a stored one. Library callbacks save the
 * status, call the listener and post percentages to a ServiceHandler on the main looper, which
 * edits the download's notification builder found by id. At 100% the notification becomes a
 * tappable "Download complete" that opens VideoPlayerActivity with the file path. On an error it
 * becomes a notice the user can dismiss.
 */
package com.mellelio.creditscore.app.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.velsarix.creditscore.app.R;
import com.mellelio.creditscore.app.ads.Const;
import com.mellelio.creditscore.app.ads.SessionManager;
import com.mellelio.creditscore.app.modal.MyDownload;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class DownloadService extends Service {
    /**
     * Set by the bound client. The callbacks, updateStatus and onStartCommand call it without a
     * null check, so it must be set before a download starts or a pause intent arrives.
     */
    private DownloadProgress downloadProgress;
    /**
     * Holds only the most recent builder. Lookups for a given download go through builders.
     */
    private NotificationCompat.Builder mBuilder;
    /** Each download id keeps its own builder, so its notifications keep its title. */
    private final HashMap<Integer, NotificationCompat.Builder> builders = new HashMap<>();
    /**
     * Assigned by each start or resume call. The handler posts and cancels through it.
     */
    private NotificationManager mNotifyManager;
    /**
     * Created lazily by initSessionManager, or replaced by startOKDownload.
     */
    SessionManager sessionManager;
    /**
     * A single binder shared by all bound clients.
     */
    DownloadBinder binder = new DownloadBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default return value of super.onStartCommand lets the system restart the service, in
        // which case the intent can be null.
        if (intent != null) {
            // A pause intent only reports PAUSED to the listener. It neither stops the task nor
            // saves the status.
            if (intent.getBooleanExtra("is_pause", false)) {
                MyDownload download = new Gson().fromJson(intent.getStringExtra("my_download"), MyDownload.class);
                downloadProgress.onStatusChange(download.getId(), Const.Status.PAUSED);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    class DownloadBinder extends Binder {
        /**
         * Gives the bound client this instance, so it can call the public methods directly.
         */
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    public void setDownloadProgress(DownloadProgress d) {
        downloadProgress = d;
    }


    /**
     * Restarts a stored download from its saved URL and path. The false in setPath means the path
     * names a file, not a folder. Progress callbacks are capped at 100, and speed is measured
     * every 500 ms.
     */
    public void resumeOKDownload(final MyDownload myDownload) {
        Looper mainLooper = Looper.getMainLooper();
        final ServiceHandler serviceHandler = new ServiceHandler(mainLooper);
        BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(myDownload.getUrl())
                .setPath(myDownload.getFilePath(), false)
                .setCallbackProgressTimes(100)
                .setMinIntervalUpdateSpeed(500)
                .setTag(myDownload)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        // A total of -1 means the server gave no length: nothing is marked or
                        // posted then.
                        if (totalBytes > 0) {
                            if (soFarBytes >= totalBytes) {
                                // Success case or any case
                                updateStatus(myDownload, Const.Status.COMPLETED);
                            }
                            // Progress is posted to a handler on the main looper, which updates the
                            // download's own notification builder.
                            // The 100L makes the multiply use long. In int, soFarBytes * 100 would
                            // overflow past 21,474,836 bytes. For example, 1,500,000 of 2,000,000
                            // bytes gives 75.
                            serviceHandler.sendProgress(task.getId(), Math.toIntExact((soFarBytes * 100L) / totalBytes));
                        }
                        // FileDownloader's getSpeed is in KB/s, so multiplying by 1024 passes
                        // roughly bytes per second.
                        downloadProgress.onProgress(task.getId(), soFarBytes, totalBytes, task.getSpeed() * 1024);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        super.completed(task);
                        // Posting 100 makes the handler turn the notification into its finished,
                        // tappable form.
                        updateStatus(myDownload, Const.Status.COMPLETED);
                        serviceHandler.sendProgress(task.getId(), 100);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        // A failed download is stored as PAUSED so it can be resumed later. The -1
                        // makes the handler show the failure notice.
                        updateStatus(myDownload, Const.Status.PAUSED);
                        serviceHandler.sendProgress(task.getId(), -1);
                    }
                });
        baseDownloadTask.start();

        mNotifyManager = (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Creating a channel that already exists
        // doesn't add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "G Player";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(CHANNEL_ID);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // The indeterminate flag shows an animated bar until the first percentage arrives. This
        // builder uses the same channel id as the channel created above.
        mBuilder = new NotificationCompat.Builder(getApplicationContext(), "G Player");
        mBuilder.setContentTitle(myDownload.getTitle())
                .setContentText("Please wait")
                .setSmallIcon(R.drawable.logo)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setColor(getResources().getColor(R.color.app_color))
                .setCategory(Notification.CATEGORY_PROGRESS)
                .setSilent(true)
                .setProgress(100, 0, true);
        // Keyed by the task id, which is the id the handler receives in its messages.
        builders.put(baseDownloadTask.getId(), mBuilder);
        mNotifyManager.notify(baseDownloadTask.getId(), mBuilder.build());
        updateStatus(myDownload, Const.Status.RUNNING);
    }

    /**
     * Puts the new status on the object, writes it through SessionManager, then tells the
     * listener. Start, pause and every callback go through here, so the stored list and the client
     * stay in step.
     */
    public void updateStatus(MyDownload myDownload, Const.Status status) {
        initSessionManager();
        myDownload.setStatus(status);
        sessionManager.updateDownload(myDownload);
        downloadProgress.onStatusChange(myDownload.getId(), status);
    }

    public void pauseDownload(MyDownload myDownload) {
        // Pauses the running task with the stored id before the status is saved as PAUSED.
        FileDownloader.getImpl().pause(myDownload.getId());
        initSessionManager();
        updateStatus(myDownload, Const.Status.PAUSED);
    }

    private void initSessionManager() {
        // Creates the SessionManager only on first use, so updateStatus works even if no start
        // method has run yet.
        if (sessionManager == null) {
            sessionManager = new SessionManager(this);
        }
    }

    /**
     * Starts a new download and records it. If the target file exists, it tries "name(1).ext" to
     * "name(99).ext" in the public Downloads folder and takes the first free name. The name is
     * split on dots and keeps the first and last pieces. For example, "song.mp3" becomes
     * "song(1).mp3", or "song(2).mp3" if that also exists, and "a.b.mp3" becomes "a(1).mp3". If
     * all 99 are taken, the original path stays.
     */
    public void startOKDownload(final MyDownload myDownload) {
        Looper mainLooper = Looper.getMainLooper();
        File path = new File(myDownload.getFilePath());
        if (path.exists()) {
            String fileName = URLUtil.guessFileName(myDownload.getUrl(), null, null);
            for (int i = 1; i < 100; i++) {
                path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName.split("\\.")[0] + "(" + i + ")." + fileName.split("\\.")[fileName.split("\\.").length - 1]);
                if (!path.exists()) {
                    myDownload.setFilePath(path.getAbsolutePath());
                    break;
                }
            }
        }
        final ServiceHandler serviceHandler = new ServiceHandler(mainLooper);
        sessionManager = new SessionManager(this);
        BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(myDownload.getUrl())
                .setPath(myDownload.getFilePath(), false)
                .setCallbackProgressTimes(100)
                .setMinIntervalUpdateSpeed(1000)
                .setTag(myDownload)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.d("MyLog", "pending: ");
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        if (totalBytes > 0) {
                            if (soFarBytes >= totalBytes) {
                                // Success case or any case
                                updateStatus(myDownload, Const.Status.COMPLETED);
                            }
                            serviceHandler.sendProgress(task.getId(), Math.toIntExact((soFarBytes * 100L) / totalBytes));
                        }
                        downloadProgress.onProgress(task.getId(), soFarBytes, totalBytes, task.getSpeed() * 1024);
                        Log.d("MyLog", "progress: ");
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        Log.d("MyLog", "completed: ");
                        updateStatus(myDownload, Const.Status.COMPLETED);
                        serviceHandler.sendProgress(task.getId(), 100);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.d("MyLog", "paused: ");
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        Log.d("MyLog", "error: ");
                        updateStatus(myDownload, Const.Status.PAUSED);
                        serviceHandler.sendProgress(task.getId(), -1);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        Log.d("MyLog", "warn: ");
                    }
                });
        baseDownloadTask.start();
        // The id is known only once the task exists. The stored record and its notification both
        // use it.
        myDownload.setId(baseDownloadTask.getId());
        myDownload.setStatus(Const.Status.RUNNING);
        // Adds the record to the stored list before updateStatus writes the status to it.
        sessionManager.addDownload(myDownload);
        updateStatus(myDownload, Const.Status.RUNNING);
        mNotifyManager = (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "G Player";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(CHANNEL_ID);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        mBuilder = new NotificationCompat.Builder(getApplicationContext(), "G Player");
        mBuilder.setContentTitle(myDownload.getTitle())
                .setContentText("Please wait")
                .setSmallIcon(R.drawable.logo)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setCategory(Notification.CATEGORY_PROGRESS)
                .setSilent(true)
                .setProgress(0, 0, true);
        // myDownload's id is the task id set above, so the handler's lookups find this builder.
        builders.put(myDownload.getId(), mBuilder);
        mNotifyManager.notify(myDownload.getId(), mBuilder.build());
        updateStatus(myDownload, Const.Status.RUNNING);
    }

    /**
     * Handles progress on the main looper, so notification edits run on one thread, in the order
     * they were posted.
     */
    final class ServiceHandler extends Handler {
        ServiceHandler(Looper looper) {
            super(looper);
        }

        /** Posts a progress, in percent, of the download with this id. */
        void sendProgress(int id, int progress) {
            // obtainMessage takes a pooled Message whose target is already this handler.
            Message msg = obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putInt("ID", id);
            bundle.putInt("PROGRESS", progress);
            msg.setData(bundle);
            sendMessage(msg);
        }

        @Override
        public void handleMessage(Message msg) {
            try {

                // A missing key reads as 0. Any exception, such as one from a missing builder, is
                // logged and the message is dropped.
                int downloadId = msg.getData().getInt("ID");
                int percentage = msg.getData().getInt("PROGRESS");
                NotificationCompat.Builder builder = builders.get(downloadId);
                // -1, sent on an error, puts the notification into a finished, dismissible state
                // with no progress bar.
                if (percentage == -1) {
                    builder.setContentText("Try another one")
                            .setAutoCancel(true)
                            .setOngoing(false)
                            .setSilent(true)
                            .setProgress(0, 0, false);
                } else {
                    // For example, 75 gives "75 % downloaded" with a bar at 75 of 100.
                    builder.setContentText(percentage + " " + "% downloaded").setSilent(true).setProgress(100, percentage, false);
                    // At 100% the progress notification is cancelled and then posted again
                    // as "Download complete". Tapping it opens the stored download with the same
                    // id. If no stored download matches, an empty MyDownload is used.
                    if (percentage >= 100) {
                        mNotifyManager.cancel(downloadId);
                        List<MyDownload> myDownloads = sessionManager.getDownloadList();
                        MyDownload myDownload = new MyDownload();
                        for (int i = 0; i < myDownloads.size(); i++) {
                            if (downloadId == myDownloads.get(i).getId()) {
                                myDownload = myDownloads.get(i);
                                break;
                            }
                        }
                        Intent intent = new Intent(DownloadService.this, VideoPlayerActivity.class);
                        intent.putExtra("path", myDownload.getFilePath());
                        // Using the download id as the request code gives each download its own
                        // PendingIntent. FLAG_UPDATE_CURRENT swaps in the new path for the same
                        // id, and FLAG_IMMUTABLE is required from API 31.
                        PendingIntent pendingIntent = PendingIntent.getActivity(DownloadService.this, downloadId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        builder.setContentText("Download complete").setContentIntent(pendingIntent).setAutoCancel(true).setOngoing(false).setSilent(true)
                                .setProgress(0, 0, false);
                    }
                }
                // Posting under the same id replaces the download's earlier notification.
                mNotifyManager.notify(downloadId, builder.build());
            } catch (Exception e) {
                Log.d("jdoe", " Exception--->  " + e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented by the bound client. onStatusChange fires on every saved status change and pause
     * intent, and onProgress gives bytes so far, the total and the speed.
     */
    interface DownloadProgress {
        void onStatusChange(int id, Const.Status status);

        void onProgress(int id, int soFarBytes, int totalBytes, int speed);
    }
}
