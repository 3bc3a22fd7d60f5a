/*
 * Holds the views of the activity_main layout under a ConstraintLayout root: the app bar, the
 * google_native_banner TemplateView, the gridHomeRcv RecyclerView, a Group, a ProgressBar and a
 * title TextView. bind checks six ids in order, appBar, google_native_banner, gridHomeRcv,
 * grpLoadingBar, progressBar, tvTitle, and builds the binding only when all are found; otherwise
 * it throws NullPointerException with the resource name of the first missing one. The inflate
 * overloads just inflate activity_main and call bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.belvavel.fahis.urdu.novel.R;
import com.belvavel.fahis.urdu.novel.TemplateView;

public final class MainBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final TemplateView googleNativeBanner;

    @NonNull
    public final RecyclerView gridHomeRcv;

    /**
     * A ConstraintLayout Group is a helper, not a container: changing its visibility changes that
     * of the views it references in the layout.
     */
    @NonNull
    public final Group loadingGroup;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    private MainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarBinding appBar,
                        @NonNull TemplateView googleNativeBanner,
                        @NonNull RecyclerView gridHomeRcv, @NonNull Group loadingGroup,
                        @NonNull ProgressBar progressBar, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.googleNativeBanner = googleNativeBanner;
        this.gridHomeRcv = gridHomeRcv;
        this.loadingGroup = loadingGroup;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the layout's root are not resolved against any
        // parent's params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.appBar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The view under appBar must itself be a ConstraintLayout with a toolbar inside, since
            // AppBarBinding.bind casts it and throws on its own if toolbar is absent.
            AppBarBinding appBinding = AppBarBinding.bind(appBar);

            id = R.id.google_native_banner;
            TemplateView googleNativeBanner = ViewBindings.findChildViewById(rootView, id);
            if (googleNativeBanner == null) {
                break missingId;
            }

            id = R.id.gridHomeRcv;
            RecyclerView gridHomeRcv = ViewBindings.findChildViewById(rootView, id);
            if (gridHomeRcv == null) {
                break missingId;
            }

            id = R.id.grpLoadingBar;
            Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
            if (loadingGroup == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // HomeItemBinding looks up tvTitle too; each binding searches only under the root it
            // is given.
            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast runs last, after all six lookups succeed.
            return new MainBinding((ConstraintLayout) rootView, appBinding, googleNativeBanner,
                    gridHomeRcv, loadingGroup, progressBar, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
