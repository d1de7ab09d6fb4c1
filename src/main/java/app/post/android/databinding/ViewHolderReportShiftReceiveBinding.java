/*
 * Holds typed references to the views of the view_holder_report_shift_receive layout: the
 * ConstraintLayout root and eleven children found by ID. These are the nested ConstraintLayout
 * cl_receive, nine TextViews and the plain View view_separator. Both inflate overloads end in
 * bind. bind walks the child IDs in a fixed order and either constructs the holder with all of
 * them or throws, naming the first absent ID. Instances therefore never carry null fields, which
 * the @NonNull markings rely on.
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

public final class ViewHolderReportShiftReceiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike the root, this container is found by ID. findViewById also matches the root itself,
     * so a root carrying cl_receive would make this field the same view as getRoot().
     */
    @NonNull
    public final ConstraintLayout clReceive;

    @NonNull
    public final TextView tvCash;

    @NonNull
    public final TextView tvCashless;

    @NonNull
    public final TextView tvDifference;

    @NonNull
    public final TextView tvDifferenceLabel;

    @NonNull
    public final TextView tvIncomeLabel;

    @NonNull
    public final TextView tvReceiveActual;

    @NonNull
    public final TextView tvReceiveActualLabel;

    @NonNull
    public final TextView tvReceiveSystem;

    @NonNull
    public final TextView tvReceiveSystemLabel;

    /**
     * Declared as View, so bind checks only that some view has this ID, whatever its class.
     */
    @NonNull
    public final View viewSeparator;

    /**
     * Arguments are matched by position, and ten of them share the TextView type. A change to the
     * parameter order must be mirrored in bind's constructor call, or views would land in the
     * wrong fields without any error.
     */
    private ViewHolderReportShiftReceiveBinding(
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clReceive,
            @NonNull TextView tvCash, @NonNull TextView tvCashless,
            @NonNull TextView tvDifference, @NonNull TextView tvDifferenceLabel,
            @NonNull TextView tvIncomeLabel, @NonNull TextView tvReceiveActual,
            @NonNull TextView tvReceiveActualLabel, @NonNull TextView tvReceiveSystem,
            @NonNull TextView tvReceiveSystemLabel, @NonNull View viewSeparator
    ) {
        this.rootView = rootView;
        this.clReceive = clReceive;
        this.tvCash = tvCash;
        this.tvCashless = tvCashless;
        this.tvDifference = tvDifference;
        this.tvDifferenceLabel = tvDifferenceLabel;
        this.tvIncomeLabel = tvIncomeLabel;
        this.tvReceiveActual = tvReceiveActual;
        this.tvReceiveActualLabel = tvReceiveActualLabel;
        this.tvReceiveSystem = tvReceiveSystem;
        this.tvReceiveSystemLabel = tvReceiveSystemLabel;
        this.viewSeparator = viewSeparator;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderReportShiftReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root's layout_ attributes are not resolved against a
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderReportShiftReceiveBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches, because false is fixed here. attachToParent is handled only
        // by the addView below, which throws a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.view_holder_report_shift_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderReportShiftReceiveBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and a null result breaks out of the block with id still set
        // to that lookup's ID. For example, a layout that has tv_cash but lacks tv_cashless leaves
        // with id equal to R.id.tv_cashless, and the later IDs are never checked.
        missingId: {
            id = R.id.cl_receive;
            // The generic findViewById casts on assignment, so a view with this ID that is not a
            // ConstraintLayout throws ClassCastException rather than being caught by the null
            // check.
            ConstraintLayout clReceive = rootView.findViewById(id);
            if (clReceive == null) {
                break missingId;
            }

            id = R.id.tv_cash;
            TextView tvCash = rootView.findViewById(id);
            if (tvCash == null) {
                break missingId;
            }

            id = R.id.tv_cashless;
            TextView tvCashless = rootView.findViewById(id);
            if (tvCashless == null) {
                break missingId;
            }

            id = R.id.tv_difference;
            TextView tvDifference = rootView.findViewById(id);
            if (tvDifference == null) {
                break missingId;
            }

            id = R.id.tv_difference_label;
            TextView tvDifferenceLabel = rootView.findViewById(id);
            if (tvDifferenceLabel == null) {
                break missingId;
            }

            id = R.id.tv_income_label;
            TextView tvIncomeLabel = rootView.findViewById(id);
            if (tvIncomeLabel == null) {
                break missingId;
            }

            id = R.id.tv_receive_actual;
            TextView tvReceiveActual = rootView.findViewById(id);
            if (tvReceiveActual == null) {
                break missingId;
            }

            id = R.id.tv_receive_actual_label;
            TextView tvReceiveActualLabel = rootView.findViewById(id);
            if (tvReceiveActualLabel == null) {
                break missingId;
            }

            id = R.id.tv_receive_system;
            TextView tvReceiveSystem = rootView.findViewById(id);
            if (tvReceiveSystem == null) {
                break missingId;
            }

            id = R.id.tv_receive_system_label;
            TextView tvReceiveSystemLabel = rootView.findViewById(id);
            if (tvReceiveSystemLabel == null) {
                break missingId;
            }

            id = R.id.view_separator;
            View viewSeparator = rootView.findViewById(id);
            if (viewSeparator == null) {
                break missingId;
            }

            // The root is cast without checking, so a root of another class throws
            // ClassCastException, but only after all eleven children have been found.
            return new ViewHolderReportShiftReceiveBinding((ConstraintLayout) rootView, clReceive,
                    tvCash, tvCashless, tvDifference, tvDifferenceLabel, tvIncomeLabel,
                    tvReceiveActual, tvReceiveActualLabel, tvReceiveSystem, tvReceiveSystemLabel,
                    viewSeparator);
        }
        // The message names the failing view by its full resource name, in the package:id/entry
        // form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
