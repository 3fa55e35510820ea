/*
 * Rating screen that sends the user to the store page or a feedback email and remembers a
 * completed rating in the ratecountvalue preferences. rateApp opens the store, stores the ratedone
 * key and sets ratePending; onResume and onBackPressed both check that key to decide whether to
 * move on to MainActivity. The screen also shows the AuthSdk user id, copies it on tap, and
 * applies one slide transition to enter, re-enter and exit.
 */
package com.bramerel.captions.activity;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.transition.Slide;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import photo.caption.instant.R;

import app.auth.AuthSdk;
import app.core.data.captions.CaptionTexts.AnimType;

public class RateActivity extends AppCompatActivity {

    public Button rateButton;
    /**
     * Set by rateApp so that onResume moves on to MainActivity only after a rating attempt from
     * this screen, not on every resume.
     */
    public boolean ratePending;
    public int exitPressCount;
    public TextView userIdView;
    public int userIdTapCount = 0;

    @Override
    public void onBackPressed() {
        SharedPreferences sharedPref = getSharedPreferences("ratecountvalue", Context.MODE_PRIVATE);

        // Once the ratedone key exists, back leads to MainActivity; before that, back closes this
        // screen, going to the home screen first when exitPressCount is at least 1.
        if (sharedPref.contains("ratedone")) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
            Intent intent=new Intent(RateActivity.this,MainActivity.class);

            intent.putExtra("anim_type", AnimType.SLIDEJAVA);
            intent.putExtra("anim_title","Slide By Java Code");
            startActivity(intent);
        } else {

            if (exitPressCount >= 1) {
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                finish(); //for finish activity
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate so the window supports the transitions installed by
        // setupTransitions.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ratepage);

        rateButton = findViewById(R.id.ratbut);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("onClickMyImage: ", "onClickMyImage: " + view);
                rateApp();
            }
        });
        View feedbackButton = findViewById(R.id.feedbut);
        feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("feedbut", "feedbut: " + view);
                sendFeedback();
            }
        });

        setupTransitions();

        userIdView = findViewById(R.id.tv_user_id);
        userIdView.setText(AuthSdk.getInstance().getUserId());
        // Tapping the id copies the current AuthSdk user id as plain text; if the clipboard
        // service is missing the tap does nothing.
        userIdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("copy from edit", AuthSdk.getInstance().getUserId());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        SharedPreferences sharedPref = getSharedPreferences("ratecountvalue", Context.MODE_PRIVATE);

        // Only the key's presence is checked; ratePending is cleared first so the jump to
        // MainActivity happens once per rating attempt.
        if (ratePending && sharedPref.contains("ratedone")) {
            ratePending = false;
            Intent intent=new Intent(RateActivity.this, MainActivity.class);
            startActivity(intent);
        }
    }

    public void showUserId(View view) {
        // Every tenth tap shows the id view and restarts the count, and all other taps hide it.
        // Example: taps 1 to 9 hide it, tap 10 shows it, and tap 11 counts as 1 and hides it
        // again.
        userIdTapCount++;
        if (userIdTapCount == 10) {
            userIdView.setVisibility(View.VISIBLE);
            userIdTapCount = 0;
        } else {
            userIdView.setVisibility(View.GONE);
        }
    }

    public void sendFeedback() {
        // Builds a send intent whose address, subject and body come from string resources and lets
        // the user pick the app through a chooser.
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("text/html");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.mail_address)});
        email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.mail_feedback_subject));
        email.putExtra(Intent.EXTRA_TEXT, getString(R.string.mail_feedback_message));
        startActivity(Intent.createChooser(email, getString(R.string.title_send_feedback)));
    }

    public void rateApp() {
        // Set before the launch attempt, so it stays true even when no store app is found.
        ratePending = true;
        SharedPreferences sharedPref = getSharedPreferences("ratecountvalue", Context.MODE_PRIVATE);

        Log.d("PackageName-------_>",""+getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));

        try {
            startActivity(intent);
            SharedPreferences.Editor edit = sharedPref.edit();
            // Written only after startActivity returns without ActivityNotFoundException; the
            // value 100 is never read and only the key's presence matters. apply saves in the
            // background.
            edit.putInt("ratedone", 100);
            edit.apply();

        } catch (ActivityNotFoundException e) {
            Toast.makeText(RateActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    public final void setupTransitions() {
        Slide slideEnter = new Slide();
        // One 800 ms slide from the start edge is used for enter, re-enter and exit alike.
        slideEnter.setSlideEdge(Gravity.START);
        slideEnter.setDuration(800);
        slideEnter.setInterpolator(new AnticipateOvershootInterpolator());
        // apply  Transition
        getWindow().setEnterTransition(slideEnter);
        getWindow().setReenterTransition(slideEnter);
        getWindow().setExitTransition(slideEnter);
    }
}
