/*
 * Binds list_item_transaction_content_slider: a LinearLayout with a TabLayout and a
 * DynamicHeightViewPager. inflate builds the row, attaches it only when asked, and hands it to
 * bind. bind looks up tl_order_history, then vp_order_history, and fails with the missing id if
 * either is absent. Nothing here links the tabs to the pager; the caller gets both through the
 * public fields.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.view_pager.DynamicHeightViewPager;

import com.google.android.material.tabs.TabLayout;

public final class ListItemTransactionContentSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlOrderHistory;

  @NonNull
  public final DynamicHeightViewPager vpOrderHistory;

  private ListItemTransactionContentSliderBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tlOrderHistory, @NonNull DynamicHeightViewPager vpOrderHistory) {
    this.rootView = rootView;
    this.tlOrderHistory = tlOrderHistory;
    this.vpOrderHistory = vpOrderHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionContentSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionContentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent for layout params only; the explicit addView below is
    // the only attachment.
    View root = inflater.inflate(R.layout.list_item_transaction_content_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionContentSliderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The tabs are looked up first, so a row missing both views reports tl_order_history.
      id = R.id.tl_order_history;
      TabLayout tlOrderHistory = rootView.findViewById(id);
      if (tlOrderHistory == null) {
        break missingId;
      }

      id = R.id.vp_order_history;
      // The found view is assigned to DynamicHeightViewPager, so the layout must declare that
      // class (or a subclass) under vp_order_history, otherwise the assignment throws
      // ClassCastException.
      DynamicHeightViewPager vpOrderHistory = rootView.findViewById(id);
      if (vpOrderHistory == null) {
        break missingId;
      }

      return new ListItemTransactionContentSliderBinding((LinearLayout) rootView, tlOrderHistory,
          vpOrderHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
