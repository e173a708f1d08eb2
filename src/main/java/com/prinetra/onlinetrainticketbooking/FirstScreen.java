/*
 * Shows six train-booking site buttons and opens the chosen site's URL in the Webview activity,
 * passing the URL as the intent's data. The cleartrip, goibibo and ixigo buttons are ad-gated:
 * when a Facebook interstitial is loaded, the click stores a code in fid and shows the ad instead,
 * and onRestart opens the page when the activity comes back to the front. onCreate must load the
 * banner, wire up the buttons and start the interstitial load before any click, because gated
 * clicks read interstitialAd_fb. uri and intent are shared fields that onClick sets and onRestart
 * reuses.
 */
package com.prinetra.onlinetrainticketbooking;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FirstScreen extends AppCompatActivity implements View.OnClickListener, InterstitialAdListener {
    /**
     * Each button sends its clicks to this activity's onClick, which tells them apart by view id.
     */
    private Button btnPaytm, btnCleartrip, btnIrctc, btnGoibibo, btnYatra, btnIxigo;
    Uri uri;
    int fid;
    Intent intent;

    private InterstitialAd interstitialAd_fb;
    public static final String interstitialIDFB = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";

    private AdView adView;

    /**
     * Builds a new interstitial on the application context with this activity as its listener and
     * starts loading it. Until loading finishes, isAdLoaded is false and gated clicks open their
     * page directly.
     */
    private void loadInterstitialAdFB() {
        interstitialAd_fb = new InterstitialAd(this.getApplicationContext(), interstitialIDFB);
        interstitialAd_fb.setAdListener(this);
        interstitialAd_fb.loadAd();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_screen);
        // The banner is built in code, added to the firstscreen_container layout and then loaded;
        // onDestroy releases it.
        adView = new AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.firstscreen_container);
        adContainer.addView(adView);
        adView.loadAd();
        initView();
        loadInterstitialAdFB();
    }

    private void initView() {
        btnPaytm = findViewById(R.id.paytm);
        btnCleartrip = findViewById(R.id.cleartrip);
        btnIrctc = findViewById(R.id.irctc);
        btnGoibibo = findViewById(R.id.goibibo);
        btnYatra = findViewById(R.id.yatra);
        btnIxigo = findViewById(R.id.ixigo);

        btnPaytm.setOnClickListener(this);
        btnCleartrip.setOnClickListener(this);
        btnIrctc.setOnClickListener(this);
        btnGoibibo.setOnClickListener(this);
        btnYatra.setOnClickListener(this);
        btnIxigo.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // A new Webview intent is made on every click and kept in the field. For an ad-gated
        // click, onRestart later reuses this same intent with only its data set.
        intent = new Intent(getApplicationContext(), Webview.class);
        switch (v.getId()) {
            case R.id.paytm:
                uri = Uri.parse("https://paytm.com/train-tickets");
                intent.setData(uri);
                startActivity(intent);
                break;

            case R.id.cleartrip:
                // With no loaded ad, for example while it is still loading or after a failed load,
                // the page opens at once so the click still does something.
                if (interstitialAd_fb.isAdLoaded()) {
                    // A nonzero fid marks which page to open once the activity comes back to the
                    // front after the ad.
                    fid = 1;
                    interstitialAd_fb.show();
                } else {
                    uri = Uri.parse("https://www.cleartrip.com/trains");
                    intent.setData(uri);
                    startActivity(intent);
                }
                break;

            case R.id.irctc:
                uri = Uri.parse("https://www.irctc.co.in/eticketing/loginHome.jsf");
                intent.setData(uri);
                startActivity(intent);
                break;

            case R.id.goibibo:
                if (interstitialAd_fb.isAdLoaded()) {
                    fid = 2;
                    interstitialAd_fb.show();
                } else {
                    uri = Uri.parse("https://www.goibibo.com/trains/");
                    intent.setData(uri);
                    startActivity(intent);
                }
                break;

            case R.id.yatra:
                uri = Uri.parse("https://www.yatra.com/trains");
                intent.setData(uri);
                startActivity(intent);
                break;

            case R.id.ixigo:
                if (interstitialAd_fb.isAdLoaded()) {
                    fid = 3;
                    interstitialAd_fb.show();
                } else {
                    uri = Uri.parse("https://www.ixigo.com/trains/indian-Railways.ixi");
                    intent.setData(uri);
                    startActivity(intent);
                }
                break;
        }

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    /**
     * A failed load is left as it is: isAdLoaded stays false and the gated buttons keep opening
     * their pages without an ad.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // A shown ad is used up; load the next one for the following ad-gated click
        interstitialAd_fb.loadAd();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onBackPressed() {
        // super is not called, so back starts MoreApps and skips the default back handling that
        // would finish this activity.
        startActivity(new Intent(getApplicationContext(),MoreApps.class));
    }

    // Opens the page chosen by fid once, when the activity comes back to the front after the ad
    @Override
    protected void onRestart() {
        // fid 0, the start value, opens nothing. Values 1 to 3 match the cleartrip, goibibo and
        // ixigo buttons; fid is cleared so that later returns open nothing.
        if (fid == 1) {
            uri = Uri.parse("https://www.cleartrip.com/trains");
            intent.setData(uri);
            startActivity(intent);
        } else if (fid == 2) {
            uri = Uri.parse("https://www.goibibo.com/trains/");
            intent.setData(uri);
            startActivity(intent);
        } else if (fid == 3) {
            uri = Uri.parse("https://www.ixigo.com/trains/indian-Railways.ixi");
            intent.setData(uri);
            startActivity(intent);
        }
        fid = 0;
        super.onRestart();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    protected void onDestroy() {
        // Both ad objects, made in onCreate, are released before the activity goes away.
        adView.destroy();
        interstitialAd_fb.destroy();
        super.onDestroy();
    }
}
