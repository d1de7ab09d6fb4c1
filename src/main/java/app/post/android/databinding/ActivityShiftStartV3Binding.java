/*
 * Looks up the views of the shift start layout and holds them in public final fields, so callers
 * reach each widget without their own findViewById calls. A caller either uses inflate, which
 * creates the view tree and then calls bind, or passes an already inflated root straight to bind.
 * bind checks six child ids in a fixed order and stops at the first one it cannot find, throwing
 * with that resource name. On success it builds one holder whose fields never change and whose
 * getRoot returns the top ConstraintLayout.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.input.CurrencyEditText;

import com.google.android.material.button.MaterialButton;

public final class ActivityShiftStartV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CurrencyEditText etInitial;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvInitialLabel;

  @NonNull
  public final TextView tvTitle;

  private ActivityShiftStartV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clToolbar, @NonNull CurrencyEditText etInitial,
      @NonNull ImageView ivMenu, @NonNull TextView tvDescLabel, @NonNull TextView tvInitialLabel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clParent = clParent;
    this.clToolbar = clToolbar;
    this.etInitial = etInitial;
    this.ivMenu = ivMenu;
    this.tvDescLabel = tvDescLabel;
    this.tvInitialLabel = tvInitialLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftStartV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller has to place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftStartV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; passing parent still lets it build layout params for
    // the root, and attaching is done below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shift_start_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftStartV3Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the one that failed; if
    // tv_desc_label is absent, id ends as R.id.tv_desc_label and the later lookups are skipped.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // Not searched by id: the root is cast, so a top view of another class throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.et_initial;
      CurrencyEditText etInitial = rootView.findViewById(id);
      if (etInitial == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tv_desc_label;
      TextView tvDescLabel = rootView.findViewById(id);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.tv_initial_label;
      TextView tvInitialLabel = rootView.findViewById(id);
      if (tvInitialLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityShiftStartV3Binding((ConstraintLayout) rootView, btnNext, clParent,
          clToolbar, etInitial, ivMenu, tvDescLabel, tvInitialLabel, tvTitle);
    }
    // Converts the failing id to its full resource name, of the form package:id/entry, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
