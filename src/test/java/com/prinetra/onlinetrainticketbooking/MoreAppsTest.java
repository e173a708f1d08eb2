/*
 * Robolectric tests of the MoreApps menu. One checks that the store button starts Webview with the
 * store address as its data. The other checks that exit finishes the screen.
 */
package com.prinetra.onlinetrainticketbooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @Test
    public void moreAppsOpensTheStoreInTheWebviewScreen() {
        MoreApps activity = Robolectric.setupActivity(MoreApps.class);
        activity.findViewById(R.id.more_apps).performClick();
        // The next intent queued by the click is read from the shadow; a null here means the click
        // started nothing.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Webview.class.getName(), started.getComponent().getClassName());
        assertEquals("https://play.google.com/store/apps", started.getDataString());
    }

    @Test
    public void exitClosesTheApp() {
        MoreApps activity = Robolectric.setupActivity(MoreApps.class);
        activity.findViewById(R.id.exit).performClick();
        // finishAffinity marks this activity as finishing, and that is what isFinishing reports.
        assertTrue(activity.isFinishing());
    }
}
