/*
 * Holds typed references to the views of the view_holder_role layout: the ConstraintLayout root, a
 * nested ConstraintLayout cl_content, the ImageView iv_icon and the TextView tv_title. The inflate
 * overloads build the view tree and pass it to bind. bind confirms each child ID in order and
 * either returns a fully set holder or throws, naming the first ID it did not find.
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

public final class ViewHolderRoleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by ID, not taken from the root. Since findViewById also tests the root itself, a root
     * carrying cl_content would make this the same view as getRoot().
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    private ViewHolderRoleBinding(
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
            @NonNull ImageView ivIcon, @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderRoleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderRoleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is never asked to attach. The addView below does the attaching when
        // attachToParent is true, and a null parent in that case throws a NullPointerException.
        View root = inflater.inflate(R.layout.view_holder_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderRoleBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id holding that lookup's ID. If cl_content and iv_icon
        // exist but tv_title does not, the exception names tv_title.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The unchecked cast rejects a root of any other class with ClassCastException, after
            // all three children have been found.
            return new ViewHolderRoleBinding((ConstraintLayout) rootView, clContent, ivIcon,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
