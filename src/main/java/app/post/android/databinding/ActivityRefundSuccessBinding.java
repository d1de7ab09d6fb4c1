/*
 * Holds typed references to the views of R.layout.activity_refund_success, whose root must be a
 * ConstraintLayout. inflate creates that layout, optionally adds it to a parent, and passes the
 * new view to bind. bind looks up each required id in order and throws a NullPointerException
 * naming the first one it cannot find, so an instance only exists with all fields set.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityRefundSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnHistory;

  @NonNull
  public final MaterialButton btnNewOrder;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottomSection;

  /**
   * Despite the ll prefix, this field holds the root ConstraintLayout itself, the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llMainParent;

  @NonNull
  public final LinearLayout llTopSection;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances. It stores each argument without checking it.
   */
  private ActivityRefundSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnHistory, @NonNull MaterialButton btnNewOrder,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llBottomSection,
      @NonNull ConstraintLayout llMainParent, @NonNull LinearLayout llTopSection,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnNewOrder = btnNewOrder;
    this.ivIcon = ivIcon;
    this.llBottomSection = llBottomSection;
    this.llMainParent = llMainParent;
    this.llTopSection = llTopSection;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot set to false, so that bind receives the layout's own root and not
   * the parent. Attaching is then done by addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityRefundSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refund_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // For example, if btn_history is found but btn_new_order is not, the block exits with id equal
    // to R.id.btn_new_order.
    missingId: {
      id = R.id.btn_history;
      MaterialButton btnHistory = rootView.findViewById(id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_new_order;
      MaterialButton btnNewOrder = rootView.findViewById(id);
      if (btnNewOrder == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_section;
      LinearLayout llBottomSection = rootView.findViewById(id);
      if (llBottomSection == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no null check, and a root of another
      // class fails here with ClassCastException.
      ConstraintLayout llMainParent = (ConstraintLayout) rootView;

      id = R.id.ll_top_section;
      LinearLayout llTopSection = rootView.findViewById(id);
      if (llTopSection == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityRefundSuccessBinding((ConstraintLayout) rootView, btnHistory, btnNewOrder,
          ivIcon, llBottomSection, llMainParent, llTopSection, tvSubtitle, tvTitle);
    }
    // Reached only after a break. The message names the first missing id in check order, in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
