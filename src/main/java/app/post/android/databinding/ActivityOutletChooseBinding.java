/*
 * Binds the children of the activity_outlet_choose layout to typed fields so a screen can reach
 * its two check boxes, search field, list, buttons and labels without looking each one up. Both
 * inflate overloads end in bind, which can also be called on a root inflated elsewhere. bind
 * resolves the twelve children in a fixed order and stops at the first one missing. The resulting
 * object only keeps references, so it is tied to that one inflated view tree.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityOutletChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final CheckBox cbApplyToNewOutlet;

  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvOutletChoose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountOutlet;

  @NonNull
  public final TextView tvLabelCountOutlet;

  /**
   * Typed as a plain View because bind looks it up without a cast, so only View methods are
   * available here and on view2.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private so the only way to get an instance is through bind, after all twelve lookups have
   * succeeded.
   */
  private ActivityOutletChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull CheckBox cbApplyToNewOutlet,
      @NonNull CheckBox cbCheckAll, @NonNull ConstraintLayout clBtn,
      @NonNull ConstraintLayout clContent, @NonNull EditText etSearch,
      @NonNull RecyclerView rvOutletChoose, @NonNull TextView tvCancel,
      @NonNull TextView tvCountOutlet, @NonNull TextView tvLabelCountOutlet, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cbApplyToNewOutlet = cbApplyToNewOutlet;
    this.cbCheckAll = cbCheckAll;
    this.clBtn = clBtn;
    this.clContent = clContent;
    this.etSearch = etSearch;
    this.rvOutletChoose = rvOutletChoose;
    this.tvCancel = tvCancel;
    this.tvCountOutlet = tvCountOutlet;
    this.tvLabelCountOutlet = tvLabelCountOutlet;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityOutletChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_outlet_choose, parent, false);
    // When attachToParent is true, the parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletChooseBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order below and any null jumps past the return to the throw. For example,
    // if btn_add and cb_apply_to_new_outlet are found but cb_check_all is not, id still holds
    // cb_check_all when the block exits.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = (MaterialButton) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cb_apply_to_new_outlet;
      CheckBox cbApplyToNewOutlet = (CheckBox) rootView.findViewById(id);
      if (cbApplyToNewOutlet == null) {
        break missingId;
      }

      id = R.id.cb_check_all;
      CheckBox cbCheckAll = (CheckBox) rootView.findViewById(id);
      if (cbCheckAll == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = (ConstraintLayout) rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_outlet_choose;
      RecyclerView rvOutletChoose = (RecyclerView) rootView.findViewById(id);
      if (rvOutletChoose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_count_outlet;
      TextView tvCountOutlet = (TextView) rootView.findViewById(id);
      if (tvCountOutlet == null) {
        break missingId;
      }

      id = R.id.tv_label_count_outlet;
      TextView tvLabelCountOutlet = (TextView) rootView.findViewById(id);
      if (tvLabelCountOutlet == null) {
        break missingId;
      }

      // Both plain views are fetched without a cast, so a view of any type with these ids passes;
      // only an absent id fails.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException even after every child lookup succeeded.
      return new ActivityOutletChooseBinding((ConstraintLayout) rootView, btnAdd,
          cbApplyToNewOutlet, cbCheckAll, clBtn, clContent, etSearch, rvOutletChoose, tvCancel,
          tvCountOutlet, tvLabelCountOutlet, view, view2);
    }
    // getResourceName gives a package-qualified name of the form package:id/entry, which makes the
    // message show which id in which package was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
