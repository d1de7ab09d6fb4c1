/*
 * Binds the activity_login_cashier layout: a next button and a selection list under a
 * ConstraintLayout root that also serves as clParent. bind finds the two child views by ID and
 * throws if either is missing. The inflate overloads supply the tree when no view exists yet.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityLoginCashierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * This field holds the same object as rootView, so changes made through clParent show up in the
   * view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RecyclerView rvSelection;

  private ActivityLoginCashierBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ConstraintLayout clParent,
      @NonNull RecyclerView rvSelection) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clParent = clParent;
    this.rvSelection = rvSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters. Adding to the parent happens
    // below, and a true flag then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCashierBinding bind(@NonNull View rootView) {
    int id;
    // id is updated only for btn_next and rv_selection. The clParent step does no lookup and
    // cannot leave the block.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // The root view itself is the cl_parent layout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.rv_selection;
      RecyclerView rvSelection = rootView.findViewById(id);
      if (rvSelection == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, once for clParent and once here. A root of
      // another class throws ClassCastException at the first cast, before rv_selection is looked
      // up.
      return new ActivityLoginCashierBinding((ConstraintLayout) rootView, btnNext, clParent,
          rvSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
