/*
 * Binds one adapter_home item: a CardView root holding the imgHome image and the tvTitle text.
 * Unlike the screen bindings it has no app bar and no nested binding, but inflate and bind work as
 * in them: inflate produces the view, and bind checks two ids and throws NullPointerException
 * naming the first one absent.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.belvavel.fahis.urdu.novel.R;

public final class HomeItemBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    private HomeItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
                            @NonNull ImageView imageView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent only supplies layout params and the card comes back
        // unattached; with it true, parent must be non-null.
        View root = inflater.inflate(R.layout.adapter_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The CardView cast runs before any lookup, so a root of another type fails with
     * ClassCastException before the ids are checked; imgHome is looked up before tvTitle.
     */
    @NonNull
    public static HomeItemBinding bind(@NonNull View rootView) {
        // The root card is also exposed as cardView.
        CardView cardView = (CardView) rootView;
        int id;
        missingId: {
            id = R.id.imgHome;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new HomeItemBinding((CardView) rootView, cardView, imageView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
