package com.dorlevan.gt.ui.fragment;

import br.zenvofen.androidutils.ads.rewarded.RewardCallback;

/**
 * What a screen hears from a rewarded ad: the reward to grant, or that no ad can be shown now.
 */
public interface RewardListener extends RewardCallback {

    void onRewarded();

    void onAdNotAvailable();
}
