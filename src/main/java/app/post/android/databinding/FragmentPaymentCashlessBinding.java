/*
 * Wraps the cashless payment layout and exposes its ConstraintLayout root and nine public view
 * fields, so callers reach the views without repeated lookups. A caller gets an instance either
 * from inflate, which builds R.layout.fragment_payment_cashless and then passes the tree to bind,
 * or by calling bind on a tree that already exists. bind resolves each child by ID in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find. The private
 * constructor only stores the views bind found.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPaymentCashlessBinding implements ViewBinding {
  /**
   * Refers to the same object as clParent, because bind passes the root for both; getRoot returns
   * it, and keeping the binding keeps this whole view tree reachable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final FrameLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clReference;

  @NonNull
  public final AppCompatEditText etReference;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextInputLayout tilReference;

  private FragmentPaymentCashlessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull FrameLayout clBottom,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clReference, @NonNull AppCompatEditText etReference,
      @NonNull RecyclerView rvPayment, @NonNull NestedScrollView sv,
      @NonNull TextInputLayout tilReference) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clParent = clParent;
    this.clReference = clReference;
    this.etReference = etReference;
    this.rvPayment = rvPayment;
    this.sv = sv;
    this.tilReference = tilReference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCashlessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, since
    // LayoutInflater builds those only when it is given a parent; the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCashlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // explicit addView below does the attaching; that call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_cashless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCashlessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break out of this block leaves id
    // naming exactly the view that was missing; a lookup added without that assignment would
    // report the wrong name. Checks run in field order, so if both et_reference and sv are absent,
    // only et_reference is reported and sv is never searched.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      FrameLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // clParent is not looked up by ID: the root view itself is cast into it, so this field and
      // getRoot always refer to one object.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cl_reference;
      ConstraintLayout clReference = rootView.findViewById(id);
      if (clReference == null) {
        break missingId;
      }

      id = R.id.et_reference;
      AppCompatEditText etReference = rootView.findViewById(id);
      if (etReference == null) {
        break missingId;
      }

      id = R.id.rv_payment;
      RecyclerView rvPayment = rootView.findViewById(id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.til_reference;
      TextInputLayout tilReference = rootView.findViewById(id);
      if (tilReference == null) {
        break missingId;
      }

      // This cast succeeds only when the layout's top element is a ConstraintLayout; any other
      // root type throws ClassCastException here instead of the missing-view error.
      return new FragmentPaymentCashlessBinding((ConstraintLayout) rootView, btnNext, clBottom,
          clContent, clParent, clReference, etReference, rvPayment, sv, tilReference);
    }
    // getResourceName gives a package:type/entry string, so a missing cl_reference produces a
    // message ending in id/cl_reference rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
