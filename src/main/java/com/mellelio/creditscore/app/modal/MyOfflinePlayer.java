/*
 * Mutable holder pairing an integer progress with a sound ID string; each setter replaces its
 * field with no checks.
 */
package com.mellelio.creditscore.app.modal;

public class MyOfflinePlayer {
    private int progress = 0;
    private String soundID = "";

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getSoundID() {
        return soundID;
    }

    public void setSoundID(String soundID) {
        this.soundID = soundID;
    }
}
