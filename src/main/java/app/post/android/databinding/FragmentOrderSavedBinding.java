/*
 * Gathers the eleven child views of the saved orders layout, among them a search header, status
 * icons, a swipe-to-refresh container and a list, into one object. inflate builds the layout and
 * calls bind, and bind may also wrap a root that already exists. bind checks each child in
 * declaration order and aborts with a NullPointerException naming the first absent id. Because of
 * this, callers may use every field without null checks. The root is cast to ConstraintLayout, and
 * each child is cast to its declared class, so a layout element of another type raises a
 * ClassCastException instead.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

/**
 * A view binding class for the layout resource R.layout.fragment_order_saved
 */
public final class FragmentOrderSavedBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final EditText etSearchShown;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSearchClose;

    @NonNull
    public final ImageView ivSearchShown;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ImageView ivStatusShown;

    @NonNull
    public final RecyclerView rvOrderSaved;

    @NonNull
    public final SwipeRefreshLayout srlOrderSaved;

    @NonNull
    public final TextView tvStatus;

    /**
     * Typed as plain View, so any view class carrying the v_search id satisfies the binding.
     */
    @NonNull
    public final View vSearch;

    private FragmentOrderSavedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHeader, @NonNull EditText etSearchShown,
            @NonNull ImageView ivSearch, @NonNull ImageView ivSearchClose,
            @NonNull ImageView ivSearchShown, @NonNull ImageView ivStatus,
            @NonNull ImageView ivStatusShown, @NonNull RecyclerView rvOrderSaved,
            @NonNull SwipeRefreshLayout srlOrderSaved, @NonNull TextView tvStatus,
            @NonNull View vSearch) {
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.etSearchShown = etSearchShown;
        this.ivSearch = ivSearch;
        this.ivSearchClose = ivSearchClose;
        this.ivSearchShown = ivSearchShown;
        this.ivStatus = ivStatus;
        this.ivStatusShown = ivStatusShown;
        this.rvOrderSaved = rvOrderSaved;
        this.srlOrderSaved = srlOrderSaved;
        this.tvStatus = tvStatus;
        this.vSearch = vSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderSavedBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a container: no parent layout params are applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderSavedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent but false for attaching yields the inflated root with
        // layout params fitted to that parent. Attachment, when requested, follows through
        // addView, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_order_saved, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderSavedBinding bind(@NonNull View rootView) {
        // Shared across all lookups; it always holds the id most recently searched for.
        int id;
        missingId: {
            // findViewById searches the root and all of its descendants. A null result means the
            // id is absent from this layout's hierarchy.
            id = R.id.cl_header;
            ConstraintLayout clHeader = (ConstraintLayout) rootView.findViewById(id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.et_search_shown;
            EditText etSearchShown = (EditText) rootView.findViewById(id);
            if (etSearchShown == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = (ImageView) rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_search_close;
            ImageView ivSearchClose = (ImageView) rootView.findViewById(id);
            if (ivSearchClose == null) {
                break missingId;
            }

            id = R.id.iv_search_shown;
            ImageView ivSearchShown = (ImageView) rootView.findViewById(id);
            if (ivSearchShown == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = (ImageView) rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.iv_status_shown;
            ImageView ivStatusShown = (ImageView) rootView.findViewById(id);
            if (ivStatusShown == null) {
                break missingId;
            }

            id = R.id.rv_order_saved;
            RecyclerView rvOrderSaved = (RecyclerView) rootView.findViewById(id);
            if (rvOrderSaved == null) {
                break missingId;
            }

            // The swipe-to-refresh container is looked up like any other child, even though the
            // list may sit inside it.
            id = R.id.srl_order_saved;
            SwipeRefreshLayout srlOrderSaved = (SwipeRefreshLayout) rootView.findViewById(id);
            if (srlOrderSaved == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.v_search;
            // No cast is needed, because the field is declared as View.
            View vSearch = rootView.findViewById(id);
            if (vSearch == null) {
                break missingId;
            }

            // Runs only after all eleven lookups have succeeded, in the same order as the
            // constructor parameters.
            return new FragmentOrderSavedBinding((ConstraintLayout) rootView, clHeader,
                    etSearchShown, ivSearch, ivSearchClose, ivSearchShown, ivStatus, ivStatusShown,
                    rvOrderSaved, srlOrderSaved, tvStatus, vSearch);
        }
        // Turns the failing int id into its resource name before building the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
