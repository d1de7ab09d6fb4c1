/*
 * Holds typed references to the views of the view_holder_report_shift_header layout: the
 * ConstraintLayout root, the ImageView iv_chevron, two TextViews and the plain View
 * view_separator_top. Both inflate overloads route through bind. bind checks the four child IDs in
 * order and either returns a fully set holder or throws, naming the first ID it could not find.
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

public final class ViewHolderReportShiftHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ImageView, so a view with this ID of an unrelated class fails in bind with
     * ClassCastException rather than being accepted.
     */
    @NonNull
    public final ImageView ivChevron;

    @NonNull
    public final TextView tvLeftLabel;

    @NonNull
    public final TextView tvRightLabel;

    /**
     * Declared as View, so only presence is checked for it; any widget carrying this ID is
     * accepted.
     */
    @NonNull
    public final View viewSeparatorTop;

    private ViewHolderReportShiftHeaderBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageView ivChevron,
            @NonNull TextView tvLeftLabel, @NonNull TextView tvRightLabel,
            @NonNull View viewSeparatorTop
    ) {
        this.rootView = rootView;
        this.ivChevron = ivChevron;
        this.tvLeftLabel = tvLeftLabel;
        this.tvRightLabel = tvRightLabel;
        this.viewSeparatorTop = viewSeparatorTop;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the view built by inflate or given to bind. Callers that inflated with
        // attachToParent false must attach it themselves.
        return rootView;
    }

    @NonNull
    public static ViewHolderReportShiftHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderReportShiftHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false is always passed to the inflater, so parent contributes only layout parameters.
        // The manual addView below requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_holder_report_shift_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderReportShiftHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before it runs, so after a break id identifies the failing
        // view. If tv_left_label is found but tv_right_label is not, id is R.id.tv_right_label
        // when the block exits.
        missingId: {
            id = R.id.iv_chevron;
            ImageView ivChevron = rootView.findViewById(id);
            if (ivChevron == null) {
                break missingId;
            }

            id = R.id.tv_left_label;
            TextView tvLeftLabel = rootView.findViewById(id);
            if (tvLeftLabel == null) {
                break missingId;
            }

            id = R.id.tv_right_label;
            TextView tvRightLabel = rootView.findViewById(id);
            if (tvRightLabel == null) {
                break missingId;
            }

            id = R.id.view_separator_top;
            View viewSeparatorTop = rootView.findViewById(id);
            if (viewSeparatorTop == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException when the bound root is not a
            // ConstraintLayout, but only after all four children have been found.
            return new ViewHolderReportShiftHeaderBinding((ConstraintLayout) rootView, ivChevron,
                    tvLeftLabel, tvRightLabel, viewSeparatorTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
