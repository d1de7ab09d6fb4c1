/*
 * Wraps the view_holder_category_report layout, whose root is a LinearLayout, and exposes its
 * single RadioButton child. The inflate overloads build the layout and pass its root to bind. bind
 * finds the RadioButton by ID, throws if it is absent, and otherwise returns a binding holding
 * both references.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

public final class ViewHolderCategoryReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbName;

  private ViewHolderCategoryReportBinding(@NonNull LinearLayout rootView,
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
  public static ViewHolderCategoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCategoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only provides layout parameters. The one-argument overload
    // passes null and false, which skips addView.
    View root = inflater.inflate(R.layout.view_holder_category_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCategoryReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With one child, the labeled block has a single exit. A null lookup jumps past the return
      // to the exception naming rb_name.
      id = R.id.rb_name;
      RadioButton rbName = rootView.findViewById(id);
      if (rbName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws a ClassCastException.
      return new ViewHolderCategoryReportBinding((LinearLayout) rootView, rbName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
