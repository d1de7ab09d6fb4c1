/*
 * Binds the automatic shift settings screen from R.layout.activity_shift_auto: two switches, a
 * currency input inside a TextInputLayout, a save button with its container, and several labels.
 * inflate builds the tree and delegates to bind, which looks up twelve IDs in a fixed order and
 * builds an instance holding each found view plus the root. The currency input is typed as
 * CurrencyEditText from the app.post.design.input package, so if the view under bce_shift has
 * another type the assignment fails with ClassCastException. A missing ID ends bind with a
 * NullPointerException naming it; a root that is not a ConstraintLayout ends it with a
 * ClassCastException.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.input.CurrencyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityShiftAutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Currency input typed to CurrencyEditText; the generic findViewById result is cast to that type
   * on assignment.
   */
  @NonNull
  public final CurrencyEditText bceShift;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clShift;

  /**
   * scProduct and scShift share the SwitchCompat type and come from separate IDs, so only their
   * position in the constructor call keeps them apart.
   */
  @NonNull
  public final SwitchCompat scProduct;

  @NonNull
  public final SwitchCompat scShift;

  @NonNull
  public final TextInputLayout tilShift;

  @NonNull
  public final TextView tvAddProductPrint;

  @NonNull
  public final TextView tvInfoProduct;

  @NonNull
  public final TextView tvSubtitleLabel;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final View vTitle;

  /**
   * Twelve found views plus the root; parameters of the same type (three ConstraintLayouts, two
   * switches, four TextViews) are told apart by position only.
   */
  private ActivityShiftAutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CurrencyEditText bceShift, @NonNull MaterialButton btnSave,
      @NonNull ConstraintLayout clBtn, @NonNull ConstraintLayout clShift,
      @NonNull SwitchCompat scProduct, @NonNull SwitchCompat scShift,
      @NonNull TextInputLayout tilShift, @NonNull TextView tvAddProductPrint,
      @NonNull TextView tvInfoProduct, @NonNull TextView tvSubtitleLabel,
      @NonNull TextView tvTitleLabel, @NonNull View vTitle) {
    this.rootView = rootView;
    this.bceShift = bceShift;
    this.btnSave = btnSave;
    this.clBtn = clBtn;
    this.clShift = clShift;
    this.scProduct = scProduct;
    this.scShift = scShift;
    this.tilShift = tilShift;
    this.tvAddProductPrint = tvAddProductPrint;
    this.tvInfoProduct = tvInfoProduct;
    this.tvSubtitleLabel = tvSubtitleLabel;
    this.tvTitleLabel = tvTitleLabel;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false on purpose: with true the inflater would return the parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_shift_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftAutoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Lookups run in field order; the first null leaves id at that ID and jumps past the return.
    missingId: {
      id = R.id.bce_shift;
      CurrencyEditText bceShift = rootView.findViewById(id);
      if (bceShift == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.cl_shift;
      ConstraintLayout clShift = rootView.findViewById(id);
      if (clShift == null) {
        break missingId;
      }

      id = R.id.sc_product;
      SwitchCompat scProduct = rootView.findViewById(id);
      if (scProduct == null) {
        break missingId;
      }

      id = R.id.sc_shift;
      SwitchCompat scShift = rootView.findViewById(id);
      if (scShift == null) {
        break missingId;
      }

      id = R.id.til_shift;
      TextInputLayout tilShift = rootView.findViewById(id);
      if (tilShift == null) {
        break missingId;
      }

      id = R.id.tv_add_product_print;
      TextView tvAddProductPrint = rootView.findViewById(id);
      if (tvAddProductPrint == null) {
        break missingId;
      }

      id = R.id.tv_info_product;
      TextView tvInfoProduct = rootView.findViewById(id);
      if (tvInfoProduct == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_label;
      TextView tvSubtitleLabel = rootView.findViewById(id);
      if (tvSubtitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view, so every field of the new instance is
      // non-null as annotated.
      return new ActivityShiftAutoBinding((ConstraintLayout) rootView, bceShift, btnSave, clBtn,
          clShift, scProduct, scShift, tilShift, tvAddProductPrint, tvInfoProduct, tvSubtitleLabel,
          tvTitleLabel, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
