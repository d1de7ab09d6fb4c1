/*
 * Binds the subscription coupon layout: a close icon, header text, a coupon text field with its
 * TextInputLayout, a submit button and a NestedScrollView. inflate creates the views from the
 * layout resource and passes the root to bind. bind resolves seven ids one after another and
 * throws on the first that is absent. The root is kept separately as rootView for getRoot.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySubsCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Unlike the other holders here, this container is found by id, not taken from the root, so it
   * can be a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TextInputEditText etCoupon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextInputLayout tilCoupon;

  @NonNull
  public final TextView tvHeaderLabel;

  private ActivitySubsCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout clParent,
      @NonNull TextInputEditText etCoupon, @NonNull ImageView ivClose,
      @NonNull NestedScrollView nsvContent, @NonNull TextInputLayout tilCoupon,
      @NonNull TextView tvHeaderLabel) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clParent = clParent;
    this.etCoupon = etCoupon;
    this.ivClose = ivClose;
    this.nsvContent = nsvContent;
    this.tilCoupon = tilCoupon;
    this.tvHeaderLabel = tvHeaderLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, if given, only supplies layout params, and the addView
    // below attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subs_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubsCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // cl_parent is searched for, so the layout must declare that id on the root or one of its
      // descendants.
      id = R.id.cl_parent;
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.et_coupon;
      TextInputEditText etCoupon = rootView.findViewById(id);
      if (etCoupon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.til_coupon;
      TextInputLayout tilCoupon = rootView.findViewById(id);
      if (tilCoupon == null) {
        break missingId;
      }

      id = R.id.tv_header_label;
      TextView tvHeaderLabel = rootView.findViewById(id);
      if (tvHeaderLabel == null) {
        break missingId;
      }

      // The root is cast only now, after every lookup succeeded; a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivitySubsCouponBinding((ConstraintLayout) rootView, btnSubmit, clParent, etCoupon,
          ivClose, nsvContent, tilCoupon, tvHeaderLabel);
    }
    // id is the last value set before the break; if only til_coupon is absent, the five earlier
    // lookups pass and the message names til_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
