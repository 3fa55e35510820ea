/*
 * Splash screen that shows an animated GIF and a filling progress bar while AuthSdk authenticates,
 * then opens MainActivity. authenticate goes straight to navigateToMain on failure; on success it
 * switches to the UI thread and calls checkLoginAndProceed, which loads the SdkManager config
 * first when the status is OK. navigateToMain waits 3 seconds, fills the bar through
 * completeLoading and finishes this activity. The timer from startProgressTimer is shared and is
 * cancelled there or in onDestroy.
 */
package com.bramerel.captions.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;

import java.util.Timer;
import java.util.TimerTask;

import photo.caption.instant.R;

import app.web.ConfigLoader;
import app.web.KochavaConfigListener;
import app.web.SdkManager;
import app.auth.AuthSdk;
import app.bridge.log.Logger;

public class SplashActivity extends Activity {

    public Timer timer;
    public ProgressBar progressBar;
    public ImageView gifView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splashscreen);
        progressBar = findViewById(R.id.pb_enter_main);
        gifView = findViewById(R.id.splash_gif);
        Glide.with(this).asGif().load(R.drawable.text3).into(gifView);
        startProgressTimer();
        authenticate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    public final void checkLoginAndProceed() {
        // An empty user id returns without navigating, so the splash stays on screen.
        if (TextUtils.isEmpty(AuthSdk.getInstance().getUserId())) return;

        if (AuthSdk.getInstance().isStatusOk()) {
            // The result flag is ignored: MainActivity opens whether or not the config loaded.
            SdkManager.getInstance().loadConfig(new ConfigLoader.ConfigCallback() {
                @Override
                public void onResult(boolean success) {
                    navigateToMain();
                }
            });
        } else {
            navigateToMain();
        }
    }

    public final void navigateToMain() {
        // Posting through the progress bar runs the jump on the main thread after 3000 ms,
        // whichever thread called this method.
        progressBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                completeLoading();
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }
        }, 3000);
    }

    public final void startProgressTimer() {
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            public int progressCounter = 1;

            @Override
            public void run() {
                progressCounter++;
                // The counter starts at 1 and steps once every 30 ms, so the bar moves through 2
                // to 57 in about 1.7 seconds before the timer cancels itself.
                if (progressCounter < 58) {
                    progressBar.setProgress(progressCounter);
                } else {
                    timer.cancel();
                }
            }
        };
        timer.schedule(timerTask, 0, 30);
    }

    public final void authenticate() {
        AuthSdk.getInstance().authenticate(new KochavaConfigListener() {
            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                Logger.logError("onFailure: " + error);
                navigateToMain();
            }

            @Override
            public void onSuccess(String userId, boolean isNew) {
                super.onSuccess(userId, isNew);
                Logger.logInfo("onSuccess: " + userId);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        checkLoginAndProceed();
                    }
                });
            }
        });
    }

    public final void completeLoading() {
        // Cancelling first stops further ticks from setting a lower value after the bar is set to
        // 100.
        if (timer != null) {
            timer.cancel();
        }
        progressBar.setProgress(100);
    }
}
