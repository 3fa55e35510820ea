/*
 * Checks the home screen's buttons and its double-back exit. Each test starts from a fresh user
 * through Fresh.app(), and the SdkManager singleton's config is cleared afterwards, because
 * whether the random button or the like button shows depends on that config. Started screens are
 * read from the shadow's queue of next started intents.
 */
package com.bramerel.captions.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.web.base.ui.WebActivity;

import app.bridge.page.JsonMessage;
import app.web.SdkManager;
import photo.caption.instant.R;
import support.Fresh;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void newUser() {
        Fresh.app();
    }

    @After
    public void dropConfig() {
        // config is a field on a shared singleton, so leaving it set would make later tests see
        // the like button.
        SdkManager.getInstance().config = null;
    }

    static MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void generateOpensMoodPickerAndRandomOpensCaptionsWithNoChoices() {
        MainActivity main = open();
        // With no config, random shows and like is gone; the second test checks the reverse.
        assertEquals(View.VISIBLE, main.findViewById(R.id.random_button).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.like_followers).getVisibility());

        main.findViewById(R.id.genrate_button).performClick();
        assertEquals(MoodActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.random_button).performClick();
        Intent captions = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptionActivity.class.getName(), captions.getComponent().getClassName());
        // Random opens the captions screen with "1234" under all five selection keys, the same
        // value MoodActivityTest gets for every skipped page.
        for (String key : new String[]{"mood_selection", "activity_selection", "content_selection", "surround_selection", "feelings_selection"}) {
            assertEquals("1234", captions.getStringExtra(key));
        }
    }

    @Test
    public void likeReplacesRandomOnceConfigLoadedAndOpensWebPage() {
        // The config is set before the activity is built, so setup already sees a loaded config.
        SdkManager.getInstance().config = new JsonMessage("http://127.0.0.1:18080/page");
        MainActivity main = open();
        assertEquals(View.GONE, main.findViewById(R.id.random_button).getVisibility());
        View like = main.findViewById(R.id.like_followers);
        assertEquals(View.VISIBLE, like.getVisibility());

        like.performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceLeavesToHome() {
        MainActivity main = open();
        // The first back press only shows the toast and starts nothing; the second starts the home
        // intent and finishes the activity.
        main.onBackPressed();
        assertEquals("Press the back button once again to close the application.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(main.isFinishing());
    }
}
