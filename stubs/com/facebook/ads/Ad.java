// Stand-in for the ad SDK (not served here): an ad, as the listener callbacks name it.
package com.facebook.ads;

/**
 * This is empty here, unlike the SDK interface, which declares loadAd and destroy.
 */
public interface Ad {
}
