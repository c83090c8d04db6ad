package com.mellelio.creditscore.app;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * The app's Application: FileDownloader, which DownloadService and DownloadAdapter use, needs its
 * context before the first FileDownloader.getImpl().
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FileDownloader.setupOnApplicationOnCreate(this);
    }
}
