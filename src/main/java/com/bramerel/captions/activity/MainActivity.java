/*
 * Home screen that plays entry animations on its three buttons and launches the caption flows with
 * scene transitions. onCreate requests transition features, loads the layout, picks which of the
 * like and random buttons to show from SdkManager's config state, animates each button with
 * withFade and installs the window transitions from setupTransitions. Click handlers start
 * MoodActivity, CaptionActivity or SdkManager's web view, and backPressCount with
 * lastBackPressTime implement a press-twice-to-leave rule.
 */
package com.bramerel.captions.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import photo.caption.instant.R;

import app.web.SdkManager;
import app.core.data.captions.CaptionTexts.AnimType;

public class MainActivity extends AppCompatActivity {


    public ImageView randomButton, likeButton, generateButton;
    public ImageView backgroundImage;
    public String moodSelection, activitySelection, contentSelection, surroundSelection, feelingsSelection;
    /**
     * Together with lastBackPressTime this drives the press-twice rule in onBackPressed; the count
     * is never reset, so after the first press only the time gap matters.
     */
    public int backPressCount;
    public long lastBackPressTime;

    public void enterIns(View view) {
        SdkManager.getInstance().openWebView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features have to be requested before content is set; both transition features are
        // requested even before super.onCreate here.
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_page);
        backgroundImage = findViewById(R.id.bgani);
        generateButton = findViewById(R.id.genrate_button);
        randomButton = findViewById(R.id.random_button);
        likeButton = findViewById(R.id.like_followers);

        Animation fadeanimation = AnimationUtils.loadAnimation(this, R.anim.fadein);
        Animation genanimation = AnimationUtils.loadAnimation(this, R.anim.expand_genrate);
        Animation randomanimation = AnimationUtils.loadAnimation(this, R.anim.expand_random);
        Animation likeanimation = AnimationUtils.loadAnimation(this, R.anim.expand_more);


        // When the config is loaded the like button shows and the random button is removed,
        // otherwise the reverse, so exactly one of the two is visible.
        boolean configLoaded = SdkManager.getInstance().isConfigLoaded();
        likeButton.setVisibility(configLoaded ? View.VISIBLE : View.GONE);
        randomButton.setVisibility(configLoaded ? View.GONE : View.VISIBLE);

        // Each button gets its own set combining the shared fade with its own expand animation.
        generateButton.startAnimation(withFade(fadeanimation, genanimation));
        randomButton.startAnimation(withFade(fadeanimation, randomanimation));
        likeButton.startAnimation(withFade(fadeanimation, likeanimation));

        setupTransitions();
        // Lets the entering transition begin without waiting for the previous screen's exit to
        // finish.
        getWindow().setAllowEnterTransitionOverlap(true);
    }

    // A view runs one animation at a time, so the fade-in and the expansion play as one set.
    public static AnimationSet withFade(Animation fade, Animation expand) {
        // Passing false keeps each child animation on its own interpolator.
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(fade);
        set.addAnimation(expand);
        return set;
    }

    /**
     * Entering and re-entering content slides from the top and exiting content slides toward the
     * start edge, each over 1000 ms with an anticipate-overshoot interpolator.
     */
    public final void setupTransitions() {
        Slide slideEnter = new Slide();
        slideEnter.setSlideEdge(Gravity.TOP);
        slideEnter.setDuration(1000);
        slideEnter.setInterpolator(new AnticipateOvershootInterpolator());

        Slide slideExit = new Slide();
        slideExit.setSlideEdge(Gravity.START);
        slideExit.setDuration(1000);
        slideExit.setInterpolator(new AnticipateOvershootInterpolator());

        // apply
        getWindow().setEnterTransition(slideEnter);
        getWindow().setReenterTransition(slideEnter);
        getWindow().setExitTransition(slideExit);

    }

    public void genratebuttonclick(View view) {//Scene transition animation
        Log.d("MAINPAGE", "genratebuttonclick: " + view);
        // makeSceneTransitionAnimation makes the window transitions from setupTransitions play
        // when MoodActivity opens.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
        Intent intent=new Intent(MainActivity.this,MoodActivity.class);
        intent.putExtra("anim_type", AnimType.SLIDEJAVA);
        intent.putExtra("anim_title","Slide By Java Code");
        startActivity(intent, options.toBundle());
    }

    public void randombuttonclick(View view) {//Scene transition animation
        Log.d("MAINPAGE", "randombuttonclick: " + view);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);

        Intent intent = new Intent(MainActivity.this, CaptionActivity.class);
        // The random path skips the selection screens: all five selections get the same value,
        // 1234, and are sent as extras to CaptionActivity.
        moodSelection = "1234";
        activitySelection = moodSelection;
        contentSelection = activitySelection;
        surroundSelection = contentSelection;
        feelingsSelection = surroundSelection;

        intent.putExtra("mood_selection", moodSelection);
        intent.putExtra("activity_selection", activitySelection);
        intent.putExtra("content_selection", contentSelection);
        intent.putExtra("surround_selection", surroundSelection);
        intent.putExtra("feelings_selection", feelingsSelection);
        intent.putExtra("anim_type", AnimType.SLIDEJAVA);
        intent.putExtra("anim_title","Slide By Java Code");
        startActivity(intent, options.toBundle());
    }//end..scene transition anim..

    @Override
    public void onBackPressed() {

        // Example: a first press at 10000 ms shows the toast and stores 10000; a second at 12500
        // ms is 2500 ms later, under 3000, so the home screen opens and this activity finishes; a
        // second at 14000 ms only shows the toast again and moves the stored time.
        if (backPressCount >= 1 && System.currentTimeMillis() - lastBackPressTime < 3000) {
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(homeIntent);
            finish(); //for finish activity
        } else {
            Toast.makeText(this, "Press the back button once again to close the application.", Toast.LENGTH_SHORT).show();
            backPressCount++;
            lastBackPressTime = System.currentTimeMillis();
        }
    }

}
