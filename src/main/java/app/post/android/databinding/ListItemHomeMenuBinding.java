/*
 * Binds the list_item_home_menu layout, exposing its nested container, selector frame, icon,
 * separator and two labels as final fields. Callers either inflate the layout through inflate or
 * wrap an existing tree with bind. Both paths run the same ID checks before a binding exists, so
 * holding a binding means every field was found.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ListItemHomeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMenuDrawer;

  @NonNull
  public final FrameLayout flSelectorMenu;

  @NonNull
  public final AppCompatImageView ivDrawerMenuIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvDrawerMenuName;

  @NonNull
  public final TextView tvLabelNew;

  private ListItemHomeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMenuDrawer, @NonNull FrameLayout flSelectorMenu,
      @NonNull AppCompatImageView ivDrawerMenuIcon, @NonNull View separator,
      @NonNull TextView tvDrawerMenuName, @NonNull TextView tvLabelNew) {
    this.rootView = rootView;
    this.clMenuDrawer = clMenuDrawer;
    this.flSelectorMenu = flSelectorMenu;
    this.ivDrawerMenuIcon = ivDrawerMenuIcon;
    this.separator = separator;
    this.tvDrawerMenuName = tvDrawerMenuName;
    this.tvLabelNew = tvLabelNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no layout parameters from a container at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the XML root's layout_ attributes become real layout
    // parameters; it is never attached by the inflater itself.
    View root = inflater.inflate(R.layout.list_item_home_menu, parent, false);
    // addView runs after inflation, and only on request, so a list adapter can pass false and let
    // the list attach the row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its ID left in id when the view is missing.
    int id;
    // Views are found in declaration order, so the reported ID is the earliest missing one: with
    // cl_menu_drawer and fl_selector_menu both absent, only cl_menu_drawer is reported.
    missingId: {
      id = R.id.cl_menu_drawer;
      ConstraintLayout clMenuDrawer = rootView.findViewById(id);
      if (clMenuDrawer == null) {
        break missingId;
      }

      id = R.id.fl_selector_menu;
      FrameLayout flSelectorMenu = rootView.findViewById(id);
      if (flSelectorMenu == null) {
        break missingId;
      }

      id = R.id.iv_drawer_menu_icon;
      AppCompatImageView ivDrawerMenuIcon = rootView.findViewById(id);
      if (ivDrawerMenuIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      // separator is kept as a plain View, so any view type with this ID satisfies the check.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_drawer_menu_name;
      TextView tvDrawerMenuName = rootView.findViewById(id);
      if (tvDrawerMenuName == null) {
        break missingId;
      }

      id = R.id.tv_label_new;
      TextView tvLabelNew = rootView.findViewById(id);
      if (tvLabelNew == null) {
        break missingId;
      }

      // rootView becomes getRoot's result, while clMenuDrawer is a separate container found inside
      // it by ID.
      return new ListItemHomeMenuBinding((ConstraintLayout) rootView, clMenuDrawer, flSelectorMenu,
          ivDrawerMenuIcon, separator, tvDrawerMenuName, tvLabelNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
