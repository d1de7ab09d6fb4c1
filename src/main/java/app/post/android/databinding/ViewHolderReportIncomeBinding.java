/*
 * Holds typed references to the views of the view_holder_report_income layout: the
 * ConstraintLayout root, the ImageView iv_expand and the TextView tv_income. Both inflate
 * overloads end in bind, which looks up each child by ID and either builds an instance or throws.
 * Any instance a caller holds therefore has every field set. The constructor is private, so these
 * static methods are the only way to get one.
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

public final class ViewHolderReportIncomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivExpand;

    @NonNull
    public final TextView tvIncome;

    private ViewHolderReportIncomeBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageView ivExpand,
            @NonNull TextView tvIncome
    ) {
        this.rootView = rootView;
        this.ivExpand = ivExpand;
        this.tvIncome = tvIncome;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderReportIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderReportIncomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach, so parent only supplies layout parameters and
        // attaching is done by hand below. Passing true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_holder_report_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderReportIncomeBinding bind(@NonNull View rootView) {
        int id;
        // IDs are checked in field order, and the first lookup that returns null leaves its ID in
        // id and jumps past the return. For example, a layout with iv_expand but no tv_income
        // exits with id equal to R.id.tv_income.
        missingId: {
            id = R.id.iv_expand;
            ImageView ivExpand = rootView.findViewById(id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.tv_income;
            TextView tvIncome = rootView.findViewById(id);
            if (tvIncome == null) {
                break missingId;
            }

            return new ViewHolderReportIncomeBinding((ConstraintLayout) rootView, ivExpand,
                    tvIncome);
        }
        // The message names the missing view by its full resource name rather than its integer, in
        // the package:id/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
