/*
 * Binds the order info row: inflate builds the row and hands it to bind, which finds the content
 * container, the datetime, description and operator texts and the separator under the root.
 * Lookups run in a fixed order and the first one that finds nothing throws, so a returned binding
 * has all five views set. Callers then reach those views through the final fields instead of
 * searching the hierarchy again.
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

public final class ListItemOrderDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final View vSeparator;

  private ListItemOrderDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvDatetime, @NonNull TextView tvDesc,
      @NonNull TextView tvOperator, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvDatetime = tvDatetime;
    this.tvDesc = tvDesc;
    this.tvOperator = tvOperator;
    this.vSeparator = vSeparator;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps the returned root as the row
    // itself; attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.list_item_order_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailInfoBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a null check breaks out of the
    // labeled block, id names the missing view for the error below.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = (TextView) rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = (TextView) rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ListItemOrderDetailInfoBinding((ConstraintLayout) rootView, clContent, tvDatetime,
          tvDesc, tvOperator, vSeparator);
    }
    // For example, if cl_content and tv_datetime are found but tv_desc is not, id still equals
    // R.id.tv_desc, the message names tv_desc, and tv_operator and v_separator are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
