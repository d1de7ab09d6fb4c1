/*
 * Binds the activity_shift_end layout: a submit MaterialButton inside a FrameLayout, two
 * CurrencyEditText fields each with a TextInputLayout, and a total-income TextView under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind resolves the seven
 * children in order and throws on the first one absent. The resulting object gives fixed, non-null
 * references for reading and editing those views.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;
import app.post.design.input.CurrencyEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityShiftEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final FrameLayout clBottom;

  @NonNull
  public final CurrencyEditText etCash;

  @NonNull
  public final CurrencyEditText etDigital;

  @NonNull
  public final TextInputLayout tilCash;

  @NonNull
  public final TextInputLayout tilDigital;

  @NonNull
  public final TextView tvTotalIncome;

  private ActivityShiftEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull FrameLayout clBottom,
      @NonNull CurrencyEditText etCash, @NonNull CurrencyEditText etDigital,
      @NonNull TextInputLayout tilCash, @NonNull TextInputLayout tilDigital,
      @NonNull TextView tvTotalIncome) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clBottom = clBottom;
    this.etCash = etCash;
    this.etDigital = etDigital;
    this.tilCash = tilCash;
    this.tilDigital = tilDigital;
    this.tvTotalIncome = tvTotalIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false regardless of attachToParent; the explicit
    // addView is the only attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shift_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftEndBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      // The generic findViewById result is cast to the declared type on assignment, so a view of
      // another class under cl_bottom would throw ClassCastException rather than break out.
      FrameLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.et_cash;
      // CurrencyEditText is the app's own input type. A plain EditText under et_cash would fail
      // the same assignment cast.
      CurrencyEditText etCash = rootView.findViewById(id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.et_digital;
      CurrencyEditText etDigital = rootView.findViewById(id);
      if (etDigital == null) {
        break missingId;
      }

      id = R.id.til_cash;
      TextInputLayout tilCash = rootView.findViewById(id);
      if (tilCash == null) {
        break missingId;
      }

      id = R.id.til_digital;
      TextInputLayout tilDigital = rootView.findViewById(id);
      if (tilDigital == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = rootView.findViewById(id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views. The root is cast, not looked
      // up, so it must be a ConstraintLayout.
      return new ActivityShiftEndBinding((ConstraintLayout) rootView, btnSubmit, clBottom, etCash,
          etDigital, tilCash, tilDigital, tvTotalIncome);
    }
    // id holds the first ID whose lookup returned null; with both text fields missing, et_cash is
    // the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
