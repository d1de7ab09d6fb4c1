/*
 * Binds the layout_option_easy_order layout, whose root is a single TextView. bind stores that
 * same view as both rootView and itemQuestion.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

public final class LayoutOptionEasyOrderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemQuestion;

  /**
   * Both parameters receive the same object from bind, so changes made through itemQuestion show
   * on getRoot.
   */
  private LayoutOptionEasyOrderBinding(@NonNull TextView rootView,
      @NonNull TextView itemQuestion) {
    this.rootView = rootView;
    this.itemQuestion = itemQuestion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionEasyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptionEasyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_option_easy_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionEasyOrderBinding bind(@NonNull View rootView) {
    // No ids are searched here, so the only check is on rootView itself. A null argument throws
    // NullPointerException with the message rootView, not the missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than looked up by id. A root that is not a TextView fails here with
    // ClassCastException.
    TextView itemQuestion = (TextView) rootView;

    return new LayoutOptionEasyOrderBinding((TextView) rootView, itemQuestion);
  }
}
