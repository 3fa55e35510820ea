/*
 * Declares a single init hook that receives an Android Context.
 */
package app.web2;

import android.content.Context;

public interface WebInitializer {

    void init(Context context);

}
