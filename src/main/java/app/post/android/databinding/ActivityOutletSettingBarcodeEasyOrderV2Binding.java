/*
 * Maps the children of the activity_outlet_setting_barcode_easy_order_v2 layout onto typed fields:
 * three switches with their title and description texts, an image, save and share rows each with
 * an icon and label, interval texts, a subtitle and two separators. Callers either inflate the
 * layout through one of the two inflate overloads, which both finish in bind, or call bind on a
 * root they already hold. bind resolves the twenty-three children one after another and throws at
 * the first missing id. A returned object therefore always has every field set to a view from that
 * same tree.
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

/**
 * Holds references only; it creates no views itself apart from the inflate path, and all state
 * lives in the bound views.
 */
public final class ActivityOutletSettingBarcodeEasyOrderV2Binding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which always returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ConstraintLayout fields are containers in the layout; binding them lets callers set
   * listeners or visibility on a whole row at once.
   */
  @NonNull
  public final ConstraintLayout clContactlessDining;

  @NonNull
  public final ConstraintLayout clSaveQrCode;

  @NonNull
  public final ConstraintLayout clShareQrCode;

  /**
   * The ImageView fields are required like the others, so a layout that drops any of the three
   * images fails bind.
   */
  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivSaveQrCode;

  @NonNull
  public final ImageView ivShareQrCode;

  /**
   * The SwitchCompat fields give callers checked-state access; bind casts each one, so a view of
   * another type with the same id throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat swToggleAcceptOrdersOnline;

  @NonNull
  public final SwitchCompat swToggleContactlessDining;

  @NonNull
  public final SwitchCompat swToggleNotif;

  /**
   * The TextView fields are all cast in bind, so each id must refer to a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView tvBtnIntervalNotif;

  @NonNull
  public final TextView tvDescAcceptOrdersOnline;

  @NonNull
  public final TextView tvDescBarcode;

  @NonNull
  public final TextView tvDescContactlessDining;

  @NonNull
  public final TextView tvDescNotif;

  @NonNull
  public final TextView tvIntervalNotif;

  @NonNull
  public final TextView tvSaveQrCode;

  @NonNull
  public final TextView tvShareQrCode;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitleAcceptOrdersOnline;

  @NonNull
  public final TextView tvTitleContactlessDining;

  @NonNull
  public final TextView tvTitleNotif;

  /**
   * The separators are fetched without a cast, so any view type with these ids satisfies bind;
   * only their absence matters.
   */
  @NonNull
  public final View vSeparator1;

  @NonNull
  public final View vSeparator2;

  /**
   * Private so that instances exist only after bind has found all twenty-three children and cast
   * the root.
   */
  private ActivityOutletSettingBarcodeEasyOrderV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContactlessDining, @NonNull ConstraintLayout clSaveQrCode,
      @NonNull ConstraintLayout clShareQrCode, @NonNull ImageView ivBarcode,
      @NonNull ImageView ivSaveQrCode, @NonNull ImageView ivShareQrCode,
      @NonNull SwitchCompat swToggleAcceptOrdersOnline,
      @NonNull SwitchCompat swToggleContactlessDining, @NonNull SwitchCompat swToggleNotif,
      @NonNull TextView tvBtnIntervalNotif, @NonNull TextView tvDescAcceptOrdersOnline,
      @NonNull TextView tvDescBarcode, @NonNull TextView tvDescContactlessDining,
      @NonNull TextView tvDescNotif, @NonNull TextView tvIntervalNotif,
      @NonNull TextView tvSaveQrCode, @NonNull TextView tvShareQrCode,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitleAcceptOrdersOnline,
      @NonNull TextView tvTitleContactlessDining, @NonNull TextView tvTitleNotif,
      @NonNull View vSeparator1, @NonNull View vSeparator2) {
    this.rootView = rootView;
    this.clContactlessDining = clContactlessDining;
    this.clSaveQrCode = clSaveQrCode;
    this.clShareQrCode = clShareQrCode;
    this.ivBarcode = ivBarcode;
    this.ivSaveQrCode = ivSaveQrCode;
    this.ivShareQrCode = ivShareQrCode;
    this.swToggleAcceptOrdersOnline = swToggleAcceptOrdersOnline;
    this.swToggleContactlessDining = swToggleContactlessDining;
    this.swToggleNotif = swToggleNotif;
    this.tvBtnIntervalNotif = tvBtnIntervalNotif;
    this.tvDescAcceptOrdersOnline = tvDescAcceptOrdersOnline;
    this.tvDescBarcode = tvDescBarcode;
    this.tvDescContactlessDining = tvDescContactlessDining;
    this.tvDescNotif = tvDescNotif;
    this.tvIntervalNotif = tvIntervalNotif;
    this.tvSaveQrCode = tvSaveQrCode;
    this.tvShareQrCode = tvShareQrCode;
    this.tvSubtitle = tvSubtitle;
    this.tvTitleAcceptOrdersOnline = tvTitleAcceptOrdersOnline;
    this.tvTitleContactlessDining = tvTitleContactlessDining;
    this.tvTitleNotif = tvTitleNotif;
    this.vSeparator1 = vSeparator1;
    this.vSeparator2 = vSeparator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to place the returned root, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityOutletSettingBarcodeEasyOrderV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletSettingBarcodeEasyOrderV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the inflater can build layout params suited
    // to it, while attaching stays under attachToParent.
    View root = inflater.inflate(R.layout.activity_outlet_setting_barcode_easy_order_v2, parent, false);
    // When attachToParent is true the parent has to be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind means a freshly inflated layout goes through the same checks as any root
    // passed in by a caller.
    return bind(root);
  }

  @NonNull
  public static ActivityOutletSettingBarcodeEasyOrderV2Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order of the fields, and each null breaks out with id still set. For
    // example, if the first six lookups succeed but sw_toggle_accept_orders_online is absent, the
    // block exits there and the message names that id.
    missingId: {
      id = R.id.cl_contactless_dining;
      ConstraintLayout clContactlessDining = (ConstraintLayout) rootView.findViewById(id);
      if (clContactlessDining == null) {
        break missingId;
      }

      id = R.id.cl_save_qr_code;
      ConstraintLayout clSaveQrCode = (ConstraintLayout) rootView.findViewById(id);
      if (clSaveQrCode == null) {
        break missingId;
      }

      id = R.id.cl_share_qr_code;
      ConstraintLayout clShareQrCode = (ConstraintLayout) rootView.findViewById(id);
      if (clShareQrCode == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = (ImageView) rootView.findViewById(id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_save_qr_code;
      ImageView ivSaveQrCode = (ImageView) rootView.findViewById(id);
      if (ivSaveQrCode == null) {
        break missingId;
      }

      id = R.id.iv_share_qr_code;
      ImageView ivShareQrCode = (ImageView) rootView.findViewById(id);
      if (ivShareQrCode == null) {
        break missingId;
      }

      // The three switch lookups come after the image lookups, so a missing image is reported
      // before a missing switch.
      id = R.id.sw_toggle_accept_orders_online;
      SwitchCompat swToggleAcceptOrdersOnline = (SwitchCompat) rootView.findViewById(id);
      if (swToggleAcceptOrdersOnline == null) {
        break missingId;
      }

      id = R.id.sw_toggle_contactless_dining;
      SwitchCompat swToggleContactlessDining = (SwitchCompat) rootView.findViewById(id);
      if (swToggleContactlessDining == null) {
        break missingId;
      }

      id = R.id.sw_toggle_notif;
      SwitchCompat swToggleNotif = (SwitchCompat) rootView.findViewById(id);
      if (swToggleNotif == null) {
        break missingId;
      }

      id = R.id.tv_btn_interval_notif;
      TextView tvBtnIntervalNotif = (TextView) rootView.findViewById(id);
      if (tvBtnIntervalNotif == null) {
        break missingId;
      }

      id = R.id.tv_desc_accept_orders_online;
      TextView tvDescAcceptOrdersOnline = (TextView) rootView.findViewById(id);
      if (tvDescAcceptOrdersOnline == null) {
        break missingId;
      }

      id = R.id.tv_desc_barcode;
      TextView tvDescBarcode = (TextView) rootView.findViewById(id);
      if (tvDescBarcode == null) {
        break missingId;
      }

      id = R.id.tv_desc_contactless_dining;
      TextView tvDescContactlessDining = (TextView) rootView.findViewById(id);
      if (tvDescContactlessDining == null) {
        break missingId;
      }

      id = R.id.tv_desc_notif;
      TextView tvDescNotif = (TextView) rootView.findViewById(id);
      if (tvDescNotif == null) {
        break missingId;
      }

      id = R.id.tv_interval_notif;
      TextView tvIntervalNotif = (TextView) rootView.findViewById(id);
      if (tvIntervalNotif == null) {
        break missingId;
      }

      id = R.id.tv_save_qr_code;
      TextView tvSaveQrCode = (TextView) rootView.findViewById(id);
      if (tvSaveQrCode == null) {
        break missingId;
      }

      id = R.id.tv_share_qr_code;
      TextView tvShareQrCode = (TextView) rootView.findViewById(id);
      if (tvShareQrCode == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title_accept_orders_online;
      TextView tvTitleAcceptOrdersOnline = (TextView) rootView.findViewById(id);
      if (tvTitleAcceptOrdersOnline == null) {
        break missingId;
      }

      id = R.id.tv_title_contactless_dining;
      TextView tvTitleContactlessDining = (TextView) rootView.findViewById(id);
      if (tvTitleContactlessDining == null) {
        break missingId;
      }

      id = R.id.tv_title_notif;
      TextView tvTitleNotif = (TextView) rootView.findViewById(id);
      if (tvTitleNotif == null) {
        break missingId;
      }

      // The last two lookups fetch plain views, so a layout error in an earlier typed lookup is
      // reported before these are reached.
      id = R.id.v_separator_1;
      View vSeparator1 = rootView.findViewById(id);
      if (vSeparator1 == null) {
        break missingId;
      }

      id = R.id.v_separator_2;
      View vSeparator2 = rootView.findViewById(id);
      if (vSeparator2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children are found, so a root of
      // another type fails with ClassCastException rather than a missing-view message.
      return new ActivityOutletSettingBarcodeEasyOrderV2Binding((ConstraintLayout) rootView,
          clContactlessDining, clSaveQrCode, clShareQrCode, ivBarcode, ivSaveQrCode, ivShareQrCode,
          swToggleAcceptOrdersOnline, swToggleContactlessDining, swToggleNotif, tvBtnIntervalNotif,
          tvDescAcceptOrdersOnline, tvDescBarcode, tvDescContactlessDining, tvDescNotif,
          tvIntervalNotif, tvSaveQrCode, tvShareQrCode, tvSubtitle, tvTitleAcceptOrdersOnline,
          tvTitleContactlessDining, tvTitleNotif, vSeparator1, vSeparator2);
    }
    // getResourceName gives a package:id/entry name, so the message names the missing child in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required view is absent; callers get no partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
