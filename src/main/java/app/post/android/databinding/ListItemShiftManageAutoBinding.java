/*
 * Binds the children of one inflated list-item layout to typed, final fields, so callers reach
 * each child without doing their own lookups. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated view to bind. Both paths end in bind, which
 * looks up every child by id and builds the object only once all seven lookups succeed. The root
 * must be a ConstraintLayout, and getRoot returns that same view.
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

public final class ListItemShiftManageAutoBinding implements ViewBinding {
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
  public final View vTitle;

  private ListItemShiftManageAutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CurrencyEditText bceShift, @NonNull ConstraintLayout clShift,
      @NonNull SwitchCompat scShift, @NonNull TextInputLayout tilShift,
      @NonNull TextView tvSubtitleLabel, @NonNull TextView tvTitleLabel, @NonNull View vTitle) {
    this.rootView = rootView;
    this.bceShift = bceShift;
    this.clShift = clShift;
    this.scShift = scShift;
    this.tilShift = tilShift;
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
  public static ListItemShiftManageAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemShiftManageAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: false is passed here and the root is added by hand below,
    // so the parent only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.list_item_shift_manage_auto, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a non-null parent; a null parent here throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemShiftManageAutoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failed id, which skips
    // the constructor call.
    missingId: {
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

      id = R.id.v_title;
      View vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a ConstraintLayout, even
      // when all seven children were found.
      return new ListItemShiftManageAutoBinding((ConstraintLayout) rootView, bceShift, clShift,
          scShift, tilShift, tvSubtitleLabel, tvTitleLabel, vTitle);
    }
    // Turns the failed id into its full resource name, so a missing v_title yields a message
    // ending in "package:id/v_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
