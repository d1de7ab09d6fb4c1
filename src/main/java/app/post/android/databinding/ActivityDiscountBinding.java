/*
 * Binds the discount-list activity layout, pairing a root ConstraintLayout with six required
 * children, among them a SwipeRefreshLayout, a RecyclerView and an EditText. inflate produces the
 * view tree and delegates to bind. bind looks each child up by id, wraps the included
 * no-connection view in its own nested binding, and either returns the finished object or throws
 * naming the missing id.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etSearch;

  /**
   * Stored as a nested binding instead of a View, so the included layout's widgets are reached
   * through it.
   */
  @NonNull
  public final ViewNoConnectionBinding noConnectionView;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SwipeRefreshLayout srlDiscount;

  /**
   * Private. bind is the only caller and passes views already checked to be non-null.
   */
  private ActivityDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ConstraintLayout clContent,
      @NonNull EditText etSearch, @NonNull ViewNoConnectionBinding noConnectionView,
      @NonNull RecyclerView rvType, @NonNull SwipeRefreshLayout srlDiscount) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clContent = clContent;
    this.etSearch = etSearch;
    this.noConnectionView = noConnectionView;
    this.rvType = rvType;
    this.srlDiscount = srlDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked alphabetically by name, and the first null lookup breaks to the throw with
    // id still set to that view.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.no_connection_view;
      View noConnectionView = rootView.findViewById(id);
      if (noConnectionView == null) {
        break missingId;
      }
      // Nested binding created right after its view is found, before rv_type and srl_discount are
      // checked.
      ViewNoConnectionBinding binding_noConnectionView = ViewNoConnectionBinding.bind(noConnectionView);

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.srl_discount;
      SwipeRefreshLayout srlDiscount = rootView.findViewById(id);
      if (srlDiscount == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new ActivityDiscountBinding((ConstraintLayout) rootView, btnAdd, clContent, etSearch,
          binding_noConnectionView, rvType, srlDiscount);
    }
    // Example: with srl_discount missing, the first five lookups pass, the sixth breaks, and the
    // message names srl_discount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
