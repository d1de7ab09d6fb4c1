/*
 * Gives typed access to the views of the barcode and contactless-dining settings layout. A root is
 * either inflated through the inflate overloads or supplied to bind, and bind then resolves
 * thirteen child views by id in declaration order. The private constructor stores the root and the
 * children, and getRoot hands the root back. Because construction waits until every lookup has
 * returned non-null, each field of a returned binding refers to a real view. A missing id instead
 * raises a NullPointerException that names the first id not found.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivityMerchantSettingBarcodeEasyOrderV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContactlessDining;

  @NonNull
  public final ConstraintLayout clSaveQrCode;

  @NonNull
  public final ConstraintLayout clShareQrCode;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivSaveQrCode;

  @NonNull
  public final ImageView ivShareQrCode;

  /**
   * Typed as SwitchCompat, so the view under sw_toggle_contactless must be a SwitchCompat or a
   * subclass of it.
   */
  @NonNull
  public final SwitchCompat swToggleContactless;

  @NonNull
  public final TextView tvDescBarcode;

  @NonNull
  public final TextView tvDescContactless;

  @NonNull
  public final TextView tvSaveQrCode;

  @NonNull
  public final TextView tvShareQrCode;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitleContactless;

  /**
   * Private, so instances come only from bind after all thirteen lookups succeed; the constructor
   * does no checks of its own.
   */
  private ActivityMerchantSettingBarcodeEasyOrderV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContactlessDining, @NonNull ConstraintLayout clSaveQrCode,
      @NonNull ConstraintLayout clShareQrCode, @NonNull ImageView ivBarcode,
      @NonNull ImageView ivSaveQrCode, @NonNull ImageView ivShareQrCode,
      @NonNull SwitchCompat swToggleContactless, @NonNull TextView tvDescBarcode,
      @NonNull TextView tvDescContactless, @NonNull TextView tvSaveQrCode,
      @NonNull TextView tvShareQrCode, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitleContactless) {
    this.rootView = rootView;
    this.clContactlessDining = clContactlessDining;
    this.clSaveQrCode = clSaveQrCode;
    this.clShareQrCode = clShareQrCode;
    this.ivBarcode = ivBarcode;
    this.ivSaveQrCode = ivSaveQrCode;
    this.ivShareQrCode = ivShareQrCode;
    this.swToggleContactless = swToggleContactless;
    this.tvDescBarcode = tvDescBarcode;
    this.tvDescContactless = tvDescContactless;
    this.tvSaveQrCode = tvSaveQrCode;
    this.tvShareQrCode = tvShareQrCode;
    this.tvSubtitle = tvSubtitle;
    this.tvTitleContactless = tvTitleContactless;
  }

  /**
   * Returns the root given to bind, not any of the child layouts such as clContactlessDining.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantSettingBarcodeEasyOrderV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no container
    // layout params and no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantSettingBarcodeEasyOrderV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. false keeps the inflater from
    // attaching it, so inflate returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_merchant_setting_barcode_easy_order_v2, parent, false);
    // A true flag requires a non-null parent; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantSettingBarcodeEasyOrderV2Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // The lookups run in the same order as the fields. Any null leaves the block, and the
    // exception below then reports the id set just before the failed lookup.
    missingId: {
      id = R.id.cl_contactless_dining;
      ConstraintLayout clContactlessDining = rootView.findViewById(id);
      if (clContactlessDining == null) {
        break missingId;
      }

      id = R.id.cl_save_qr_code;
      ConstraintLayout clSaveQrCode = rootView.findViewById(id);
      if (clSaveQrCode == null) {
        break missingId;
      }

      id = R.id.cl_share_qr_code;
      ConstraintLayout clShareQrCode = rootView.findViewById(id);
      if (clShareQrCode == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = rootView.findViewById(id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_save_qr_code;
      ImageView ivSaveQrCode = rootView.findViewById(id);
      if (ivSaveQrCode == null) {
        break missingId;
      }

      id = R.id.iv_share_qr_code;
      ImageView ivShareQrCode = rootView.findViewById(id);
      if (ivShareQrCode == null) {
        break missingId;
      }

      // The result is assigned to a SwitchCompat variable. If this id belongs to another widget
      // type, the implicit cast fails with ClassCastException rather than the missing-view
      // exception.
      id = R.id.sw_toggle_contactless;
      SwitchCompat swToggleContactless = rootView.findViewById(id);
      if (swToggleContactless == null) {
        break missingId;
      }

      id = R.id.tv_desc_barcode;
      TextView tvDescBarcode = rootView.findViewById(id);
      if (tvDescBarcode == null) {
        break missingId;
      }

      id = R.id.tv_desc_contactless;
      TextView tvDescContactless = rootView.findViewById(id);
      if (tvDescContactless == null) {
        break missingId;
      }

      id = R.id.tv_save_qr_code;
      TextView tvSaveQrCode = rootView.findViewById(id);
      if (tvSaveQrCode == null) {
        break missingId;
      }

      id = R.id.tv_share_qr_code;
      TextView tvShareQrCode = rootView.findViewById(id);
      if (tvShareQrCode == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title_contactless;
      TextView tvTitleContactless = rootView.findViewById(id);
      if (tvTitleContactless == null) {
        break missingId;
      }

      // This point is reached only when all thirteen views were found. The cast requires the
      // inflated root to be a ConstraintLayout.
      return new ActivityMerchantSettingBarcodeEasyOrderV2Binding((ConstraintLayout) rootView,
          clContactlessDining, clSaveQrCode, clShareQrCode, ivBarcode, ivSaveQrCode, ivShareQrCode,
          swToggleContactless, tvDescBarcode, tvDescContactless, tvSaveQrCode, tvShareQrCode,
          tvSubtitle, tvTitleContactless);
    }
    // The resource name resolves the numeric id back to its declared name, so the message reads as
    // the missing id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
