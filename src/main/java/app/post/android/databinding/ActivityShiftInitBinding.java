/*
 * Ties the activity_shift_init layout to typed fields: a currency input, two label text views and
 * clParent. inflate builds the layout and passes its root to bind. bind resolves the three
 * id-based fields and stores them with the root.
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
import app.post.design.input.CurrencyEditText;

public final class ActivityShiftInitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking it up. So
   * this field can never trigger the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CurrencyEditText etInitial;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvInitialLabel;

  private ActivityShiftInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull CurrencyEditText etInitial,
      @NonNull TextView tvDescLabel, @NonNull TextView tvInitialLabel) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.etInitial = etInitial;
    this.tvDescLabel = tvDescLabel;
    this.tvInitialLabel = tvInitialLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftInitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; attaching happens below and requires a non-null parent if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shift_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftInitBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one ends in the exception below.
    int id;
    missingId: {
      // This is a cast, not a lookup. A root that is not a ConstraintLayout throws a
      // ClassCastException before any id is tried.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.et_initial;
      CurrencyEditText etInitial = (CurrencyEditText) rootView.findViewById(id);
      if (etInitial == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = (TextView) rootView.findViewById(id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_initial_label;
      TextView tvInitialLabel = (TextView) rootView.findViewById(id);
      if (tvInitialLabel == null) {
        break missingId;
      }

      return new ActivityShiftInitBinding((ConstraintLayout) rootView, clParent, etInitial,
          tvDescLabel, tvInitialLabel);
    }
    // id names the last view tried: a missing tv_desc_label leaves R.id.tv_desc_label here, which
    // getResourceName turns into its package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
