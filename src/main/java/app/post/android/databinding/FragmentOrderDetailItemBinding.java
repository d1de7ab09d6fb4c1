/*
 * Holds typed references to the views of the order detail item layout, so callers look each view
 * up only once. Either inflate overload builds the layout and passes its root to bind; bind can
 * also be called directly on a root that is already inflated. bind finds six required children by
 * id and throws a NullPointerException naming the first one it cannot find, so a returned binding
 * never holds a null field. The root must be a ConstraintLayout, because bind casts it to one.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the layout resource R.layout.fragment_order_detail_item
 */
public final class FragmentOrderDetailItemBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reachable from outside only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final EditText etQuantity;

    @NonNull
    public final RecyclerView rvOrderItem;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvPlus;

    private FragmentOrderDetailItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnSave, @NonNull ConstraintLayout clBottom,
            @NonNull EditText etQuantity, @NonNull RecyclerView rvOrderItem,
            @NonNull TextView tvMin, @NonNull TextView tvPlus) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.clBottom = clBottom;
        this.etQuantity = etQuantity;
        this.rvOrderItem = rvOrderItem;
        this.tvMin = tvMin;
        this.tvPlus = tvPlus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching is false lets the inflater build layout params that suit
        // the parent's type, yet return the inflated root itself rather than the parent. Attaching
        // is then done explicitly. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_order_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderDetailItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before every lookup, so after a break it still holds the id of the view
            // that was not found.
            id = R.id.btn_save;
            MaterialButton btnSave = (MaterialButton) rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.et_quantity;
            EditText etQuantity = (EditText) rootView.findViewById(id);
            if (etQuantity == null) {
                break missingId;
            }

            id = R.id.rv_order_item;
            RecyclerView rvOrderItem = (RecyclerView) rootView.findViewById(id);
            if (rvOrderItem == null) {
                break missingId;
            }

            id = R.id.tv_min;
            TextView tvMin = (TextView) rootView.findViewById(id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tv_plus;
            TextView tvPlus = (TextView) rootView.findViewById(id);
            if (tvPlus == null) {
                break missingId;
            }

            // Reached only when all six lookups returned a view; the root cast fails with a
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new FragmentOrderDetailItemBinding((ConstraintLayout) rootView, btnSave,
                    clBottom, etQuantity, rvOrderItem, tvMin, tvPlus);
        }
        // getResourceName turns the int id into its full resource name, in the package:type/entry
        // form, so the message names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
