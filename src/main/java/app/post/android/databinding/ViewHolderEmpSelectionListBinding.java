/*
 * Wraps the emp selection row: an AppCompatRadioButton and two TextViews under a ConstraintLayout
 * root. inflate builds R.layout.view_holder_emp_selection_list and always goes through bind, which
 * checks rb, tv_initial and tv_name in that order and returns the holder only if all three are
 * present, else throws NullPointerException naming the first missing id.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderEmpSelectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rb;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final TextView tvName;

  private ViewHolderEmpSelectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rb, @NonNull TextView tvInitial, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rb = rb;
    this.tvInitial = tvInitial;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEmpSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEmpSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_emp_selection_list, parent, false);
    // Attaching after inflation, rather than through attachToRoot, keeps the returned view the row
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEmpSelectionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // If the view under R.id.rb is not an AppCompatRadioButton, the checked cast at this
      // assignment throws ClassCastException rather than the missing-id error.
      id = R.id.rb;
      AppCompatRadioButton rb = rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_initial;
      TextView tvInitial = rootView.findViewById(id);
      if (tvInitial == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // All three children and the root cast are resolved before construction, so the private
      // constructor only ever receives non-null views.
      return new ViewHolderEmpSelectionListBinding((ConstraintLayout) rootView, rb, tvInitial,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
