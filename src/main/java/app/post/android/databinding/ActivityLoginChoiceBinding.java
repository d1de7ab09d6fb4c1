/*
 * Gives typed access to the views of the login-choice screen, so callers can reach its two login
 * panels, their icons and labels, and the sign-up texts directly. Both inflate overloads inflate
 * R.layout.activity_login_choice and pass the result to bind; callers can also call bind on a tree
 * they already have. bind looks up every required id in a fixed order and calls the private
 * constructor only when all of them are found. The first id that is not found ends the lookups and
 * is reported in a NullPointerException.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ActivityLoginChoiceBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind fills it by casting the passed view
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoginEmp;

  @NonNull
  public final ConstraintLayout clLoginOwner;

  @NonNull
  public final ImageView ivLoginEmp;

  @NonNull
  public final ImageView ivLoginOwner;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvLoginEmp;

  @NonNull
  public final TextView tvLoginOwner;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvSignup;

  @NonNull
  public final TextView tvSignupTitle;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so an instance exists only after bind has found every view and none of these fields
   * is null.
   */
  private ActivityLoginChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginEmp, @NonNull ConstraintLayout clLoginOwner,
      @NonNull ImageView ivLoginEmp, @NonNull ImageView ivLoginOwner, @NonNull TextView tvChoice,
      @NonNull TextView tvLoginEmp, @NonNull TextView tvLoginOwner, @NonNull TextView tvOr,
      @NonNull TextView tvSignup, @NonNull TextView tvSignupTitle, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.clLoginEmp = clLoginEmp;
    this.clLoginOwner = clLoginOwner;
    this.ivLoginEmp = ivLoginEmp;
    this.ivLoginOwner = ivLoginOwner;
    this.tvChoice = tvChoice;
    this.tvLoginEmp = tvLoginEmp;
    this.tvLoginOwner = tvLoginOwner;
    this.tvOr = tvOr;
    this.tvSignup = tvSignup;
    this.tvSignupTitle = tvSignupTitle;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater build the root's layout
    // params from that parent without adding the root yet.
    View root = inflater.inflate(R.layout.activity_login_choice, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginChoiceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still holds the id that failed, and the error
    // message uses it.
    int id;
    // A null lookup breaks out of this labelled block and skips the return, so reaching the code
    // after the block always means a view was not found.
    missingId: {
      id = R.id.cl_login_emp;
      ConstraintLayout clLoginEmp = rootView.findViewById(id);
      if (clLoginEmp == null) {
        break missingId;
      }

      id = R.id.cl_login_owner;
      ConstraintLayout clLoginOwner = rootView.findViewById(id);
      if (clLoginOwner == null) {
        break missingId;
      }

      id = R.id.iv_login_emp;
      ImageView ivLoginEmp = rootView.findViewById(id);
      if (ivLoginEmp == null) {
        break missingId;
      }

      id = R.id.iv_login_owner;
      ImageView ivLoginOwner = rootView.findViewById(id);
      if (ivLoginOwner == null) {
        break missingId;
      }

      id = R.id.tv_choice;
      TextView tvChoice = rootView.findViewById(id);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.tv_login_emp;
      TextView tvLoginEmp = rootView.findViewById(id);
      if (tvLoginEmp == null) {
        break missingId;
      }

      id = R.id.tv_login_owner;
      TextView tvLoginOwner = rootView.findViewById(id);
      if (tvLoginOwner == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tv_signup;
      TextView tvSignup = rootView.findViewById(id);
      if (tvSignup == null) {
        break missingId;
      }

      id = R.id.tv_signup_title;
      TextView tvSignupTitle = rootView.findViewById(id);
      if (tvSignupTitle == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new ActivityLoginChoiceBinding((ConstraintLayout) rootView, clLoginEmp, clLoginOwner,
          ivLoginEmp, ivLoginOwner, tvChoice, tvLoginEmp, tvLoginOwner, tvOr, tvSignup,
          tvSignupTitle, tvWelcome);
    }
    // For example, if only tv_or were absent, id would equal R.id.tv_or here and the message would
    // end with a name of the form package:id/tv_or.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
