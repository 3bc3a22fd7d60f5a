/*
 * Builds an alert dialog whose content is a TemplateView showing the headline of the given native
 * ad. Exit finishes the activity passed to the constructor, while Cancel only closes the dialog.
 */
package x4;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.belvavel.fahis.urdu.novel.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Asked on back when a native ad is loaded: shows the ad, and Exit finishes the activity.
 */
public class ExitAdDialogFragment extends DialogFragment {
    private final Activity activity;
    private final NativeAd nativeAd;

    public ExitAdDialogFragment(Activity activity, NativeAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A new ad view is built each time the dialog is created, using the activity as its
        // context.
        TemplateView templateView = new TemplateView(activity);
        templateView.setNativeAd(nativeAd);
        return new AlertDialog.Builder(activity)
                .setView(templateView)
                .setPositiveButton("Exit", (dialog, which) -> activity.finish())
                .setNegativeButton("Cancel", null)
                .create();
    }
}
