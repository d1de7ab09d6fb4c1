/*
 * Holds direct references to the views of the device-detail activity layout so callers can reach
 * them without repeated lookups. A view tree reaches bind either through one of the two inflate
 * methods, which both end in bind, or by being passed to bind directly. bind finds each of
 * eighteen required children by id under the root and builds the object only when all are present.
 * Otherwise it throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityDeviceDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is kept private and exposed only through getRoot, and it is
   * typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are the child views found by bind. Each is non-null once construction
   * succeeds, because bind refuses to build the object if any lookup returns null.
   */
  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final Chip cpStatus;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvOutlet;

  @NonNull
  public final TextView tvOutletLabel;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final View viewBtn;

  @NonNull
  public final View viewSeparator1;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found. Each argument is stored unchanged in the field of the same name.
   */
  private ActivityDeviceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout clBtn,
      @NonNull ConstraintLayout clDevice, @NonNull Chip cpStatus,
      @NonNull AppCompatEditText etName, @NonNull TextInputLayout tilName, @NonNull TextView tvCode,
      @NonNull TextView tvCodeLabel, @NonNull TextView tvDelete, @NonNull TextView tvDescLabel,
      @NonNull TextView tvOutlet, @NonNull TextView tvOutletLabel, @NonNull TextView tvShare,
      @NonNull TextView tvTime, @NonNull TextView tvTimeLabel, @NonNull TextView tvTitleLabel,
      @NonNull View viewBtn, @NonNull View viewSeparator1) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clBtn = clBtn;
    this.clDevice = clDevice;
    this.cpStatus = cpStatus;
    this.etName = etName;
    this.tilName = tilName;
    this.tvCode = tvCode;
    this.tvCodeLabel = tvCodeLabel;
    this.tvDelete = tvDelete;
    this.tvDescLabel = tvDescLabel;
    this.tvOutlet = tvOutlet;
    this.tvOutletLabel = tvOutletLabel;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTitleLabel = tvTitleLabel;
    this.viewBtn = viewBtn;
    this.viewSeparator1 = viewSeparator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was inflated or passed to bind, as the ViewBinding contract
    // requires.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so inflate returns this layout's own
    // root rather than the parent. A non-null parent is still used to build layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    // Attaching is done by hand here. A true attachToParent needs a non-null parent, or the
    // addView call fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error message can name the
    // view that was not found.
    int id;
    // Labeled block: any null lookup breaks out to the throw below and skips construction, while
    // the success path returns from inside the block. Ids are checked in alphabetical order of
    // their names, so when several views are missing, only the alphabetically first is reported.
    missingId: {
      id = R.id.btn_save;
      // findViewById searches the root and its descendants and returns the first match. A view of
      // another class under this id fails the typed assignment with a ClassCastException.
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.cl_device;
      ConstraintLayout clDevice = rootView.findViewById(id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.cp_status;
      Chip cpStatus = rootView.findViewById(id);
      if (cpStatus == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_label;
      TextView tvCodeLabel = rootView.findViewById(id);
      if (tvCodeLabel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = rootView.findViewById(id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_outlet;
      TextView tvOutlet = rootView.findViewById(id);
      if (tvOutlet == null) {
        break missingId;
      }

      id = R.id.tv_outlet_label;
      TextView tvOutletLabel = rootView.findViewById(id);
      if (tvOutletLabel == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = rootView.findViewById(id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.view_btn;
      View viewBtn = rootView.findViewById(id);
      if (viewBtn == null) {
        break missingId;
      }

      id = R.id.view_separator_1;
      View viewSeparator1 = rootView.findViewById(id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type raises
      // ClassCastException here even when every child was found.
      return new ActivityDeviceDetailBinding((ConstraintLayout) rootView, btnSave, clBtn, clDevice,
          cpStatus, etName, tilName, tvCode, tvCodeLabel, tvDelete, tvDescLabel, tvOutlet,
          tvOutletLabel, tvShare, tvTime, tvTimeLabel, tvTitleLabel, viewBtn, viewSeparator1);
    }
    // Example: if the layout had no tv_code, id still holds R.id.tv_code at the break.
    // getResourceName gives a name of the form package:id/tv_code, and the message is the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
