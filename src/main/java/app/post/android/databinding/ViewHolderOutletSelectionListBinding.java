/*
 * Binds the outlet selection list row: a radio button and a name label under a ConstraintLayout
 * root. Inflation runs through bind, which resolves both children by ID and throws, naming the
 * first missing ID, rather than returning a partly filled object.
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

public final class ViewHolderOutletSelectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rb;

  @NonNull
  public final TextView tvName;

  private ViewHolderOutletSelectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rb, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rb = rb;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderOutletSelectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderOutletSelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_outlet_selection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderOutletSelectionListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rb;
      // The assignment casts the found view to AppCompatRadioButton, so a view of another type
      // under rb throws ClassCastException instead of the missing-view error below.
      AppCompatRadioButton rb = rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // tv_name is also used by other bindings in this package; the lookup only searches this
      // root's subtree, so those layouts do not interfere.
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewHolderOutletSelectionListBinding((ConstraintLayout) rootView, rb, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
