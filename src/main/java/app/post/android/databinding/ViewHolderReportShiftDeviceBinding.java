/*
 * Holds typed references to the views of the view_holder_report_shift_device layout: sixteen
 * children looked up by ID plus clParent, which is the root itself. The inflate overloads build
 * the view tree and hand it to bind. bind casts the root, then looks up each child in a fixed
 * order, stopping at the first ID that is absent. Either every field is non-null or no instance is
 * made, so code using the binding can read any field without null checks.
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

public final class ViewHolderReportShiftDeviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Always the same object as the root view: bind fills it by casting rootView, not by a
     * findViewById lookup. A layout change that gives this view its own ID elsewhere does not move
     * it.
     */
    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDifference;

    @NonNull
    public final TextView tvEndCashier;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvOperator;

    @NonNull
    public final TextView tvOperatorLabel;

    @NonNull
    public final TextView tvReceiveActual;

    @NonNull
    public final TextView tvReceiveActualLabel;

    @NonNull
    public final TextView tvReceiveSystem;

    @NonNull
    public final TextView tvReceiveSystemLabel;

    @NonNull
    public final TextView tvShiftEndLabel;

    @NonNull
    public final TextView tvShiftStartLabel;

    @NonNull
    public final TextView tvStartCashier;

    @NonNull
    public final TextView tvStartDate;

    /**
     * Both separators are typed as plain View, so any view class carrying these IDs satisfies the
     * lookup, and only its View methods are reachable through the field.
     */
    @NonNull
    public final View viewSeparatorBottom;

    @NonNull
    public final View viewSeparatorTop;

    /**
     * Parameters are positional and several share the TextView type, so a reordering here that is
     * not matched in bind's call would silently put views in the wrong fields.
     */
    private ViewHolderReportShiftDeviceBinding(
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clParent,
            @NonNull TextView tvDeviceName, @NonNull TextView tvDifference,
            @NonNull TextView tvEndCashier, @NonNull TextView tvEndDate,
            @NonNull TextView tvOperator, @NonNull TextView tvOperatorLabel,
            @NonNull TextView tvReceiveActual, @NonNull TextView tvReceiveActualLabel,
            @NonNull TextView tvReceiveSystem, @NonNull TextView tvReceiveSystemLabel,
            @NonNull TextView tvShiftEndLabel, @NonNull TextView tvShiftStartLabel,
            @NonNull TextView tvStartCashier, @NonNull TextView tvStartDate,
            @NonNull View viewSeparatorBottom, @NonNull View viewSeparatorTop
    ) {
        this.rootView = rootView;
        this.clParent = clParent;
        this.tvDeviceName = tvDeviceName;
        this.tvDifference = tvDifference;
        this.tvEndCashier = tvEndCashier;
        this.tvEndDate = tvEndDate;
        this.tvOperator = tvOperator;
        this.tvOperatorLabel = tvOperatorLabel;
        this.tvReceiveActual = tvReceiveActual;
        this.tvReceiveActualLabel = tvReceiveActualLabel;
        this.tvReceiveSystem = tvReceiveSystem;
        this.tvReceiveSystemLabel = tvReceiveSystemLabel;
        this.tvShiftEndLabel = tvShiftEndLabel;
        this.tvShiftStartLabel = tvShiftStartLabel;
        this.tvStartCashier = tvStartCashier;
        this.tvStartDate = tvStartDate;
        this.viewSeparatorBottom = viewSeparatorBottom;
        this.viewSeparatorTop = viewSeparatorTop;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderReportShiftDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's own layout_ attributes are not resolved against
        // any container until the caller attaches it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderReportShiftDeviceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is always deferred to the branch below; the inflater only uses parent to build
        // layout parameters. Passing attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_holder_report_shift_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderReportShiftDeviceBinding bind(@NonNull View rootView) {
        // Casting before any lookup means a root that is not a ConstraintLayout fails with
        // ClassCastException at once, before any child ID is checked.
        ConstraintLayout clParent = (ConstraintLayout) rootView;
        int id;
        // The labeled block turns each failed lookup into a break that skips the return. id always
        // holds the ID of the last lookup attempted, so it names the view that was not found. For
        // example, if every view up to tv_end_cashier exists but tv_end_date does not, control
        // leaves with id equal to R.id.tv_end_date.
        missingId: {
            id = R.id.tv_device_name;
            // findViewById searches rootView and its descendants, and the generic return is cast
            // on assignment. A view with this ID that is not a TextView throws ClassCastException
            // here instead of reaching the null check.
            TextView tvDeviceName = rootView.findViewById(id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_difference;
            TextView tvDifference = rootView.findViewById(id);
            if (tvDifference == null) {
                break missingId;
            }

            id = R.id.tv_end_cashier;
            TextView tvEndCashier = rootView.findViewById(id);
            if (tvEndCashier == null) {
                break missingId;
            }

            id = R.id.tv_end_date;
            TextView tvEndDate = rootView.findViewById(id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_operator;
            TextView tvOperator = rootView.findViewById(id);
            if (tvOperator == null) {
                break missingId;
            }

            id = R.id.tv_operator_label;
            TextView tvOperatorLabel = rootView.findViewById(id);
            if (tvOperatorLabel == null) {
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

            id = R.id.tv_shift_end_label;
            TextView tvShiftEndLabel = rootView.findViewById(id);
            if (tvShiftEndLabel == null) {
                break missingId;
            }

            id = R.id.tv_shift_start_label;
            TextView tvShiftStartLabel = rootView.findViewById(id);
            if (tvShiftStartLabel == null) {
                break missingId;
            }

            id = R.id.tv_start_cashier;
            TextView tvStartCashier = rootView.findViewById(id);
            if (tvStartCashier == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView tvStartDate = rootView.findViewById(id);
            if (tvStartDate == null) {
                break missingId;
            }

            // Because these two are declared as View, no class mismatch can occur for them; only
            // their absence ends the binding.
            id = R.id.view_separator_bottom;
            View viewSeparatorBottom = rootView.findViewById(id);
            if (viewSeparatorBottom == null) {
                break missingId;
            }

            id = R.id.view_separator_top;
            View viewSeparatorTop = rootView.findViewById(id);
            if (viewSeparatorTop == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root and once as clParent through the
            // earlier cast, so getRoot() and clParent return the same view.
            return new ViewHolderReportShiftDeviceBinding((ConstraintLayout) rootView, clParent,
                    tvDeviceName, tvDifference, tvEndCashier, tvEndDate, tvOperator,
                    tvOperatorLabel, tvReceiveActual, tvReceiveActualLabel, tvReceiveSystem,
                    tvReceiveSystemLabel, tvShiftEndLabel, tvShiftStartLabel, tvStartCashier,
                    tvStartDate, viewSeparatorBottom, viewSeparatorTop);
        }
        // Reached only through a break, so the message always names a real lookup ID, in the
        // package:id/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
