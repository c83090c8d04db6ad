/*
 * Supplies the prev, play, pause and next buttons for ExoPlayer's PlayerNotificationManager.
 * createCustomActions builds all four actions and keys them by name. getCustomActions picks which
 * of those names to show and in what order, so both methods must use the same strings.
 * onCustomAction does nothing.
 */
package com.mellelio.creditscore.app.player;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.velsarix.creditscore.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomAction implements PlayerNotificationManager.CustomActionReceiver {

    @Override
    public Map<String, NotificationCompat.Action> createCustomActions(Context context, int instanceId) {
        // one broadcast intent shared by all notification actions
        Intent broadcastIntent = new Intent("Favourite").setPackage(context.getPackageName());
        // The request code is the notification instance id, and FLAG_IMMUTABLE gives the pending
        // intent the explicit mutability that Android 12 and later require.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, instanceId, broadcastIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Action activityActionPrevious = new NotificationCompat.Action(R.drawable.ic_previous, "com.google.android.exoplayer.prev", pendingIntent);
        NotificationCompat.Action activityActionPlay = new NotificationCompat.Action(R.drawable.ic_play, "com.google.android.exoplayer.play", pendingIntent);
        NotificationCompat.Action activityActionPause = new NotificationCompat.Action(R.drawable.ic_pause__, "com.google.android.exoplayer.pause", pendingIntent);
        NotificationCompat.Action activityActionNext = new NotificationCompat.Action(R.drawable.ic_next, "com.google.android.exoplayer.next", pendingIntent);

        // Keys must match the names getCustomActions returns exactly, because the manager looks
        // each shown action up by that name.
        Map<String, NotificationCompat.Action> actionMap = new HashMap<>();
        actionMap.put("com.google.android.exoplayer.prev", activityActionPrevious);
        actionMap.put("com.google.android.exoplayer.play", activityActionPlay);

        actionMap.put("com.google.android.exoplayer.pause", activityActionPause);
        actionMap.put("com.google.android.exoplayer.next", activityActionNext);


        return actionMap;
    }

    @Override
    public List<String> getCustomActions(Player player) {
        // The result always has three names, prev, then play or pause, then next, and that order
        // is the button order. getPlayWhenReady reflects the requested state, so pause shows even
        // while the player is still buffering.
        List<String> customActionsList = new ArrayList<>();
        customActionsList.add("com.google.android.exoplayer.prev");

        // show pause while playing, play otherwise
        if (player.getPlayWhenReady()) {
            customActionsList.add("com.google.android.exoplayer.pause");
        } else {
            customActionsList.add("com.google.android.exoplayer.play");
        }

        customActionsList.add("com.google.android.exoplayer.next");
        return customActionsList;
    }

    @Override
    public void onCustomAction(Player player, String action, Intent intent) {

    }
}
