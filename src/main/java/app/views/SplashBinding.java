/*
 * Holds the views of the activity_splash layout under a ConstraintLayout root: two plain Views
 * under bgBackground and viewBg, a Group, a ProgressBar under pro and a TextView under te. bind
 * finds them in the order bgBackground, grpLoadingBar, pro, te, viewBg and returns a binding only
 * when all five exist; otherwise it throws NullPointerException with the first missing resource
 * name. It has no app bar or nested binding, so each failure it reports is one of these five ids.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.belvavel.fahis.urdu.novel.R;

public final class SplashBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * backgroundView and overlayView are typed only as View, so any view class under bgBackground
     * and viewBg passes the lookup.
     */
    @NonNull
    public final View backgroundView;

    /**
     * Found under the same grpLoadingBar id as MainBinding's loadingGroup; as a Group it changes
     * the visibility of the views it references rather than containing them.
     */
    @NonNull
    public final Group loadingGroup;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final View overlayView;

    private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
                          @NonNull Group loadingGroup, @NonNull ProgressBar progressBar,
                          @NonNull TextView messageText, @NonNull View overlayView) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.loadingGroup = loadingGroup;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.overlayView = overlayView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent, as from the one-argument inflate, layout_ attributes on the root
        // have no parent to resolve against.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bgBackground;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.grpLoadingBar;
            Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
            if (loadingGroup == null) {
                break missingId;
            }

            id = R.id.pro;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.te;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.viewBg;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            return new SplashBinding((ConstraintLayout) rootView, backgroundView, loadingGroup,
                    progressBar, messageText, overlayView);
        }
        // getResourceName gives the package:id/entry form, so a layout lacking viewBg yields a
        // message ending in id/viewBg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
