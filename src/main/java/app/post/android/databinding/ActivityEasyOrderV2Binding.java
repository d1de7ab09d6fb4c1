/*
 * Holds typed references to the root and seven child views of R.layout.activity_easy_order_v2,
 * among them a ViewPager, three indicator images and their LinearLayout container. The inflate
 * overloads build the view tree and pass its root to bind. bind finds each child by id in
 * declaration order and builds the instance only when none is missing; otherwise it throws
 * NullPointerException naming the first absent id. Every field is therefore non-null once an
 * instance exists.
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
import androidx.viewpager.widget.ViewPager;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityEasyOrderV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind requires the view it receives to be a
   * ConstraintLayout, or the cast there throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUseNow;

  @NonNull
  public final ImageView ivIndicator1;

  @NonNull
  public final ImageView ivIndicator2;

  @NonNull
  public final ImageView ivIndicator3;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpEasyOrder;

  private ActivityEasyOrderV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUseNow, @NonNull ImageView ivIndicator1,
      @NonNull ImageView ivIndicator2, @NonNull ImageView ivIndicator3,
      @NonNull LinearLayout llIndicator, @NonNull TextView tvTitle,
      @NonNull ViewPager vpEasyOrder) {
    this.rootView = rootView;
    this.btnUseNow = btnUseNow;
    this.ivIndicator1 = ivIndicator1;
    this.ivIndicator2 = ivIndicator2;
    this.ivIndicator3 = ivIndicator3;
    this.llIndicator = llIndicator;
    this.tvTitle = tvTitle;
    this.vpEasyOrder = vpEasyOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasyOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasyOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attaching, if asked for, happens in
    // the next step and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_easy_order_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasyOrderV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // findViewById searches rootView and all its descendants, so a child need not sit directly
    // under the root to be found.
    missingId: {
      id = R.id.btn_use_now;
      MaterialButton btnUseNow = rootView.findViewById(id);
      if (btnUseNow == null) {
        break missingId;
      }

      id = R.id.iv_indicator_1;
      ImageView ivIndicator1 = rootView.findViewById(id);
      if (ivIndicator1 == null) {
        break missingId;
      }

      id = R.id.iv_indicator_2;
      ImageView ivIndicator2 = rootView.findViewById(id);
      if (ivIndicator2 == null) {
        break missingId;
      }

      id = R.id.iv_indicator_3;
      ImageView ivIndicator3 = rootView.findViewById(id);
      if (ivIndicator3 == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_easy_order;
      // bind only looks the ViewPager up; it sets no adapter or listener on it.
      ViewPager vpEasyOrder = rootView.findViewById(id);
      if (vpEasyOrder == null) {
        break missingId;
      }

      return new ActivityEasyOrderV2Binding((ConstraintLayout) rootView, btnUseNow, ivIndicator1,
          ivIndicator2, ivIndicator3, llIndicator, tvTitle, vpEasyOrder);
    }
    // Example: a layout lacking only vp_easy_order passes the first six lookups, leaves id at
    // R.id.vp_easy_order, and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
