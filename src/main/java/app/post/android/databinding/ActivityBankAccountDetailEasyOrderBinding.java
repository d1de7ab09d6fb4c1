/*
 * Finds the save button and the content frame of activity_bank_account_detail_easy_order once and
 * keeps them in fields. inflate builds the layout and hands its root to bind. bind checks both
 * ids, the save button first, and throws naming the first one missing, so callers never get a
 * holder with a null field.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.activity_bank_account_detail_easy_order. The detail and OTP fragments share fl_content; btn_save moves them on.
 */
public final class ActivityBankAccountDetailEasyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final FrameLayout flContent;

  private ActivityBankAccountDetailEasyOrderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankAccountDetailEasyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankAccountDetailEasyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that inflate returns the layout's own root; parent, when
    // given, only supplies layout parameters, and the root is added to it by addView below.
    View root = inflater.inflate(R.layout.activity_bank_account_detail_easy_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankAccountDetailEasyOrderBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so leaving the block by break means that view was absent.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = (MaterialButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ActivityBankAccountDetailEasyOrderBinding((ConstraintLayout) rootView, btnSave, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
