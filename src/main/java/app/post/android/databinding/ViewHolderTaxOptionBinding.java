/*
 * Binds the view_holder_tax_option layout, a ConstraintLayout root that holds a radio button and
 * an option-name text view. The inflate overloads create the tree and pass its root to bind. bind
 * can also wrap a root inflated elsewhere. It returns an instance only when both children are
 * found, and otherwise reports the first missing ID by resource name.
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

public final class ViewHolderTaxOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbOption;

  @NonNull
  public final TextView tvOptionName;

  private ViewHolderTaxOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbOption, @NonNull TextView tvOptionName) {
    this.rootView = rootView;
    this.rbOption = rbOption;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTaxOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTaxOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true, the root is added
    // by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.view_holder_tax_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTaxOptionBinding bind(@NonNull View rootView) {
    int id;
    // rb_option is checked before tv_option_name. If both are missing, the break leaves id at
    // rb_option, so only that ID appears in the message.
    missingId: {
      id = R.id.rb_option;
      RadioButton rbOption = rootView.findViewById(id);
      if (rbOption == null) {
        break missingId;
      }

      id = R.id.tv_option_name;
      TextView tvOptionName = rootView.findViewById(id);
      if (tvOptionName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after both lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than a missing-view error.
      return new ViewHolderTaxOptionBinding((ConstraintLayout) rootView, rbOption, tvOptionName);
    }
    // getResourceName converts the failing ID into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
