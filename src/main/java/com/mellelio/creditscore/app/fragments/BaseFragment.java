/*
 * Gives fragments shared helpers: a SessionManager built from the host activity, the host's
 * PlayerService when the host is a BasicActivity, a choice of storage directory, and a check for
 * running services. onCreate builds the session manager, and each onResume rebuilds it and looks
 * up the player service again, so subclasses hold values tied to the current activity.
 */
package com.mellelio.creditscore.app.fragments;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.mellelio.creditscore.app.activity.BasicActivity;
import com.mellelio.creditscore.app.ads.SessionManager;
import com.mellelio.creditscore.app.player.PlayerService;

import java.io.File;

public class BaseFragment extends Fragment {
    public SessionManager sessionManager;
    public PlayerService playerService;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the manager only while attached; otherwise the field stays null until onResume.
        if (getActivity()!=null)
        sessionManager = new SessionManager(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity()!=null) {
            // The player service is read again on each resume to pick up the activity's current
            // instance; a host that is not a BasicActivity leaves the field unchanged.
            initPlayerService();
            sessionManager = new SessionManager(getActivity());
        }

    }
    public File getPath(){
        // Uses the app's external files directory when storage state is MEDIA_MOUNTED, else the
        // internal files directory; needs an attached activity.
        return  Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ?
                getActivity().getExternalFilesDir(null):getActivity().getFilesDir();
    }

    public void initPlayerService(){
        if (getActivity() instanceof BasicActivity){
            playerService = ((BasicActivity)getActivity()).playerService;
        }
    }

    public boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for the full list, and services are matched by fully qualified
        // class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
