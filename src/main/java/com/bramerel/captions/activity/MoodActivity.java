/*
 * Runs a five-page picker in which the user chooses one of ten tiles for each of mood, activity,
 * content, surroundings and feelings, then opens CaptionActivity with the five choices as intent
 * extras. The integer step and the string currentCategory together track the page. The next, skip
 * and previous handlers move them, and loadCategory redraws the ten shared tiles. After each
 * button, hideAllSelections and highlightSelection re-mark the tile of a confirmed category. Tile
 * taps store a page-specific string in one of five selection fields, which the confirm methods
 * check against that page's ten values. A coin count is refreshed on every resume.
 */
package com.bramerel.captions.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.CoinManager;
import app.core.data.captions.CaptionTexts.AnimType;
import common.util.res.ResourceUtils;
import photo.caption.instant.R;

/**
 * None of the methods taking a View are attached as listeners in this class; they have the public
 * void name(View) shape Android uses for click handlers named in a layout, and the button handlers
 * all dispatch on step or currentCategory.
 */
public class MoodActivity extends AppCompatActivity {
    /**
     * Ten tile labels in slot order, plus the two page headings and the coin counter; tile n on
     * screen is slot n, and slot n also fixes which value buttonImg n stores for each page.
     */
    public TextView nameText1, nameText2, nameText3, nameText4, nameText5, nameText6, nameText7, nameText8, nameText9, nameText10, nameTitle, topicTitle, coinsText;
    /**
     * Tile icons in the same slot order as the labels, with topBackground as the header image that
     * each page loader swaps.
     */
    public ImageView iconImage1, iconImage2, iconImage3, iconImage4, iconImage5, iconImage6, iconImage7, iconImage8, iconImage9, iconImage10, topBackground;
    /**
     * Per-tile indicator views; the visibility of one of these is the toggle state that buttonImg1
     * to buttonImg10 read, and at most one is left VISIBLE because every path that shows one first
     * calls hideAllSelections.
     */
    public ImageView selectedImage1, selectedImage2, selectedImage3, selectedImage4, selectedImage5, selectedImage6, selectedImage7, selectedImage8, selectedImage9, selectedImage10;
    /**
     * Tile containers, each given an entry animation whenever a page loads.
     */
    public LinearLayout layout1, layout2, layout3, layout4, layout5, layout6, layout7, layout8, layout9, layout10;
    /**
     * Chosen value per category: null until the first tap on that page, an empty string after a
     * deselect or skip, one of the page's ten names after a pick, and "1234" once a launch has
     * filled an empty slot. The fields keep their values across page changes, so a pick survives
     * going back and forward.
     */
    public String moodSelection, activitySelection, contentSelection, surroundSelection, feelingsSelection;
    /**
     * Set by the confirm and skip methods; highlightSelection re-marks a tile only for a category
     * whose flag is true, so a tile that was tapped but never confirmed with next is not re-marked
     * when its page is shown again.
     */
    public boolean moodDone, activityDone, contentDone, feelingsDone, surroundDone;
    /**
     * Page index 0 to 4 in the order mood, activity, content, surround, feelings; nextbtn, skipbtn
     * and prevbtn branch on it, and it must stay in step with currentCategory.
     */
    public int step;
    /**
     * Page key read by loadCategory, highlightSelection and the tile switches; a value other than
     * the five keys matches no branch in any of them.
     */
    public String currentCategory;

    /**
     * Slot-ordered copies of the view fields above, built in onCreate so the page loaders can fill
     * tiles in a loop; they are null until then, so loadCategory must not run earlier.
     */
    public TextView[] nameTexts = null;
    public ImageView[] iconImages = null;
    public LinearLayout[] layouts = null;

    /**
     * Sets up a full-screen window, binds every view, builds the slot arrays and draws the mood
     * page as the first page.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; requesting them after content
        // has been added throws, so this line cannot move below the layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_moodpage);
        getWindow().setAllowReturnTransitionOverlap(true);
        // Each lookup binds a field to a view in activity_moodpage; an id missing from the layout
        // leaves the field null and fails at its first use.
        layout1 = findViewById(R.id.layout_1);
        layout2 = findViewById(R.id.layout_2);
        layout3 = findViewById(R.id.layout_3);
        layout4 = findViewById(R.id.layout_4);
        layout5 = findViewById(R.id.layout_5);
        layout6 = findViewById(R.id.layout_6);
        layout7 = findViewById(R.id.layout_7);
        layout8 = findViewById(R.id.layout_8);
        layout9 = findViewById(R.id.layout_9);
        layout10 = findViewById(R.id.layout_10);

        // Indicator lookups; hideAllSelections and every highlight path dereference all ten, so
        // each of these ids has to exist in the layout.
        selectedImage1 = findViewById(R.id.show_selected_1);
        selectedImage2 = findViewById(R.id.show_selected_2);
        selectedImage3 = findViewById(R.id.show_selected_3);
        selectedImage4 = findViewById(R.id.show_selected_4);
        selectedImage5 = findViewById(R.id.show_selected_5);
        selectedImage6 = findViewById(R.id.show_selected_6);
        selectedImage7 = findViewById(R.id.show_selected_7);
        selectedImage8 = findViewById(R.id.show_selected_8);
        selectedImage9 = findViewById(R.id.show_selected_9);
        selectedImage10 = findViewById(R.id.show_selected_10);

        // Label lookups, later filled with upper-cased names by the page loaders.
        nameText1 = findViewById(R.id.img_name_1);
        nameText2 = findViewById(R.id.img_name_2);
        nameText3 = findViewById(R.id.img_name_3);
        nameText4 = findViewById(R.id.img_name_4);
        nameText5 = findViewById(R.id.img_name_5);
        nameText6 = findViewById(R.id.img_name_6);
        nameText7 = findViewById(R.id.img_name_7);
        nameText8 = findViewById(R.id.img_name_8);
        nameText9 = findViewById(R.id.img_name_9);
        nameText10 = findViewById(R.id.img_name_10);

        // Icon lookups, later given a drawable per slot by the page loaders.
        iconImage1 = findViewById(R.id.img_icon_1);
        iconImage2 = findViewById(R.id.img_icon_2);
        iconImage3 = findViewById(R.id.img_icon_3);
        iconImage4 = findViewById(R.id.img_icon_4);
        iconImage5 = findViewById(R.id.img_icon_5);
        iconImage6 = findViewById(R.id.img_icon_6);
        iconImage7 = findViewById(R.id.img_icon_7);
        iconImage8 = findViewById(R.id.img_icon_8);
        iconImage9 = findViewById(R.id.img_icon_9);
        iconImage10 = findViewById(R.id.img_icon_10);

        // Header views that each show*Page method rewrites with its own banner, tip and category
        // name.
        topBackground = findViewById(R.id.topbg);
        topicTitle = findViewById(R.id.topicpage);
        nameTitle = findViewById(R.id.namepage);
        // Starting key; loadCategory also resets step to 0 for this key, so onCreate opens on the
        // mood page with step 0.
        currentCategory = "mood";

        // The arrays are built only after all thirty lookups because they copy the references held
        // at this moment; building them earlier would capture nulls.
        nameTexts = new TextView[]{nameText1, nameText2, nameText3, nameText4, nameText5, nameText6, nameText7, nameText8, nameText9, nameText10};
        iconImages = new ImageView[]{iconImage1, iconImage2, iconImage3, iconImage4, iconImage5, iconImage6, iconImage7, iconImage8, iconImage9, iconImage10};
        layouts = new LinearLayout[]{layout1, layout2, layout3, layout4, layout5, layout6, layout7, layout8, layout9, layout10};

        // Draws the mood page, which indexes nameTexts, iconImages and layouts, so it must follow
        // the array setup.
        loadCategory();
        // coinsText is first used in onResume, which runs after onCreate, so binding it after
        // loadCategory is enough.
        coinsText = findViewById(R.id.tvCoins);
    }

    /**
     * Refreshes the coin label each time the screen comes to the front, including on return from
     * the purchase screen opened by buyCoins, using the number CoinManager's loadCoins returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        coinsText.setText(String.valueOf(CoinManager.getInstance().loadCoins()));
    }

    /**
     * Opens the coin purchase flow through IabActivity.start with this screen as the context; the
     * label here is updated by onResume when this screen resumes.
     */
    public void buyCoins(View view) {
        IabActivity.start(this);
    }

    /**
     * Handles the next button. For steps 0 to 3 the matching confirm method validates the stored
     * pick and may advance; at step 4 a valid feelings pick launches CaptionActivity. After any
     * branch the indicators are cleared and re-marked for whatever page is now current, so moving
     * onto a confirmed page shows its earlier pick.
     */
    public void nextbtn(View view) {
        Log.d("nextbtn: ", "nextbtn: " + view);

        // A step outside 0 to 4 matches no branch here, and only the indicator refresh below runs.
        if (step == 0) {
            confirmMood();
        } else if (step == 1) {
            confirmActivity();
        } else if (step == 2) {
            confirmContent();
        } else if (step == 3) {
            confirmSurround();
        } else if (step == 4) {
            // Accepts only the ten feelings values in tile order; an empty string from a deselect,
            // a null before any tap, or "1234" left behind by an earlier launch all fall through
            // to the toast.
            if (feelingsSelection != null && (feelingsSelection.equals("confused") || feelingsSelection.equals("horny") || feelingsSelection.equals("sporty") || feelingsSelection.equals("love") || feelingsSelection.equals("awesome") || feelingsSelection.equals("rich") || feelingsSelection.equals("hungry") || feelingsSelection.equals("flirty") || feelingsSelection.equals("bored") || feelingsSelection.equals("scared"))) {
                // Set before launching so that the hideAllSelections and highlightSelection calls
                // below re-mark the chosen feelings tile, which stays on screen behind the caption
                // screen.
                feelingsDone = true;
                launchCaptionFinal();
            } else {
                // A failed check keeps step at 4, so the user stays on the feelings page and can
                // pick a tile or tap skip.
                feelingsDone = false;
                Toast.makeText(getApplicationContext(), "Please Make a Selection or Tap SKIP", Toast.LENGTH_SHORT).show();
            }
        }
        // Runs on every branch; after a page change this removes the previous page's indicator,
        // which would otherwise stay on the same slot of the new page's tiles because all pages
        // share the ten views.
        hideAllSelections();
        // Re-marks a tile only if the page now shown had been confirmed, using the pick still
        // stored for it.
        highlightSelection();
    }

    /**
     * Since super.onBackPressed is not called, back does not close this screen through the default
     * handling; it starts MainActivity with the same slide extras used for the other screens
     * opened here.
     */
    @Override
    public void onBackPressed() {
        ActivityOptions.makeSceneTransitionAnimation(this);
        Intent transIntent = new Intent(MoodActivity.this, MainActivity.class);
        transIntent.putExtra("anim_type", AnimType.SLIDEJAVA);
        transIntent.putExtra("anim_title", "Slide By Java Code");
        startActivity(transIntent);
    }

    /**
     * Handles the skip button. Unlike nextbtn, each branch moves on whatever is stored: steps 0 to
     * 3 clear the current pick and advance one page, and step 4 launches CaptionActivity with
     * feelings sent as "1234" on both paths. The indicator refresh afterwards works as in nextbtn.
     */
    public void skipbtn(View view) {
        Log.d("skipbtn: ", "skipbtn: " + view);
        if (step == 0) {
            skipMood();
        } else if (step == 1) {
            skipActivity();
        } else if (step == 2) {
            skipContent();
        } else if (step == 3) {
            skipSurround();
        } else if (step == 4) {
            // This test only picks the toast and the feelingsDone value: a listed pick goes to
            // launchCaptionSkipped, which shows "Selection Skipped!" and sets feelingsDone, and
            // anything else goes to launchCaption, which leaves it false. Neither sends the stored
            // pick.
            if (feelingsSelection != null && (feelingsSelection.equals("confused") || feelingsSelection.equals("horny") || feelingsSelection.equals("sporty") || feelingsSelection.equals("love") || feelingsSelection.equals("awesome") || feelingsSelection.equals("rich") || feelingsSelection.equals("hungry") || feelingsSelection.equals("flirty") || feelingsSelection.equals("bored") || feelingsSelection.equals("scared"))) {
                launchCaptionSkipped();
            } else {
                launchCaption();
            }
        }
        hideAllSelections();
        highlightSelection();
    }

    /**
     * Clears the mood pick and moves to the activity page whatever was stored; the listed-value
     * test only decides whether the "Selection Skipped!" toast appears. moodDone ends false on
     * both branches, so coming back to the mood page marks no tile.
     */
    public final void skipMood() {
        if (moodSelection != null && (moodSelection.equals("angry") || moodSelection.equals("sad") || moodSelection.equals("frustrated") || moodSelection.equals("excited") || moodSelection.equals("bored") || moodSelection.equals("upset") || moodSelection.equals("crazy") || moodSelection.equals("naughty") || moodSelection.equals("relaxed") || moodSelection.equals("happy")))
        {
            Toast.makeText(getApplicationContext(), "Selection Skipped!", Toast.LENGTH_SHORT).show();
            moodSelection = "";
            moodDone = false;
            // step goes from 0 to 1 before loadCategory, which does not set step for the activity
            // key.
            step++;
            currentCategory = "activity";
            loadCategory();
        } else {
            moodDone = false;
            step++;
            moodSelection = "";
            currentCategory = "activity";
            loadCategory();
        }
    }

    /**
     * Same shape as skipMood for the activity page, except that a listed pick leaves activityDone
     * true; since the stored value is now empty, highlightActivity matches no tile when the user
     * comes back to this page.
     */
    public final void skipActivity() {
        if (activitySelection != null && (activitySelection.equals("adventure") || activitySelection.equals("drinking") || activitySelection.equals("eating") || activitySelection.equals("posing") || activitySelection.equals("workout") || activitySelection.equals("studying") || activitySelection.equals("work") || activitySelection.equals("dancing") || activitySelection.equals("travel") || activitySelection.equals("celebrate"))) {
            Toast.makeText(getApplicationContext(), "Selection Skipped!", Toast.LENGTH_SHORT).show();
            activitySelection = "";
            // Both branches store an empty string, so the caption intent later carries "1234" for
            // activity whichever branch ran.
            activityDone = true;
            step++;
            currentCategory = "content";
            loadCategory();
        } else {
            activityDone = false;
            step++;
            activitySelection = "";
            currentCategory = "content";
            loadCategory();
        }
    }

    /**
     * Content-page counterpart of skipActivity: the pick is cleared, step moves from 2 to 3, and
     * contentDone is true only when one of the ten content names had been stored.
     */
    public final void skipContent() {
        if (contentSelection != null && (contentSelection.equals("monument") || contentSelection.equals("nature") || contentSelection.equals("clothes") || contentSelection.equals("food") || contentSelection.equals("animal") || contentSelection.equals("body") || contentSelection.equals("person") || contentSelection.equals("automobile") || contentSelection.equals("friends") || contentSelection.equals("family"))) {
            Toast.makeText(getApplicationContext(), "Selection Skipped!", Toast.LENGTH_SHORT).show();
            contentSelection = "";
            contentDone = true;
            step++;
            currentCategory = "surround";
            loadCategory();
        } else {
            contentDone = false;
            step++;
            contentSelection = "";
            currentCategory = "surround";
            loadCategory();
        }
    }

    /**
     * Surroundings-page counterpart; after it step is 4 and loadCategory draws the feelings tiles,
     * where nextbtn and skipbtn launch the caption screen instead of advancing further.
     */
    public final void skipSurround() {
        if (surroundSelection != null && (surroundSelection.equals("mall") || surroundSelection.equals("college") || surroundSelection.equals("school") || surroundSelection.equals("pub") || surroundSelection.equals("home") || surroundSelection.equals("cafe") || surroundSelection.equals("nature") || surroundSelection.equals("ground") || surroundSelection.equals("gym") || surroundSelection.equals("beach"))) {
            Toast.makeText(getApplicationContext(), "Selection Skipped!", Toast.LENGTH_SHORT).show();
            surroundSelection = "";
            surroundDone = true;
            step++;
            currentCategory = "feelings";
            loadCategory();
        } else {
            surroundDone = false;
            step++;
            surroundSelection = "";
            currentCategory = "feelings";
            loadCategory();
        }
    }

    /**
     * Steps back one page from steps 1 to 4; at step 0 no branch runs and only the indicators are
     * refreshed. Stored picks and Done flags are left as they are, so the previous page re-marks
     * its tile through highlightSelection if it had been confirmed.
     */
    public void prevbtn(View view) {
        Log.d("prevbtn: ", "prevbtn: " + view);
        if (step == 4) {
            // Example: at the feelings page step 4 becomes 3 and the surroundings tiles are drawn;
            // if surroundSelection is "gym" and surroundDone is true, slot 9 is marked again.
            step--;
            currentCategory = "surround";
            loadCategory();
        } else if (step == 3) {
            step--;
            currentCategory = "content";
            loadCategory();
        } else if (step == 2) {
            step--;
            currentCategory = "activity";
            loadCategory();
        } else if (step == 1) {
            // loadCategory sets step to 0 again for the mood key, so this decrement and that reset
            // agree.
            step--;
            currentCategory = "mood";
            loadCategory();
        }
        hideAllSelections();
        highlightSelection();
    }

    /**
     * Opens RateActivity; the scene-transition options built here are passed to startActivity as a
     * bundle together with the slide extras.
     */
    public void ratebtn(View view) {
        Log.d("MoodPage", "ratebtn: " + view);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
        Intent transIntent = new Intent(MoodActivity.this, RateActivity.class);
        transIntent.putExtra("anim_type", AnimType.SLIDEJAVA);
        transIntent.putExtra("anim_title", "Slide By Java Code");
        startActivity(transIntent, options.toBundle());
    }

    /**
     * Toggles slot 1 for the current page. A tap on a marked tile clears that page's pick to an
     * empty string; a tap on an unmarked tile stores the page's slot-1 value and marks only this
     * tile. Example: on the content page a first tap stores "monument", a second stores "" and
     * hides the mark. Done flags are untouched, so the pick counts only after nextbtn.
     */
    public void buttonImg1(View view) {
        Log.d("MoodPage", "button_img_1: " + view);
        // The indicator's visibility is the toggle state; no separate field records which slot is
        // marked.
        if (selectedImage1.getVisibility() == View.VISIBLE) {
            hideAllSelections();
            // Deselecting clears only the current page's field; picks stored for the other pages
            // are kept.
            switch (currentCategory) {
                case "mood":
                    moodSelection = "";
                    break;
                case "activity":
                    activitySelection = "";
                    break;
                case "content":
                    contentSelection = "";
                    break;
                case "surround":
                    surroundSelection = "";
                    break;
                case "feelings":
                    feelingsSelection = "";
                    break;
            }
        } else {
            // Slot-1 values per page must equal index 0 of the name arrays in the show*Page
            // methods and the first test in each highlight method, or labels, stored values and
            // re-marking disagree.
            switch (currentCategory) {
                case "mood":
                    moodSelection = "angry";
                    break;
                case "activity":
                    activitySelection = "adventure";
                    break;
                case "content":
                    contentSelection = "monument";
                    break;
                case "surround":
                    surroundSelection = "mall";
                    break;
                case "feelings":
                    feelingsSelection = "confused";
                    break;
            }
            // Here the pick is stored before the indicators are cleared, while the other tiles
            // clear first; hideAllSelections touches only views, so this order gives the same
            // result.
            hideAllSelections();
            selectedImage1.setVisibility(View.VISIBLE);
            // The rotate animation is loaded fresh for each tap rather than reused across
            // indicators.
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage1.startAnimation(rotate);
        }
    }

    /**
     * Slot-2 toggle with the same steps as buttonImg1; the page decides whether sad, drinking,
     * nature, college or horny is stored.
     */
    public void buttonImg2(View view) {
        Log.d("button_img_2: ", "button_img_2: " + view);
        // If another slot is marked, this test is false, so the tap moves the mark:
        // hideAllSelections removes the old indicator and the page's field is overwritten with the
        // slot-2 value.
        if (selectedImage2.getVisibility() == View.VISIBLE) {
            hideAllSelections();
            switch (currentCategory) {
                case "mood":
                    moodSelection = "";
                    break;
                case "activity":
                    activitySelection = "";
                    break;
                case "content":
                    contentSelection = "";
                    break;
                case "surround":
                    surroundSelection = "";
                    break;
                case "feelings":
                    feelingsSelection = "";
                    break;
            }
        } else {
            // Clearing before showing keeps at most one indicator visible across the ten slots.
            hideAllSelections();
            switch (currentCategory) {
                case "mood":
                    moodSelection = "sad";
                    break;
                case "activity":
                    activitySelection = "drinking";
                    break;
                case "content":
                    contentSelection = "nature";
                    break;
                case "surround":
                    surroundSelection = "college";
                    break;
                case "feelings":
                    feelingsSelection = "horny";
                    break;
            }
            selectedImage2.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage2.startAnimation(rotate);
        }
    }

    /**
     * Slot-3 toggle; the page decides whether frustrated, eating, clothes, school or sporty is
     * stored, and clearing empties only that page's field.
     */
    public void buttonImg3(View view) {
        Log.d("MoodPage", "button_img_3: " + view);
        if (selectedImage3.getVisibility() == View.VISIBLE) {
            hideAllSelections();
            switch (currentCategory) {
                case "mood":
                    moodSelection = "";
                    break;
                case "activity":
                    activitySelection = "";
                    break;
                case "content":
                    contentSelection = "";
                    break;
                case "surround":
                    surroundSelection = "";
                    break;
                case "feelings":
                    feelingsSelection = "";
                    break;
            }
        } else {
            hideAllSelections();
            switch (currentCategory) {
                case "mood":
                    moodSelection = "frustrated";
                    break;
                case "activity":
                    activitySelection = "eating";
                    break;
                case "content":
                    contentSelection = "clothes";
                    break;
                case "surround":
                    surroundSelection = "school";
                    break;
                case "feelings":
                    feelingsSelection = "sporty";
                    break;
            }
            selectedImage3.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage3.startAnimation(rotate);
        }
    }

    /**
     * Slot-4 toggle; the page decides whether excited, posing, food, pub or love is stored, and a
     * second tap clears the page's field to an empty string.
     */
    public void buttonImg4(View view) {
        Log.d("button_img_4: ", "button_img_4: " + view);
        if (selectedImage4.getVisibility() == View.VISIBLE) {
            hideAllSelections();
            switch (currentCategory) {
                case "mood":
                    moodSelection = "";
                    break;
                case "activity":
                    activitySelection = "";
                    break;
                case "content":
                    contentSelection = "";
                    break;
                case "surround":
                    surroundSelection = "";
                    break;
                case "feelings":
                    feelingsSelection = "";
                    break;
            }
        } else {
            hideAllSelections();
            switch (currentCategory) {
                case "mood":
                    moodSelection = "excited";
                    break;
                case "activity":
                    activitySelection = "posing";
                    break;
                case "content":
                    contentSelection = "food";
                    break;
                case "surround":
                    surroundSelection = "pub";
                    break;
                case "feelings":
                    feelingsSelection = "love";
                    break;
            }
            selectedImage4.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage4.startAnimation(rotate);
        }
    }

    /**
     * Slot-5 toggle; the page decides whether bored, workout, animal, home or awesome is stored.
     * Bored also appears as slot 9 on the feelings page, which is harmless because each page has
     * its own field.
     */
    public void buttonImg5(View view) {
        Log.d("MoodPage", "button_img_5: " + view);
        if (selectedImage5.getVisibility() == View.VISIBLE) {
            hideAllSelections();
            switch (currentCategory) {
                case "mood":
                    moodSelection = "";
                    break;
                case "activity":
                    activitySelection = "";
                    break;
                case "content":
                    contentSelection = "";
                    break;
                case "surround":
                    surroundSelection = "";
                    break;
                case "feelings":
                    feelingsSelection = "";
                    break;
            }
        } else {
            hideAllSelections();
            switch (currentCategory) {
                case "mood":
                    moodSelection = "bored";
                    break;
                case "activity":
                    activitySelection = "workout";
                    break;
                case "content":
                    contentSelection = "animal";
                    break;
                case "surround":
                    surroundSelection = "home";
                    break;
                case "feelings":
                    feelingsSelection = "awesome";
                    break;
            }
            selectedImage5.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage5.startAnimation(rotate);
        }
    }

    /**
     * Slot-6 toggle; the page decides whether upset, studying, body, cafe or rich is stored.
     */
    public void buttonImg6(View view) {
        Log.d("MoodPage", "button_img_6: " + view);
        if (selectedImage6.getVisibility() == View.VISIBLE) {
            hideAllSelections();
            switch (currentCategory) {
                case "mood":
                    moodSelection = "";
                    break;
                case "activity":
                    activitySelection = "";
                    break;
                case "content":
                    contentSelection = "";
                    break;
                case "surround":
                    surroundSelection = "";
                    break;
                case "feelings":
                    feelingsSelection = "";
                    break;
            }
        } else {
            hideAllSelections();
            switch (currentCategory) {
                case "mood":
                    moodSelection = "upset";
                    break;
                case "activity":
                    activitySelection = "studying";
                    break;
                case "content":
                    contentSelection = "body";
                    break;
                case "surround":
                    surroundSelection = "cafe";
                    break;
                case "feelings":
                    feelingsSelection = "rich";
                    break;
            }
            selectedImage6.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage6.startAnimation(rotate);
        }
    }

    /**
     * Slot-7 toggle; the page decides whether crazy, work, person, nature or hungry is stored.
     * Nature is also slot 2 on the content page, again kept apart by the separate fields.
     */
    public void buttonImg7(View view) {
        Log.d("MoodPage", "button_img_7: " + view);
        if (selectedImage7.getVisibility() == View.VISIBLE) {
            hideAllSelections();
            switch (currentCategory) {
                case "mood":
                    moodSelection = "";
                    break;
                case "activity":
                    activitySelection = "";
                    break;
                case "content":
                    contentSelection = "";
                    break;
                case "surround":
                    surroundSelection = "";
                    break;
                case "feelings":
                    feelingsSelection = "";
                    break;
            }
        } else {
            hideAllSelections();
            switch (currentCategory) {
                case "mood":
                    moodSelection = "crazy";
                    break;
                case "activity":
                    activitySelection = "work";
                    break;
                case "content":
                    contentSelection = "person";
                    break;
                case "surround":
                    surroundSelection = "nature";
                    break;
                case "feelings":
                    feelingsSelection = "hungry";
                    break;
            }
            selectedImage7.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage7.startAnimation(rotate);
        }
    }

    /**
     * Slot-8 toggle; the page decides whether naughty, dancing, automobile, ground or flirty is
     * stored.
     */
    public void buttonImg8(View view) {
        Log.d("MoodPage", "button_img_8: " + view);
        if (selectedImage8.getVisibility() == View.VISIBLE) {
            hideAllSelections();
            switch (currentCategory) {
                case "mood":
                    moodSelection = "";
                    break;
                case "activity":
                    activitySelection = "";
                    break;
                case "content":
                    contentSelection = "";
                    break;
                case "surround":
                    surroundSelection = "";
                    break;
                case "feelings":
                    feelingsSelection = "";
                    break;
            }
        } else {
            hideAllSelections();
            switch (currentCategory) {
                case "mood":
                    moodSelection = "naughty";
                    break;
                case "activity":
                    activitySelection = "dancing";
                    break;
                case "content":
                    contentSelection = "automobile";
                    break;
                case "surround":
                    surroundSelection = "ground";
                    break;
                case "feelings":
                    feelingsSelection = "flirty";
                    break;
            }
            selectedImage8.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage8.startAnimation(rotate);
        }
    }

    /**
     * Slot-9 toggle; the page decides whether relaxed, travel, friends, gym or bored is stored.
     */
    public void buttonImg9(View view) {
        Log.d("MoodPage", "button_img_9: " + view);
        if (selectedImage9.getVisibility() == View.VISIBLE) {
            hideAllSelections();
            switch (currentCategory) {
                case "mood":
                    moodSelection = "";
                    break;
                case "activity":
                    activitySelection = "";
                    break;
                case "content":
                    contentSelection = "";
                    break;
                case "surround":
                    surroundSelection = "";
                    break;
                case "feelings":
                    feelingsSelection = "";
                    break;
            }
        } else {
            hideAllSelections();
            switch (currentCategory) {
                case "mood":
                    moodSelection = "relaxed";
                    break;
                case "activity":
                    activitySelection = "travel";
                    break;
                case "content":
                    contentSelection = "friends";
                    break;
                case "surround":
                    surroundSelection = "gym";
                    break;
                case "feelings":
                    feelingsSelection = "bored";
                    break;
            }
            selectedImage9.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage9.startAnimation(rotate);
        }
    }

    /**
     * Slot-10 toggle, the last tile; the page decides whether happy, celebrate, family, beach or
     * scared is stored.
     */
    public void buttonImg10(View view) {
        Log.d("MoodPage", "button_img_10: " + view);
        if (selectedImage10.getVisibility() == View.VISIBLE) {
            hideAllSelections();
            switch (currentCategory) {
                case "mood":
                    moodSelection = "";
                    break;
                case "activity":
                    activitySelection = "";
                    break;
                case "content":
                    contentSelection = "";
                    break;
                case "surround":
                    surroundSelection = "";
                    break;
                case "feelings":
                    feelingsSelection = "";
                    break;
            }
        } else {
            hideAllSelections();
            switch (currentCategory) {
                case "mood":
                    moodSelection = "happy";
                    break;
                case "activity":
                    activitySelection = "celebrate";
                    break;
                case "content":
                    contentSelection = "family";
                    break;
                case "surround":
                    surroundSelection = "beach";
                    break;
                case "feelings":
                    feelingsSelection = "scared";
                    break;
            }
            selectedImage10.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage10.startAnimation(rotate);
        }
    }

    /**
     * Advances from mood to activity only when moodSelection is one of the ten mood names; null,
     * empty or any other string leaves step unchanged and shows the toast. On success moodDone is
     * set, which lets highlightSelection re-mark the tile when the user returns to this page.
     */
    public final void confirmMood() {
        // The null check comes first because the field stays null until the first mood tap, and
        // equals on null would throw.
        if (moodSelection != null && (moodSelection.equals("angry") || moodSelection.equals("sad") || moodSelection.equals("frustrated") || moodSelection.equals("excited") || moodSelection.equals("bored") || moodSelection.equals("upset") || moodSelection.equals("crazy") || moodSelection.equals("naughty") || moodSelection.equals("relaxed") || moodSelection.equals("happy"))) {
            moodDone = true;
            step++;
            currentCategory = "activity";
            loadCategory();
        } else {
            moodDone = false;
            Toast.makeText(getApplicationContext(), "Please Make a Selection or Tap SKIP", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Activity-page confirm: step moves from 1 to 2 only for one of the ten activity names, and
     * activityDone records the result either way.
     */
    public final void confirmActivity() {
        if (activitySelection != null && (activitySelection.equals("adventure") || activitySelection.equals("drinking") || activitySelection.equals("eating") || activitySelection.equals("posing") || activitySelection.equals("workout") || activitySelection.equals("studying") || activitySelection.equals("work") || activitySelection.equals("dancing") || activitySelection.equals("travel") || activitySelection.equals("celebrate"))) {
            activityDone = true;
            step++;
            currentCategory = "content";
            loadCategory();
        } else {
            activityDone = false;
            Toast.makeText(getApplicationContext(), "Please Make a Selection or Tap SKIP", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Content-page confirm: step moves from 2 to 3 only for one of the ten content names; for
     * example "food" passes while "" after a deselect shows the toast.
     */
    public final void confirmContent() {
        if (contentSelection != null && (contentSelection.equals("monument") || contentSelection.equals("nature") || contentSelection.equals("clothes") || contentSelection.equals("food") || contentSelection.equals("animal") || contentSelection.equals("body") || contentSelection.equals("person") || contentSelection.equals("automobile") || contentSelection.equals("friends") || contentSelection.equals("family"))) {
            contentDone = true;
            step++;
            currentCategory = "surround";
            loadCategory();
        } else {
            contentDone = false;
            Toast.makeText(getApplicationContext(), "Please Make a Selection or Tap SKIP", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Last confirm step: on success step becomes 4 and the feelings page is drawn; from there
     * nextbtn checks the feelings pick itself rather than calling a confirm method.
     */
    public final void confirmSurround() {
        if (surroundSelection != null && (surroundSelection.equals("mall") || surroundSelection.equals("college") || surroundSelection.equals("school") || surroundSelection.equals("pub") || surroundSelection.equals("home") || surroundSelection.equals("cafe") || surroundSelection.equals("nature") || surroundSelection.equals("ground") || surroundSelection.equals("gym") || surroundSelection.equals("beach"))) {
            surroundDone = true;
            step++;
            currentCategory = "feelings";
            loadCategory();
        } else {
            surroundDone = false;
            Toast.makeText(getApplicationContext(), "Please Make a Selection or Tap SKIP", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the CaptionActivity intent from the five picks. Each pick is non-null here: step only
     * passes a page through its confirm method, which requires a listed value, or its skip method,
     * which stores an empty string, and later taps only store strings. Empty picks are rewritten
     * in place, so the fields still hold "1234" after the launch.
     */
    public final void launchCaptionFinal() {
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
        Intent intent = new Intent(this, CaptionActivity.class);
        // Categories left empty are passed on as "1234"
        if (moodSelection.equals("") || activitySelection.equals("") || contentSelection.equals("") || surroundSelection.equals("") || feelingsSelection.equals("")) {
            // Example: mood "sad", activity skipped, content "food", surround skipped, feelings
            // "love" gives the extras sad, 1234, food, 1234, love; feelings is non-empty on this
            // path because nextbtn calls this only after a listed feelings pick.
            if (moodSelection.equals("")) {
                moodSelection = "1234";
            }
            if (activitySelection.equals("")) {
                activitySelection = "1234";
            }
            if (contentSelection.equals("")) {
                contentSelection = "1234";
            }
            if (surroundSelection.equals("")) {
                surroundSelection = "1234";
            }
            if (feelingsSelection.equals("")) {
                feelingsSelection = "1234";
            }
            // The two branches put the same five keys; they differ only in whether some values
            // were rewritten first.
            intent.putExtra("mood_selection", moodSelection);
            intent.putExtra("activity_selection", activitySelection);
            intent.putExtra("content_selection", contentSelection);
            intent.putExtra("surround_selection", surroundSelection);
            intent.putExtra("feelings_selection", feelingsSelection);
        } else {
            intent.putExtra("mood_selection", moodSelection);
            intent.putExtra("activity_selection", activitySelection);
            intent.putExtra("content_selection", contentSelection);
            intent.putExtra("surround_selection", surroundSelection);
            intent.putExtra("feelings_selection", feelingsSelection);
        }
        // The animation extras follow the selection extras and match those sent to MainActivity
        // and RateActivity.
        intent.putExtra("anim_type", AnimType.SLIDEJAVA);
        intent.putExtra("anim_title", "Slide By Java Code");
        // This screen is not finished here, so it stays in the back stack on the feelings page
        // with its fields as rewritten above.
        startActivity(intent, options.toBundle());
    }

    /**
     * Used by skipbtn when no listed feelings pick is stored. Feelings is cleared first, so the
     * caption screen receives "1234" for it, and feelingsDone stays false so no feelings tile is
     * re-marked afterwards.
     */
    public final void launchCaption() {
        feelingsSelection = "";
        feelingsDone = false;
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
        Intent intent = new Intent(this, CaptionActivity.class);
        if (moodSelection.equals("") || activitySelection.equals("") || contentSelection.equals("") || surroundSelection.equals("") || feelingsSelection.equals("")) {
            // Same substitution as in launchCaptionFinal, applied to the four earlier picks, which
            // are non-null for the same reason.
            if (moodSelection.equals("")) {
                moodSelection = "1234";
            }
            if (activitySelection.equals("")) {
                activitySelection = "1234";
            }
            if (contentSelection.equals("")) {
                contentSelection = "1234";
            }
            if (surroundSelection.equals("")) {
                surroundSelection = "1234";
            }
            if (feelingsSelection.equals("")) {
                feelingsSelection = "1234";
            }
            // Keys match those in launchCaptionFinal, so the caption screen reads the same extras
            // from every launch path.
            intent.putExtra("mood_selection", moodSelection);
            intent.putExtra("activity_selection", activitySelection);
            intent.putExtra("content_selection", contentSelection);
            intent.putExtra("surround_selection", surroundSelection);
            intent.putExtra("feelings_selection", feelingsSelection);
        } else {
            intent.putExtra("mood_selection", moodSelection);
            intent.putExtra("activity_selection", activitySelection);
            intent.putExtra("content_selection", contentSelection);
            intent.putExtra("surround_selection", surroundSelection);
            intent.putExtra("feelings_selection", feelingsSelection);
        }
        intent.putExtra("anim_type", AnimType.SLIDEJAVA);
        intent.putExtra("anim_title", "Slide By Java Code");
        startActivity(intent, options.toBundle());
    }

    /**
     * Used by skipbtn when a listed feelings pick is stored: the pick is discarded and sent as
     * "1234" after the "Selection Skipped!" toast. feelingsDone is set true, but the field then
     * holds "1234", so highlightFeelings marks no tile after the launch.
     */
    public final void launchCaptionSkipped() {
        Toast.makeText(getApplicationContext(), "Selection Skipped!", Toast.LENGTH_SHORT).show();
        feelingsSelection = "";
        feelingsDone = true;
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
        Intent intent = new Intent(this, CaptionActivity.class);
        if (moodSelection.equals("") || activitySelection.equals("") || contentSelection.equals("") || surroundSelection.equals("") || feelingsSelection.equals("")) {
            // Four earlier picks get the same substitution as in the other launch methods.
            if (moodSelection.equals("")) {
                moodSelection = "1234";
            }
            if (activitySelection.equals("")) {
                activitySelection = "1234";
            }
            if (contentSelection.equals("")) {
                contentSelection = "1234";
            }
            if (surroundSelection.equals("")) {
                surroundSelection = "1234";
            }
            if (feelingsSelection.equals("")) {
                feelingsSelection = "1234";
            }
            intent.putExtra("mood_selection", moodSelection);
            intent.putExtra("activity_selection", activitySelection);
            intent.putExtra("content_selection", contentSelection);
            intent.putExtra("surround_selection", surroundSelection);
            intent.putExtra("feelings_selection", feelingsSelection);
        } else {
            intent.putExtra("mood_selection", moodSelection);
            intent.putExtra("activity_selection", activitySelection);
            intent.putExtra("content_selection", contentSelection);
            intent.putExtra("surround_selection", surroundSelection);
            intent.putExtra("feelings_selection", feelingsSelection);
        }
        // Animation extras are identical on all three launch paths.
        intent.putExtra("anim_type", AnimType.SLIDEJAVA);
        intent.putExtra("anim_title", "Slide By Java Code");
        startActivity(intent, options.toBundle());
    }

    /**
     * Maps currentCategory to the matching page drawer. Only the mood key sets step; for the other
     * keys callers must already have moved step, as the confirm, skip and prevbtn paths do, or the
     * button handlers act on a different page from the one drawn.
     */
    public void loadCategory() {
        if (currentCategory.equals("mood")) {
            // Resetting here keeps step at 0 whenever the mood page is drawn, including the first
            // draw from onCreate.
            step = 0;
            showMoodPage();
        } else if (currentCategory.equals("activity")) {
            showActivityPage();
        } else if (currentCategory.equals("content")) {
            showContentPage();
        } else if (currentCategory.equals("surround")) {
            showSurroundPage();
        } else if (currentCategory.equals("feelings")) {
            showFeelingsPage();
        }
    }

    /**
     * Redraws the shared header and ten tiles for mood: the banner image, the select_tip string
     * formatted with the category name, each label as its name in upper case ("angry" shows as
     * "ANGRY"), each icon, and an entry animation per tile from MainActivity.withFade. Indicators
     * and picks are left alone; the button handlers clear and re-mark them.
     */
    public void showMoodPage() {
        // Animations are loaded on each call, and one fadein2 instance is started on both
        // headings.
        Animation slidedown = AnimationUtils.loadAnimation(this, R.anim.slidedown);
        Animation expand_in = AnimationUtils.loadAnimation(this, R.anim.expand_in);
        Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
        Animation fadein2 = AnimationUtils.loadAnimation(this, R.anim.fadein2);
        Drawable upperpart_mood = ResourceUtils.loadDrawable(MoodActivity.this, R.drawable.upperpart_mood);
        String name_mood_keyword = getString(R.string.name_mood);
        // getString with a format argument inserts the category name into the select_tip template,
        // so the tip and the name title below always show the same name.
        String page_name_title = getString(R.string.select_tip, name_mood_keyword);

        // Index i here is tile i+1, so these names must match what buttonImg1 to buttonImg10 store
        // on the mood page and the order tested in highlightMood.
        String[] moodNames = {"angry", "sad", "frustrated", "excited", "bored", "upset", "crazy", "naughty", "relaxed", "happy"};
        int[] moodImageRes = {R.drawable.img_mood_angry, R.drawable.img_mood_sad, R.drawable.img_mood_frustrated, R.drawable.img_mood_excited, R.drawable.img_mood_bored, R.drawable.img_mood_upset, R.drawable.img_mood_crazy, R.drawable.img_mood_naughty, R.drawable.img_mood_relaxed, R.drawable.img_mood_happy};
        topBackground.setImageDrawable(upperpart_mood);
        topicTitle.setText(page_name_title);
        nameTitle.setText(name_mood_keyword);
        topBackground.startAnimation(slidedown);
        topicTitle.startAnimation(fadein2);
        nameTitle.startAnimation(fadein2);
        // Each array is read at indexes 0 to 9, so each must hold at least ten entries or indexing
        // throws; entries past the tenth would never be shown.
        for (int i = 0; i < 10; i++) {
            nameTexts[i].setText(moodNames[i].toUpperCase());
            iconImages[i].setImageDrawable(getDrawable(moodImageRes[i]));
            // A combined animation is requested per tile, built from the same two loaded
            // animations.
            layouts[i].startAnimation(MainActivity.withFade(fadein, expand_in));
        }
    }

    /**
     * Activity-page drawer with the same steps as showMoodPage, using the activity banner, the
     * name_activity string and the activity icons.
     */
    public void showActivityPage() {
        Animation slidedown = AnimationUtils.loadAnimation(this, R.anim.slidedown);
        Animation expand_in = AnimationUtils.loadAnimation(this, R.anim.expand_in);
        Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
        Animation fadein2 = AnimationUtils.loadAnimation(this, R.anim.fadein2);
        Drawable upperpart_activity = ResourceUtils.loadDrawable(MoodActivity.this, R.drawable.upperpart_activity);
        String name_act_keyword = getString(R.string.name_activity);
        String page_name_title = getString(R.string.select_tip, name_act_keyword);

        // Order must match the activity values stored by buttonImg1 to buttonImg10 and the tests
        // in confirmActivity, skipActivity and highlightActivity.
        String[] activityNames = {"adventure", "drinking", "eating", "posing", "workout", "studying", "work", "dancing", "travel", "celebrate"};
        int[] activityImageRes = {R.drawable.image_activity_adventure, R.drawable.image_activity_drinking, R.drawable.image_activity_eating, R.drawable.image_activity_posing, R.drawable.image_activity_workout, R.drawable.image_activity_studying, R.drawable.image_activity_work, R.drawable.image_activity_dancing, R.drawable.image_activity_travel, R.drawable.image_activity_celebrate};
        topBackground.setImageDrawable(upperpart_activity);
        topicTitle.setText(page_name_title);
        nameTitle.setText(name_act_keyword);
        topBackground.startAnimation(slidedown);
        topicTitle.startAnimation(fadein2);
        nameTitle.startAnimation(fadein2);
        for (int i = 0; i < 10; i++) {
            nameTexts[i].setText(activityNames[i].toUpperCase());
            iconImages[i].setImageDrawable(getDrawable(activityImageRes[i]));
            layouts[i].startAnimation(MainActivity.withFade(fadein, expand_in));
        }
    }

    /**
     * Content-page drawer with the same steps as showMoodPage, using the content banner,
     * name_content and the content icons.
     */
    public void showContentPage() {
        Animation slidedown = AnimationUtils.loadAnimation(this, R.anim.slidedown);
        Animation expand_in = AnimationUtils.loadAnimation(this, R.anim.expand_in);
        Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
        Animation fadein2 = AnimationUtils.loadAnimation(this, R.anim.fadein2);
        Drawable upperpart_content = ResourceUtils.loadDrawable(MoodActivity.this, R.drawable.upperpart_content);
        String name_cont_keyword = getString(R.string.name_content);
        String page_name_title = getString(R.string.select_tip, name_cont_keyword);

        // Order must match the content values stored by the tile handlers and the tests in
        // confirmContent, skipContent and highlightContent.
        String[] contentNames = {"monument", "nature", "clothes", "food", "animal", "body", "person", "automobile", "friends", "family"};
        int[] contentImageRes = {R.drawable.img_content_monument, R.drawable.img_content_nature, R.drawable.img_content_clothes, R.drawable.img_content_food, R.drawable.img_content_animal, R.drawable.img_content_body, R.drawable.img_content_person, R.drawable.img_content_automobile, R.drawable.img_content_friends, R.drawable.img_content_family};
        topBackground.setImageDrawable(upperpart_content);
        topicTitle.setText(page_name_title);
        nameTitle.setText(name_cont_keyword);
        topBackground.startAnimation(slidedown);
        topicTitle.startAnimation(fadein2);
        nameTitle.startAnimation(fadein2);
        for (int i = 0; i < 10; i++) {
            nameTexts[i].setText(contentNames[i].toUpperCase());
            iconImages[i].setImageDrawable(getDrawable(contentImageRes[i]));
            layouts[i].startAnimation(MainActivity.withFade(fadein, expand_in));
        }
    }

    /**
     * Surroundings-page drawer with the same steps as showMoodPage, using the surroundings banner,
     * name_surroundings and the surroundings icons.
     */
    public void showSurroundPage() {
        Animation slidedown = AnimationUtils.loadAnimation(this, R.anim.slidedown);
        Animation expand_in = AnimationUtils.loadAnimation(this, R.anim.expand_in);
        Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
        Animation fadein2 = AnimationUtils.loadAnimation(this, R.anim.fadein2);
        Drawable upperpart_surroundings = ResourceUtils.loadDrawable(MoodActivity.this, R.drawable.upperpart_surroundings);
        String name_sur_keyword = getString(R.string.name_surroundings);
        String page_name_title = getString(R.string.select_tip, name_sur_keyword);

        // Order must match the surround values stored by the tile handlers and the tests in
        // confirmSurround, skipSurround and highlightSurround.
        String[] surroundingNames = {"mall", "college", "school", "pub", "home", "cafe", "nature", "ground", "gym", "beach"};
        int[] surroundingImageRes = {R.drawable.img_surround_mall, R.drawable.img_surround_college, R.drawable.img_surround_school, R.drawable.img_surround_pub, R.drawable.img_surround_home, R.drawable.img_surround_cafe, R.drawable.img_surround_nature, R.drawable.img_surround_ground, R.drawable.img_surround_gym, R.drawable.img_surround_beach};
        topBackground.setImageDrawable(upperpart_surroundings);
        topicTitle.setText(page_name_title);
        nameTitle.setText(name_sur_keyword);
        topBackground.startAnimation(slidedown);
        topicTitle.startAnimation(fadein2);
        nameTitle.startAnimation(fadein2);
        for (int i = 0; i < 10; i++) {
            nameTexts[i].setText(surroundingNames[i].toUpperCase());
            iconImages[i].setImageDrawable(getDrawable(surroundingImageRes[i]));
            layouts[i].startAnimation(MainActivity.withFade(fadein, expand_in));
        }
    }


    /**
     * Feelings-page drawer, the last page, with the same steps as showMoodPage, using the feelings
     * banner, name_feelings and the feelings icons.
     */
    public void showFeelingsPage() {
        Animation slidedown = AnimationUtils.loadAnimation(this, R.anim.slidedown);
        Animation expand_in = AnimationUtils.loadAnimation(this, R.anim.expand_in);
        Animation fadein = AnimationUtils.loadAnimation(this, R.anim.fadein);
        Animation fadein2 = AnimationUtils.loadAnimation(this, R.anim.fadein2);
        Drawable upperpart_feelings = ResourceUtils.loadDrawable(MoodActivity.this, R.drawable.upperpart_feelings);
        String name_feel_keyword = getString(R.string.name_feelings);
        String page_name_title = getString(R.string.select_tip, name_feel_keyword);

        // These are the ten feelings entries. Their order must match buttonImg1 to buttonImg10, the
        // step 4 checks in nextbtn and skipbtn, and highlightFeelings.
        String[] feelingsNames = {"confused", "horny", "sporty", "love", "awesome", "rich", "hungry", "flirty", "bored", "scared"};
        // Icons line up with the feelings names by index, so slot 1 shows the confused image
        // beside the CONFUSED label.
        int[] feelingsImageRes = {R.drawable.img_feelings_confused, R.drawable.img_feelings_horny, R.drawable.img_feelings_sporty, R.drawable.img_feelings_love, R.drawable.img_feelings_awesome, R.drawable.img_feelings_rich, R.drawable.img_feelings_hungry, R.drawable.img_feelings_flirty, R.drawable.img_feelings_bored, R.drawable.img_feelings_scared};
        topBackground.setImageDrawable(upperpart_feelings);
        topicTitle.setText(page_name_title);
        nameTitle.setText(name_feel_keyword);
        topBackground.startAnimation(slidedown);
        topicTitle.startAnimation(fadein2);
        nameTitle.startAnimation(fadein2);
        for (int i = 0; i < 10; i++) {
            nameTexts[i].setText(feelingsNames[i].toUpperCase());
            iconImages[i].setImageDrawable(getDrawable(feelingsImageRes[i]));
            layouts[i].startAnimation(MainActivity.withFade(fadein, expand_in));
        }
    }

    /**
     * Marks the tile whose slot matches moodSelection; each branch hides all indicators first, and
     * since the ten names differ at most one branch matches. It is reached only through
     * highlightSelection with moodDone true, which only confirmMood sets after checking the field
     * is non-null.
     */
    public final void highlightMood() {
        // Example: "excited" matches the fourth test and marks slot 4; a value such as "" or
        // "1234" matches none and leaves the indicators as they were.
        if (moodSelection.equals("angry")) {
            hideAllSelections();
            selectedImage1.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage1.startAnimation(rotate);
        }
        if (moodSelection.equals("sad")) {
            hideAllSelections();
            selectedImage2.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage2.startAnimation(rotate);
        }
        if (moodSelection.equals("frustrated")) {
            hideAllSelections();
            selectedImage3.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage3.startAnimation(rotate);
        }
        if (moodSelection.equals("excited")) {
            hideAllSelections();
            selectedImage4.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage4.startAnimation(rotate);
        }
        if (moodSelection.equals("bored")) {
            hideAllSelections();
            selectedImage5.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage5.startAnimation(rotate);
        }
        if (moodSelection.equals("upset")) {
            hideAllSelections();
            selectedImage6.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage6.startAnimation(rotate);
        }
        if (moodSelection.equals("crazy")) {
            hideAllSelections();
            selectedImage7.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage7.startAnimation(rotate);
        }
        if (moodSelection.equals("naughty")) {
            hideAllSelections();
            selectedImage8.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage8.startAnimation(rotate);
        }
        if (moodSelection.equals("relaxed")) {
            hideAllSelections();
            selectedImage9.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage9.startAnimation(rotate);
        }
        if (moodSelection.equals("happy")) {
            hideAllSelections();
            selectedImage10.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage10.startAnimation(rotate);
        }
    }

    /**
     * Activity counterpart of highlightMood. activityDone can also be true after skipActivity,
     * where the field is empty, so in that case no branch matches and nothing is marked.
     */
    public final void highlightActivity() {
        if (activitySelection.equals("adventure")) {
            hideAllSelections();
            selectedImage1.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage1.startAnimation(rotate);
        }
        if (activitySelection.equals("drinking")) {
            hideAllSelections();
            selectedImage2.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage2.startAnimation(rotate);

        }
        if (activitySelection.equals("eating")) {
            hideAllSelections();
            selectedImage3.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage3.startAnimation(rotate);
        }
        if (activitySelection.equals("posing")) {
            hideAllSelections();
            selectedImage4.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage4.startAnimation(rotate);
        }
        if (activitySelection.equals("workout")) {
            hideAllSelections();
            selectedImage5.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage5.startAnimation(rotate);
        }
        if (activitySelection.equals("studying")) {
            hideAllSelections();
            selectedImage6.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage6.startAnimation(rotate);
        }
        if (activitySelection.equals("work")) {
            hideAllSelections();
            selectedImage7.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage7.startAnimation(rotate);
        }
        if (activitySelection.equals("dancing")) {
            hideAllSelections();
            selectedImage8.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage8.startAnimation(rotate);
        }
        if (activitySelection.equals("travel")) {
            hideAllSelections();
            selectedImage9.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage9.startAnimation(rotate);
        }
        if (activitySelection.equals("celebrate")) {
            hideAllSelections();
            selectedImage10.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage10.startAnimation(rotate);
        }
    }

    /**
     * Content counterpart of highlightMood; the field is non-null whenever contentDone is true,
     * because both confirmContent and skipContent leave a string there.
     */
    public final void highlightContent() {
        if (contentSelection.equals("monument")) {
            hideAllSelections();
            selectedImage1.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage1.startAnimation(rotate);
        }
        if (contentSelection.equals("nature")) {
            hideAllSelections();
            selectedImage2.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage2.startAnimation(rotate);

        }
        if (contentSelection.equals("clothes")) {
            hideAllSelections();
            selectedImage3.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage3.startAnimation(rotate);
        }
        if (contentSelection.equals("food")) {
            hideAllSelections();
            selectedImage4.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage4.startAnimation(rotate);
        }
        if (contentSelection.equals("animal")) {
            hideAllSelections();
            selectedImage5.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage5.startAnimation(rotate);
        }
        if (contentSelection.equals("body")) {
            hideAllSelections();
            selectedImage6.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage6.startAnimation(rotate);
        }
        if (contentSelection.equals("person")) {
            hideAllSelections();
            selectedImage7.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage7.startAnimation(rotate);
        }
        if (contentSelection.equals("automobile")) {
            hideAllSelections();
            selectedImage8.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage8.startAnimation(rotate);
        }
        if (contentSelection.equals("friends")) {
            hideAllSelections();
            selectedImage9.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage9.startAnimation(rotate);
        }
        if (contentSelection.equals("family")) {
            hideAllSelections();
            selectedImage10.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage10.startAnimation(rotate);
        }
    }

    /**
     * Surroundings counterpart of highlightMood; "nature" here marks slot 7, unlike on the content
     * page where it is slot 2.
     */
    public final void highlightSurround() {
        if (surroundSelection.equals("mall")) {
            hideAllSelections();
            selectedImage1.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage1.startAnimation(rotate);
        }
        if (surroundSelection.equals("college")) {
            hideAllSelections();
            selectedImage2.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage2.startAnimation(rotate);

        }
        if (surroundSelection.equals("school")) {
            hideAllSelections();
            selectedImage3.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage3.startAnimation(rotate);
        }
        if (surroundSelection.equals("pub")) {
            hideAllSelections();
            selectedImage4.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage4.startAnimation(rotate);
        }
        if (surroundSelection.equals("home")) {
            hideAllSelections();
            selectedImage5.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage5.startAnimation(rotate);
        }
        if (surroundSelection.equals("cafe")) {
            hideAllSelections();
            selectedImage6.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage6.startAnimation(rotate);
        }
        if (surroundSelection.equals("nature")) {
            hideAllSelections();
            selectedImage7.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage7.startAnimation(rotate);
        }
        if (surroundSelection.equals("ground")) {
            hideAllSelections();
            selectedImage8.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage8.startAnimation(rotate);
        }
        if (surroundSelection.equals("gym")) {
            hideAllSelections();
            selectedImage9.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage9.startAnimation(rotate);
        }
        if (surroundSelection.equals("beach")) {
            hideAllSelections();
            selectedImage10.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage10.startAnimation(rotate);
        }
    }

    /**
     * Feelings counterpart of highlightMood. feelingsDone is set either by nextbtn after a listed
     * pick, which marks that slot, or by launchCaptionSkipped, which leaves "1234" and so matches
     * no slot.
     */
    public final void highlightFeelings() {
        if (feelingsSelection.equals("confused")) {
            hideAllSelections();
            selectedImage1.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage1.startAnimation(rotate);
        }
        if (feelingsSelection.equals("horny")) {
            hideAllSelections();
            selectedImage2.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage2.startAnimation(rotate);

        }
        if (feelingsSelection.equals("sporty")) {
            hideAllSelections();
            selectedImage3.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage3.startAnimation(rotate);
        }
        if (feelingsSelection.equals("love")) {
            hideAllSelections();
            selectedImage4.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage4.startAnimation(rotate);
        }
        if (feelingsSelection.equals("awesome")) {
            hideAllSelections();
            selectedImage5.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage5.startAnimation(rotate);
        }
        if (feelingsSelection.equals("rich")) {
            hideAllSelections();
            selectedImage6.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage6.startAnimation(rotate);
        }
        if (feelingsSelection.equals("hungry")) {
            hideAllSelections();
            selectedImage7.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage7.startAnimation(rotate);
        }
        if (feelingsSelection.equals("flirty")) {
            hideAllSelections();
            selectedImage8.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage8.startAnimation(rotate);
        }
        if (feelingsSelection.equals("bored")) {
            hideAllSelections();
            selectedImage9.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage9.startAnimation(rotate);
        }
        if (feelingsSelection.equals("scared")) {
            hideAllSelections();
            selectedImage10.setVisibility(View.VISIBLE);
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            selectedImage10.startAnimation(rotate);
        }
    }

    /**
     * Re-marks the stored pick for the current page only when that page's Done flag is set; the
     * button handlers call hideAllSelections first, so a page without a confirmed pick ends with
     * no tile marked.
     */
    public void highlightSelection() {
        if (currentCategory.equals("mood")) {
            if (moodDone) {
                highlightMood();
            }
        }
        else if (currentCategory.equals("activity")) {
            if (activityDone) {
                highlightActivity();
            }
        } else if (currentCategory.equals("content")) {
            if (contentDone) {
                highlightContent();
            }
        } else if (currentCategory.equals("surround")) {
            if (surroundDone) {
                highlightSurround();
            }
        } else if (currentCategory.equals("feelings")) {
            if (feelingsDone) {
                highlightFeelings();
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE; the tile handlers test only for VISIBLE, so either state
     * reads as unmarked, and all ten are cleared before any single indicator is shown.
     */
    public void hideAllSelections() {
        selectedImage1.setVisibility(View.GONE);
        selectedImage2.setVisibility(View.GONE);
        selectedImage3.setVisibility(View.GONE);
        selectedImage4.setVisibility(View.GONE);
        selectedImage5.setVisibility(View.GONE);
        selectedImage6.setVisibility(View.GONE);
        selectedImage7.setVisibility(View.GONE);
        selectedImage8.setVisibility(View.GONE);
        selectedImage9.setVisibility(View.GONE);
        selectedImage10.setVisibility(View.GONE);
    }
}
