/*
 * Binds the layout view_holder_printer_config_type to an object that exposes its ConstraintLayout
 * root and fourteen child views as public final fields. Both inflate overloads build the view tree
 * and hand it to bind. bind checks the children one at a time in a fixed order and builds the
 * object only if all fourteen are found. The first lookup that returns null stops the walk, and
 * its id, turned into a resource name, is put into the NullPointerException that is thrown.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and no field of an
 * instance is ever null.
 */
public final class ViewHolderPrinterConfigTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbType1;

  @NonNull
  public final CheckBox cbType2;

  @NonNull
  public final ConstraintLayout clSection;

  @NonNull
  public final ConstraintLayout clType1;

  @NonNull
  public final ConstraintLayout clType2;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final TextView tvSection;

  @NonNull
  public final TextView tvTestPrint;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvTypeInfo1;

  @NonNull
  public final TextView tvTypeInfo2;

  @NonNull
  public final View vSeparator;

  /**
   * Plain assignment of views that bind has already found; no lookups or checks happen here.
   */
  private ViewHolderPrinterConfigTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbType1, @NonNull CheckBox cbType2, @NonNull ConstraintLayout clSection,
      @NonNull ConstraintLayout clType1, @NonNull ConstraintLayout clType2,
      @NonNull LinearLayout llType1, @NonNull LinearLayout llType2, @NonNull TextView tvSection,
      @NonNull TextView tvTestPrint, @NonNull TextView tvType1, @NonNull TextView tvType2,
      @NonNull TextView tvTypeInfo1, @NonNull TextView tvTypeInfo2, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.cbType1 = cbType1;
    this.cbType2 = cbType2;
    this.clSection = clSection;
    this.clType1 = clType1;
    this.clType2 = clType2;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.tvSection = tvSection;
    this.tvTestPrint = tvTestPrint;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvTypeInfo1 = tvTypeInfo1;
    this.tvTypeInfo2 = tvTypeInfo2;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPrinterConfigTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderPrinterConfigTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done with addView below, after
    // inflation has used parent only to make the root's layout params.
    View root = inflater.inflate(R.layout.view_holder_printer_config_type, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderPrinterConfigTypeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Reaching the end of this block means a lookup failed. For example, if tv_test_print is
    // absent, the eight lookups before it pass, id holds R.id.tv_test_print, and the exception
    // names that resource.
    missingId: {
      id = R.id.cb_type_1;
      CheckBox cbType1 = rootView.findViewById(id);
      if (cbType1 == null) {
        break missingId;
      }

      id = R.id.cb_type_2;
      CheckBox cbType2 = rootView.findViewById(id);
      if (cbType2 == null) {
        break missingId;
      }

      id = R.id.cl_section;
      ConstraintLayout clSection = rootView.findViewById(id);
      if (clSection == null) {
        break missingId;
      }

      id = R.id.cl_type_1;
      ConstraintLayout clType1 = rootView.findViewById(id);
      if (clType1 == null) {
        break missingId;
      }

      id = R.id.cl_type_2;
      ConstraintLayout clType2 = rootView.findViewById(id);
      if (clType2 == null) {
        break missingId;
      }

      id = R.id.ll_type_1;
      LinearLayout llType1 = rootView.findViewById(id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type_2;
      LinearLayout llType2 = rootView.findViewById(id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.tv_section;
      TextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_test_print;
      TextView tvTestPrint = rootView.findViewById(id);
      if (tvTestPrint == null) {
        break missingId;
      }

      id = R.id.tv_type_1;
      TextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type_2;
      TextView tvType2 = rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type_info_1;
      TextView tvTypeInfo1 = rootView.findViewById(id);
      if (tvTypeInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_type_info_2;
      TextView tvTypeInfo2 = rootView.findViewById(id);
      if (tvTypeInfo2 == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups pass; a root of another type
      // throws ClassCastException here.
      return new ViewHolderPrinterConfigTypeBinding((ConstraintLayout) rootView, cbType1, cbType2,
          clSection, clType1, clType2, llType1, llType2, tvSection, tvTestPrint, tvType1, tvType2,
          tvTypeInfo1, tvTypeInfo2, vSeparator);
    }
    // id holds the value of the lookup that broke out, since every step stores its id before
    // calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
