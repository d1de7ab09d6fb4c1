/*
 * Holds typed references to the views of the activity_shift_cashflow layout: a TabLayout and a
 * ViewPager under a ConstraintLayout root. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each child by ID and returns an instance only when all of them are
 * found; callers then use the public fields and getRoot.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import app.post.android.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityShiftCashflowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final TabLayout tlCashflow;

  @NonNull
  public final ViewPager vpCashflow;

  private ActivityShiftCashflowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull TabLayout tlCashflow,
      @NonNull ViewPager vpCashflow) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tlCashflow = tlCashflow;
    this.vpCashflow = vpCashflow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftCashflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftCashflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // params. The addView below does any attaching, and attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_shift_cashflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftCashflowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root itself serves as clParent with no lookup, so a root that is not a
      // ConstraintLayout fails here with ClassCastException before any child is checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.tl_cashflow;
      TabLayout tlCashflow = rootView.findViewById(id);
      if (tlCashflow == null) {
        break missingId;
      }

      id = R.id.vp_cashflow;
      ViewPager vpCashflow = rootView.findViewById(id);
      if (vpCashflow == null) {
        break missingId;
      }

      return new ActivityShiftCashflowBinding((ConstraintLayout) rootView, clParent, tlCashflow,
          vpCashflow);
    }
    // id still holds the ID whose lookup returned null. If both children are missing, the message
    // names tl_cashflow, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
