// Stand-in for the ad SDK (not served here): banner sizes.
package com.facebook.ads;

public enum AdSize {
    /**
     * There is only one size here; the SDK offers other banner sizes.
     */
    BANNER_HEIGHT_50
}
