// Stand-in for the ad SDK (not served here): a full-screen ad. There is no ad network here, so a
// load ends with no fill unless a test has called setFill(true); a filled ad is shown once.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private static boolean fill;

    private InterstitialAdListener listener;
    private boolean adLoaded;

    public InterstitialAd(Context context, String placementId) {
    }

    /** For tests only: whether the next loads are filled with an ad. */
    public static void setFill(boolean fill) {
        InterstitialAd.fill = fill;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        adLoaded = fill;
        if (adLoaded) {
            // Callbacks run at once, inside loadAd, and a null listener throws; the SDK reports a
            // load later.
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError("No fill: no ad network"));
        }
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public boolean show() {
        if (!adLoaded) {
            return false;
        }
        adLoaded = false;
        // Only the display callback fires; nothing here ever calls onInterstitialDismissed, so
        // tests call the handler themselves.
        listener.onInterstitialDisplayed(this);
        return true;
    }

    public void destroy() {
        adLoaded = false;
        listener = null;
    }
}
