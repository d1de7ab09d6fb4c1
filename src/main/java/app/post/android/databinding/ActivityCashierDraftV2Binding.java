/*
 * Holds typed references to the search field, list and pull-to-refresh container of the
 * activity_cashier_draft_v2 layout. inflate builds that layout and passes its top view to bind.
 * bind looks up the three IDs in order and either builds the holder or throws on the first one
 * that is absent.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivityCashierDraftV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvNewDraft;

  /**
   * Typed as SwipeRefreshLayout, so bind throws ClassCastException if srl_new_draft names a view
   * of another class.
   */
  @NonNull
  public final SwipeRefreshLayout srlNewDraft;

  private ActivityCashierDraftV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rvNewDraft,
      @NonNull SwipeRefreshLayout srlNewDraft) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvNewDraft = rvNewDraft;
    this.srlNewDraft = srlNewDraft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierDraftV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierDraftV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so bind receives the layout's own top view. When
    // attaching is requested it is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cashier_draft_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierDraftV2Binding bind(@NonNull View rootView) {
    int id;
    // Example: if rv_new_draft is absent, et_search is found first, then id is set to
    // R.id.rv_new_draft. That lookup returns null and the break carries that id to the message
    // below, so srl_new_draft is never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_new_draft;
      RecyclerView rvNewDraft = rootView.findViewById(id);
      if (rvNewDraft == null) {
        break missingId;
      }

      id = R.id.srl_new_draft;
      SwipeRefreshLayout srlNewDraft = rootView.findViewById(id);
      if (srlNewDraft == null) {
        break missingId;
      }

      return new ActivityCashierDraftV2Binding((ConstraintLayout) rootView, etSearch, rvNewDraft,
          srlNewDraft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
