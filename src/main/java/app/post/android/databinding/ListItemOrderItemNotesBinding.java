/*
 * Holds the views of an order-notes row: a text input field, its surrounding input layout, a title
 * and the root. inflate builds the tree from the layout resource and passes it to bind. bind looks
 * up et_notes, til_notes and tv_title in that order and throws a NullPointerException naming the
 * first id it cannot find; otherwise it fixes all references in a new binding. etNotes and
 * tilNotes are separate fields, so code can reach both the editable text and the layout around it.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ListItemOrderItemNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etNotes;

  @NonNull
  public final TextInputLayout tilNotes;

  @NonNull
  public final TextView tvTitle;

  private ListItemOrderItemNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etNotes, @NonNull TextInputLayout tilNotes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNotes = etNotes;
    this.tilNotes = tilNotes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderItemNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderItemNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the optional addView follows and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.list_item_order_item_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderItemNotesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // The edit text is searched before its layout; if the layout lacks only til_notes, the error
    // names til_notes even though et_notes was found.
    missingId: {
      id = R.id.et_notes;
      TextInputEditText etNotes = rootView.findViewById(id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.til_notes;
      TextInputLayout tilNotes = rootView.findViewById(id);
      if (tilNotes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root.
      return new ListItemOrderItemNotesBinding((ConstraintLayout) rootView, etNotes, tilNotes,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
