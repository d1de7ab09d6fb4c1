/*
 * Holds typed references to the views of the fragment_shift_v3 layout so callers read fields
 * instead of repeating lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which can also be called on a tree inflated elsewhere. bind looks up the seven child views
 * by id in a fixed order and builds the binding only when every one is found. The first missing id
 * is turned into its resource name and thrown as a NullPointerException, so a layout change that
 * drops an id fails at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class FragmentShiftV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShift;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView rvShift;

  @NonNull
  public final SwipeRefreshLayout srlShift;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvTitle;

  private FragmentShiftV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShift, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivMenu, @NonNull RecyclerView rvShift, @NonNull SwipeRefreshLayout srlShift,
      @NonNull TextView tvHistory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShift = btnShift;
    this.clToolbar = clToolbar;
    this.ivMenu = ivMenu;
    this.rvShift = rvShift;
    this.srlShift = srlShift;
    this.tvHistory = tvHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShiftV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach false, so the root's layout params come from
   * it and attaching is done afterwards with addView. parent must therefore be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentShiftV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shift_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftV3Binding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.btn_shift;
      MaterialButton btnShift = rootView.findViewById(id);
      if (btnShift == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rv_shift;
      RecyclerView rvShift = rootView.findViewById(id);
      if (rvShift == null) {
        break missingId;
      }

      id = R.id.srl_shift;
      SwipeRefreshLayout srlShift = rootView.findViewById(id);
      if (srlShift == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new FragmentShiftV3Binding((ConstraintLayout) rootView, btnShift, clToolbar, ivMenu,
          rvShift, srlShift, tvHistory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
