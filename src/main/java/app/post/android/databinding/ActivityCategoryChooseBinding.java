/*
 * Wraps the activity_category_choose layout so callers reach its add button, search field, content
 * container and the rvCategoryChoose list as typed fields. The inflate overloads build the view
 * tree and hand it to bind, which can also be called on a root inflated elsewhere. bind finds all
 * four views or throws, so a returned object never holds a missing reference.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityCategoryChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCategoryChoose;

  private ActivityCategoryChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ConstraintLayout clContent,
      @NonNull EditText etSearch, @NonNull RecyclerView rvCategoryChoose) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clContent = clContent;
    this.etSearch = etSearch;
    this.rvCategoryChoose = rvCategoryChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the parent only supplies layout params. A true attachToParent
    // then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_category_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first null. Only that one id is reported
    // even when several views are absent, for example both et_search and rv_category_choose.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_category_choose;
      RecyclerView rvCategoryChoose = rootView.findViewById(id);
      if (rvCategoryChoose == null) {
        break missingId;
      }

      return new ActivityCategoryChooseBinding((ConstraintLayout) rootView, btnAdd, clContent,
          etSearch, rvCategoryChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
