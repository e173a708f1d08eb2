/*
 * Holds app-wide ad settings as mutable static fields: the ad network to use, whether ads are on,
 * and banner and interstitial placement IDs per network.
 */
package com.prinetra.onlinetrainticketbooking;

public class Constants {

    public static String ADS_TYPE = "facebook";

    public static boolean ADS_STATUS = true;

    // AdMob
    public static String ADS_ADMOB_BANNER_ID = "";
    public static String ADS_ADMOB_FULLSCREEN_ID = "";

    // Facebook
    public static String ADS_FACEBOOK_BANNER_ID = "";
    public static String ADS_FACEBOOK_FULLSCREEN_ID = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";

}
