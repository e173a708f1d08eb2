/*
 * Robolectric tests of the FirstScreen menu. They check that its six site buttons and a banner ad
 * are shown, and that each button starts Webview with its own address, which Webview then loads
 * with JavaScript on. They also check the interstitial gating: with an ad filled, a click shows
 * the ad first, and the page opens once after dismissal and return, not again. Back starts
 * MoreApps. The ad fill switch is static, so it is shared across tests.
 */
package com.prinetra.onlinetrainticketbooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FirstScreenTest {
    private static final String CLEARTRIP = "https://www.cleartrip.com/trains";

    /**
     * Resets the static fill switch after each test, so one test turning it on cannot make later
     * tests in the same run see ads.
     */
    @After
    public void noAd() {
        InterstitialAd.setFill(false);
    }

    private static void assertStarted(FirstScreen activity, Class<?> screen, String address) {
        // Takes the next intent from the shadow's queue, so successive calls check successive
        // launches; if nothing was started, the null fails here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(address, started.getDataString());
    }

    /** The host covering the menu with another screen, then bringing it back. */
    private static void coverAndReturn(ActivityController<FirstScreen> controller) {
        // Runs the full pause, stop, restart and resume sequence, so any launch the activity
        // defers until it is back in front happens inside this call.
        controller.pause().stop().restart().resume();
    }

    @Test
    public void startShowsTheSixSitesAndTheBanner() {
        FirstScreen activity = Robolectric.setupActivity(FirstScreen.class);
        // Ids and labels are paired by index, so both arrays must keep the same order.
        int[] ids = {R.id.paytm, R.id.cleartrip, R.id.irctc, R.id.goibibo, R.id.yatra, R.id.ixigo};
        String[] labels = {"Paytm", "Cleartrip", "IRCTC", "Goibibo", "Yatra", "ixigo"};
        for (int i = 0; i < ids.length; i++) {
            Button button = activity.findViewById(ids[i]);
            assertEquals(labels[i], button.getText().toString());
            assertTrue(button.isShown());
        }
        ViewGroup container = activity.findViewById(R.id.firstscreen_container);
        // The banner is expected as the container's first child.
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void eachButtonWithoutAnAdOpensItsOwnSite() {
        FirstScreen activity = Robolectric.setupActivity(FirstScreen.class);
        int[] ids = {R.id.paytm, R.id.cleartrip, R.id.irctc, R.id.goibibo, R.id.yatra, R.id.ixigo};
        String[] addresses = {"https://paytm.com/train-tickets", CLEARTRIP,
                "https://www.irctc.co.in/eticketing/loginHome.jsf", "https://www.goibibo.com/trains/",
                "https://www.yatra.com/trains", "https://www.ixigo.com/trains/indian-Railways.ixi"};
        // Each click's intent is consumed before the next click, so a button that starts nothing,
        // or starts twice, misaligns the later checks.
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertStarted(activity, Webview.class, addresses[i]);
        }
    }

    @Test
    public void aClickedSiteLoadsInTheWebviewScreen() {
        FirstScreen activity = Robolectric.setupActivity(FirstScreen.class);
        activity.findViewById(R.id.irctc).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Builds Webview from the very intent FirstScreen started, which tests the hand-off of the
        // address as intent data.
        Webview page = Robolectric.buildActivity(Webview.class, started).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        // Webview sets a bare WebView as its content view, so it is the only child of the content
        // frame.
        WebView webView = (WebView) content.getChildAt(0);
        assertEquals("https://www.irctc.co.in/eticketing/loginHome.jsf", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void withoutAnAdThePageOpensOnceAndNotOnReturn() {
        ActivityController<FirstScreen> controller = Robolectric.buildActivity(FirstScreen.class).setup();
        controller.get().findViewById(R.id.cleartrip).performClick();
        assertStarted(controller.get(), Webview.class, CLEARTRIP);
        coverAndReturn(controller);
        // Null proves that returning to the menu does not launch the page a second time.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void withAnAdThePageOpensOnceAfterTheAd() {
        // Set before the activity is built, so any ad it loads reports as filled.
        InterstitialAd.setFill(true);
        ActivityController<FirstScreen> controller = Robolectric.buildActivity(FirstScreen.class).setup();
        controller.get().findViewById(R.id.cleartrip).performClick();
        // With a filled ad, the click shows the ad instead of starting the page.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // Showing an ad only reports it displayed, so the dismissal is simulated by calling the
        // listener directly.
        controller.get().onInterstitialDismissed(null); // the user closes the ad
        coverAndReturn(controller);
        // The page opens only once the menu is back in front after the ad closes.
        assertStarted(controller.get(), Webview.class, CLEARTRIP);
        coverAndReturn(controller);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // A new ad was loaded when the first closed, so the next click shows it first
        controller.get().findViewById(R.id.cleartrip).performClick();
        // Null here means the click showed the freshly loaded ad rather than the page.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void backOpensMoreApps() {
        FirstScreen activity = Robolectric.setupActivity(FirstScreen.class);
        // Back is expected to start MoreApps rather than simply finishing.
        activity.onBackPressed();
        assertEquals(MoreApps.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
