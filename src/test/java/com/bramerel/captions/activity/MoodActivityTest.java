/*
 * Drives the five-page picker (Mood, Activity, Content, Surroundings, Feelings) through its cards
 * and its next, skip and prev buttons. A fresh user and a new MoodActivity are made before each
 * test, and the controller is kept so that a test can pause and resume the activity. A tapped card
 * shows its ring; next needs a choice, skip drops it, and leaving the fifth page opens the
 * captions screen with one extra per page. The coin label reads the CoinManager balance, which
 * starts at 30.
 */
package com.bramerel.captions.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.billing.CoinManager;
import photo.caption.instant.R;
import support.Fresh;

@RunWith(RobolectricTestRunner.class)
public class MoodActivityTest {
    /**
     * Extra keys in page order; assertCaptionsOpenedWith pairs choices[i] with KEYS[i].
     */
    static final String[] KEYS = {"mood_selection", "activity_selection", "content_selection", "surround_selection", "feelings_selection"};
    /**
     * Slot 0 is unused, so that CARDS[n] and RINGS[n] are card n, counted from 1 as the view ids
     * are.
     */
    static final int[] CARDS = {0, R.id.layout_1, R.id.layout_2, R.id.layout_3, R.id.layout_4, R.id.layout_5,
            R.id.layout_6, R.id.layout_7, R.id.layout_8, R.id.layout_9, R.id.layout_10};
    static final int[] RINGS = {0, R.id.show_selected_1, R.id.show_selected_2, R.id.show_selected_3, R.id.show_selected_4, R.id.show_selected_5,
            R.id.show_selected_6, R.id.show_selected_7, R.id.show_selected_8, R.id.show_selected_9, R.id.show_selected_10};

    ActivityController<MoodActivity> controller;
    MoodActivity picker;

    @Before
    public void newUser() {
        Fresh.app();
        controller = Robolectric.buildActivity(MoodActivity.class).setup();
        picker = controller.get();
    }

    void tap(int id) {
        picker.findViewById(id).performClick();
    }

    String page() {
        return ((TextView) picker.findViewById(R.id.namepage)).getText().toString();
    }

    int ring(int card) {
        return picker.findViewById(RINGS[card]).getVisibility();
    }

    void assertCaptionsOpenedWith(String... choices) {
        Intent intent = shadowOf(picker).getNextStartedActivity();
        assertEquals(CaptionActivity.class.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < 5; i++) {
            // The key is passed as the assert message, so a failure names the page whose extra was
            // wrong.
            assertEquals(KEYS[i], choices[i], intent.getStringExtra(KEYS[i]));
        }
    }

    @Test
    public void walkThroughFivePagesOpensCaptionsWithTheChoices() {
        assertEquals("Mood", page());
        // Tapping the same card twice turns its ring off again, so the next press finds no choice,
        // shows the toast and stays on Mood.
        tap(CARDS[1]);
        assertEquals(View.VISIBLE, ring(1));
        tap(CARDS[1]);
        assertEquals(View.GONE, ring(1));
        tap(R.id.btn_next);
        assertEquals("Please Make a Selection or Tap SKIP", ShadowToast.getTextOfLatestToast());
        assertEquals("Mood", page());

        tap(CARDS[5]);
        tap(R.id.btn_next);
        assertEquals("Activity", page());
        tap(R.id.btn_skip);
        assertEquals("Content", page());
        tap(CARDS[2]);
        tap(R.id.btn_next);
        assertEquals("Surroundings", page());
        tap(CARDS[7]);
        tap(R.id.btn_next);
        assertEquals("Feelings", page());
        // Going back to Surroundings still shows card 7's ring, so the earlier choice is kept
        // across prev.
        tap(R.id.btn_prev);
        assertEquals("Surroundings", page());
        assertEquals(View.VISIBLE, ring(7));
        tap(R.id.btn_next);
        tap(CARDS[9]);
        tap(R.id.btn_next);

        // Traced from the taps: Mood card 5 gives "bored", Activity is skipped to "1234", Content
        // card 2 and Surroundings card 7 give "nature", and Feelings card 9 gives "bored".
        assertCaptionsOpenedWith("bored", "1234", "nature", "nature", "bored");
    }

    @Test
    public void skipDropsEachPagesChoice() {
        // Each pass picks a card and then skips it, so every page ends with "1234"; the toast
        // count equal to the page number shows one toast per skip and no other toast.
        for (int card = 1; card <= 5; card++) {
            tap(CARDS[card]);
            tap(R.id.btn_skip);
            assertEquals("Selection Skipped!", ShadowToast.getTextOfLatestToast());
            assertEquals(card, ShadowToast.shownToastCount());
        }
        assertCaptionsOpenedWith("1234", "1234", "1234", "1234", "1234");
    }

    @Test
    public void rateAndBuyCoinsOpenTheirScreensAndTheBalanceShowsOnReturn() {
        TextView coins = picker.findViewById(R.id.tvCoins);
        assertEquals("30", coins.getText().toString());

        tap(R.id.btn_rate);
        assertEquals(RateActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        tap(R.id.btn_buy_coins);
        assertEquals(IabActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());

        // 30 - 21 = 9; the label only shows this after pause().resume(), so the balance is read
        // again on resume.
        CoinManager.getInstance().spendCoins(21);
        controller.pause().resume();
        assertEquals("9", coins.getText().toString());
    }
}
