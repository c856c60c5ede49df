/*
 * Empty marker type; the managers cast instances to RewardListener to deliver events.
 */
package br.zenvofen.androidutils.ads.rewarded;

public interface RewardCallback {
}
