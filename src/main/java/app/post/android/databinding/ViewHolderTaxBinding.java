/*
 * Binds the view_holder_tax layout, a ConstraintLayout root that holds an expandable section, a
 * TextInputLayout wrapping a TextInputEditText for the tax value, a value label and an included
 * switch row. The inflate overloads build the tree and delegate to bind. bind can also wrap an
 * existing root. The switch row is exposed as its own nested binding rather than as a plain View,
 * so callers reach its children through layoutSwitch.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.databinding.LayoutListSwitchBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewHolderTaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExpand;

  @NonNull
  public final TextInputEditText etTaxValue;

  /**
   * This field holds a LayoutListSwitchBinding built from the layout_switch view, not the raw
   * view, so callers reach the switch row's children through it.
   */
  @NonNull
  public final LayoutListSwitchBinding layoutSwitch;

  @NonNull
  public final TextInputLayout tilTax;

  @NonNull
  public final TextView tvTaxValueLabel;

  private ViewHolderTaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExpand, @NonNull TextInputEditText etTaxValue,
      @NonNull LayoutListSwitchBinding layoutSwitch, @NonNull TextInputLayout tilTax,
      @NonNull TextView tvTaxValueLabel) {
    this.rootView = rootView;
    this.clExpand = clExpand;
    this.etTaxValue = etTaxValue;
    this.layoutSwitch = layoutSwitch;
    this.tilTax = tilTax;
    this.tvTaxValueLabel = tvTaxValueLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The explicit addView below does the attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTaxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cl_expand, et_tax_value, layout_switch, til_tax,
    // tv_tax_value_label, and the first null breaks out with id set to it. For example, if til_tax
    // is missing, the message names til_tax, and tv_tax_value_label is never checked.
    missingId: {
      id = R.id.cl_expand;
      ConstraintLayout clExpand = rootView.findViewById(id);
      if (clExpand == null) {
        break missingId;
      }

      id = R.id.et_tax_value;
      TextInputEditText etTaxValue = rootView.findViewById(id);
      if (etTaxValue == null) {
        break missingId;
      }

      id = R.id.layout_switch;
      // The included row is first found as a plain View, so a missing layout_switch is reported by
      // this class under its own ID.
      View layoutSwitch = rootView.findViewById(id);
      if (layoutSwitch == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include is found. Anything
      // LayoutListSwitchBinding.bind throws therefore surfaces before til_tax and
      // tv_tax_value_label are checked.
      LayoutListSwitchBinding binding_layoutSwitch = LayoutListSwitchBinding.bind(layoutSwitch);

      id = R.id.til_tax;
      TextInputLayout tilTax = rootView.findViewById(id);
      if (tilTax == null) {
        break missingId;
      }

      id = R.id.tv_tax_value_label;
      TextView tvTaxValueLabel = rootView.findViewById(id);
      if (tvTaxValueLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of the wrong type fails with
      // ClassCastException only after all five children have been resolved.
      return new ViewHolderTaxBinding((ConstraintLayout) rootView, clExpand, etTaxValue,
          binding_layoutSwitch, tilTax, tvTaxValueLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
