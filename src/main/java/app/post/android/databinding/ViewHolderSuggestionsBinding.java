/*
 * Binds the view_holder_suggestions layout, a LinearLayout root that contains one suggestion
 * TextView. The inflate overloads create the tree and pass its root to bind. bind can also wrap an
 * existing root, and it returns an instance only when the suggestion text view is found under the
 * tv_suggestion ID.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderSuggestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSuggestion;

  private ViewHolderSuggestionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSuggestion) {
    this.rootView = rootView;
    this.tvSuggestion = tvSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the root is added to parent
    // by hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.view_holder_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSuggestionsBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the labelled block has a single exit: if tv_suggestion is
    // absent, the break goes straight to the exception, with id set to that ID.
    missingId: {
      id = R.id.tv_suggestion;
      TextView tvSuggestion = rootView.findViewById(id);
      if (tvSuggestion == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another root type throws ClassCastException here,
      // after the suggestion view has been found.
      return new ViewHolderSuggestionsBinding((LinearLayout) rootView, tvSuggestion);
    }
    // id can only be R.id.tv_suggestion at this point, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
