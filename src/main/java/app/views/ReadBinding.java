/*
 * Holds the views of the activity_read layout: a PDFView from the barteksc pdfviewer library, the
 * adView FrameLayout, the app bar, a bookmark ImageButton, three AppCompatButtons under
 * btnDropdown, icon_left and icon_right, the navigationBar LinearLayout, a ProgressBar and the
 * text_spinner TextView. bind resolves all ten ids in the same order as the fields and returns a
 * binding with every one set, or throws NullPointerException naming the first id it could not
 * find. The app bar is bound through AppBarBinding partway through, so its toolbar is checked
 * before the buttons.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.belvavel.fahis.urdu.novel.R;

public final class ReadBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as FrameLayout, unlike the AdView fields that AboutBinding and BookmarksBinding hold
     * under the same adView id; the view found must be a FrameLayout or bind throws
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout adView;

    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final ImageButton bookmarkButton;

    @NonNull
    public final AppCompatButton dropdownButton;

    @NonNull
    public final AppCompatButton leftIconButton;

    @NonNull
    public final AppCompatButton rightIconButton;

    @NonNull
    public final LinearLayout navigationBar;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView spinnerText;

    private ReadBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
                        @NonNull AppBarBinding appBar, @NonNull ImageButton bookmarkButton,
                        @NonNull AppCompatButton dropdownButton,
                        @NonNull AppCompatButton leftIconButton,
                        @NonNull AppCompatButton rightIconButton,
                        @NonNull LinearLayout navigationBar, @NonNull PDFView pdfView,
                        @NonNull ProgressBar progressBar, @NonNull TextView spinnerText) {
        this.rootView = rootView;
        this.adView = adView;
        this.appBar = appBar;
        this.bookmarkButton = bookmarkButton;
        this.dropdownButton = dropdownButton;
        this.leftIconButton = leftIconButton;
        this.rightIconButton = rightIconButton;
        this.navigationBar = navigationBar;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.spinnerText = spinnerText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; parent, when given, only supplies layout params, and
        // addView attaches afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadBinding bind(@NonNull View rootView) {
        int id;
        // One id variable serves all ten lookups; after a break it holds the failing id. For
        // example, if icon_left is absent, the lookups for icon_right through text_spinner never
        // run and the message names icon_left.
        missingId: {
            id = R.id.adView;
            FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.appBar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // A missing toolbar throws from inside AppBarBinding.bind, outside this block, so that
            // message names toolbar instead of appBar.
            AppBarBinding appBinding = AppBarBinding.bind(appBar);

            id = R.id.bookmark;
            ImageButton bookmarkButton = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkButton == null) {
                break missingId;
            }

            id = R.id.btnDropdown;
            AppCompatButton dropdownButton = ViewBindings.findChildViewById(rootView, id);
            if (dropdownButton == null) {
                break missingId;
            }

            id = R.id.icon_left;
            AppCompatButton leftIconButton = ViewBindings.findChildViewById(rootView, id);
            if (leftIconButton == null) {
                break missingId;
            }

            id = R.id.icon_right;
            AppCompatButton rightIconButton = ViewBindings.findChildViewById(rootView, id);
            if (rightIconButton == null) {
                break missingId;
            }

            id = R.id.navigationBar;
            LinearLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.pdfView;
            // The generic lookup is checked against PDFView on assignment, so a different view
            // class under pdfView throws ClassCastException, not the missing-id exception.
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.text_spinner;
            TextView spinnerText = ViewBindings.findChildViewById(rootView, id);
            if (spinnerText == null) {
                break missingId;
            }

            // The ConstraintLayout cast on the root is the last check and runs only after every
            // lookup succeeds.
            return new ReadBinding((ConstraintLayout) rootView, adView, appBinding, bookmarkButton,
                    dropdownButton, leftIconButton, rightIconButton, navigationBar, pdfView,
                    progressBar, spinnerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
