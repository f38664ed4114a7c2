// Stand-in for the Vitamio player SDK (io.vov.vitamio.Vitamio). Vitamio unpacks its native decoders
// here; the stand-in plays through android.media.MediaPlayer, so there is nothing to unpack.
package io.vov.vitamio;

import android.content.Context;

/**
 * 播放器初始化
 */
public class Vitamio {
    public static boolean initialize(Context context) {
        return true;
    }
}
