/*
 * Holds typed references to the views of the payment-method layout: a TabLayout, a ViewPager2, a
 * total label and value, and a separator, all under a ConstraintLayout root. The constructor is
 * private, so callers get an instance only through inflate or bind. inflate builds the layout and
 * hands its root to bind, which resolves each view by id and throws as soon as one is absent. All
 * fields are final, so the references stay fixed for the life of the binding and point into the
 * one view tree it was built from.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.post.android.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityPaymentMethodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tlPayment;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalLabel;

    @NonNull
    public final View viewSeparator;

    @NonNull
    public final ViewPager2 vpPayment;

    private ActivityPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tlPayment,
            @NonNull TextView tvTotal, @NonNull TextView tvTotalLabel, @NonNull View viewSeparator,
            @NonNull ViewPager2 vpPayment) {
        this.rootView = rootView;
        this.tlPayment = tlPayment;
        this.tvTotal = tvTotal;
        this.tvTotalLabel = tvTotalLabel;
        this.viewSeparator = viewSeparator;
        this.vpPayment = vpPayment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no layout params for the root from its XML
        // attributes; use the three-argument form when the result is meant for a known ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // left to the next step so that the inflater returns the layout's own root rather than the
        // parent, which is what bind expects. If attachToParent is true, parent must be non-null
        // or addView throws.
        View root = inflater.inflate(R.layout.activity_payment_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentMethodBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in the shared variable before searching, so when a lookup
        // returns null the break leaves id holding exactly the missing view's id. Example: if
        // tl_payment is found but tv_total is not, control jumps out with id equal to
        // R.id.tv_total, and the later ids are never searched.
        missingId: {
            id = R.id.tl_payment;
            TabLayout tlPayment = rootView.findViewById(id);
            if (tlPayment == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_total_label;
            TextView tvTotalLabel = rootView.findViewById(id);
            if (tvTotalLabel == null) {
                break missingId;
            }

            id = R.id.view_separator;
            View viewSeparator = rootView.findViewById(id);
            if (viewSeparator == null) {
                break missingId;
            }

            id = R.id.vp_payment;
            ViewPager2 vpPayment = rootView.findViewById(id);
            if (vpPayment == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the view given to bind is not a ConstraintLayout.
            return new ActivityPaymentMethodBinding((ConstraintLayout) rootView, tlPayment, tvTotal, tvTotalLabel,
                    viewSeparator, vpPayment);
        }
        // Turns the numeric id into its resource name so that the exception message names the view
        // that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
