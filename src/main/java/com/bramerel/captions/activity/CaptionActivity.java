/*
 * Shows five captions built from the category words passed in the launching Intent, then copies a
 * tapped caption in exchange for coins. onCreate writes the five selections into TextViews, and
 * those views are the only place the selections are kept; every later draw reads them back from
 * there. A Lottie loop plays during a 2-second CountDownTimer, after which revealCaptions swaps
 * the layouts and calls updateCaptions. When every selection reads "1234", updateCaptions uses
 * five intro lists; otherwise it fills each slot from its own category and falls back through the
 * other categories in a fixed rotation. Caption taps pass through copyCaptionIfAffordable and
 * showCoinDialog before copyToClipboard charges CoinManager and writes the clipboard.
 */
package com.bramerel.captions.activity;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Random;

import app.billing.CoinManager;
import app.core.data.captions.CaptionTexts;
import app.core.data.captions.CaptionTexts.AnimType;

import photo.caption.instant.R;

import app.ui.lottie.CompositionHandler;

// ──────────────────────────────────────────────────────────────────────────────
//  Purpose: Full-screen caption generator — reads 5 category selections from
//           Intent extras, randomly draws one caption from each category's
//           list, displays them, and handles copy-to-clipboard with coin gate.
// ──────────────────────────────────────────────────────────────────────────────
public class CaptionActivity extends AppCompatActivity {
    /**
     * Looping Lottie view played during each 2-second wait; revealCaptions cancels it and
     * shuffleclick reloads and restarts it.
     */
    public LottieAnimationView animationView;

    /* ================= CAPTION TEXT ================= */
    public TextView captionText1, captionText2, captionText3, captionText4, captionText5;

    /**
     * Fetched once in onCreate from the system clipboard service and reused by every copy, so
     * copyToClipboard depends on onCreate having run first.
     */
    public ClipboardManager clipboardManager;
    /**
     * Holds the last clip handed to the clipboard; it is replaced only inside the success branch
     * of copyToClipboard.
     */
    public ClipData copiedClip;

    /* ================= 5 CATEGORY TEXT ================= */

    public TextView moodText, activityText, contentText, surroundText, feelingsText, shuffleButton;

    /**
     * Background image that replays expandAnimation when the screen is created and again on every
     * shuffle.
     */
    public ImageView captionBg;

    /**
     * captionLayout and animLayout are shown alternately: shuffleclick shows animLayout and hides
     * captionLayout, and revealCaptions does the reverse. Their state before the first reveal
     * comes from the layout file.
     */
    public LinearLayout captionLayout;
    public FrameLayout animLayout;
    /**
     * Loaded once in onCreate and reused. shakeAnimation runs on the shuffle button at each
     * reveal, and expandAnimation runs on captionBg at creation and at each shuffle.
     */
    public Animation shakeAnimation, expandAnimation;

    /**
     * These flags gate the two preference writes in updateCaptions. As plain fields they start
     * false, and they are read again at every reveal.
     */
    public boolean isFirstLaunch , isSecondLaunch;

    /**
     * Set by updateCaptions on each reveal, and true only when that reveal saw all five selections
     * equal to "1234". Until the first reveal, about 2 seconds after creation, it keeps its
     * default of false. onBackPressed reads it to pick the next screen.
     */
    public boolean mainScreenMode;
    /**
     * Extras of the launching Intent, read once in onCreate. The value is null when the Intent
     * carries no extras, and in that case the category TextViews keep their layout text.
     */
    public Bundle intentExtras;

    /**
     * Replaces the default back action by starting another screen. MainActivity is chosen after
     * the intro captions were shown, and MoodActivity, with a scene transition, is chosen
     * otherwise. Both Intents carry the same anim_type and anim_title extras.
     */
    @Override
    public void onBackPressed() {

        // The value depends on the last reveal. A back press during the first 2-second wait takes
        // the else branch, because updateCaptions has not yet run.
        if (mainScreenMode) {

            Intent intent = new Intent(this, MainActivity.class);

            intent.putExtra("anim_type", AnimType.SLIDEJAVA);
            intent.putExtra("anim_title", "Slide By Java Code");

            startActivity(intent);

        }
        else {

            // The options are built from this activity so that its window exit transition, the
            // Slide from setupSlideTransition, can play while MoodActivity opens.
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(CaptionActivity.this);

            Intent intent = new Intent(this, MoodActivity.class);

            intent.putExtra("anim_type", AnimType.SLIDEJAVA);
            intent.putExtra("anim_title", "Slide By Java Code");

            // The options bundle is what applies the scene transition; the MainActivity branch
            // starts without one.
            startActivity(intent, options.toBundle());

        }

    }

    /**
     * Builds the screen and schedules the first reveal. It binds the views, copies the category
     * words into their TextViews, starts the animations and the Lottie loop, and arms a 2-second
     * timer that calls revealCaptions. No caption is drawn here; the caption TextViews hold only
     * layout text until the timer finishes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features have to be requested before content is added, so this call comes before
        // super.onCreate and setContentView; requestFeature throws if it is called after content
        // exists. Content transitions are what let the Slide set up at the end take effect.
        getWindow().requestFeature(android.view.Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);

        // Cached here so that copyToClipboard does not look up the service on each tap.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_captionpage);
        getWindow().setAllowReturnTransitionOverlap(true);
        intentExtras = getIntent().getExtras();
        captionLayout = findViewById(R.id.caption_layout);
        animLayout = findViewById(R.id.anim_lay);

        captionText1 = findViewById(R.id.caption_text_1);
        captionText2 = findViewById(R.id.caption_text_2);
        captionText3 = findViewById(R.id.caption_text_3);
        captionText4 = findViewById(R.id.caption_text_4);
        captionText5 = findViewById(R.id.caption_text_5);

        moodText = findViewById(R.id.datatextview1);
        activityText = findViewById(R.id.datatextview2);
        contentText = findViewById(R.id.datatextview3);
        surroundText = findViewById(R.id.datatextview4);
        feelingsText = findViewById(R.id.datatextview5);
        shuffleButton = findViewById(R.id.button_shuffle);
        captionBg = findViewById(R.id.captionbg);

        // These setText calls decide which caption lists are used later, because every caption
        // method compares the text of these views. A key missing from the extras makes getString
        // return null, and that null goes straight into setText.
        if (intentExtras != null) {
            moodText.setText(intentExtras.getString("mood_selection"));
            activityText.setText(intentExtras.getString("activity_selection"));
            contentText.setText(intentExtras.getString("content_selection"));
            surroundText.setText(intentExtras.getString("surround_selection"));
            feelingsText.setText(intentExtras.getString("feelings_selection"));
        }

        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_shuffle);
        expandAnimation = AnimationUtils.loadAnimation(this, R.anim.expandbg);
        // The background starts animating at once, so it moves during the first wait before any
        // caption appears.
        captionBg.startAnimation(expandAnimation);

        animationView = findViewById(R.id.animation_view);
        // Loads data.json from the app assets. loop(true) keeps the animation repeating until
        // revealCaptions cancels it.
        animationView.setAnimation("data.json");
        animationView.playAnimation();
        animationView.loop(true);

        // Passes the composition the view holds at this point to a new CompositionHandler, which
        // this class does not keep a reference to.
        new CompositionHandler().handle(animationView.getComposition());

        // With 2000 ms in total and a 1000 ms interval, onTick logs roughly 2000 and then 1000 ms
        // remaining, and onFinish runs once about 2 seconds after start. The callbacks run on the
        // thread that created the timer, here the main thread, which lets revealCaptions touch
        // views.
        CountDownTimer captionCountDownTimer = new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.d("CountDownTimer", "CountDownTimer: " + millisUntilFinished);
            }

            public void onFinish() {
                revealCaptions();
            }
        };

        // The captions are filled only when this timer finishes; only a local variable refers to
        // it.
        captionCountDownTimer.start();

        // The font must exist at fonts/dmsans_bold.ttf in the assets. The five caption views and
        // the shuffle button share this single Typeface instance.
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/dmsans_bold.ttf");
        captionText1.setTypeface(customFont);
        captionText2.setTypeface(customFont);
        captionText3.setTypeface(customFont);
        captionText4.setTypeface(customFont);
        captionText5.setTypeface(customFont);
        shuffleButton.setTypeface(customFont);

        // Sets the window enter, reenter and exit transitions once for each creation of the
        // activity.
        setupSlideTransition();

    }

    @Override
    public void onResume() {

        super.onResume();

    }

    /**
     * Tap handler for slot 1. The view argument is only logged, and the copied text is read from
     * captionText1 whichever view was tapped. The text is read at tap time, so the copy is
     * whatever the last reveal wrote.
     */
    public void cap1click(View view) {
        Log.d("CAPTIONPAGE", "cap1click: " + view);

        String text = captionText1.getText().toString();

        copyCaptionIfAffordable(text);
    }

    /**
     * Tap handler for slot 2. It takes the current text of captionText2 and leaves the coin check,
     * any dialog and the charge to copyCaptionIfAffordable.
     */
    public void cap2click(View view) {
        Log.d("CAPTIONPAGE", "cap2click: " + view);

        String text = captionText2.getText().toString();

        copyCaptionIfAffordable(text);
    }

    /**
     * Same flow as the other tap handlers, for captionText3. The text is captured here and passed
     * on, so a later change to the view does not affect this copy.
     */
    public void cap3click(View view) {
        Log.d("CAPTIONPAGE", "cap3click: " + view);

        String text = captionText3.getText().toString();

        copyCaptionIfAffordable(text);

    }

    /**
     * Tap handler for slot 4. Every tap enters the coin gate separately, so two taps mean two
     * charges once each one is confirmed or skips the dialog.
     */
    public void cap4click(View view) {
        Log.d("CAPTIONPAGE", "cap4click: " + view);

        String text = captionText4.getText().toString();

        copyCaptionIfAffordable(text);
    }

    /**
     * Tap handler for slot 5; it reads captionText5 and hands the text to the shared coin-gated
     * copy path.
     */
    public void cap5click(View view) {
        Log.d("CAPTIONPAGE", "cap5click: " + view);
        String text = captionText5.getText().toString();
        copyCaptionIfAffordable(text);

    }

    /**
     * Restarts the reveal cycle. It replays the background animation, shows the loading animation
     * and hides the captions, then a new 2-second timer calls revealCaptions, which redraws all
     * five slots from the unchanged category texts. Each tap creates its own timer, so two taps
     * within 2 seconds produce two reveals, and the second draw replaces the first.
     */
    public void shuffleclick(View view) {
        Log.d("CAPTIONPAGE", "shuffleclick: " + view);

        captionBg.startAnimation(expandAnimation);

        animLayout.setVisibility(View.VISIBLE);
        captionLayout.setVisibility(View.GONE);

        // The view is looked up again and data.json reloaded because the previous reveal cancelled
        // the loop.
        animationView = findViewById(R.id.animation_view);
        animationView.setAnimation("data.json");
        animationView.loop(true);
        animationView.playAnimation();

        // Uses the same 2000/1000 ms timing as the timer in onCreate, so every reveal waits about
        // 2 seconds.
        CountDownTimer timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("CountDownTimer", "CountDownTimer: " + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                revealCaptions();
            }
        };

        timer.start();
    }


    /**
     * Second fallback for slot 4, called only by refreshCaption4 when surround and feelings read
     * "1234" and mood does not. Each branch compares the whole text case-insensitively, so "Happy"
     * selects happyCaptions. A word outside these ten leaves captionText4 with its previous text.
     * nextInt(length) yields an index in 0..length-1, for example 0..19 for a 20-entry array; an
     * empty array makes nextInt throw.
     */
    public final void setCaption4FromMood() {
        if (moodText.getText().toString().equalsIgnoreCase("angry")) {
            captionText4.setText(CaptionTexts.angryCaptions[new Random().nextInt(CaptionTexts.angryCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("sad")) {
            captionText4.setText(CaptionTexts.sadCaptions[new Random().nextInt(CaptionTexts.sadCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("frustrated")) {
            captionText4.setText(CaptionTexts.frustratedCaptions[new Random().nextInt(CaptionTexts.frustratedCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("excited")) {
            captionText4.setText(CaptionTexts.excitedCaptions[new Random().nextInt(CaptionTexts.excitedCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("bored")) {
            captionText4.setText(CaptionTexts.boredCaptions[new Random().nextInt(CaptionTexts.boredCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("upset")) {
            captionText4.setText(CaptionTexts.upsetCaptions[new Random().nextInt(CaptionTexts.upsetCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("crazy")) {
            captionText4.setText(CaptionTexts.crazyCaptions[new Random().nextInt(CaptionTexts.crazyCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("naughty")) {
            captionText4.setText(CaptionTexts.naughtyCaptions[new Random().nextInt(CaptionTexts.naughtyCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("relaxed")) {
            captionText4.setText(CaptionTexts.relaxedCaptions[new Random().nextInt(CaptionTexts.relaxedCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("happy")) {
            captionText4.setText(CaptionTexts.happyCaptions[new Random().nextInt(CaptionTexts.happyCaptions.length)]);
        }
    }

    /**
     * Last fallback for slot 4, reached when surround, feelings, mood and activity all read "1234"
     * and content does not. The ifs are separate rather than chained, but the ten keys are
     * distinct, so at most one assignment runs.
     */
    public final void setCaption4FromContent() {
        if (contentText.getText().toString().equalsIgnoreCase("monument")) {
            captionText4.setText(CaptionTexts.monumentCaptions[new Random().nextInt(CaptionTexts.monumentCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("nature")) {
            captionText4.setText(CaptionTexts.natureContentCaptions[new Random().nextInt(CaptionTexts.natureContentCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("clothes")) {
            captionText4.setText(CaptionTexts.clothesCaptions[new Random().nextInt(CaptionTexts.clothesCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("food")) {
            captionText4.setText(CaptionTexts.foodCaptions[new Random().nextInt(CaptionTexts.foodCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("animal")) {
            captionText4.setText(CaptionTexts.animalCaptions[new Random().nextInt(CaptionTexts.animalCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("body")) {
            captionText4.setText(CaptionTexts.bodyCaptions[new Random().nextInt(CaptionTexts.bodyCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("person")) {
            captionText4.setText(CaptionTexts.personCaptions[new Random().nextInt(CaptionTexts.personCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("automobile")) {
            captionText4.setText(CaptionTexts.automobileCaptions[new Random().nextInt(CaptionTexts.automobileCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("friends")) {
            captionText4.setText(CaptionTexts.friendsCaptions[new Random().nextInt(CaptionTexts.friendsCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("family")) {
            captionText4.setText(CaptionTexts.familyCaptions[new Random().nextInt(CaptionTexts.familyCaptions.length)]);
        }
    }

    /**
     * Primary source for slot 2, read from the activity text. An activity of "1234" hands the slot
     * to refreshCaption2, which tries content first; otherwise the else-if chain stops at the
     * first matching word. Each draw builds a new Random, so two reveals can show the same entry;
     * an array with one entry repeats every time.
     */
    public void setCaption2FromActivity() {
        if (activityText.getText().toString().equalsIgnoreCase("1234")) {
            refreshCaption2();
            return;
        } else {
            if (activityText.getText().toString().equalsIgnoreCase("adventure")) {
                captionText2.setText(CaptionTexts.adventureCaptions[new Random().nextInt(CaptionTexts.adventureCaptions.length)]);
            } else if (activityText.getText().toString().equalsIgnoreCase("drinking")) {
                captionText2.setText(CaptionTexts.drinkingCaptions[new Random().nextInt(CaptionTexts.drinkingCaptions.length)]);
            } else if (activityText.getText().toString().equalsIgnoreCase("eating")) {
                captionText2.setText(CaptionTexts.eatingCaptions[new Random().nextInt(CaptionTexts.eatingCaptions.length)]);
            } else if (activityText.getText().toString().equalsIgnoreCase("posing")) {
                captionText2.setText(CaptionTexts.posingCaptions[new Random().nextInt(CaptionTexts.posingCaptions.length)]);
            } else if (activityText.getText().toString().equalsIgnoreCase("workout")) {
                captionText2.setText(CaptionTexts.workoutCaptions[new Random().nextInt(CaptionTexts.workoutCaptions.length)]);
            } else if (activityText.getText().toString().equalsIgnoreCase("studying")) {
                captionText2.setText(CaptionTexts.studyingCaptions[new Random().nextInt(CaptionTexts.studyingCaptions.length)]);
            } else if (activityText.getText().toString().equalsIgnoreCase("work")) {
                captionText2.setText(CaptionTexts.workCaptions[new Random().nextInt(CaptionTexts.workCaptions.length)]);
            } else if (activityText.getText().toString().equalsIgnoreCase("dancing")) {
                captionText2.setText(CaptionTexts.dancingCaptions[new Random().nextInt(CaptionTexts.dancingCaptions.length)]);
            } else if (activityText.getText().toString().equalsIgnoreCase("travel")) {
                captionText2.setText(CaptionTexts.travelCaptions[new Random().nextInt(CaptionTexts.travelCaptions.length)]);
            } else if (activityText.getText().toString().equalsIgnoreCase("celebrate")) {
                captionText2.setText(CaptionTexts.celebrateCaptions[new Random().nextInt(CaptionTexts.celebrateCaptions.length)]);
            }
        }

    }

    /**
     * Third fallback for slot 2, used after activity, content and surround all read "1234". Each
     * if reads feelingsText again, but the text does not change during the call, so at most one
     * branch fires.
     */
    public final void setCaption2FromFeelings() {
        if (feelingsText.getText().toString().equalsIgnoreCase("confused")) {
            captionText2.setText(CaptionTexts.confusedCaptions[new Random().nextInt(CaptionTexts.confusedCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("horny")) {
            captionText2.setText(CaptionTexts.hornyCaptions[new Random().nextInt(CaptionTexts.hornyCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("sporty")) {
            captionText2.setText(CaptionTexts.sportyCaptions[new Random().nextInt(CaptionTexts.sportyCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("love")) {
            captionText2.setText(CaptionTexts.loveCaptions[new Random().nextInt(CaptionTexts.loveCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("awesome")) {
            captionText2.setText(CaptionTexts.awesomeCaptions[new Random().nextInt(CaptionTexts.awesomeCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("rich")) {
            captionText2.setText(CaptionTexts.richCaptions[new Random().nextInt(CaptionTexts.richCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("hungry")) {
            captionText2.setText(CaptionTexts.hungryCaptions[new Random().nextInt(CaptionTexts.hungryCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("flirty")) {
            captionText2.setText(CaptionTexts.flirtyCaptions[new Random().nextInt(CaptionTexts.flirtyCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("bored")) {
            captionText2.setText(CaptionTexts.feelingsBoredCaptions[new Random().nextInt(CaptionTexts.feelingsBoredCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("scared")) {
            captionText2.setText(CaptionTexts.scaredCaptions[new Random().nextInt(CaptionTexts.scaredCaptions.length)]);
        }
    }

    /**
     * Second fallback for slot 2, reached when activity and content read "1234". Matching compares
     * whole strings ignoring case, so "Gym" matches but "gym " with a trailing space does not, and
     * then the slot keeps its old text.
     */
    public final void setCaption2FromSurround() {
        if (surroundText.getText().toString().equalsIgnoreCase("mall")) {
            captionText2.setText(CaptionTexts.mallCaptions[new Random().nextInt(CaptionTexts.mallCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("college")) {
            captionText2.setText(CaptionTexts.collegeCaptions[new Random().nextInt(CaptionTexts.collegeCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("school")) {
            captionText2.setText(CaptionTexts.schoolCaptions[new Random().nextInt(CaptionTexts.schoolCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("pub")) {
            captionText2.setText(CaptionTexts.pubCaptions[new Random().nextInt(CaptionTexts.pubCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("home")) {
            captionText2.setText(CaptionTexts.homeCaptions[new Random().nextInt(CaptionTexts.homeCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("cafe")) {
            captionText2.setText(CaptionTexts.cafeCaptions[new Random().nextInt(CaptionTexts.cafeCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("nature")) {
            captionText2.setText(CaptionTexts.natureSurroundCaptions[new Random().nextInt(CaptionTexts.natureSurroundCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("ground")) {
            captionText2.setText(CaptionTexts.groundCaptions[new Random().nextInt(CaptionTexts.groundCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("gym")) {
            captionText2.setText(CaptionTexts.gymCaptions[new Random().nextInt(CaptionTexts.gymCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("beach")) {
            captionText2.setText(CaptionTexts.beachCaptions[new Random().nextInt(CaptionTexts.beachCaptions.length)]);
        }
    }

    /**
     * First fallback for slot 2. With activity "1234" and content "animal", slot 2 draws from
     * animalCaptions while setCaption3FromContent draws from the same array for slot 3 on its own,
     * so both slots can show one caption.
     */
    public final void setCaption2FromContent() {
        if (contentText.getText().toString().equalsIgnoreCase("monument")) {
            captionText2.setText(CaptionTexts.monumentCaptions[new Random().nextInt(CaptionTexts.monumentCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("nature")) {
            captionText2.setText(CaptionTexts.natureContentCaptions[new Random().nextInt(CaptionTexts.natureContentCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("clothes")) {
            captionText2.setText(CaptionTexts.clothesCaptions[new Random().nextInt(CaptionTexts.clothesCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("food")) {
            captionText2.setText(CaptionTexts.foodCaptions[new Random().nextInt(CaptionTexts.foodCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("animal")) {
            captionText2.setText(CaptionTexts.animalCaptions[new Random().nextInt(CaptionTexts.animalCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("body")) {
            captionText2.setText(CaptionTexts.bodyCaptions[new Random().nextInt(CaptionTexts.bodyCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("person")) {
            captionText2.setText(CaptionTexts.personCaptions[new Random().nextInt(CaptionTexts.personCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("automobile")) {
            captionText2.setText(CaptionTexts.automobileCaptions[new Random().nextInt(CaptionTexts.automobileCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("friends")) {
            captionText2.setText(CaptionTexts.friendsCaptions[new Random().nextInt(CaptionTexts.friendsCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("family")) {
            captionText2.setText(CaptionTexts.familyCaptions[new Random().nextInt(CaptionTexts.familyCaptions.length)]);
        }
    }

    /**
     * Primary source for slot 1. A mood of "1234" sends the slot to refreshCaption1 and returns;
     * otherwise the chain stops at the first of ten mood words that matches ignoring case. For
     * mood "Sad", index nextInt(sadCaptions.length) is drawn and shown. Any other word leaves
     * captionText1 with its text from the layout or the previous reveal.
     */
    public void setCaption1FromMood() {
        if (moodText.getText().toString().equalsIgnoreCase("1234")) {
            refreshCaption1();
            return;
        } else {
            if (moodText.getText().toString().equalsIgnoreCase("angry")) {
                captionText1.setText(CaptionTexts.angryCaptions[new Random().nextInt(CaptionTexts.angryCaptions.length)]);
            } else if (moodText.getText().toString().equalsIgnoreCase("sad")) {
                captionText1.setText(CaptionTexts.sadCaptions[new Random().nextInt(CaptionTexts.sadCaptions.length)]);
            } else if (moodText.getText().toString().equalsIgnoreCase("frustrated")) {
                captionText1.setText(CaptionTexts.frustratedCaptions[new Random().nextInt(CaptionTexts.frustratedCaptions.length)]);
            } else if (moodText.getText().toString().equalsIgnoreCase("excited")) {
                captionText1.setText(CaptionTexts.excitedCaptions[new Random().nextInt(CaptionTexts.excitedCaptions.length)]);
            } else if (moodText.getText().toString().equalsIgnoreCase("bored")) {
                captionText1.setText(CaptionTexts.boredCaptions[new Random().nextInt(CaptionTexts.boredCaptions.length)]);
            } else if (moodText.getText().toString().equalsIgnoreCase("upset")) {
                captionText1.setText(CaptionTexts.upsetCaptions[new Random().nextInt(CaptionTexts.upsetCaptions.length)]);
            } else if (moodText.getText().toString().equalsIgnoreCase("crazy")) {
                captionText1.setText(CaptionTexts.crazyCaptions[new Random().nextInt(CaptionTexts.crazyCaptions.length)]);
            } else if (moodText.getText().toString().equalsIgnoreCase("naughty")) {
                captionText1.setText(CaptionTexts.naughtyCaptions[new Random().nextInt(CaptionTexts.naughtyCaptions.length)]);
            } else if (moodText.getText().toString().equalsIgnoreCase("relaxed")) {
                captionText1.setText(CaptionTexts.relaxedCaptions[new Random().nextInt(CaptionTexts.relaxedCaptions.length)]);
            } else if (moodText.getText().toString().equalsIgnoreCase("happy")) {
                captionText1.setText(CaptionTexts.happyCaptions[new Random().nextInt(CaptionTexts.happyCaptions.length)]);
            }
        }
    }

    /**
     * A single Slide instance serves the enter, reenter and exit transitions. Content slides from
     * the start edge, which is left in left-to-right layouts and right in right-to-left ones, over
     * 800 ms. AnticipateOvershootInterpolator first pulls back a little, then passes the end point
     * before settling. The MoodActivity branch of onBackPressed uses this exit transition through
     * makeSceneTransitionAnimation.
     */
    public final void setupSlideTransition() {
        Slide slideAnim = new Slide();

        slideAnim.setSlideEdge(Gravity.START);
        slideAnim.setDuration(800);
        slideAnim.setInterpolator(new AnticipateOvershootInterpolator());

        getWindow().setEnterTransition(slideAnim);
        getWindow().setReenterTransition(slideAnim);
        getWindow().setExitTransition(slideAnim);
    }

    /**
     * Chooses between intro mode and category mode, then records the preference flags. In category
     * mode every slot reads only the category TextViews, never another slot, so the fill order
     * from 1 to 5 does not change the result. For example, with happy, 1234, food, 1234 and love,
     * the slots draw from happy, food via fallback, food, love via fallback, and love.
     */
    public void updateCaptions() {
        // "1234" contains no letters, so equalsIgnoreCase acts here as an exact match. All five
        // texts must equal it; four "1234" values plus "gym" go to the else branch, where slots 1,
        // 2, 3 and 5 all fall back to the gym captions.
        if (moodText.getText().toString().equalsIgnoreCase("1234") &&
                activityText.getText().toString().equalsIgnoreCase("1234") &&
                contentText.getText().toString().equalsIgnoreCase("1234") &&
                surroundText.getText().toString().equalsIgnoreCase("1234") &&
                feelingsText.getText().toString().equalsIgnoreCase("1234")
        ) {
            // The intro lists ignore the category texts entirely, so the later flag tells
            // onBackPressed which screen these captions came from.
            setRandomCaptions();
            mainScreenMode = true;
        } else {
            mainScreenMode = false;
            // Each primary method below handles its own "1234" case by delegating to its refresh
            // method, so no extra checks are needed here.
            setCaption1FromMood();
            setCaption2FromActivity();
            setCaption3FromContent();
            setCaption4FromSurround();
            setCaption5FromFeelings();
        }

        // Both preference blocks run at every reveal, after the captions are set. The two flags
        // may both be true, and each then writes its own key into the same "ratecountvalue" file.
        if (isFirstLaunch) {
            // apply() writes asynchronously and reports no error.
            // Repeating the write on every shuffle just rewrites the same value 100.
            SharedPreferences rateCount = getSharedPreferences("ratecountvalue", Context.MODE_PRIVATE);
            SharedPreferences.Editor rateCountEditor = rateCount.edit();
            rateCountEditor.putInt("firstlaunch", 100);
            rateCountEditor.apply();

        }

        // Same preferences file as above but a separate key, so this write leaves firstlaunch
        // untouched.
        if (isSecondLaunch) {
            SharedPreferences rateCount = getSharedPreferences("ratecountvalue", Context.MODE_PRIVATE);
            SharedPreferences.Editor rateCountEditor = rateCount.edit();
            rateCountEditor.putInt("secondlaunch", 100);
            rateCountEditor.apply();

        }
    }

    /**
     * Fallback for slot 4 when surround reads "1234". It tries feelings, mood, activity and
     * content in that order and uses only the first that is not "1234". If that category's word
     * matches none of its keys, no other category is tried and the slot keeps its text. When all
     * four read "1234" no branch runs, but updateCaptions sends that case to setRandomCaptions
     * first.
     */
    public void refreshCaption4() {
        if (surroundText.getText().toString().equalsIgnoreCase("1234")) {
            if (!feelingsText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption4FromFeelings();
            } else if (!moodText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption4FromMood();
            } else if (!activityText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption4FromActivity();
            } else if (!contentText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption4FromContent();
            }
        }
    }

    /**
     * Third fallback for slot 5, used when feelings, mood and activity read "1234" and content
     * does not. The content key "nature" selects natureContentCaptions, not the surround array
     * with a similar name.
     */
    public final void setCaption5FromContent() {
        if (contentText.getText().toString().equalsIgnoreCase("monument")) {
            captionText5.setText(CaptionTexts.monumentCaptions[new Random().nextInt(CaptionTexts.monumentCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("nature")) {
            captionText5.setText(CaptionTexts.natureContentCaptions[new Random().nextInt(CaptionTexts.natureContentCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("clothes")) {
            captionText5.setText(CaptionTexts.clothesCaptions[new Random().nextInt(CaptionTexts.clothesCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("food")) {
            captionText5.setText(CaptionTexts.foodCaptions[new Random().nextInt(CaptionTexts.foodCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("animal")) {
            captionText5.setText(CaptionTexts.animalCaptions[new Random().nextInt(CaptionTexts.animalCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("body")) {
            captionText5.setText(CaptionTexts.bodyCaptions[new Random().nextInt(CaptionTexts.bodyCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("person")) {
            captionText5.setText(CaptionTexts.personCaptions[new Random().nextInt(CaptionTexts.personCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("automobile")) {
            captionText5.setText(CaptionTexts.automobileCaptions[new Random().nextInt(CaptionTexts.automobileCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("friends")) {
            captionText5.setText(CaptionTexts.friendsCaptions[new Random().nextInt(CaptionTexts.friendsCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("family")) {
            captionText5.setText(CaptionTexts.familyCaptions[new Random().nextInt(CaptionTexts.familyCaptions.length)]);
        }
    }

    /**
     * Fallback for slot 1 when mood reads "1234". It checks activity, content, surround and
     * feelings in that order and draws from the first that is not "1234"; each slot tries the
     * categories that follow its own in the cycle mood, activity, content, surround, feelings. For
     * example, activity "1234" and content "xyz" pick content, match nothing and leave slot 1
     * unchanged. The outer test repeats the caller's check, so a direct call with a real mood does
     * nothing.
     */
    public void refreshCaption1() {
        if (moodText.getText().toString().equalsIgnoreCase("1234")) {
            if (!activityText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption1FromActivity();
            } else if (!contentText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption1FromContent();
            } else if (!surroundText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption1FromSurround();
            } else if (!feelingsText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption1FromFeelings();
            }
        }
    }

    /**
     * Primary source for slot 5, read from the feelings text. A feelings value of "1234" defers to
     * refreshCaption5, which starts with mood. The feelings word "bored" draws from
     * feelingsBoredCaptions, kept apart from the mood list boredCaptions.
     */
    public void setCaption5FromFeelings() {
        if (feelingsText.getText().toString().equalsIgnoreCase("1234")) {
            refreshCaption5();
            return;
        } else {
            if (feelingsText.getText().toString().equalsIgnoreCase("confused")) {
                captionText5.setText(CaptionTexts.confusedCaptions[new Random().nextInt(CaptionTexts.confusedCaptions.length)]);
            } else if (feelingsText.getText().toString().equalsIgnoreCase("horny")) {
                captionText5.setText(CaptionTexts.hornyCaptions[new Random().nextInt(CaptionTexts.hornyCaptions.length)]);
            } else if (feelingsText.getText().toString().equalsIgnoreCase("sporty")) {
                captionText5.setText(CaptionTexts.sportyCaptions[new Random().nextInt(CaptionTexts.sportyCaptions.length)]);
            } else if (feelingsText.getText().toString().equalsIgnoreCase("love")) {
                captionText5.setText(CaptionTexts.loveCaptions[new Random().nextInt(CaptionTexts.loveCaptions.length)]);
            } else if (feelingsText.getText().toString().equalsIgnoreCase("awesome")) {
                captionText5.setText(CaptionTexts.awesomeCaptions[new Random().nextInt(CaptionTexts.awesomeCaptions.length)]);
            } else if (feelingsText.getText().toString().equalsIgnoreCase("rich")) {
                captionText5.setText(CaptionTexts.richCaptions[new Random().nextInt(CaptionTexts.richCaptions.length)]);
            } else if (feelingsText.getText().toString().equalsIgnoreCase("hungry")) {
                captionText5.setText(CaptionTexts.hungryCaptions[new Random().nextInt(CaptionTexts.hungryCaptions.length)]);
            } else if (feelingsText.getText().toString().equalsIgnoreCase("flirty")) {
                captionText5.setText(CaptionTexts.flirtyCaptions[new Random().nextInt(CaptionTexts.flirtyCaptions.length)]);
            } else if (feelingsText.getText().toString().equalsIgnoreCase("bored")) {
                captionText5.setText(CaptionTexts.feelingsBoredCaptions[new Random().nextInt(CaptionTexts.feelingsBoredCaptions.length)]);
            } else if (feelingsText.getText().toString().equalsIgnoreCase("scared")) {
                captionText5.setText(CaptionTexts.scaredCaptions[new Random().nextInt(CaptionTexts.scaredCaptions.length)]);
            }
        }
    }

    /**
     * First fallback for slot 4, used when surround reads "1234" and feelings does not. For
     * feelings "Love", loveCaptions supplies the text; an unlisted word leaves captionText4 as it
     * was.
     */
    public final void setCaption4FromFeelings() {
        if (feelingsText.getText().toString().equalsIgnoreCase("confused")) {
            captionText4.setText(CaptionTexts.confusedCaptions[new Random().nextInt(CaptionTexts.confusedCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("horny")) {
            captionText4.setText(CaptionTexts.hornyCaptions[new Random().nextInt(CaptionTexts.hornyCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("sporty")) {
            captionText4.setText(CaptionTexts.sportyCaptions[new Random().nextInt(CaptionTexts.sportyCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("love")) {
            captionText4.setText(CaptionTexts.loveCaptions[new Random().nextInt(CaptionTexts.loveCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("awesome")) {
            captionText4.setText(CaptionTexts.awesomeCaptions[new Random().nextInt(CaptionTexts.awesomeCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("rich")) {
            captionText4.setText(CaptionTexts.richCaptions[new Random().nextInt(CaptionTexts.richCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("hungry")) {
            captionText4.setText(CaptionTexts.hungryCaptions[new Random().nextInt(CaptionTexts.hungryCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("flirty")) {
            captionText4.setText(CaptionTexts.flirtyCaptions[new Random().nextInt(CaptionTexts.flirtyCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("bored")) {
            captionText4.setText(CaptionTexts.feelingsBoredCaptions[new Random().nextInt(CaptionTexts.feelingsBoredCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("scared")) {
            captionText4.setText(CaptionTexts.scaredCaptions[new Random().nextInt(CaptionTexts.scaredCaptions.length)]);
        }
    }

    /**
     * Primary source for slot 3. A content value of "1234" passes the slot to refreshCaption3,
     * which begins with surround. Content "nature" uses natureContentCaptions; a word that is not
     * listed runs no branch, and the slot keeps its previous text.
     */
    public void setCaption3FromContent() {
        if (contentText.getText().toString().equalsIgnoreCase("1234")) {
            refreshCaption3();
            return;
        } else {
            if (contentText.getText().toString().equalsIgnoreCase("monument")) {
                captionText3.setText(CaptionTexts.monumentCaptions[new Random().nextInt(CaptionTexts.monumentCaptions.length)]);
            } else if (contentText.getText().toString().equalsIgnoreCase("nature")) {
                captionText3.setText(CaptionTexts.natureContentCaptions[new Random().nextInt(CaptionTexts.natureContentCaptions.length)]);
            } else if (contentText.getText().toString().equalsIgnoreCase("clothes")) {
                captionText3.setText(CaptionTexts.clothesCaptions[new Random().nextInt(CaptionTexts.clothesCaptions.length)]);
            } else if (contentText.getText().toString().equalsIgnoreCase("food")) {
                captionText3.setText(CaptionTexts.foodCaptions[new Random().nextInt(CaptionTexts.foodCaptions.length)]);
            } else if (contentText.getText().toString().equalsIgnoreCase("animal")) {
                captionText3.setText(CaptionTexts.animalCaptions[new Random().nextInt(CaptionTexts.animalCaptions.length)]);
            } else if (contentText.getText().toString().equalsIgnoreCase("body")) {
                captionText3.setText(CaptionTexts.bodyCaptions[new Random().nextInt(CaptionTexts.bodyCaptions.length)]);
            } else if (contentText.getText().toString().equalsIgnoreCase("person")) {
                captionText3.setText(CaptionTexts.personCaptions[new Random().nextInt(CaptionTexts.personCaptions.length)]);
            } else if (contentText.getText().toString().equalsIgnoreCase("automobile")) {
                captionText3.setText(CaptionTexts.automobileCaptions[new Random().nextInt(CaptionTexts.automobileCaptions.length)]);
            } else if (contentText.getText().toString().equalsIgnoreCase("friends")) {
                captionText3.setText(CaptionTexts.friendsCaptions[new Random().nextInt(CaptionTexts.friendsCaptions.length)]);
            } else if (contentText.getText().toString().equalsIgnoreCase("family")) {
                captionText3.setText(CaptionTexts.familyCaptions[new Random().nextInt(CaptionTexts.familyCaptions.length)]);
            }
        }
    }

    /**
     * Entry point for every caption tap. With a balance below 10, for example 9, it opens
     * IabActivity and copies nothing. At 10 or more, it copies immediately when CoinManager
     * reports isConsumed, and otherwise asks first through showCoinDialog. In both paths the
     * actual charge happens in copyToClipboard, and its result decides whether anything is copied.
     */
    public final void copyCaptionIfAffordable(String text) {

        android.content.Context ctx = this;

        // The balance is checked before any dialog, so the user is asked to confirm only when at
        // least 10 coins are present at tap time. A balance of exactly 10 passes.
        if (CoinManager.getInstance().loadCoins() < 10) {

            IabActivity.start(ctx);
            return;

        }

        // After the dialog's "yes" has called markConsumed, later taps skip the dialog for as long
        // as CoinManager keeps reporting isConsumed. Every copy still goes through spendCoins.
        if (CoinManager.getInstance().isConsumed()) {

            copyToClipboard(text);

        }

        else {

            showCoinDialog(text);

        }

    }

    /**
     * Second fallback for slot 3, reached when content and surround read "1234" and feelings does
     * not. The keys are whole-word and case-insensitive, and at most one of the separate ifs can
     * match.
     */
    public final void setCaption3FromFeelings() {
        if (feelingsText.getText().toString().equalsIgnoreCase("confused")) {
            captionText3.setText(CaptionTexts.confusedCaptions[new Random().nextInt(CaptionTexts.confusedCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("horny")) {
            captionText3.setText(CaptionTexts.hornyCaptions[new Random().nextInt(CaptionTexts.hornyCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("sporty")) {
            captionText3.setText(CaptionTexts.sportyCaptions[new Random().nextInt(CaptionTexts.sportyCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("love")) {
            captionText3.setText(CaptionTexts.loveCaptions[new Random().nextInt(CaptionTexts.loveCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("awesome")) {
            captionText3.setText(CaptionTexts.awesomeCaptions[new Random().nextInt(CaptionTexts.awesomeCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("rich")) {
            captionText3.setText(CaptionTexts.richCaptions[new Random().nextInt(CaptionTexts.richCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("hungry")) {
            captionText3.setText(CaptionTexts.hungryCaptions[new Random().nextInt(CaptionTexts.hungryCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("flirty")) {
            captionText3.setText(CaptionTexts.flirtyCaptions[new Random().nextInt(CaptionTexts.flirtyCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("bored")) {
            captionText3.setText(CaptionTexts.feelingsBoredCaptions[new Random().nextInt(CaptionTexts.feelingsBoredCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("scared")) {
            captionText3.setText(CaptionTexts.scaredCaptions[new Random().nextInt(CaptionTexts.scaredCaptions.length)]);
        }
    }

    /**
     * Used only when all five selections read "1234". Each slot gets its own draw from its intro
     * list, intro1 for slot 1 through intro5 for slot 5, so no slot depends on the category words.
     * Each intro array needs at least one entry, because nextInt(0) throws.
     */
    public void setRandomCaptions() {
        captionText1.setText(CaptionTexts.intro1Captions[new Random().nextInt(CaptionTexts.intro1Captions.length)]);
        captionText2.setText(CaptionTexts.intro2Captions[new Random().nextInt(CaptionTexts.intro2Captions.length)]);
        captionText3.setText(CaptionTexts.intro3Captions[new Random().nextInt(CaptionTexts.intro3Captions.length)]);
        captionText4.setText(CaptionTexts.intro4Captions[new Random().nextInt(CaptionTexts.intro4Captions.length)]);
        captionText5.setText(CaptionTexts.intro5Captions[new Random().nextInt(CaptionTexts.intro5Captions.length)]);
    }

    /**
     * Last fallback for slot 3, reached when content, surround, feelings and mood all read "1234"
     * and activity does not. "work" and "workout" are separate keys, and because whole strings are
     * compared, "workout" never matches the "work" branch.
     */
    public final void setCaption3FromActivity() {
        if (activityText.getText().toString().equalsIgnoreCase("adventure")) {
            captionText3.setText(CaptionTexts.adventureCaptions[new Random().nextInt(CaptionTexts.adventureCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("drinking")) {
            captionText3.setText(CaptionTexts.drinkingCaptions[new Random().nextInt(CaptionTexts.drinkingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("eating")) {
            captionText3.setText(CaptionTexts.eatingCaptions[new Random().nextInt(CaptionTexts.eatingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("posing")) {
            captionText3.setText(CaptionTexts.posingCaptions[new Random().nextInt(CaptionTexts.posingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("workout")) {
            captionText3.setText(CaptionTexts.workoutCaptions[new Random().nextInt(CaptionTexts.workoutCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("studying")) {
            captionText3.setText(CaptionTexts.studyingCaptions[new Random().nextInt(CaptionTexts.studyingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("work")) {
            captionText3.setText(CaptionTexts.workCaptions[new Random().nextInt(CaptionTexts.workCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("dancing")) {
            captionText3.setText(CaptionTexts.dancingCaptions[new Random().nextInt(CaptionTexts.dancingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("travel")) {
            captionText3.setText(CaptionTexts.travelCaptions[new Random().nextInt(CaptionTexts.travelCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("celebrate")) {
            captionText3.setText(CaptionTexts.celebrateCaptions[new Random().nextInt(CaptionTexts.celebrateCaptions.length)]);
        }
    }

    /**
     * First fallback for slot 3 when content reads "1234". For surround "Beach", one beachCaptions
     * entry is drawn at an index from 0 to length-1. The surround key "nature" selects
     * natureSurroundCaptions.
     */
    public final void setCaption3FromSurround() {
        if (surroundText.getText().toString().equalsIgnoreCase("mall")) {
            captionText3.setText(CaptionTexts.mallCaptions[new Random().nextInt(CaptionTexts.mallCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("college")) {
            captionText3.setText(CaptionTexts.collegeCaptions[new Random().nextInt(CaptionTexts.collegeCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("school")) {
            captionText3.setText(CaptionTexts.schoolCaptions[new Random().nextInt(CaptionTexts.schoolCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("pub")) {
            captionText3.setText(CaptionTexts.pubCaptions[new Random().nextInt(CaptionTexts.pubCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("home")) {
            captionText3.setText(CaptionTexts.homeCaptions[new Random().nextInt(CaptionTexts.homeCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("cafe")) {
            captionText3.setText(CaptionTexts.cafeCaptions[new Random().nextInt(CaptionTexts.cafeCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("nature")) {
            captionText3.setText(CaptionTexts.natureSurroundCaptions[new Random().nextInt(CaptionTexts.natureSurroundCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("ground")) {
            captionText3.setText(CaptionTexts.groundCaptions[new Random().nextInt(CaptionTexts.groundCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("gym")) {
            captionText3.setText(CaptionTexts.gymCaptions[new Random().nextInt(CaptionTexts.gymCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("beach")) {
            captionText3.setText(CaptionTexts.beachCaptions[new Random().nextInt(CaptionTexts.beachCaptions.length)]);
        }
    }

    /**
     * Primary source for slot 4, read from the surround text. A surround value of "1234" passes
     * control to refreshCaption4, which begins with feelings. Otherwise the else-if chain writes
     * captionText4 for the first of the ten place words that matches.
     */
    public void setCaption4FromSurround() {
        if (surroundText.getText().toString().equalsIgnoreCase("1234")) {
            refreshCaption4();
            return;
        } else {
            if (surroundText.getText().toString().equalsIgnoreCase("mall")) {
                captionText4.setText(CaptionTexts.mallCaptions[new Random().nextInt(CaptionTexts.mallCaptions.length)]);
            } else if (surroundText.getText().toString().equalsIgnoreCase("college")) {
                captionText4.setText(CaptionTexts.collegeCaptions[new Random().nextInt(CaptionTexts.collegeCaptions.length)]);
            } else if (surroundText.getText().toString().equalsIgnoreCase("school")) {
                captionText4.setText(CaptionTexts.schoolCaptions[new Random().nextInt(CaptionTexts.schoolCaptions.length)]);
            } else if (surroundText.getText().toString().equalsIgnoreCase("pub")) {
                captionText4.setText(CaptionTexts.pubCaptions[new Random().nextInt(CaptionTexts.pubCaptions.length)]);
            } else if (surroundText.getText().toString().equalsIgnoreCase("home")) {
                captionText4.setText(CaptionTexts.homeCaptions[new Random().nextInt(CaptionTexts.homeCaptions.length)]);
            } else if (surroundText.getText().toString().equalsIgnoreCase("cafe")) {
                captionText4.setText(CaptionTexts.cafeCaptions[new Random().nextInt(CaptionTexts.cafeCaptions.length)]);
            } else if (surroundText.getText().toString().equalsIgnoreCase("nature")) {
                captionText4.setText(CaptionTexts.natureSurroundCaptions[new Random().nextInt(CaptionTexts.natureSurroundCaptions.length)]);
            } else if (surroundText.getText().toString().equalsIgnoreCase("ground")) {
                captionText4.setText(CaptionTexts.groundCaptions[new Random().nextInt(CaptionTexts.groundCaptions.length)]);
            } else if (surroundText.getText().toString().equalsIgnoreCase("gym")) {
                captionText4.setText(CaptionTexts.gymCaptions[new Random().nextInt(CaptionTexts.gymCaptions.length)]);
            } else if (surroundText.getText().toString().equalsIgnoreCase("beach")) {
                captionText4.setText(CaptionTexts.beachCaptions[new Random().nextInt(CaptionTexts.beachCaptions.length)]);
            }
        }
    }

    /**
     * Last fallback for slot 5, used when feelings, mood, activity and content all read "1234".
     * With those four at "1234", updateCaptions reaches this method only when surround holds some
     * other text.
     */
    public final void setCaption5FromSurround() {
        if (surroundText.getText().toString().equalsIgnoreCase("mall")) {
            captionText5.setText(CaptionTexts.mallCaptions[new Random().nextInt(CaptionTexts.mallCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("college")) {
            captionText5.setText(CaptionTexts.collegeCaptions[new Random().nextInt(CaptionTexts.collegeCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("school")) {
            captionText5.setText(CaptionTexts.schoolCaptions[new Random().nextInt(CaptionTexts.schoolCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("pub")) {
            captionText5.setText(CaptionTexts.pubCaptions[new Random().nextInt(CaptionTexts.pubCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("home")) {
            captionText5.setText(CaptionTexts.homeCaptions[new Random().nextInt(CaptionTexts.homeCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("cafe")) {
            captionText5.setText(CaptionTexts.cafeCaptions[new Random().nextInt(CaptionTexts.cafeCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("nature")) {
            captionText5.setText(CaptionTexts.natureSurroundCaptions[new Random().nextInt(CaptionTexts.natureSurroundCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("ground")) {
            captionText5.setText(CaptionTexts.groundCaptions[new Random().nextInt(CaptionTexts.groundCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("gym")) {
            captionText5.setText(CaptionTexts.gymCaptions[new Random().nextInt(CaptionTexts.gymCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("beach")) {
            captionText5.setText(CaptionTexts.beachCaptions[new Random().nextInt(CaptionTexts.beachCaptions.length)]);
        }
    }

    /**
     * First fallback for slot 5, used when feelings reads "1234" and mood does not. Mood "bored"
     * draws from boredCaptions here, while feelings "bored" elsewhere uses feelingsBoredCaptions.
     */
    public final void setCaption5FromMood() {
        if (moodText.getText().toString().equalsIgnoreCase("angry")) {
            captionText5.setText(CaptionTexts.angryCaptions[new Random().nextInt(CaptionTexts.angryCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("sad")) {
            captionText5.setText(CaptionTexts.sadCaptions[new Random().nextInt(CaptionTexts.sadCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("frustrated")) {
            captionText5.setText(CaptionTexts.frustratedCaptions[new Random().nextInt(CaptionTexts.frustratedCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("excited")) {
            captionText5.setText(CaptionTexts.excitedCaptions[new Random().nextInt(CaptionTexts.excitedCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("bored")) {
            captionText5.setText(CaptionTexts.boredCaptions[new Random().nextInt(CaptionTexts.boredCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("upset")) {
            captionText5.setText(CaptionTexts.upsetCaptions[new Random().nextInt(CaptionTexts.upsetCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("crazy")) {
            captionText5.setText(CaptionTexts.crazyCaptions[new Random().nextInt(CaptionTexts.crazyCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("naughty")) {
            captionText5.setText(CaptionTexts.naughtyCaptions[new Random().nextInt(CaptionTexts.naughtyCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("relaxed")) {
            captionText5.setText(CaptionTexts.relaxedCaptions[new Random().nextInt(CaptionTexts.relaxedCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("happy")) {
            captionText5.setText(CaptionTexts.happyCaptions[new Random().nextInt(CaptionTexts.happyCaptions.length)]);
        }
    }

    /**
     * Last fallback for slot 2, reached when activity, content, surround and feelings all read
     * "1234" and mood does not. Mood words outside the ten keys leave captionText2 with its
     * earlier text.
     */
    public final void setCaption2FromMood() {
        if (moodText.getText().toString().equalsIgnoreCase("angry")) {
            captionText2.setText(CaptionTexts.angryCaptions[new Random().nextInt(CaptionTexts.angryCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("sad")) {
            captionText2.setText(CaptionTexts.sadCaptions[new Random().nextInt(CaptionTexts.sadCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("frustrated")) {
            captionText2.setText(CaptionTexts.frustratedCaptions[new Random().nextInt(CaptionTexts.frustratedCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("excited")) {
            captionText2.setText(CaptionTexts.excitedCaptions[new Random().nextInt(CaptionTexts.excitedCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("bored")) {
            captionText2.setText(CaptionTexts.boredCaptions[new Random().nextInt(CaptionTexts.boredCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("upset")) {
            captionText2.setText(CaptionTexts.upsetCaptions[new Random().nextInt(CaptionTexts.upsetCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("crazy")) {
            captionText2.setText(CaptionTexts.crazyCaptions[new Random().nextInt(CaptionTexts.crazyCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("naughty")) {
            captionText2.setText(CaptionTexts.naughtyCaptions[new Random().nextInt(CaptionTexts.naughtyCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("relaxed")) {
            captionText2.setText(CaptionTexts.relaxedCaptions[new Random().nextInt(CaptionTexts.relaxedCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("happy")) {
            captionText2.setText(CaptionTexts.happyCaptions[new Random().nextInt(CaptionTexts.happyCaptions.length)]);
        }
    }

    /**
     * Confirmation before a charge. Cancel only shows a toast, so no coins move and the consumed
     * state is unchanged. Yes calls markConsumed first and then copyToClipboard, so the consumed
     * state is set even if that charge then fails. The caption string is captured when the dialog
     * is built, so the copied text is the one that was tapped.
     */
    public void showCoinDialog(String caption) {
        new AlertDialog.Builder(this)
                .setMessage("Use this caption will cost you 10 coins.")
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Toast.makeText(CaptionActivity.this, "Cancel the success", Toast.LENGTH_SHORT).show();
                    }
                })
                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        CoinManager.getInstance().markConsumed();
                        copyToClipboard(caption);
                    }
                })
                .show();
    }

    /**
     * First fallback for slot 1, called by refreshCaption1 when mood reads "1234" and activity
     * does not. The ten activity words are distinct, so of the separate ifs at most one writes
     * captionText1.
     */
    public final void setCaption1FromActivity() {
        if (activityText.getText().toString().equalsIgnoreCase("adventure")) {
            captionText1.setText(CaptionTexts.adventureCaptions[new Random().nextInt(CaptionTexts.adventureCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("drinking")) {
            captionText1.setText(CaptionTexts.drinkingCaptions[new Random().nextInt(CaptionTexts.drinkingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("eating")) {
            captionText1.setText(CaptionTexts.eatingCaptions[new Random().nextInt(CaptionTexts.eatingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("posing")) {
            captionText1.setText(CaptionTexts.posingCaptions[new Random().nextInt(CaptionTexts.posingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("workout")) {
            captionText1.setText(CaptionTexts.workoutCaptions[new Random().nextInt(CaptionTexts.workoutCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("studying")) {
            captionText1.setText(CaptionTexts.studyingCaptions[new Random().nextInt(CaptionTexts.studyingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("work")) {
            captionText1.setText(CaptionTexts.workCaptions[new Random().nextInt(CaptionTexts.workCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("dancing")) {
            captionText1.setText(CaptionTexts.dancingCaptions[new Random().nextInt(CaptionTexts.dancingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("travel")) {
            captionText1.setText(CaptionTexts.travelCaptions[new Random().nextInt(CaptionTexts.travelCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("celebrate")) {
            captionText1.setText(CaptionTexts.celebrateCaptions[new Random().nextInt(CaptionTexts.celebrateCaptions.length)]);
        }
    }

    /**
     * Second fallback for slot 1, reached when mood and activity read "1234" and content does not.
     * For content "Food" the text comes from foodCaptions. An unknown content word leaves the slot
     * unchanged, and no later category is tried.
     */
    public final void setCaption1FromContent() {
        if (contentText.getText().toString().equalsIgnoreCase("monument")) {
            captionText1.setText(CaptionTexts.monumentCaptions[new Random().nextInt(CaptionTexts.monumentCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("nature")) {
            captionText1.setText(CaptionTexts.natureContentCaptions[new Random().nextInt(CaptionTexts.natureContentCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("clothes")) {
            captionText1.setText(CaptionTexts.clothesCaptions[new Random().nextInt(CaptionTexts.clothesCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("food")) {
            captionText1.setText(CaptionTexts.foodCaptions[new Random().nextInt(CaptionTexts.foodCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("animal")) {
            captionText1.setText(CaptionTexts.animalCaptions[new Random().nextInt(CaptionTexts.animalCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("body")) {
            captionText1.setText(CaptionTexts.bodyCaptions[new Random().nextInt(CaptionTexts.bodyCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("person")) {
            captionText1.setText(CaptionTexts.personCaptions[new Random().nextInt(CaptionTexts.personCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("automobile")) {
            captionText1.setText(CaptionTexts.automobileCaptions[new Random().nextInt(CaptionTexts.automobileCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("friends")) {
            captionText1.setText(CaptionTexts.friendsCaptions[new Random().nextInt(CaptionTexts.friendsCaptions.length)]);
        }
        if (contentText.getText().toString().equalsIgnoreCase("family")) {
            captionText1.setText(CaptionTexts.familyCaptions[new Random().nextInt(CaptionTexts.familyCaptions.length)]);
        }
    }

    /**
     * Fallback for slot 5 when feelings reads "1234". It tries mood, activity, content and
     * surround in that order. For example, with feelings and mood at "1234" and activity
     * "dancing", slot 5 draws from dancingCaptions. Only the first category that is not "1234" is
     * consulted.
     */
    public void refreshCaption5() {
        if (feelingsText.getText().toString().equalsIgnoreCase("1234")) {
            if (!moodText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption5FromMood();
            } else if (!activityText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption5FromActivity();
            } else if (!contentText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption5FromContent();
            } else if (!surroundText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption5FromSurround();
            }

        }
    }

    /**
     * Third fallback for slot 1, reached after mood, activity and content all read "1234". The
     * surround key "nature" draws from natureSurroundCaptions, a separate array from the one used
     * for the content word "nature".
     */
    public final void setCaption1FromSurround() {
        if (surroundText.getText().toString().equalsIgnoreCase("mall")) {
            captionText1.setText(CaptionTexts.mallCaptions[new Random().nextInt(CaptionTexts.mallCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("college")) {
            captionText1.setText(CaptionTexts.collegeCaptions[new Random().nextInt(CaptionTexts.collegeCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("school")) {
            captionText1.setText(CaptionTexts.schoolCaptions[new Random().nextInt(CaptionTexts.schoolCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("pub")) {
            captionText1.setText(CaptionTexts.pubCaptions[new Random().nextInt(CaptionTexts.pubCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("home")) {
            captionText1.setText(CaptionTexts.homeCaptions[new Random().nextInt(CaptionTexts.homeCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("cafe")) {
            captionText1.setText(CaptionTexts.cafeCaptions[new Random().nextInt(CaptionTexts.cafeCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("nature")) {
            captionText1.setText(CaptionTexts.natureSurroundCaptions[new Random().nextInt(CaptionTexts.natureSurroundCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("ground")) {
            captionText1.setText(CaptionTexts.groundCaptions[new Random().nextInt(CaptionTexts.groundCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("gym")) {
            captionText1.setText(CaptionTexts.gymCaptions[new Random().nextInt(CaptionTexts.gymCaptions.length)]);
        }
        if (surroundText.getText().toString().equalsIgnoreCase("beach")) {
            captionText1.setText(CaptionTexts.beachCaptions[new Random().nextInt(CaptionTexts.beachCaptions.length)]);
        }
    }

    /**
     * Last fallback for slot 1, used only when the other four categories read "1234".
     * updateCaptions never arrives here with all five at "1234", because that case goes to
     * setRandomCaptions.
     */
    public final void setCaption1FromFeelings() {
        if (feelingsText.getText().toString().equalsIgnoreCase("confused")) {
            captionText1.setText(CaptionTexts.confusedCaptions[new Random().nextInt(CaptionTexts.confusedCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("horny")) {
            captionText1.setText(CaptionTexts.hornyCaptions[new Random().nextInt(CaptionTexts.hornyCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("sporty")) {
            captionText1.setText(CaptionTexts.sportyCaptions[new Random().nextInt(CaptionTexts.sportyCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("love")) {
            captionText1.setText(CaptionTexts.loveCaptions[new Random().nextInt(CaptionTexts.loveCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("awesome")) {
            captionText1.setText(CaptionTexts.awesomeCaptions[new Random().nextInt(CaptionTexts.awesomeCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("rich")) {
            captionText1.setText(CaptionTexts.richCaptions[new Random().nextInt(CaptionTexts.richCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("hungry")) {
            captionText1.setText(CaptionTexts.hungryCaptions[new Random().nextInt(CaptionTexts.hungryCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("flirty")) {
            captionText1.setText(CaptionTexts.flirtyCaptions[new Random().nextInt(CaptionTexts.flirtyCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("bored")) {
            captionText1.setText(CaptionTexts.feelingsBoredCaptions[new Random().nextInt(CaptionTexts.feelingsBoredCaptions.length)]);
        }
        if (feelingsText.getText().toString().equalsIgnoreCase("scared")) {
            captionText1.setText(CaptionTexts.scaredCaptions[new Random().nextInt(CaptionTexts.scaredCaptions.length)]);
        }
    }

    /**
     * Fallback for slot 3 when content reads "1234". It tries surround, feelings, mood and
     * activity in that order and draws from the first that is not "1234". For example, with
     * content and surround at "1234" and feelings "rich", slot 3 gets a richCaptions entry.
     */
    public void refreshCaption3() {
        if (contentText.getText().toString().equalsIgnoreCase("1234")) {
            if (!surroundText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption3FromSurround();
            } else if (!feelingsText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption3FromFeelings();
            } else if (!moodText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption3FromMood();
            } else if (!activityText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption3FromActivity();
            }
        }
    }

    /**
     * Charges 10 coins and only copies when spendCoins reports success. A failed charge leaves
     * the clipboard and copiedClip as they were.
     */
    public final void copyToClipboard(String caption) {
        if (CoinManager.getInstance().spendCoins(10)) {
            String textToCopy = caption;
            // "text" is only the label of the clip; the caption string alone becomes the copied
            // content.
            copiedClip = ClipData.newPlainText("text", textToCopy);
            // Uses the manager cached in onCreate, and this line runs only after spendCoins has
            // returned true.
            clipboardManager.setPrimaryClip(copiedClip);
            Toast.makeText(CaptionActivity.this, "Caption Copied", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(CaptionActivity.this, "Consumption failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fallback for slot 2 when activity reads "1234". It tries content, surround, feelings and
     * mood in that order. For example, with activity and content at "1234" and surround "cafe",
     * slot 2 draws from cafeCaptions, and an unknown surround word leaves it unchanged.
     */
    public void refreshCaption2() {
        if (activityText.getText().toString().equalsIgnoreCase("1234")) {
            if (!contentText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption2FromContent();
            } else if (!surroundText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption2FromSurround();
            } else if (!feelingsText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption2FromFeelings();
            } else if (!moodText.getText().toString().equalsIgnoreCase("1234")) {
                setCaption2FromMood();
            }
        }
    }

    /**
     * Runs after the 2-second timer finishes.
     */
    public final void revealCaptions() {
        // Stops the loop that onCreate or shuffleclick started; the next shuffle reloads and
        // restarts it.
        animationView.cancelAnimation();
        // The layouts switch before the captions are drawn. All of it happens in one main-thread
        // call, so the next frame shows only the new texts.
        animLayout.setVisibility(View.GONE);
        captionLayout.setVisibility(View.VISIBLE);
        shuffleButton.startAnimation(shakeAnimation);
        // Besides filling the slots, this call sets mainScreenMode, so what onBackPressed does can
        // change from this point.
        updateCaptions();
        Toast.makeText(CaptionActivity.this, "Tap To Copy Caption", Toast.LENGTH_LONG).show();
    }


    /**
     * Third fallback for slot 3, reached when content, surround and feelings all read "1234" and
     * mood does not. Each matched word draws a fresh index from 0 to length-1 of its array.
     */
    public final void setCaption3FromMood() {
        if (moodText.getText().toString().equalsIgnoreCase("angry")) {
            captionText3.setText(CaptionTexts.angryCaptions[new Random().nextInt(CaptionTexts.angryCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("sad")) {
            captionText3.setText(CaptionTexts.sadCaptions[new Random().nextInt(CaptionTexts.sadCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("frustrated")) {
            captionText3.setText(CaptionTexts.frustratedCaptions[new Random().nextInt(CaptionTexts.frustratedCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("excited")) {
            captionText3.setText(CaptionTexts.excitedCaptions[new Random().nextInt(CaptionTexts.excitedCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("bored")) {
            captionText3.setText(CaptionTexts.boredCaptions[new Random().nextInt(CaptionTexts.boredCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("upset")) {
            captionText3.setText(CaptionTexts.upsetCaptions[new Random().nextInt(CaptionTexts.upsetCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("crazy")) {
            captionText3.setText(CaptionTexts.crazyCaptions[new Random().nextInt(CaptionTexts.crazyCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("naughty")) {
            captionText3.setText(CaptionTexts.naughtyCaptions[new Random().nextInt(CaptionTexts.naughtyCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("relaxed")) {
            captionText3.setText(CaptionTexts.relaxedCaptions[new Random().nextInt(CaptionTexts.relaxedCaptions.length)]);
        }
        if (moodText.getText().toString().equalsIgnoreCase("happy")) {
            captionText3.setText(CaptionTexts.happyCaptions[new Random().nextInt(CaptionTexts.happyCaptions.length)]);
        }
    }

    /**
     * Third fallback for slot 4, used when surround, feelings and mood read "1234" and activity
     * does not. For activity "travel", slot 4 gets a travelCaptions entry; other words leave it
     * unchanged.
     */
    public final void setCaption4FromActivity() {
        if (activityText.getText().toString().equalsIgnoreCase("adventure")) {
            captionText4.setText(CaptionTexts.adventureCaptions[new Random().nextInt(CaptionTexts.adventureCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("drinking")) {
            captionText4.setText(CaptionTexts.drinkingCaptions[new Random().nextInt(CaptionTexts.drinkingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("eating")) {
            captionText4.setText(CaptionTexts.eatingCaptions[new Random().nextInt(CaptionTexts.eatingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("posing")) {
            captionText4.setText(CaptionTexts.posingCaptions[new Random().nextInt(CaptionTexts.posingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("workout")) {
            captionText4.setText(CaptionTexts.workoutCaptions[new Random().nextInt(CaptionTexts.workoutCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("studying")) {
            captionText4.setText(CaptionTexts.studyingCaptions[new Random().nextInt(CaptionTexts.studyingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("work")) {
            captionText4.setText(CaptionTexts.workCaptions[new Random().nextInt(CaptionTexts.workCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("dancing")) {
            captionText4.setText(CaptionTexts.dancingCaptions[new Random().nextInt(CaptionTexts.dancingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("travel")) {
            captionText4.setText(CaptionTexts.travelCaptions[new Random().nextInt(CaptionTexts.travelCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("celebrate")) {
            captionText4.setText(CaptionTexts.celebrateCaptions[new Random().nextInt(CaptionTexts.celebrateCaptions.length)]);
        }
    }

    /**
     * Second fallback for slot 5, reached when feelings and mood read "1234" and activity does
     * not. The ifs run in sequence, but only the one equal to the activity text writes
     * captionText5.
     */
    public final void setCaption5FromActivity() {
        if (activityText.getText().toString().equalsIgnoreCase("adventure")) {
            captionText5.setText(CaptionTexts.adventureCaptions[new Random().nextInt(CaptionTexts.adventureCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("drinking")) {
            captionText5.setText(CaptionTexts.drinkingCaptions[new Random().nextInt(CaptionTexts.drinkingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("eating")) {
            captionText5.setText(CaptionTexts.eatingCaptions[new Random().nextInt(CaptionTexts.eatingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("posing")) {
            captionText5.setText(CaptionTexts.posingCaptions[new Random().nextInt(CaptionTexts.posingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("workout")) {
            captionText5.setText(CaptionTexts.workoutCaptions[new Random().nextInt(CaptionTexts.workoutCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("studying")) {
            captionText5.setText(CaptionTexts.studyingCaptions[new Random().nextInt(CaptionTexts.studyingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("work")) {
            captionText5.setText(CaptionTexts.workCaptions[new Random().nextInt(CaptionTexts.workCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("dancing")) {
            captionText5.setText(CaptionTexts.dancingCaptions[new Random().nextInt(CaptionTexts.dancingCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("travel")) {
            captionText5.setText(CaptionTexts.travelCaptions[new Random().nextInt(CaptionTexts.travelCaptions.length)]);
        }
        if (activityText.getText().toString().equalsIgnoreCase("celebrate")) {
            captionText5.setText(CaptionTexts.celebrateCaptions[new Random().nextInt(CaptionTexts.celebrateCaptions.length)]);
        }
    }

}
