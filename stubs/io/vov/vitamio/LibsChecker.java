// Stand-in for Vitamio's LibsChecker (Vitamio is not served): a screen may play once the player is
// loaded; with the framework's player that always succeeds.
package io.vov.vitamio;

import android.app.Activity;

public class LibsChecker {

    private LibsChecker() {
    }

    public static boolean checkVitamioLibs(Activity context) {
        return Vitamio.initialize(context);
    }
}
