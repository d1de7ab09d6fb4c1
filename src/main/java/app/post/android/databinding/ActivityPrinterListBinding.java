/*
 * Binds the activity_printer_list layout to typed references for its add-printer button, three
 * ConstraintLayout sections, the printer list and two text labels. inflate creates the view tree
 * and delegates to bind. bind searches the root for each required ID in a fixed order and builds
 * the binding only when every view is found. The instance holds the root and the seven children in
 * final fields, so it reflects the tree as it was bound and is not refreshed if views are later
 * replaced.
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

public final class ActivityPrinterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddPrinter;

  @NonNull
  public final ConstraintLayout clCompatiblePrinter;

  @NonNull
  public final ConstraintLayout clConfigurePrinter;

  @NonNull
  public final ConstraintLayout clMainPrinter;

  @NonNull
  public final RecyclerView rvPrinter;

  @NonNull
  public final TextView tvCompatiblePrinter;

  @NonNull
  public final TextView tvConfigurePrinter;

  private ActivityPrinterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddPrinter, @NonNull ConstraintLayout clCompatiblePrinter,
      @NonNull ConstraintLayout clConfigurePrinter, @NonNull ConstraintLayout clMainPrinter,
      @NonNull RecyclerView rvPrinter, @NonNull TextView tvCompatiblePrinter,
      @NonNull TextView tvConfigurePrinter) {
    this.rootView = rootView;
    this.btnAddPrinter = btnAddPrinter;
    this.clCompatiblePrinter = clCompatiblePrinter;
    this.clConfigurePrinter = clConfigurePrinter;
    this.clMainPrinter = clMainPrinter;
    this.rvPrinter = rvPrinter;
    this.tvCompatiblePrinter = tvCompatiblePrinter;
    this.tvConfigurePrinter = tvConfigurePrinter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone root, such as an activity content view; no parent is
    // involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here even when attachToParent is true; the parent is used only to
    // compute layout params, and the explicit addView then attaches the root. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_printer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterListBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first missing view.
    int id;
    // Each step stores its ID in id before searching, so a break leaves the failing ID there. For
    // example, if btn_add_printer and cl_compatible_printer are found but cl_configure_printer is
    // not, id equals R.id.cl_configure_printer and the four later lookups are skipped.
    missingId: {
      id = R.id.btn_add_printer;
      // Assigning the generic lookup result to MaterialButton casts it, so a view of another type
      // with this ID throws ClassCastException instead of reaching the null check.
      MaterialButton btnAddPrinter = rootView.findViewById(id);
      if (btnAddPrinter == null) {
        break missingId;
      }

      id = R.id.cl_compatible_printer;
      ConstraintLayout clCompatiblePrinter = rootView.findViewById(id);
      if (clCompatiblePrinter == null) {
        break missingId;
      }

      id = R.id.cl_configure_printer;
      ConstraintLayout clConfigurePrinter = rootView.findViewById(id);
      if (clConfigurePrinter == null) {
        break missingId;
      }

      id = R.id.cl_main_printer;
      ConstraintLayout clMainPrinter = rootView.findViewById(id);
      if (clMainPrinter == null) {
        break missingId;
      }

      id = R.id.rv_printer;
      RecyclerView rvPrinter = rootView.findViewById(id);
      if (rvPrinter == null) {
        break missingId;
      }

      id = R.id.tv_compatible_printer;
      TextView tvCompatiblePrinter = rootView.findViewById(id);
      if (tvCompatiblePrinter == null) {
        break missingId;
      }

      id = R.id.tv_configure_printer;
      TextView tvConfigurePrinter = rootView.findViewById(id);
      if (tvConfigurePrinter == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root itself must be a
      // ConstraintLayout or the cast throws.
      return new ActivityPrinterListBinding((ConstraintLayout) rootView, btnAddPrinter,
          clCompatiblePrinter, clConfigurePrinter, clMainPrinter, rvPrinter, tvCompatiblePrinter,
          tvConfigurePrinter);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; an ID
    // missing from the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
