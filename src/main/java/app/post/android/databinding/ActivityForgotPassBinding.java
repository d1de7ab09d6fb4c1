/*
 * Holds typed references to the views of the activity_forgot_pass layout: a phone input with its
 * TextInputLayout wrapper, two labels, a bottom frame and a next button. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by ID and returns an instance
 * only when all six are found. Callers then use the public fields for the views and getRoot for
 * the whole tree.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityForgotPassBinding implements ViewBinding {
  /**
   * The root is kept private and handed out only through getRoot; bind fills it by casting the
   * given view to ConstraintLayout, so a root of another class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final FrameLayout clBottom;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvLabelPhone;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private ActivityForgotPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull FrameLayout clBottom,
      @NonNull TextInputEditText etPhone, @NonNull TextInputLayout tilPhone,
      @NonNull TextView tvDescLabel, @NonNull TextView tvLabelPhone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clBottom = clBottom;
    this.etPhone = etPhone;
    this.tilPhone = tilPhone;
    this.tvDescLabel = tvDescLabel;
    this.tvLabelPhone = tvLabelPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach always false lets the parent supply layout parameters without adding
    // the view yet. The view is added below only when asked, so attachToParent true needs a
    // non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_forgot_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPassBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so when a lookup returns null and the block
    // is left, id names exactly that view. Lookups after the first missing view are not tried.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      FrameLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout tilPhone = rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = rootView.findViewById(id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_phone;
      TextView tvLabelPhone = rootView.findViewById(id);
      if (tvLabelPhone == null) {
        break missingId;
      }

      return new ActivityForgotPassBinding((ConstraintLayout) rootView, btnNext, clBottom, etPhone,
          tilPhone, tvDescLabel, tvLabelPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
