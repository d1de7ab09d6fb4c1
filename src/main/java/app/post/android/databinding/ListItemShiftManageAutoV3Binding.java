/*
 * Holds typed references to the children of a second shift-settings list-item layout, with the
 * same shape as the layout above it but with a second title label in place of the plain View. Both
 * inflate overloads funnel into bind, so a view built elsewhere can be bound the same way. bind
 * succeeds only if the root is a ConstraintLayout and all seven required ids resolve beneath it.
 * Every field is assigned once in the private constructor, so a new bind call is the only way to
 * point a binding at different views.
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

import com.google.android.material.textfield.TextInputLayout;

public final class ListItemShiftManageAutoV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CurrencyEditText bceShift;

  @NonNull
  public final ConstraintLayout clShift;

  @NonNull
  public final SwitchCompat scShift;

  @NonNull
  public final TextInputLayout tilShift;

  @NonNull
  public final TextView tvSubtitleLabel;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final TextView tvTitleLabel2;

  private ListItemShiftManageAutoV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull CurrencyEditText bceShift, @NonNull ConstraintLayout clShift,
      @NonNull SwitchCompat scShift, @NonNull TextInputLayout tilShift,
      @NonNull TextView tvSubtitleLabel, @NonNull TextView tvTitleLabel,
      @NonNull TextView tvTitleLabel2) {
    this.rootView = rootView;
    this.bceShift = bceShift;
    this.clShift = clShift;
    this.scShift = scShift;
    this.tilShift = tilShift;
    this.tvSubtitleLabel = tvSubtitleLabel;
    this.tvTitleLabel = tvTitleLabel;
    this.tvTitleLabel2 = tvTitleLabel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemShiftManageAutoV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the view later, for example through an adapter; the
    // result has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftManageAutoV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params are resolved against it; attaching is
    // left to the branch below.
    View root = inflater.inflate(R.layout.list_item_shift_manage_auto_v3, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftManageAutoV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block early means a lookup returned null; falling through it is impossible
    // because the block ends in a return.
    missingId: {
      // Lookups run in a fixed order, so if several children are missing, only the first in this
      // order is named in the exception.
      id = R.id.bce_shift;
      CurrencyEditText bceShift = rootView.findViewById(id);
      if (bceShift == null) {
        break missingId;
      }

      id = R.id.cl_shift;
      ConstraintLayout clShift = rootView.findViewById(id);
      if (clShift == null) {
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

      id = R.id.tv_title_label2;
      TextView tvTitleLabel2 = rootView.findViewById(id);
      if (tvTitleLabel2 == null) {
        break missingId;
      }

      // The cast is unchecked until runtime; a root of any other type throws a ClassCastException
      // here.
      return new ListItemShiftManageAutoV3Binding((ConstraintLayout) rootView, bceShift, clShift,
          scShift, tilShift, tvSubtitleLabel, tvTitleLabel, tvTitleLabel2);
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
