/*
 * Wraps the dialog_receipt_setting layout, whose root is a ScrollView rather than a
 * ConstraintLayout, together with five child views. inflate builds the tree and calls bind, which
 * looks each child up by ID and passes them to the private constructor. Any absent child ends bind
 * with a NullPointerException naming its ID.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

import com.google.android.material.button.MaterialButton;

public final class DialogReceiptSettingBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSubs;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView tvSubsLabel;

  @NonNull
  public final TextView tvTitle;

  private DialogReceiptSettingBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSubs,
      @NonNull ImageView ivClose, @NonNull ImageView ivPreview, @NonNull TextView tvSubsLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubs = btnSubs;
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
    this.tvSubsLabel = tvSubsLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's own layout attributes produce no layout params until a
   * container adds it.
   */
  @NonNull
  public static DialogReceiptSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here; attaching is done by addView, so a true attachToParent
   * requires a non-null parent.
   */
  @NonNull
  public static DialogReceiptSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_receipt_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiptSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends the block and is reported by ID.
    int id;
    // Example: if iv_preview is absent, btn_subs and iv_close are found first, id keeps
    // R.id.iv_preview, and that ID is the one reported.
    missingId: {
      id = R.id.btn_subs;
      MaterialButton btnSubs = rootView.findViewById(id);
      if (btnSubs == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tv_subs_label;
      TextView tvSubsLabel = rootView.findViewById(id);
      if (tvSubsLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the passed root is not a ScrollView, even when all five
      // children exist.
      return new DialogReceiptSettingBinding((ScrollView) rootView, btnSubs, ivClose, ivPreview,
          tvSubsLabel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
