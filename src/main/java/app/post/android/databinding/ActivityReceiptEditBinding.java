/*
 * Holds typed references to the views of the R.layout.activity_receipt_edit layout, so callers can
 * reach them without repeating lookups. There are two ways to get an instance: inflate builds the
 * layout, optionally adds it to a parent, and passes the new view to bind; or a caller passes bind
 * a view it already has. bind looks up every required id under the root. It throws a
 * NullPointerException naming the first id it cannot find, so an instance only exists when every
 * field is set. All fields are final and set once, which ties each instance to the single view
 * tree it was built from.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.input.EditextTextWithCounter;

import com.google.android.material.button.MaterialButton;

/**
 * Only bind can create instances, because the constructor is private. Nothing here changes after
 * construction, so a new view tree needs a new call to bind or inflate.
 */
public final class ActivityReceiptEditBinding implements ViewBinding {
  /**
   * Holds the exact view that was given to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the view that bind found under the root for the matching id, for
   * example btnChooseLogo for R.id.btn_choose_logo. None of them is null once an instance exists.
   */
  @NonNull
  public final MaterialButton btnChooseLogo;

  @NonNull
  public final ImageButton btnDeleteLogo;

  @NonNull
  public final MaterialButton btnPrintReceiptSample;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clAddressToggle;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clBottomToggle;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clInfoHeader;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clOutlet;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for it
   * by id.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clPhoneToggle;

  @NonNull
  public final ConstraintLayout clReceiptQueue;

  @NonNull
  public final ConstraintLayout clToggle;

  @NonNull
  public final ConstraintLayout clUploadLogo;

  /**
   * Declared as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View emptyView;

  /**
   * Declared with the project's own EditextTextWithCounter type, so the layout's et_footer view
   * must be that class or a subclass of it.
   */
  @NonNull
  public final EditextTextWithCounter etFooter;

  @NonNull
  public final FrameLayout flUpload;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llReceiptLogo;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final SwitchCompat scAddressLogo;

  @NonNull
  public final SwitchCompat scMethod;

  @NonNull
  public final SwitchCompat scPhoneLogo;

  @NonNull
  public final SwitchCompat scQueue;

  @NonNull
  public final SwitchCompat scSellfazzLogo;

  @NonNull
  public final TextView tvBtnOutlet;

  @NonNull
  public final TextView tvEmptyLogo;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLabelAddressToggle;

  @NonNull
  public final TextView tvLabelDetail;

  @NonNull
  public final TextView tvLabelFooter;

  @NonNull
  public final TextView tvLabelPhoneToggle;

  @NonNull
  public final TextView tvLabelQueueToggle;

  @NonNull
  public final TextView tvLabelSellfazzToggle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSectionFooter;

  @NonNull
  public final TextView tvSubOutlet;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparator2;

  @NonNull
  public final View viewSeparator3;

  /**
   * Stores each argument without checking it, relying on bind having already rejected nulls. Many
   * parameters share a type, so a swapped argument in the call from bind would still compile; the
   * argument order there must match this list exactly.
   */
  private ActivityReceiptEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChooseLogo, @NonNull ImageButton btnDeleteLogo,
      @NonNull MaterialButton btnPrintReceiptSample, @NonNull MaterialButton btnSave,
      @NonNull ConstraintLayout clAddressToggle, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clBottomToggle, @NonNull ConstraintLayout clDetail,
      @NonNull ConstraintLayout clInfoHeader, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clOutlet, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clPhoneToggle, @NonNull ConstraintLayout clReceiptQueue,
      @NonNull ConstraintLayout clToggle, @NonNull ConstraintLayout clUploadLogo,
      @NonNull View emptyView, @NonNull EditextTextWithCounter etFooter,
      @NonNull FrameLayout flUpload, @NonNull ImageView ivLogo, @NonNull LinearLayout llReceiptLogo,
      @NonNull NestedScrollView nsvMain, @NonNull SwitchCompat scAddressLogo,
      @NonNull SwitchCompat scMethod, @NonNull SwitchCompat scPhoneLogo, @NonNull SwitchCompat scQueue,
      @NonNull SwitchCompat scSellfazzLogo, @NonNull TextView tvBtnOutlet,
      @NonNull TextView tvEmptyLogo, @NonNull TextView tvHeader,
      @NonNull TextView tvLabelAddressToggle, @NonNull TextView tvLabelDetail,
      @NonNull TextView tvLabelFooter, @NonNull TextView tvLabelPhoneToggle,
      @NonNull TextView tvLabelQueueToggle, @NonNull TextView tvLabelSellfazzToggle,
      @NonNull TextView tvName, @NonNull TextView tvSectionFooter, @NonNull TextView tvSubOutlet,
      @NonNull View viewSeparator, @NonNull View viewSeparator2, @NonNull View viewSeparator3) {
    this.rootView = rootView;
    this.btnChooseLogo = btnChooseLogo;
    this.btnDeleteLogo = btnDeleteLogo;
    this.btnPrintReceiptSample = btnPrintReceiptSample;
    this.btnSave = btnSave;
    this.clAddressToggle = clAddressToggle;
    this.clBottom = clBottom;
    this.clBottomToggle = clBottomToggle;
    this.clDetail = clDetail;
    this.clInfoHeader = clInfoHeader;
    this.clMain = clMain;
    this.clOutlet = clOutlet;
    this.clParent = clParent;
    this.clPhoneToggle = clPhoneToggle;
    this.clReceiptQueue = clReceiptQueue;
    this.clToggle = clToggle;
    this.clUploadLogo = clUploadLogo;
    this.emptyView = emptyView;
    this.etFooter = etFooter;
    this.flUpload = flUpload;
    this.ivLogo = ivLogo;
    this.llReceiptLogo = llReceiptLogo;
    this.nsvMain = nsvMain;
    this.scAddressLogo = scAddressLogo;
    this.scMethod = scMethod;
    this.scPhoneLogo = scPhoneLogo;
    this.scQueue = scQueue;
    this.scSellfazzLogo = scSellfazzLogo;
    this.tvBtnOutlet = tvBtnOutlet;
    this.tvEmptyLogo = tvEmptyLogo;
    this.tvHeader = tvHeader;
    this.tvLabelAddressToggle = tvLabelAddressToggle;
    this.tvLabelDetail = tvLabelDetail;
    this.tvLabelFooter = tvLabelFooter;
    this.tvLabelPhoneToggle = tvLabelPhoneToggle;
    this.tvLabelQueueToggle = tvLabelQueueToggle;
    this.tvLabelSellfazzToggle = tvLabelSellfazzToggle;
    this.tvName = tvName;
    this.tvSectionFooter = tvSectionFooter;
    this.tvSubOutlet = tvSubOutlet;
    this.viewSeparator = viewSeparator;
    this.viewSeparator2 = viewSeparator2;
    this.viewSeparator3 = viewSeparator3;
  }

  /**
   * Returns the view that was given to bind. When the instance came from inflate, this is the
   * layout's own top view and never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no layout params come from a parent. The
   * caller has to place getRoot into a hierarchy itself.
   */
  @NonNull
  public static ActivityReceiptEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the new root gets layout params that suit it.
   * attachToRoot is always false, because with true LayoutInflater returns the parent instead of
   * the new view, and bind would then search from the wrong root.
   */
  @NonNull
  public static ActivityReceiptEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receipt_edit, parent, false);
    // Attaching happens here, after inflation, so that root remains the layout's own view. Passing
    // attachToParent as true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is already inflated. The view must be a ConstraintLayout and must
   * contain every id checked below.
   */
  @NonNull
  public static ActivityReceiptEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Before each lookup the id is stored in id, so a null result breaks out with id still naming
    // that view. For example, if btn_choose_logo and btn_delete_logo are found but
    // btn_print_receipt_sample is not, the block exits with id set to
    // R.id.btn_print_receipt_sample, and none of the later lookups run.
    missingId: {
      id = R.id.btn_choose_logo;
      // findViewById searches rootView and all its descendants, and its generic result is cast on
      // assignment. A view with this id but of another class therefore fails with
      // ClassCastException instead of the missing-view error.
      MaterialButton btnChooseLogo = rootView.findViewById(id);
      if (btnChooseLogo == null) {
        break missingId;
      }

      id = R.id.btn_delete_logo;
      ImageButton btnDeleteLogo = rootView.findViewById(id);
      if (btnDeleteLogo == null) {
        break missingId;
      }

      id = R.id.btn_print_receipt_sample;
      MaterialButton btnPrintReceiptSample = rootView.findViewById(id);
      if (btnPrintReceiptSample == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_address_toggle;
      ConstraintLayout clAddressToggle = rootView.findViewById(id);
      if (clAddressToggle == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_bottom_toggle;
      ConstraintLayout clBottomToggle = rootView.findViewById(id);
      if (clBottomToggle == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = rootView.findViewById(id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_info_header;
      ConstraintLayout clInfoHeader = rootView.findViewById(id);
      if (clInfoHeader == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = rootView.findViewById(id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cl_outlet;
      ConstraintLayout clOutlet = rootView.findViewById(id);
      if (clOutlet == null) {
        break missingId;
      }

      // The root is not looked up by id, so it needs no null check. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException, and the remaining checks never run.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cl_phone_toggle;
      ConstraintLayout clPhoneToggle = rootView.findViewById(id);
      if (clPhoneToggle == null) {
        break missingId;
      }

      id = R.id.cl_receipt_queue;
      ConstraintLayout clReceiptQueue = rootView.findViewById(id);
      if (clReceiptQueue == null) {
        break missingId;
      }

      id = R.id.cl_toggle;
      ConstraintLayout clToggle = rootView.findViewById(id);
      if (clToggle == null) {
        break missingId;
      }

      id = R.id.cl_upload_logo;
      ConstraintLayout clUploadLogo = rootView.findViewById(id);
      if (clUploadLogo == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.et_footer;
      // The assignment casts to EditextTextWithCounter, so a plain text field with this id would
      // fail here and not be reported as missing.
      EditextTextWithCounter etFooter = rootView.findViewById(id);
      if (etFooter == null) {
        break missingId;
      }

      id = R.id.fl_upload;
      FrameLayout flUpload = rootView.findViewById(id);
      if (flUpload == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_receipt_logo;
      LinearLayout llReceiptLogo = rootView.findViewById(id);
      if (llReceiptLogo == null) {
        break missingId;
      }

      id = R.id.nsv_main;
      NestedScrollView nsvMain = rootView.findViewById(id);
      if (nsvMain == null) {
        break missingId;
      }

      id = R.id.sc_address_logo;
      SwitchCompat scAddressLogo = rootView.findViewById(id);
      if (scAddressLogo == null) {
        break missingId;
      }

      id = R.id.sc_method;
      SwitchCompat scMethod = rootView.findViewById(id);
      if (scMethod == null) {
        break missingId;
      }

      id = R.id.sc_phone_logo;
      SwitchCompat scPhoneLogo = rootView.findViewById(id);
      if (scPhoneLogo == null) {
        break missingId;
      }

      id = R.id.sc_queue;
      SwitchCompat scQueue = rootView.findViewById(id);
      if (scQueue == null) {
        break missingId;
      }

      id = R.id.sc_sellfazz_logo;
      SwitchCompat scSellfazzLogo = rootView.findViewById(id);
      if (scSellfazzLogo == null) {
        break missingId;
      }

      // This lookup and the ones after it all expect TextView or a subclass of it; a Button, for
      // example, would pass.
      id = R.id.tv_btn_outlet;
      TextView tvBtnOutlet = rootView.findViewById(id);
      if (tvBtnOutlet == null) {
        break missingId;
      }

      id = R.id.tv_empty_logo;
      TextView tvEmptyLogo = rootView.findViewById(id);
      if (tvEmptyLogo == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_label_address_toggle;
      TextView tvLabelAddressToggle = rootView.findViewById(id);
      if (tvLabelAddressToggle == null) {
        break missingId;
      }

      id = R.id.tv_label_detail;
      TextView tvLabelDetail = rootView.findViewById(id);
      if (tvLabelDetail == null) {
        break missingId;
      }

      id = R.id.tv_label_footer;
      TextView tvLabelFooter = rootView.findViewById(id);
      if (tvLabelFooter == null) {
        break missingId;
      }

      id = R.id.tv_label_phone_toggle;
      TextView tvLabelPhoneToggle = rootView.findViewById(id);
      if (tvLabelPhoneToggle == null) {
        break missingId;
      }

      id = R.id.tv_label_queue_toggle;
      TextView tvLabelQueueToggle = rootView.findViewById(id);
      if (tvLabelQueueToggle == null) {
        break missingId;
      }

      id = R.id.tv_label_sellfazz_toggle;
      TextView tvLabelSellfazzToggle = rootView.findViewById(id);
      if (tvLabelSellfazzToggle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_section_footer;
      TextView tvSectionFooter = rootView.findViewById(id);
      if (tvSectionFooter == null) {
        break missingId;
      }

      id = R.id.tv_sub_outlet;
      TextView tvSubOutlet = rootView.findViewById(id);
      if (tvSubOutlet == null) {
        break missingId;
      }

      // The three separators are declared as plain View, so these three checks test only whether
      // each id is present.
      id = R.id.view_separator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.view_separator2;
      View viewSeparator2 = rootView.findViewById(id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      id = R.id.view_separator3;
      View viewSeparator3 = rootView.findViewById(id);
      if (viewSeparator3 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast once more for the
      // rootView parameter, so rootView and clParent refer to one object.
      return new ActivityReceiptEditBinding((ConstraintLayout) rootView, btnChooseLogo,
          btnDeleteLogo, btnPrintReceiptSample, btnSave, clAddressToggle, clBottom,
          clBottomToggle, clDetail, clInfoHeader, clMain, clOutlet, clParent, clPhoneToggle,
          clReceiptQueue, clToggle, clUploadLogo, emptyView, etFooter, flUpload, ivLogo,
          llReceiptLogo, nsvMain, scAddressLogo, scMethod, scPhoneLogo, scQueue, scSellfazzLogo,
          tvBtnOutlet, tvEmptyLogo, tvHeader, tvLabelAddressToggle, tvLabelDetail, tvLabelFooter,
          tvLabelPhoneToggle, tvLabelQueueToggle, tvLabelSellfazzToggle, tvName, tvSectionFooter,
          tvSubOutlet, viewSeparator, viewSeparator2, viewSeparator3);
    }
    // Converts the numeric id into a readable resource name in the package:type/entry form, ending
    // in id/btn_save when btn_save is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names the first missing id in the order
    // checked above. The exception replaces a null return, keeping the @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
