package com.mellelio.creditscore.app.ads;

import android.content.IntentFilter;

import com.mellelio.creditscore.app.activity.BasicActivity;
import com.mellelio.creditscore.app.offline.TracksFragment;

/**
 * Values the screens share: the ad network switch, the player's broadcast and download states.
 */
public class Const {
    /** AdMob is not the app's network: SessionManager.adsType is "fb". */
    public static boolean isAdmob = false;

    /** What OfflinePlayer broadcasts when the playing song changes. */
    public static IntentFilter PLAYER_RECEIVER = new IntentFilter("player_broad_cast");

    public enum Status {
        RUNNING, PAUSED, COMPLETED
    }

    public static String getFolderPath(String path) {
        return TracksFragment.getFolderPath(path);
    }

    public static String convertSecondsToHMmSs(long durationInMillis) {
        return BasicActivity.convertSecondsToHMmSs(durationInMillis);
    }
}
