/*
 * Binds the activity_transaction_serach layout, exposing a content container, a search field and a
 * transaction list under a ConstraintLayout root. Callers either inflate, which builds the tree
 * and passes its root to bind, or call bind on a tree they already have. bind resolves the three
 * children by id, and the constructor stores them. A missing child makes bind throw a
 * NullPointerException naming the first missing id rather than return a partial binding.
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

public final class ActivityTransactionSerachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvTransaction;

  private ActivityTransactionSerachBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText etSearch,
      @NonNull RecyclerView rvTransaction) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etSearch = etSearch;
    this.rvTransaction = rvTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionSerachBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not generated from any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionSerachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.activity_transaction_serach, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionSerachBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.rv_transaction;
      RecyclerView rvTransaction = rootView.findViewById(id);
      if (rvTransaction == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three lookups succeed.
      return new ActivityTransactionSerachBinding((ConstraintLayout) rootView, clContent, etSearch,
          rvTransaction);
    }
    // Example: if cl_content is found but et_search is absent, id still holds R.id.et_search, so
    // the message ends in :id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
