/*
 * Binds the layout_list_switch layout: a ConstraintLayout root holding a SwitchCompat with id
 * sc_method and a TextView with id tv_name. inflate creates the tree and bind checks for both
 * children before building the holder, so callers can use scMethod and tvName without null checks.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

public final class LayoutListSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat scMethod;

  @NonNull
  public final TextView tvName;

  private LayoutListSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat scMethod, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.scMethod = scMethod;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the return value as the
    // inflated root. attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_list_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sc_method;
      // findViewById is generic, so its result is assigned straight to SwitchCompat. A view with
      // this id but of another type throws ClassCastException here rather than being reported as
      // missing.
      SwitchCompat scMethod = rootView.findViewById(id);
      if (scMethod == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutListSwitchBinding((ConstraintLayout) rootView, scMethod, tvName);
    }
    // This line is reached only through a break, so id is the first of sc_method and tv_name that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
