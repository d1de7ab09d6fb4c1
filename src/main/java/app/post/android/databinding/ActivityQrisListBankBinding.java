/*
 * Binds the bank list screen from activity_qris_list_bank. inflate creates the view tree and
 * passes its root to bind. bind checks the six required ids in turn and returns a binding holding
 * them beside the root, or throws naming the first id not found. It keeps no other state, so each
 * call yields a new object tied to that one view tree.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

/**
 * Holds direct references to the views with an id in activity_qris_list_bank: the search field, the
 * refreshable bank list and the choose button bar.
 */
public final class ActivityQrisListBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChoose;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBank;

  @NonNull
  public final SwipeRefreshLayout srlContent;

  /**
   * Only bind calls this, after every lookup has proved non-null.
   */
  private ActivityQrisListBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChoose, @NonNull ConstraintLayout clBtn,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull RecyclerView rvBank,
      @NonNull SwipeRefreshLayout srlContent) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.clBtn = clBtn;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.rvBank = rvBank;
    this.srlContent = srlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrisListBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrisListBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root rather than the parent, which bind
    // needs to search from; attachment, if asked for, is done by the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_qris_list_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrisListBankBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves in it the id that was missing, e.g.
    // R.id.rv_bank when the list is absent.
    missingId: {
      id = R.id.btn_choose;
      MaterialButton btnChoose = rootView.findViewById(id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = rootView.findViewById(id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_bank;
      RecyclerView rvBank = rootView.findViewById(id);
      if (rvBank == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SwipeRefreshLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityQrisListBankBinding((ConstraintLayout) rootView, btnChoose, clBtn,
          etSearch, ivClose, rvBank, srlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
