/*
 * Gives typed access to the outlet-selection screen: its toolbar, header and description texts,
 * the selection list and the next button. The inflate overloads inflate
 * R.layout.activity_login_select_outlet and pass the root to bind; bind can also be called on an
 * existing tree. bind finds five child views by id and uses the root itself as clParent. It builds
 * the instance only when all five lookups succeed and otherwise throws a NullPointerException that
 * names the missing id.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityLoginSelectOutletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Refers to the same object as rootView, since bind assigns the root to this field instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RecyclerView rvSelection;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvHeader;

  private ActivityLoginSelectOutletBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clToolbar, @NonNull RecyclerView rvSelection,
      @NonNull TextView tvDescLabel, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clParent = clParent;
    this.clToolbar = clToolbar;
    this.rvSelection = rvSelection;
    this.tvDescLabel = tvDescLabel;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSelectOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSelectOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but is attached only by the following
    // addView.
    View root = inflater.inflate(R.layout.activity_login_select_outlet, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSelectOutletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // No lookup or null check is needed here: the root is already non-null, and id keeps
      // R.id.btn_next until the next lookup. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.rv_selection;
      RecyclerView rvSelection = rootView.findViewById(id);
      if (rvSelection == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = rootView.findViewById(id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      // Gets the same root object twice, once as rootView and once as clParent.
      return new ActivityLoginSelectOutletBinding((ConstraintLayout) rootView, btnNext, clParent,
          clToolbar, rvSelection, tvDescLabel, tvHeader);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
