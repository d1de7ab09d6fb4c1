/*
 * Binds the custom_stock_history_filter_info_popup layout, which has a name text and a plain view
 * under a ConstraintLayout root. The inflate overloads inflate the layout and pass it to bind.
 * bind resolves both children by ID and throws a NullPointerException naming the first one that is
 * missing.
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

public final class CustomStockHistoryFilterInfoPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  private CustomStockHistoryFilterInfoPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStockHistoryFilterInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so parent only provides layout parameters. The explicit addView happens
   * only for attachToParent true, which then needs a non-null parent.
   */
  @NonNull
  public static CustomStockHistoryFilterInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_stock_history_filter_info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStockHistoryFilterInfoPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its search, so a break leaves the first missing view's ID for
    // the error below.
    missingId:
    {
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied because the field is a plain View, so any view carrying this ID is
      // accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; another root type throws ClassCastException.
      return new CustomStockHistoryFilterInfoPopupBinding((ConstraintLayout) rootView, tvName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
