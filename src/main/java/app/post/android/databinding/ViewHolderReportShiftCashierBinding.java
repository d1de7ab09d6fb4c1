/*
 * Holds typed references to the views of the view_holder_report_shift_cashier layout: the
 * ConstraintLayout root, the ImageView iv_next and the TextView tv_cashier_income. Inflation and
 * binding follow one path: inflate builds the view tree, then bind checks that both children exist
 * before constructing the holder. A missing child ends in an exception that names its resource ID,
 * not in a half-filled object.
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
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderReportShiftCashierBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final TextView tvCashierIncome;

    private ViewHolderReportShiftCashierBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageView ivNext,
            @NonNull TextView tvCashierIncome
    ) {
        this.rootView = rootView;
        this.ivNext = ivNext;
        this.tvCashierIncome = tvCashierIncome;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the view that was inflated or passed to bind. When inflate ran with
        // attachToParent false, the caller must add this view to a parent itself.
        return rootView;
    }

    @NonNull
    public static ViewHolderReportShiftCashierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderReportShiftCashierBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The third argument is fixed at false, so the inflater attaches nothing. The
        // attachToParent flag is honoured only by the addView call, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_holder_report_shift_cashier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderReportShiftCashierBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_next;
            // The generic findViewById casts to the variable's type on assignment, so a view with
            // this ID of another class throws ClassCastException here rather than returning null.
            ImageView ivNext = rootView.findViewById(id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.tv_cashier_income;
            TextView tvCashierIncome = rootView.findViewById(id);
            if (tvCashierIncome == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException, but only after both children have been found.
            return new ViewHolderReportShiftCashierBinding((ConstraintLayout) rootView, ivNext,
                    tvCashierIncome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
