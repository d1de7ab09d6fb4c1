/*
 * Binds the activity_printer_config layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up the save button, its
 * container and the config list by ID and stores them in final fields. Callers pass getRoot to the
 * activity as its content view and reach the children through the public fields, which are set
 * once in the private constructor.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityPrinterConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final RecyclerView rvConfig;

  private ActivityPrinterConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout clBtn,
      @NonNull RecyclerView rvConfig) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clBtn = clBtn;
    this.rvConfig = rvConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so parent only supplies layout params and
    // the root is added below. If attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_printer_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterConfigBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.rv_config;
      RecyclerView rvConfig = rootView.findViewById(id);
      if (rvConfig == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityPrinterConfigBinding((ConstraintLayout) rootView, btnSave, clBtn,
          rvConfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
