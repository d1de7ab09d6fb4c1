/*
 * Gives typed access to the order-detail delivery row layout. Inflate builds the view tree and
 * passes its root to bind. Bind looks up five children by id: the content container, the address,
 * description and map TextViews, and a separator view. These go to the private constructor, and
 * callers fill the row through the public final fields and attach it through getRoot.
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

/**
 * Wraps one inflated view tree. The fields are final and set once in the constructor, so a binding
 * is not reused for a different row view.
 */
public final class ListItemOrderDetailDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMap;

  /**
   * Held as a plain View, so bind stores any view class found under this id without casting.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Private, so every instance comes from bind after all five children were found.
   */
  private ListItemOrderDetailDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvAddress, @NonNull TextView tvDesc,
      @NonNull TextView tvMap, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvMap = tvMap;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout's own root. Attachment is done by
    // addView only when asked, and then parent must be non-null or a NullPointerException follows.
    View root = inflater.inflate(R.layout.list_item_order_detail_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailDeliveryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order, each recording its id before searching. If cl_content and
    // tv_address exist but tv_desc does not, the break leaves id at R.id.tv_desc and tv_map is
    // never searched. A view of the wrong class under any id throws ClassCastException at its cast
    // instead.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = (TextView) rootView.findViewById(id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ListItemOrderDetailDeliveryBinding((ConstraintLayout) rootView, clContent,
          tvAddress, tvDesc, tvMap, vSeparator);
    }
    // getResourceName turns the first missing id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
