/*
 * Gives typed access to the thirteen child views of the dialog_delete_account_confirm layout,
 * rooted in a ConstraintLayout. inflate creates the hierarchy and passes the root to bind. bind
 * finds each child by ID in declaration order, throwing on the first one that is absent, and
 * otherwise stores them all in final fields. The four radio buttons and their RadioGroup are
 * resolved independently by ID. The binding neither links them nor checks that the buttons sit
 * inside the group, so any selection logic must work through rgNote or the buttons themselves.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;

import com.google.android.material.button.MaterialButton;

public final class DialogDeleteAccountConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Resolved like the other views; nothing here ties its state to rbNote4 or to the group's
   * selection.
   */
  @NonNull
  public final EditText etNote4;

  @NonNull
  public final RadioButton rbNote1;

  @NonNull
  public final RadioButton rbNote2;

  @NonNull
  public final RadioButton rbNote3;

  @NonNull
  public final RadioButton rbNote4;

  /**
   * Found by its own ID rather than derived from the radio buttons, so it may be absent even when
   * all four buttons were found. It is checked only after rb_note4.
   */
  @NonNull
  public final RadioGroup rgNote;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvTitleBig;

  /**
   * Private; every argument reaching it has already passed a null check in bind.
   */
  private DialogDeleteAccountConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnOk,
      @NonNull ConstraintLayout clButton, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTitle, @NonNull EditText etNote4, @NonNull RadioButton rbNote1,
      @NonNull RadioButton rbNote2, @NonNull RadioButton rbNote3, @NonNull RadioButton rbNote4,
      @NonNull RadioGroup rgNote, @NonNull TextView tvDescTitle, @NonNull TextView tvTitleBig) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clButton = clButton;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.etNote4 = etNote4;
    this.rbNote1 = rbNote1;
    this.rbNote2 = rbNote2;
    this.rbNote3 = rbNote3;
    this.rbNote4 = rbNote4;
    this.rgNote = rgNote;
    this.tvDescTitle = tvDescTitle;
    this.tvTitleBig = tvTitleBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes
    // until it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of the parent. This matters because bind
    // expects that root, not the parent.
    View root = inflater.inflate(R.layout.dialog_delete_account_confirm, parent, false);
    // The caller must pass a non-null parent whenever this flag is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Fourteen assignments to id precede the breaks. The block exits with id holding exactly the
    // failed lookup; the return inside is the only way out without an exception.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_button;
      ConstraintLayout clButton = rootView.findViewById(id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_note4;
      EditText etNote4 = rootView.findViewById(id);
      if (etNote4 == null) {
        break missingId;
      }

      id = R.id.rb_note1;
      RadioButton rbNote1 = rootView.findViewById(id);
      if (rbNote1 == null) {
        break missingId;
      }

      id = R.id.rb_note2;
      RadioButton rbNote2 = rootView.findViewById(id);
      if (rbNote2 == null) {
        break missingId;
      }

      id = R.id.rb_note3;
      RadioButton rbNote3 = rootView.findViewById(id);
      if (rbNote3 == null) {
        break missingId;
      }

      id = R.id.rb_note4;
      RadioButton rbNote4 = rootView.findViewById(id);
      if (rbNote4 == null) {
        break missingId;
      }

      // rg_note is searched under the whole root, so the group is found wherever it sits in the
      // hierarchy.
      id = R.id.rg_note;
      RadioGroup rgNote = rootView.findViewById(id);
      if (rgNote == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = rootView.findViewById(id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_big;
      TextView tvTitleBig = rootView.findViewById(id);
      if (tvTitleBig == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast then requires a ConstraintLayout
      // root, and any other type throws ClassCastException.
      return new DialogDeleteAccountConfirmBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          clButton, clContent, clTitle, etNote4, rbNote1, rbNote2, rbNote3, rbNote4, rgNote,
          tvDescTitle, tvTitleBig);
    }
    // For example, if rb_note2 is absent, rb_note1 was found, rb_note3 and later were never
    // searched, and the message names rb_note2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
