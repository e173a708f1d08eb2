// Stand-in for the ad SDK (not served here): a banner view. There is no ad network here, so a
// load fills nothing and the banner stays empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * This does nothing here, so no banner ever arrives; the SDK requests one from the network.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
