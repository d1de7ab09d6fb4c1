/*
 * Binds the report detail filter graph list item, whose root is itself exposed as clContent,
 * together with gross and net sales containers, their text views and two plain View children. The
 * inflate overloads create the layout and pass the root to bind. Unlike the other bindings here,
 * bind casts the root to ConstraintLayout before any lookup. It then checks the six child IDs in
 * order and throws on the first absent one.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemReportDetailFilterGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as getRoot(), not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llSalesGross;

  @NonNull
  public final LinearLayout llSalesNet;

  @NonNull
  public final TextView tvSalesGross;

  @NonNull
  public final TextView tvSalesNet;

  @NonNull
  public final View vSalesGross;

  @NonNull
  public final View vSalesNet;

  private ListItemReportDetailFilterGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout llSalesGross,
      @NonNull LinearLayout llSalesNet, @NonNull TextView tvSalesGross,
      @NonNull TextView tvSalesNet, @NonNull View vSalesGross, @NonNull View vSalesNet) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llSalesGross = llSalesGross;
    this.llSalesNet = llSalesNet;
    this.tvSalesGross = tvSalesGross;
    this.tvSalesNet = tvSalesNet;
    this.vSalesGross = vSalesGross;
    this.vSalesNet = vSalesNet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportDetailFilterGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportDetailFilterGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the item root, not parent, comes back for binding.
    View root = inflater.inflate(R.layout.list_item_report_detail_filter_graph, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportDetailFilterGraphBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clContent, so this cast runs first, and a root of another type throws
      // ClassCastException before any ID is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.ll_sales_gross;
      LinearLayout llSalesGross = rootView.findViewById(id);
      if (llSalesGross == null) {
        break missingId;
      }

      id = R.id.ll_sales_net;
      LinearLayout llSalesNet = rootView.findViewById(id);
      if (llSalesNet == null) {
        break missingId;
      }

      id = R.id.tv_sales_gross;
      TextView tvSalesGross = rootView.findViewById(id);
      if (tvSalesGross == null) {
        break missingId;
      }

      id = R.id.tv_sales_net;
      TextView tvSalesNet = rootView.findViewById(id);
      if (tvSalesNet == null) {
        break missingId;
      }

      id = R.id.v_sales_gross;
      // Declared as plain View, so any view type under this ID is accepted.
      View vSalesGross = rootView.findViewById(id);
      if (vSalesGross == null) {
        break missingId;
      }

      id = R.id.v_sales_net;
      View vSalesNet = rootView.findViewById(id);
      if (vSalesNet == null) {
        break missingId;
      }

      // Casts the same root again, so the root argument and clContent end up as one instance.
      return new ListItemReportDetailFilterGraphBinding((ConstraintLayout) rootView, clContent,
          llSalesGross, llSalesNet, tvSalesGross, tvSalesNet, vSalesGross, vSalesNet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
