/*
 * Gives typed access to the continue button, reason input field and its wrapping layout,
 * suggestion list and count text of the view_transaction_refund_dialog layout. inflate builds the
 * layout and hands the root to bind. bind resolves the five children by ID in field order. It
 * returns a binding only when every view is found, and otherwise throws NullPointerException
 * naming the first missing ID, so every field is non-null on success.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewTransactionRefundDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextInputEditText etReason;

  @NonNull
  public final RecyclerView rvSuggestion;

  @NonNull
  public final TextInputLayout tilReason;

  @NonNull
  public final TextView tvCount;

  private ViewTransactionRefundDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull TextInputEditText etReason,
      @NonNull RecyclerView rvSuggestion, @NonNull TextInputLayout tilReason,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etReason = etReason;
    this.rvSuggestion = rvSuggestion;
    this.tilReason = tilReason;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionRefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionRefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent supplies only layout parameters, and attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_transaction_refund_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionRefundDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the failing ID to the error path; with
    // et_reason and tv_count both absent, et_reason is reported because it is checked first.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_reason;
      // The result is cast to TextInputEditText on assignment, so a view with this ID of a
      // different type throws ClassCastException rather than taking the missing-ID path.
      TextInputEditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rv_suggestion;
      RecyclerView rvSuggestion = rootView.findViewById(id);
      if (rvSuggestion == null) {
        break missingId;
      }

      id = R.id.til_reason;
      TextInputLayout tilReason = rootView.findViewById(id);
      if (tilReason == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // All five children were found; casting the root fails with ClassCastException unless the
      // layout's top view is a ConstraintLayout.
      return new ViewTransactionRefundDialogBinding((ConstraintLayout) rootView, btnContinue,
          etReason, rvSuggestion, tilReason, tvCount);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
