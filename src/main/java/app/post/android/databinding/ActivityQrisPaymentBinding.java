/*
 * Binds the QRIS payment screen from activity_qris_payment. inflate creates the view tree and
 * hands its root to bind. bind finds the three required ids beneath it and returns a binding with
 * them and the root, or throws naming the first id it could not find. getRoot returns the same
 * ConstraintLayout that bind was given.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

/**
 * Holds direct references to the views with an id in activity_qris_payment: the provider logo,
 * the list that shows the QR code (or its loading and error rows) and the total to pay.
 */
public final class ActivityQrisPaymentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivProvider;

    @NonNull
    public final RecyclerView rvBarcode;

    @NonNull
    public final TextView tvTotal;

    /**
     * Only bind builds an instance, and only after all three lookups succeeded.
     */
    private ActivityQrisPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProvider,
            @NonNull RecyclerView rvBarcode, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.ivProvider = ivProvider;
        this.rvBarcode = rvBarcode;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrisPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrisPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the root, not the parent, comes back to bind; when
        // attachToParent is true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_qris_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrisPaymentBinding bind(@NonNull View rootView) {
        // Written before each lookup so it names the missing view after a break; e.g. if
        // iv_provider is present but rv_barcode is not, it holds R.id.rv_barcode at the throw.
        int id;
        missingId: {
            id = R.id.iv_provider;
            ImageView ivProvider = rootView.findViewById(id);
            if (ivProvider == null) {
                break missingId;
            }

            id = R.id.rv_barcode;
            RecyclerView rvBarcode = rootView.findViewById(id);
            if (rvBarcode == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            // Casting throws ClassCastException when the root is not a ConstraintLayout.
            return new ActivityQrisPaymentBinding((ConstraintLayout) rootView, ivProvider, rvBarcode, tvTotal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
