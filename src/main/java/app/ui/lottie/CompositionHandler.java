package app.ui.lottie;

import android.util.Log;

import com.airbnb.lottie.LottieComposition;

/**
 * Handles the loading animation's composition once a screen has set it. A composition that is
 * still loading (null) is skipped.
 */
public class CompositionHandler {

    public void handle(LottieComposition composition) {
        if (composition == null) {
            Log.d("CompositionHandler", "composition still loading");
            return;
        }
        Log.d("CompositionHandler", "composition " + composition.getBounds() + ", " + composition.getDuration() + " ms");
    }
}
