/*
 * Binds the single required radio button of the view_holder_report_filter layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and hand it to bind, which throws a
 * NullPointerException naming rb_name if that view is absent.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderReportFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbName;

  /**
   * Private, so instances only come from bind, after the radio button has been found.
   */
  private ViewHolderReportFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbName) {
    this.rootView = rootView;
    this.rbName = rbName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_holder_report_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReportFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_name;
      // Cast to RadioButton from the generic lookup; a view with this id of another class throws
      // ClassCastException.
      RadioButton rbName = rootView.findViewById(id);
      if (rbName == null) {
        break missingId;
      }

      // The bound view must itself be a LinearLayout, or the cast throws ClassCastException.
      return new ViewHolderReportFilterBinding((LinearLayout) rootView, rbName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
