/*
 * Binds the layout view_holder_printer_config_detail to an object whose public final fields hold
 * its root and thirteen child views, so callers reach widgets without their own findViewById
 * calls. Both inflate overloads end in bind. bind looks up each child in a fixed order and reaches
 * the private constructor only when every lookup has found a view. If a lookup fails, its id is
 * turned into a resource name and thrown inside a NullPointerException, so a layout that no longer
 * matches this class fails at bind time rather than later on a null field.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so instances come only from bind, and every field of a returned
 * object is non-null.
 */
public final class ViewHolderPrinterConfigDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPaper;

  @NonNull
  public final ConstraintLayout clSection;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final RadioButton rbPaper1;

  @NonNull
  public final RadioButton rbPaper2;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPaper1;

  @NonNull
  public final TextView tvPaper2;

  @NonNull
  public final TextView tvPaperLabel;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparatorPaper;

  private ViewHolderPrinterConfigDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPaper, @NonNull ConstraintLayout clSection,
      @NonNull TextInputEditText etName, @NonNull RadioButton rbPaper1, @NonNull RadioButton rbPaper2,
      @NonNull TextInputLayout tilName, @NonNull TextView tvNameLabel, @NonNull TextView tvPaper1,
      @NonNull TextView tvPaper2, @NonNull TextView tvPaperLabel, @NonNull TextView tvSection,
      @NonNull View vSeparator, @NonNull View vSeparatorPaper) {
    this.rootView = rootView;
    this.clPaper = clPaper;
    this.clSection = clSection;
    this.etName = etName;
    this.rbPaper1 = rbPaper1;
    this.rbPaper2 = rbPaper2;
    this.tilName = tilName;
    this.tvNameLabel = tvNameLabel;
    this.tvPaper1 = tvPaper1;
    this.tvPaper2 = tvPaper2;
    this.tvPaperLabel = tvPaperLabel;
    this.tvSection = tvSection;
    this.vSeparator = vSeparator;
    this.vSeparatorPaper = vSeparatorPaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPrinterConfigDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPrinterConfigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; handing over parent still lets the inflater
    // build the root's layout params from it.
    View root = inflater.inflate(R.layout.view_holder_printer_config_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPrinterConfigDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this labelled block, skips the return and falls into the exception code. For
    // example, if rb_paper_2 is absent, the cl_paper to rb_paper_1 lookups succeed, id is left as
    // R.id.rb_paper_2, and the message names that id.
    missingId: {
      id = R.id.cl_paper;
      ConstraintLayout clPaper = rootView.findViewById(id);
      if (clPaper == null) {
        break missingId;
      }

      id = R.id.cl_section;
      ConstraintLayout clSection = rootView.findViewById(id);
      if (clSection == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rb_paper_1;
      RadioButton rbPaper1 = rootView.findViewById(id);
      if (rbPaper1 == null) {
        break missingId;
      }

      id = R.id.rb_paper_2;
      RadioButton rbPaper2 = rootView.findViewById(id);
      if (rbPaper2 == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = rootView.findViewById(id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = rootView.findViewById(id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_paper_1;
      TextView tvPaper1 = rootView.findViewById(id);
      if (tvPaper1 == null) {
        break missingId;
      }

      id = R.id.tv_paper_2;
      TextView tvPaper2 = rootView.findViewById(id);
      if (tvPaper2 == null) {
        break missingId;
      }

      id = R.id.tv_paper_label;
      TextView tvPaperLabel = rootView.findViewById(id);
      if (tvPaperLabel == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.v_separator_paper;
      View vSeparatorPaper = rootView.findViewById(id);
      if (vSeparatorPaper == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new ViewHolderPrinterConfigDetailBinding((ConstraintLayout) rootView, clPaper,
          clSection, etName, rbPaper1, rbPaper2, tilName, tvNameLabel, tvPaper1, tvPaper2,
          tvPaperLabel, tvSection, vSeparator, vSeparatorPaper);
    }
    // getResourceName gives the package:type/entry form of the int id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
