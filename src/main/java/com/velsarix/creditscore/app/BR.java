/*
 * Assigns fixed integer ids to data-binding variable names; the bindings below compare against
 * them, for example viewModel is 9 in setVariable.
 */
package com.velsarix.creditscore.app;

public class BR {
    public static final int _all = 0;
    public static final int isPlay = 1;
    public static final int localAdapter = 2;
    public static final int model = 3;
    public static final int offlinePlayerData = 4;
    public static final int playList = 5;
    public static final int playerVisibility = 6;
    public static final int simpleData = 7;
    public static final int type = 8;
    public static final int viewModel = 9;
}
