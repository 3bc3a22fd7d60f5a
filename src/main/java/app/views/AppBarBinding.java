/*
 * Binds an existing app bar view, a ConstraintLayout holding a toolbar; it offers no inflate, so
 * the screen bindings build it from the view they find under appBar.
 */
package app.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.belvavel.fahis.urdu.novel.R;

public final class AppBarBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    private AppBarBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppBarBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        // This throw is not inside the caller's missingId block, so when reached from an outer
        // bind the message names toolbar rather than appBar.
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new AppBarBinding((ConstraintLayout) rootView, toolbar);
    }
}
