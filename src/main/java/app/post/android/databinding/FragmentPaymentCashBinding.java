/*
 * Binds the cash payment layout. It holds an exact-money container, a currency input, three text
 * views and the root, which is exposed a second time as clParent. inflate builds the layout and
 * calls bind. bind looks up each child by id and throws a NullPointerException naming the first
 * one that is absent. clParent is taken from the root without a lookup, so it can never be the
 * reported missing view. The root must be a ConstraintLayout, because both getRoot's field and
 * clParent come from casting it.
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

import app.post.android.R;
import app.post.design.input.BlankCurrencyEditText;

/**
 * A view binding class for the layout resource R.layout.fragment_payment_cash
 */
public final class FragmentPaymentCashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clExactMoney;

    /**
     * Refers to the same object as rootView, so layout changes made through either reference
     * affect one single view.
     */
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final BlankCurrencyEditText etPrice;

    @NonNull
    public final TextView tvHelpRp;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvReceiveLabel;

    private FragmentPaymentCashBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clExactMoney, @NonNull ConstraintLayout clParent,
            @NonNull BlankCurrencyEditText etPrice, @NonNull TextView tvHelpRp,
            @NonNull TextView tvLabel, @NonNull TextView tvReceiveLabel) {
        this.rootView = rootView;
        this.clExactMoney = clExactMoney;
        this.clParent = clParent;
        this.etPrice = etPrice;
        this.tvHelpRp = tvHelpRp;
        this.tvLabel = tvLabel;
        this.tvReceiveLabel = tvReceiveLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentCashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentCashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for it. Attaching
        // happens separately, and it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_payment_cash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentCashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only five of the six child fields need a lookup, so only these five ids can appear
            // in a missing-view message.
            id = R.id.cl_exact_money;
            ConstraintLayout clExactMoney = (ConstraintLayout) rootView.findViewById(id);
            if (clExactMoney == null) {
                break missingId;
            }

            // The root layout doubles as the clParent view.
            ConstraintLayout clParent = (ConstraintLayout) rootView;

            // Cast to the app's BlankCurrencyEditText, so the et_price element must be of that
            // class.
            id = R.id.et_price;
            BlankCurrencyEditText etPrice = (BlankCurrencyEditText) rootView.findViewById(id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.tv_help_rp;
            TextView tvHelpRp = (TextView) rootView.findViewById(id);
            if (tvHelpRp == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = (TextView) rootView.findViewById(id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_receive_label;
            TextView tvReceiveLabel = (TextView) rootView.findViewById(id);
            if (tvReceiveLabel == null) {
                break missingId;
            }

            // The root is passed twice, once as the binding's root and once as clParent, so both
            // fields hold the same view.
            return new FragmentPaymentCashBinding((ConstraintLayout) rootView, clExactMoney,
                    clParent, etPrice, tvHelpRp, tvLabel, tvReceiveLabel);
        }
        // The last id that was tried is resolved to its resource name, which identifies the
        // missing view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
