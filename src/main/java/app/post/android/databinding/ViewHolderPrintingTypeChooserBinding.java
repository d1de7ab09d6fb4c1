/*
 * Holds the views of R.layout.view_holder_printing_type_chooser: a CheckBox and a name TextView
 * under a ConstraintLayout root. Both inflate overloads pass the inflated root to bind, which
 * finds cb_chooser then tv_name and constructs the binding only if both are present.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderPrintingTypeChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding exposes the CheckBox but registers no listener on it and keeps no checked state of
   * its own.
   */
  @NonNull
  public final CheckBox cbChooser;

  @NonNull
  public final TextView tvName;

  private ViewHolderPrintingTypeChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbChooser, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbChooser = cbChooser;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPrintingTypeChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPrintingTypeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but attached only by the addView check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_printing_type_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPrintingTypeChooserBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_chooser;
      // The cast requires the view under cb_chooser to be a CheckBox; another widget there throws
      // ClassCastException instead of the missing-view exception.
      CheckBox cbChooser = (CheckBox) rootView.findViewById(id);
      if (cbChooser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewHolderPrintingTypeChooserBinding((ConstraintLayout) rootView, cbChooser,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
