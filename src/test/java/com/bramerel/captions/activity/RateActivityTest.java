/*
 * Checks the rate screen: the rate button opens the store listing and records the rating, feedback
 * opens a mail chooser, and a hidden user-id label appears after repeated taps on the title.
 * Before each test, a fresh user gets token data with user_id "u1", set directly on the AuthSdk
 * client. The activity is kept through its controller so that the return from the store can be
 * driven with pause and resume.
 */
package com.bramerel.captions.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.auth.AuthSdk;
import photo.caption.instant.R;
import support.Fresh;

@RunWith(RobolectricTestRunner.class)
public class RateActivityTest {
    ActivityController<RateActivity> controller;
    RateActivity rate;

    @Before
    public void newUser() throws Exception {
        Fresh.app();
        // This is the id that the hidden label shows and copies.
        AuthSdk.getInstance().client.tokenData = new JSONObject().put("user_id", "u1");
        controller = Robolectric.buildActivity(RateActivity.class).setup();
        rate = controller.get();
    }

    @Test
    public void rateOpensMarketAndRecordsItAndFeedbackOpensMailChooser() {
        rate.findViewById(R.id.ratbut).performClick();
        Intent market = shadowOf(rate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=photo.caption.instant", market.getDataString());
        assertTrue(rate.getSharedPreferences("ratecountvalue", Context.MODE_PRIVATE).contains("ratedone"));
        // After rating, the first resume opens MainActivity and a second resume starts nothing, so
        // that redirect happens only once.
        controller.pause().resume();
        assertEquals(MainActivity.class.getName(), shadowOf(rate).getNextStartedActivity().getComponent().getClassName());
        controller.pause().resume();
        assertNull(shadowOf(rate).getNextStartedActivity());

        rate.findViewById(R.id.feedbut).performClick();
        Intent chooser = shadowOf(rate).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, which carries a single recipient.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void userIdShowsOnTenthTapAndCopiesOnTap() {
        View title = rate.findViewById(R.id.rate_title);
        View userId = rate.findViewById(R.id.tv_user_id);
        // Taps 1 to 9 leave the label hidden; only the tenth shows it.
        for (int i = 1; i < 10; i++) {
            title.performClick();
            assertEquals(View.GONE, userId.getVisibility());
        }
        title.performClick();
        assertEquals(View.VISIBLE, userId.getVisibility());
        assertEquals("u1", ((TextView) userId).getText().toString());

        // Tapping the shown id puts it on the clipboard as the first item of the primary clip.
        userId.performClick();
        ClipboardManager clipboard = (ClipboardManager) rate.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("u1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
