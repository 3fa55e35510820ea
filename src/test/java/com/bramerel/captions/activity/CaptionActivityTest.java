/*
 * Robolectric tests of the caption screen. It is opened from the main screen's random button or
 * with five chosen selections. The tests cover the delay before captions show, which caption list
 * fills each of the five slots, and the coin-charged copy flow with its confirm dialog and store
 * redirect. The helpers drive the main looper by hand, so posted and delayed work runs only when a
 * test idles or advances it.
 */
package com.bramerel.captions.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.billing.CoinManager;
import app.core.data.captions.CaptionTexts;
import photo.caption.instant.R;
import support.Fresh;

@RunWith(RobolectricTestRunner.class)
public class CaptionActivityTest {
    static final int[] SLOTS = {R.id.caption_text_1, R.id.caption_text_2, R.id.caption_text_3, R.id.caption_text_4, R.id.caption_text_5};

    @Before
    public void newUser() {
        // Each test starts from a new user, who holds 30 coins, as the coin assertions below rely
        // on.
        Fresh.app();
    }

    /** Opens the captions as the main screen's random button does, and waits out the loading. */
    static CaptionActivity openRandom() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.random_button).performClick();
        // Reuses the intent the main screen actually started, so the caption screen gets exactly
        // the extras the random button sets.
        return reveal(Robolectric.buildActivity(CaptionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get());
    }

    static CaptionActivity open(String mood, String activity, String content, String surround, String feelings) {
        Intent intent = new Intent().putExtra("mood_selection", mood).putExtra("activity_selection", activity)
                .putExtra("content_selection", content).putExtra("surround_selection", surround).putExtra("feelings_selection", feelings);
        return reveal(Robolectric.buildActivity(CaptionActivity.class, intent).setup().get());
    }

    static CaptionActivity reveal(CaptionActivity captions) {
        // Advances the main looper's clock by three seconds so the delayed reveal of the captions
        // has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return captions;
    }

    static String caption(CaptionActivity captions, int slot) {
        return ((TextView) captions.findViewById(SLOTS[slot - 1])).getText().toString();
    }

    static void assertFrom(String[] list, CaptionActivity captions, int... slots) {
        for (int slot : slots) {
            // A slot passes when its text equals any entry in the list.
            assertTrue("slot " + slot, Arrays.asList(list).contains(caption(captions, slot)));
        }
    }

    static void assertIntroCaptions(CaptionActivity captions) {
        assertFrom(CaptionTexts.intro1Captions, captions, 1);
        assertFrom(CaptionTexts.intro2Captions, captions, 2);
        assertFrom(CaptionTexts.intro3Captions, captions, 3);
        assertFrom(CaptionTexts.intro4Captions, captions, 4);
        assertFrom(CaptionTexts.intro5Captions, captions, 5);
    }

    static String tap(CaptionActivity captions, int slot) {
        captions.findViewById(SLOTS[slot - 1]).performClick();
        // Idles the looper so work posted by the click, such as a dialog, has run before the text
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return caption(captions, slot);
    }

    static void answerYes(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String clip(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null when nothing has been copied yet.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    @Test
    public void randomShowsIntroCaptionsAfterLoadingAndShuffleDrawsAgain() {
        CaptionActivity captions = openRandom();
        View list = captions.findViewById(R.id.caption_layout);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Tap To Copy Caption", ShadowToast.getTextOfLatestToast());
        assertIntroCaptions(captions);

        ((TextView) captions.findViewById(R.id.caption_text_1)).setText("");
        // Slot 1 was just blanked, so the intro assertions below pass only if shuffling fills it
        // again. Shuffling hides the list until the delay has passed.
        captions.findViewById(R.id.button_shuffle).performClick();
        assertEquals(View.GONE, list.getVisibility());
        reveal(captions);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertIntroCaptions(captions);

        // Going back from a random opening leads to MainActivity.
        captions.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(captions).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chosenListsWithSkippedSlotBorrowingFromTheNextAndSharedNamesKeptApart() {
        // The activity value "1234" leaves slot 2 without its own list, so slots 2 and 3 both draw
        // nature content captions. "nature" as content and as surround still draws from two
        // different lists.
        CaptionActivity captions = open("bored", "1234", "nature", "nature", "bored");
        assertFrom(CaptionTexts.boredCaptions, captions, 1);
        assertFrom(CaptionTexts.natureContentCaptions, captions, 2, 3);
        assertFrom(CaptionTexts.natureSurroundCaptions, captions, 4);
        assertFrom(CaptionTexts.feelingsBoredCaptions, captions, 5);

        captions.onBackPressed();
        // Going back from a chosen opening leads to MoodActivity instead.
        assertEquals(MoodActivity.class.getName(), shadowOf(captions).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void singleChoiceFillsEverySlotThroughTheWrappingFallbacks() {
        // Only surround is set to gym, yet all five slots draw gym captions. The fallback from
        // each skipped slot wraps past slot 5 back to 1 until it reaches slot 4.
        assertFrom(CaptionTexts.gymCaptions, open("1234", "1234", "1234", "gym", "1234"), 1, 2, 3, 4, 5);
    }

    @Test
    public void copyAsksUntilAcceptedThenCharges10AndCopiesEachTap() {
        CaptionActivity captions = openRandom();
        tap(captions, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Declining shows a toast and leaves both the coins and the clipboard untouched.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Cancel the success", ShadowToast.getTextOfLatestToast());
        assertEquals(30, CoinManager.getInstance().loadCoins());
        assertNull(clip(captions));

        // The first answer was a refusal, so this tap asks again.
        String first = tap(captions, 1);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        answerYes(dialog);
        // Accepting charges 10 (30 - 10 = 20) and copies the tapped caption.
        assertEquals(20, CoinManager.getInstance().loadCoins());
        assertEquals(first, clip(captions));
        assertEquals("Caption Copied", ShadowToast.getTextOfLatestToast());

        String second = tap(captions, 2);
        // After one acceptance, later taps keep the same dialog hidden and charge and copy at
        // once: 20 - 10 = 10.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(dialog.isShowing());
        assertEquals(10, CoinManager.getInstance().loadCoins());
        assertEquals(second, clip(captions));
    }

    @Test
    public void underTenCoinsOpensStoreAndCopiesNothingWhileTenGoesOn() {
        CaptionActivity captions = openRandom();
        // 30 - 21 = 9, just under the 10 a copy costs.
        CoinManager.getInstance().spendCoins(21);
        tap(captions, 3);
        // With 9 coins the tap opens IabActivity, with no dialog, copy or charge.
        Intent store = shadowOf(captions).getNextStartedActivity();
        assertEquals(IabActivity.class.getName(), store.getComponent().getClassName());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(clip(captions));
        assertEquals(9, CoinManager.getInstance().loadCoins());

        // 9 + 1 = 10 is enough: no store opens, and confirming takes the balance to 0.
        CoinManager.getInstance().addCoins(1);
        String text = tap(captions, 3);
        // The store intent was already taken above, so null here means this tap started nothing
        // new.
        assertNull(shadowOf(captions).getNextStartedActivity());
        answerYes(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, CoinManager.getInstance().loadCoins());
        assertEquals(text, clip(captions));
    }
}
