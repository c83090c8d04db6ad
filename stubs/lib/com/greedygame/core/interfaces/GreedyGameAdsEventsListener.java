/*
 * Stand-in for the GreedyGame ads SDK, which no registry here serves: a network that cannot be
 * reached. Only the members the app calls; every result is a failure, delivered on the main thread.
 */
package com.greedygame.core.interfaces;

import com.greedygame.core.models.general.InitErrors;

public interface GreedyGameAdsEventsListener {
    void onInitSuccess();

    void onInitFailed(InitErrors errors);
}
