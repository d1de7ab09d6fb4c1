/*
 * Binds the order history layout and keeps typed references to its seven views: a button
 * container, a progress bar, a list and four text views. inflate creates the layout and delegates
 * to bind, which resolves each child by id in a fixed order. If any child is missing, bind stops
 * at that child and throws a NullPointerException whose message carries the child's resource name.
 * As a result, every public field of a returned binding is non-null. The root view is cast to
 * ConstraintLayout, so the layout's top element has to be one.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

/**
 * A view binding class for the layout resource R.layout.fragment_order_history
 */
public final class FragmentOrderHistoryBinding implements ViewBinding {
    /**
     * Top-level view of the layout; callers reach it through getRoot, for example to return it
     * from a fragment's view creation.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clButton;

    @NonNull
    public final ProgressBar loadingPrint;

    @NonNull
    public final RecyclerView rvOrderHistory;

    @NonNull
    public final TextView tvPrint;

    @NonNull
    public final TextView tvRefund;

    @NonNull
    public final TextView tvRefundInfo;

    @NonNull
    public final TextView tvSendReceipt;

    private FragmentOrderHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clButton, @NonNull ProgressBar loadingPrint,
            @NonNull RecyclerView rvOrderHistory, @NonNull TextView tvPrint,
            @NonNull TextView tvRefund, @NonNull TextView tvRefundInfo,
            @NonNull TextView tvSendReceipt) {
        this.rootView = rootView;
        this.clButton = clButton;
        this.loadingPrint = loadingPrint;
        this.rvOrderHistory = rvOrderHistory;
        this.tvPrint = tvPrint;
        this.tvRefund = tvRefund;
        this.tvRefundInfo = tvRefundInfo;
        this.tvSendReceipt = tvSendReceipt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only so that it can produce matching layout params.
        // The root is attached afterwards by hand when asked. With attachToParent true, a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the failure path after the block can still read
        // the last id that was tried.
        int id;
        missingId: {
            // Lookups run in this order. When several views are absent, only the first one in this
            // sequence is reported.
            id = R.id.cl_button;
            ConstraintLayout clButton = (ConstraintLayout) rootView.findViewById(id);
            if (clButton == null) {
                break missingId;
            }

            id = R.id.loading_print;
            ProgressBar loadingPrint = (ProgressBar) rootView.findViewById(id);
            if (loadingPrint == null) {
                break missingId;
            }

            id = R.id.rv_order_history;
            RecyclerView rvOrderHistory = (RecyclerView) rootView.findViewById(id);
            if (rvOrderHistory == null) {
                break missingId;
            }

            id = R.id.tv_print;
            TextView tvPrint = (TextView) rootView.findViewById(id);
            if (tvPrint == null) {
                break missingId;
            }

            id = R.id.tv_refund;
            TextView tvRefund = (TextView) rootView.findViewById(id);
            if (tvRefund == null) {
                break missingId;
            }

            id = R.id.tv_refund_info;
            TextView tvRefundInfo = (TextView) rootView.findViewById(id);
            if (tvRefundInfo == null) {
                break missingId;
            }

            id = R.id.tv_send_receipt;
            TextView tvSendReceipt = (TextView) rootView.findViewById(id);
            if (tvSendReceipt == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The root is passed both as the
            // binding's root and, through the cast, as its type check.
            return new FragmentOrderHistoryBinding((ConstraintLayout) rootView, clButton,
                    loadingPrint, rvOrderHistory, tvPrint, tvRefund, tvRefundInfo, tvSendReceipt);
        }
        // Runs only after a break out of missingId. The resource name for id becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
