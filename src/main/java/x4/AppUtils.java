package x4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtils {
    // A placeholder of the publisher's, on an example domain.
    public static final String PRIVACY_POLICY_URL = "https://sample-studio.example.com/privacy-policy";

    /**checks whether the active network is connected**/
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing active network gives null, which counts as unavailable. So does a network that
        // exists but is not connected.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
