// Stand-in for the Vitamio player SDK (io.vov.vitamio.LibsChecker). The stand-in needs no native
// decoders, so they are always there.
package io.vov.vitamio;

import android.app.Activity;

/**
 * 检查播放器库
 */
public class LibsChecker {
    public static boolean checkVitamioLibs(Activity context) {
        return true;
    }
}
