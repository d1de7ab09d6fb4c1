/*
 * Binds the layout_loading_default_list_bg layout: a LinearLayout root with fourteen required
 * children, seven named space* and seven named view*. inflate builds the tree and passes it to
 * bind. bind fetches each child by id in a fixed order and builds the holder only once all
 * fourteen are found. Every field is final and set once in the private constructor, so a holder
 * always carries the full set of fourteen views.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

public final class LayoutLoadingDefaultListBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields come in seven suffixes (11, 12, 21, 22, 31, 32, 4), each with one space field and
   * one view field. Only the resource ids tie a field to its view in the layout.
   */
  @NonNull
  public final View space11;

  @NonNull
  public final View space12;

  @NonNull
  public final View space21;

  @NonNull
  public final View space22;

  @NonNull
  public final View space31;

  @NonNull
  public final View space32;

  @NonNull
  public final View space4;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view31;

  @NonNull
  public final View view32;

  @NonNull
  public final View view4;

  /**
   * The constructor is private, so bind is the only way to create an instance. All fourteen
   * parameters share the type View, so swapping two arguments in bind would compile but cross the
   * fields. The argument order must match this parameter list exactly.
   */
  private LayoutLoadingDefaultListBgBinding(@NonNull LinearLayout rootView,
      @NonNull View space11, @NonNull View space12, @NonNull View space21, @NonNull View space22,
      @NonNull View space31, @NonNull View space32, @NonNull View space4, @NonNull View view11,
      @NonNull View view12, @NonNull View view21, @NonNull View view22, @NonNull View view31,
      @NonNull View view32, @NonNull View view4) {
    this.rootView = rootView;
    this.space11 = space11;
    this.space12 = space12;
    this.space21 = space21;
    this.space22 = space22;
    this.space31 = space31;
    this.space32 = space32;
    this.space4 = space4;
    this.view11 = view11;
    this.view12 = view12;
    this.view21 = view21;
    this.view22 = view22;
    this.view31 = view31;
    this.view32 = view32;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDefaultListBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDefaultListBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is a separate addView call that needs a non-null
    // parent. bind always receives the inflated root, never the parent.
    View root = inflater.inflate(R.layout.layout_loading_default_list_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDefaultListBgBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A null result breaks out of the block, and
    // the code below reports that id, so any later ids are never checked.
    missingId: {
      id = R.id.space11;
      View space11 = rootView.findViewById(id);
      if (space11 == null) {
        break missingId;
      }

      id = R.id.space12;
      View space12 = rootView.findViewById(id);
      if (space12 == null) {
        break missingId;
      }

      id = R.id.space21;
      View space21 = rootView.findViewById(id);
      if (space21 == null) {
        break missingId;
      }

      id = R.id.space22;
      View space22 = rootView.findViewById(id);
      if (space22 == null) {
        break missingId;
      }

      id = R.id.space31;
      View space31 = rootView.findViewById(id);
      if (space31 == null) {
        break missingId;
      }

      id = R.id.space32;
      View space32 = rootView.findViewById(id);
      if (space32 == null) {
        break missingId;
      }

      // space4 is checked after the three space pairs and before any view field. A tree missing
      // both space4 and view11 therefore reports space4.
      id = R.id.space4;
      View space4 = rootView.findViewById(id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = rootView.findViewById(id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = rootView.findViewById(id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = rootView.findViewById(id);
      if (view32 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      // The argument list runs space11 through space4 and then view11 through view4. This is the
      // same order as both the lookups and the constructor's parameters.
      return new LayoutLoadingDefaultListBgBinding((LinearLayout) rootView, space11, space12,
          space21, space22, space31, space32, space4, view11, view12, view21, view22, view31,
          view32, view4);
    }
    // This line is reached only through a break, so id is the first of the fourteen ids whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
