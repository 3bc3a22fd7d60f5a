package h8;

import android.util.Log;

/**
 * Writes the app's messages to Android's log.
 */
public class Logger {
    private static final String TAG = "UrduNovel";

    public static void log(String message) {
        // Everything goes out at debug level under one tag, so the app's messages can be filtered
        // together.
        Log.d(TAG, message);
    }
}
