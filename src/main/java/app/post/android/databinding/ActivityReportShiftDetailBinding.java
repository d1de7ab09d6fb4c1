/*
 * Binds the shift report detail screen: a print button, a RecyclerView, a SwipeRefreshLayout,
 * empty and warning texts, and the root ConstraintLayout exposed twice. inflate creates the layout
 * and delegates to bind. bind resolves the child views by ID in order and throws on the first
 * absent one. clParent is taken from the root itself, so it cannot trigger the missing-ID path.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityReportShiftDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPrint;

  /**
   * Refers to the same object as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final RecyclerView rvShift;

  @NonNull
  public final SwipeRefreshLayout srlShiftDetail;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvWarning;

  /**
   * Receives the root twice, once as rootView and once as clParent, and only bind calls it.
   */
  private ActivityReportShiftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPrint, @NonNull ConstraintLayout clParent,
      @NonNull RecyclerView rvShift, @NonNull SwipeRefreshLayout srlShiftDetail,
      @NonNull TextView tvEmpty, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.clParent = clParent;
    this.rvShift = rvShift;
    this.srlShiftDetail = srlShiftDetail;
    this.tvEmpty = tvEmpty;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportShiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportShiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The root is attached manually afterwards, and
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_shift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportShiftDetailBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup out of the labeled block, so the error names the
    // missing view.
    int id;
    missingId: {
      id = R.id.btn_print;
      MaterialButton btnPrint = (MaterialButton) rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      // The root view itself is the clParent layout.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      // clParent needed no lookup, so the next ID checked after btn_print is rv_shift.
      id = R.id.rv_shift;
      RecyclerView rvShift = (RecyclerView) rootView.findViewById(id);
      if (rvShift == null) {
        break missingId;
      }

      id = R.id.srl_shift_detail;
      // The cast throws ClassCastException if the view with this ID is not a SwipeRefreshLayout.
      SwipeRefreshLayout srlShiftDetail = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srlShiftDetail == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = (TextView) rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      // The root is cast here again for rootView. If it is not a ConstraintLayout, the earlier
      // clParent cast has already thrown.
      return new ActivityReportShiftDetailBinding((ConstraintLayout) rootView, btnPrint, clParent,
          rvShift, srlShiftDetail, tvEmpty, tvWarning);
    }
    // For example, if tv_empty is absent, id still holds its ID and the message reports tv_empty's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
