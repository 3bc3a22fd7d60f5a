/*
 * Stand-in for the AdColony SDK (an ad service): it keeps the options and the app id that it is
 * given and reaches no ad network.
 */
package com.adcolony.sdk;

import android.app.Activity;

public class AdColony {
    private static AdColonyAppOptions appOptions;
    private static String appId;

    public static boolean setAppOptions(AdColonyAppOptions options) {
        appOptions = options;
        return true;
    }

    /**
     * This stub always returns true, while AdColony's configure can return false when setup fails.
     */
    public static boolean configure(Activity activity, AdColonyAppOptions options, String id) {
        appOptions = options;
        appId = id;
        return true;
    }
}
