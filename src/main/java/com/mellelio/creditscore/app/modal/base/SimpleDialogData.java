/*
 * Carries four int values for a dialog: title, message, and the positive and negative button
 * values. The constructor sets all four together, and setters replace them one at a time. Nothing
 * is checked, so callers must pass whatever values their dialog code reads.
 */
package com.mellelio.creditscore.app.modal.base;

public class SimpleDialogData {
    private int title, msg, positiveId, negativeId;

    public SimpleDialogData(int title, int msg, int positiveId, int negativeId) {
        this.title = title;
        this.msg = msg;
        this.positiveId = positiveId;
        this.negativeId = negativeId;
    }


    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getPositiveId() {
        return positiveId;
    }

    public void setPositiveId(int positiveId) {
        this.positiveId = positiveId;
    }

    public int getNegativeId() {
        return negativeId;
    }

    public void setNegativeId(int negativeId) {
        this.negativeId = negativeId;
    }

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }
}
