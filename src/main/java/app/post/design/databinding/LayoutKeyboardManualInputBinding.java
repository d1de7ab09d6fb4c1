/*
 * Binds a keypad layout to typed fields: five ConstraintLayout row containers and fourteen keys,
 * namely zero to nine, triple zero, clear, delete and an action key. Unlike the other bindings
 * here, the layout is inflated straight into a caller-supplied parent, and that parent itself
 * becomes the root, so inflate and bind must both be given it. bind fails with
 * NullPointerException on the first missing ID, so a returned binding has all nineteen views set.
 */
package app.post.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.design.R;
import app.post.design.keyboard.keypad.KeypadImageButton;
import app.post.design.keyboard.keypad.KeypadTextButton;

import java.util.Objects;

public final class LayoutKeyboardManualInputBinding implements ViewBinding {
  /**
   * Held as a plain View rather than a layout type because it is whatever parent the caller
   * inflated into. No cast is made, so any ViewGroup works as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clFirstKeypadRowGroup;

  @NonNull
  public final ConstraintLayout clFirstRowWrapper;

  @NonNull
  public final ConstraintLayout clFourthRowWrapper;

  @NonNull
  public final ConstraintLayout clSecondRowWrapper;

  @NonNull
  public final ConstraintLayout clThirdRowWrapper;

  @NonNull
  public final KeypadTextButton keyTutsActionNext;

  @NonNull
  public final KeypadTextButton keyTutsClear;

  /**
   * The delete key is the only KeypadImageButton; every other key is a KeypadTextButton, so code
   * that handles keys alike must allow for both types.
   */
  @NonNull
  public final KeypadImageButton keyTutsDelete;

  @NonNull
  public final KeypadTextButton keyTutsEight;

  @NonNull
  public final KeypadTextButton keyTutsFive;

  @NonNull
  public final KeypadTextButton keyTutsFour;

  @NonNull
  public final KeypadTextButton keyTutsNine;

  @NonNull
  public final KeypadTextButton keyTutsOne;

  @NonNull
  public final KeypadTextButton keyTutsSeven;

  @NonNull
  public final KeypadTextButton keyTutsSix;

  @NonNull
  public final KeypadTextButton keyTutsThree;

  @NonNull
  public final KeypadTextButton keyTutsTripleZero;

  @NonNull
  public final KeypadTextButton keyTutsTwo;

  @NonNull
  public final KeypadTextButton keyTutsZero;

  /**
   * Private so that only bind, after its lookups, can create a binding. The argument order matches
   * both the field order and the lookup order in bind.
   */
  private LayoutKeyboardManualInputBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clFirstKeypadRowGroup,
      @NonNull ConstraintLayout clFirstRowWrapper,
      @NonNull ConstraintLayout clFourthRowWrapper,
      @NonNull ConstraintLayout clSecondRowWrapper,
      @NonNull ConstraintLayout clThirdRowWrapper,
      @NonNull KeypadTextButton keyTutsActionNext,
      @NonNull KeypadTextButton keyTutsClear,
      @NonNull KeypadImageButton keyTutsDelete,
      @NonNull KeypadTextButton keyTutsEight,
      @NonNull KeypadTextButton keyTutsFive,
      @NonNull KeypadTextButton keyTutsFour,
      @NonNull KeypadTextButton keyTutsNine,
      @NonNull KeypadTextButton keyTutsOne,
      @NonNull KeypadTextButton keyTutsSeven,
      @NonNull KeypadTextButton keyTutsSix,
      @NonNull KeypadTextButton keyTutsThree,
      @NonNull KeypadTextButton keyTutsTripleZero,
      @NonNull KeypadTextButton keyTutsTwo,
      @NonNull KeypadTextButton keyTutsZero) {
    this.rootView = rootView;
    this.clFirstKeypadRowGroup = clFirstKeypadRowGroup;
    this.clFirstRowWrapper = clFirstRowWrapper;
    this.clFourthRowWrapper = clFourthRowWrapper;
    this.clSecondRowWrapper = clSecondRowWrapper;
    this.clThirdRowWrapper = clThirdRowWrapper;
    this.keyTutsActionNext = keyTutsActionNext;
    this.keyTutsClear = keyTutsClear;
    this.keyTutsDelete = keyTutsDelete;
    this.keyTutsEight = keyTutsEight;
    this.keyTutsFive = keyTutsFive;
    this.keyTutsFour = keyTutsFour;
    this.keyTutsNine = keyTutsNine;
    this.keyTutsOne = keyTutsOne;
    this.keyTutsSeven = keyTutsSeven;
    this.keyTutsSix = keyTutsSix;
    this.keyTutsThree = keyTutsThree;
    this.keyTutsTripleZero = keyTutsTripleZero;
    this.keyTutsTwo = keyTutsTwo;
    this.keyTutsZero = keyTutsZero;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent given to inflate, not a view created by this layout, so removing the root
    // removes the caller's own container.
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout has to be inflated into an existing
   * ViewGroup.
   */
  @NonNull
  public static LayoutKeyboardManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a clear message, because neither inflating into nor binding to a null
    // parent could work.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to the parent, because the parent is
    // non-null.
    inflater.inflate(R.layout.layout_keyboard_manual_input, parent);
    // Binding the parent rather than the inflated content means lookups search the whole parent.
    // Any view already in it with one of these IDs can be found in place of the new one.
    return bind(parent);
  }

  @NonNull
  public static LayoutKeyboardManualInputBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Nineteen lookups run in alphabetical order of ID name, row containers before keys. id always
    // holds the last ID tried, so a break reports that view. For instance, with only
    // key_tuts_clear missing, the five containers and key_tuts_action_next are found and the
    // message names key_tuts_clear.
    missingId: {
      id = R.id.cl_first_keypad_row_group;
      ConstraintLayout clFirstKeypadRowGroup = rootView.findViewById(id);
      if (clFirstKeypadRowGroup == null) {
        break missingId;
      }

      id = R.id.cl_first_row_wrapper;
      ConstraintLayout clFirstRowWrapper = rootView.findViewById(id);
      if (clFirstRowWrapper == null) {
        break missingId;
      }

      id = R.id.cl_fourth_row_wrapper;
      ConstraintLayout clFourthRowWrapper = rootView.findViewById(id);
      if (clFourthRowWrapper == null) {
        break missingId;
      }

      id = R.id.cl_second_row_wrapper;
      ConstraintLayout clSecondRowWrapper = rootView.findViewById(id);
      if (clSecondRowWrapper == null) {
        break missingId;
      }

      id = R.id.cl_third_row_wrapper;
      ConstraintLayout clThirdRowWrapper = rootView.findViewById(id);
      if (clThirdRowWrapper == null) {
        break missingId;
      }

      id = R.id.key_tuts_action_next;
      KeypadTextButton keyTutsActionNext = rootView.findViewById(id);
      if (keyTutsActionNext == null) {
        break missingId;
      }

      id = R.id.key_tuts_clear;
      KeypadTextButton keyTutsClear = rootView.findViewById(id);
      if (keyTutsClear == null) {
        break missingId;
      }

      id = R.id.key_tuts_delete;
      // Assigned to a KeypadImageButton, so a view with this ID of another type fails with
      // ClassCastException at this line.
      KeypadImageButton keyTutsDelete = rootView.findViewById(id);
      if (keyTutsDelete == null) {
        break missingId;
      }

      id = R.id.key_tuts_eight;
      KeypadTextButton keyTutsEight = rootView.findViewById(id);
      if (keyTutsEight == null) {
        break missingId;
      }

      id = R.id.key_tuts_five;
      KeypadTextButton keyTutsFive = rootView.findViewById(id);
      if (keyTutsFive == null) {
        break missingId;
      }

      id = R.id.key_tuts_four;
      KeypadTextButton keyTutsFour = rootView.findViewById(id);
      if (keyTutsFour == null) {
        break missingId;
      }

      id = R.id.key_tuts_nine;
      KeypadTextButton keyTutsNine = rootView.findViewById(id);
      if (keyTutsNine == null) {
        break missingId;
      }

      id = R.id.key_tuts_one;
      KeypadTextButton keyTutsOne = rootView.findViewById(id);
      if (keyTutsOne == null) {
        break missingId;
      }

      id = R.id.key_tuts_seven;
      KeypadTextButton keyTutsSeven = rootView.findViewById(id);
      if (keyTutsSeven == null) {
        break missingId;
      }

      id = R.id.key_tuts_six;
      KeypadTextButton keyTutsSix = rootView.findViewById(id);
      if (keyTutsSix == null) {
        break missingId;
      }

      id = R.id.key_tuts_three;
      KeypadTextButton keyTutsThree = rootView.findViewById(id);
      if (keyTutsThree == null) {
        break missingId;
      }

      id = R.id.key_tuts_triple_zero;
      KeypadTextButton keyTutsTripleZero = rootView.findViewById(id);
      if (keyTutsTripleZero == null) {
        break missingId;
      }

      id = R.id.key_tuts_two;
      KeypadTextButton keyTutsTwo = rootView.findViewById(id);
      if (keyTutsTwo == null) {
        break missingId;
      }

      id = R.id.key_tuts_zero;
      KeypadTextButton keyTutsZero = rootView.findViewById(id);
      if (keyTutsZero == null) {
        break missingId;
      }

      // No cast is needed because the root field is a plain View; the parent is stored as it is.
      return new LayoutKeyboardManualInputBinding(rootView, clFirstKeypadRowGroup, clFirstRowWrapper,
          clFourthRowWrapper, clSecondRowWrapper, clThirdRowWrapper, keyTutsActionNext, keyTutsClear,
          keyTutsDelete, keyTutsEight, keyTutsFive, keyTutsFour, keyTutsNine, keyTutsOne, keyTutsSeven,
          keyTutsSix, keyTutsThree, keyTutsTripleZero, keyTutsTwo, keyTutsZero);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
