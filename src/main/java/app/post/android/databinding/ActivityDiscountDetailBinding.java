/*
 * Binds the discount-detail activity layout, holding eighteen required views in final fields set
 * by a private constructor. Instances come only from bind, called directly or through either
 * inflate method. bind looks up each child by id in a fixed order and returns the binding only
 * when every lookup succeeds. Two fields use the design package's BlankCurrencyEditText class, and
 * the form also holds two radio buttons and text inputs. A missing id aborts with a
 * NullPointerException whose message names the first absent view.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.input.BlankCurrencyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityDiscountDetailBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot and guaranteed by bind to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BlankCurrencyEditText, so the layout's bce_nominal view must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BlankCurrencyEditText bceNominal;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clMaxValue;

  @NonNull
  public final ConstraintLayout clValue;

  /**
   * Shares the BlankCurrencyEditText type with bceNominal even though its id uses the et_ prefix,
   * so the same class requirement applies to et_max_value.
   */
  @NonNull
  public final BlankCurrencyEditText etMaxValue;

  /**
   * Declared as TextInputEditText rather than plain EditText, so the et_name view in the layout
   * must be of that Material class.
   */
  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final EditText etPercent;

  /**
   * bind checks only that both radio buttons exist. Nothing here sets or reads which one is
   * checked.
   */
  @NonNull
  public final RadioButton rbNominal;

  @NonNull
  public final RadioButton rbPercent;

  @NonNull
  public final TextInputLayout tilMaxValue;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMaxValue;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvNominalLabel;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final View vSeparator;

  /**
   * Private. Only bind calls it, after all eighteen lookups have returned non-null views.
   */
  private ActivityDiscountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlankCurrencyEditText bceNominal, @NonNull MaterialButton btnSave,
      @NonNull ConstraintLayout clBtn, @NonNull ConstraintLayout clMaxValue,
      @NonNull ConstraintLayout clValue, @NonNull BlankCurrencyEditText etMaxValue,
      @NonNull TextInputEditText etName, @NonNull EditText etPercent,
      @NonNull RadioButton rbNominal, @NonNull RadioButton rbPercent,
      @NonNull TextInputLayout tilMaxValue, @NonNull TextInputLayout tilName,
      @NonNull TextView tvDelete, @NonNull TextView tvMaxValue, @NonNull TextView tvNameLabel,
      @NonNull TextView tvNominalLabel, @NonNull TextView tvTitleLabel, @NonNull View vSeparator) {
    // Stores each argument as given. Field order matches the parameter list.
    this.rootView = rootView;
    this.bceNominal = bceNominal;
    this.btnSave = btnSave;
    this.clBtn = clBtn;
    this.clMaxValue = clMaxValue;
    this.clValue = clValue;
    this.etMaxValue = etMaxValue;
    this.etName = etName;
    this.etPercent = etPercent;
    this.rbNominal = rbNominal;
    this.rbPercent = rbPercent;
    this.tilMaxValue = tilMaxValue;
    this.tilName = tilName;
    this.tvDelete = tvDelete;
    this.tvMaxValue = tvMaxValue;
    this.tvNameLabel = tvNameLabel;
    this.tvNominalLabel = tvNominalLabel;
    this.tvTitleLabel = tvTitleLabel;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not the parent.
    // Attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_discount_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountDetailBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so the failure path can name it.
    int id;
    // Lookups run in alphabetical order of id names, from bce_nominal to v_separator, and the
    // first null one breaks to the throw.
    missingId: {
      id = R.id.bce_nominal;
      BlankCurrencyEditText bceNominal = rootView.findViewById(id);
      if (bceNominal == null) {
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

      id = R.id.cl_max_value;
      ConstraintLayout clMaxValue = rootView.findViewById(id);
      if (clMaxValue == null) {
        break missingId;
      }

      id = R.id.cl_value;
      ConstraintLayout clValue = rootView.findViewById(id);
      if (clValue == null) {
        break missingId;
      }

      id = R.id.et_max_value;
      // A view of another class under et_max_value fails this typed assignment with
      // ClassCastException instead of the missing-view error.
      BlankCurrencyEditText etMaxValue = rootView.findViewById(id);
      if (etMaxValue == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_percent;
      EditText etPercent = rootView.findViewById(id);
      if (etPercent == null) {
        break missingId;
      }

      id = R.id.rb_nominal;
      RadioButton rbNominal = rootView.findViewById(id);
      if (rbNominal == null) {
        break missingId;
      }

      id = R.id.rb_percent;
      RadioButton rbPercent = rootView.findViewById(id);
      if (rbPercent == null) {
        break missingId;
      }

      id = R.id.til_max_value;
      TextInputLayout tilMaxValue = rootView.findViewById(id);
      if (tilMaxValue == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_max_value;
      TextView tvMaxValue = rootView.findViewById(id);
      if (tvMaxValue == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = rootView.findViewById(id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_nominal_label;
      TextView tvNominalLabel = rootView.findViewById(id);
      if (tvNominalLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityDiscountDetailBinding((ConstraintLayout) rootView, bceNominal, btnSave,
          clBtn, clMaxValue, clValue, etMaxValue, etName, etPercent, rbNominal, rbPercent,
          tilMaxValue, tilName, tvDelete, tvMaxValue, tvNameLabel, tvNominalLabel, tvTitleLabel,
          vSeparator);
    }
    // Example: with every view present except rb_percent, bind passes nine lookups and breaks at
    // the tenth, so the message is the fixed prefix followed by rb_percent's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
