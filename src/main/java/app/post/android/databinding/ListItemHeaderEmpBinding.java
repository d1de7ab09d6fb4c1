/*
 * Binds the employee header list item, whose only required child is the tvDescLabel text view
 * under a ConstraintLayout root. inflate builds the layout, and bind checks that child before
 * constructing the binding.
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

public final class ListItemHeaderEmpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescLabel;

  private ListItemHeaderEmpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescLabel) {
    this.rootView = rootView;
    this.tvDescLabel = tvDescLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHeaderEmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHeaderEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.list_item_header_emp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHeaderEmpBinding bind(@NonNull View rootView) {
    // Only one view is required, so its ID is used directly, without the labeled block the larger
    // bindings need.
    TextView tvDescLabel = rootView.findViewById(R.id.tv_desc_label);
    if (tvDescLabel == null) {
      // Names tv_desc_label in the exception, so a layout missing it fails at bind time.
      String missingId = rootView.getResources().getResourceName(R.id.tv_desc_label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when tv_desc_label exists; the root must be a ConstraintLayout for the cast to
    // pass.
    return new ListItemHeaderEmpBinding((ConstraintLayout) rootView, tvDescLabel);
  }
}
