/*
 * Exposes the paper chooser row layout as typed fields: the root, a radio button and a name label.
 * Both inflate overloads end in bind, which finds the two children by ID and throws
 * NullPointerException with the missing ID's name if either is absent.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderPaperChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RadioButton rbChooser;

  @NonNull
  public final TextView tvName;

  private ViewHolderPaperChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull RadioButton rbChooser,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.rbChooser = rbChooser;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPaperChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPaperChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; the attach itself is
    // deferred to addView below.
    View root = inflater.inflate(R.layout.view_holder_paper_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPaperChooserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // clParent is the root cast, not a found child, so a non-ConstraintLayout root fails with
      // ClassCastException before any ID is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.rb_chooser;
      RadioButton rbChooser = rootView.findViewById(id);
      if (rbChooser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewHolderPaperChooserBinding((ConstraintLayout) rootView, clParent, rbChooser,
          tvName);
    }
    // getResourceName resolves the integer kept in id to its package-qualified resource name, such
    // as the full form of tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
