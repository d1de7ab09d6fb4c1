/*
 * Holds typed references to the views of the view_holder_role_detail layout. These are the
 * ConstraintLayout root, the CheckBox cb_role, two nested ConstraintLayouts (cl_content and
 * cl_info) and four TextViews. Both inflate overloads route through bind. bind checks the seven
 * child IDs in a fixed order and either constructs the holder or throws, naming the first absent
 * ID. Every field of an instance is therefore non-null.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

public final class ViewHolderRoleDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as CheckBox, so bind rejects a view with this ID of another class with
     * ClassCastException. A CheckBox subclass is still accepted.
     */
    @NonNull
    public final CheckBox cbRole;

    /**
     * cl_content and cl_info are both found by ID, so they may be nested inside each other or be
     * siblings. bind does not check how they are arranged.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvRole;

    @NonNull
    public final TextView tvSubtitleRole;

    @NonNull
    public final TextView tvTitleRole;

    /**
     * Arguments are positional, and the two ConstraintLayouts and four TextViews share their
     * types. A changed order must be copied into bind's call, or fields would silently swap.
     */
    private ViewHolderRoleDetailBinding(
            @NonNull ConstraintLayout rootView, @NonNull CheckBox cbRole,
            @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clInfo,
            @NonNull TextView tvInfo, @NonNull TextView tvRole, @NonNull TextView tvSubtitleRole,
            @NonNull TextView tvTitleRole
    ) {
        this.rootView = rootView;
        this.cbRole = cbRole;
        this.clContent = clContent;
        this.clInfo = clInfo;
        this.tvInfo = tvInfo;
        this.tvRole = tvRole;
        this.tvSubtitleRole = tvSubtitleRole;
        this.tvTitleRole = tvTitleRole;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHolderRoleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHolderRoleDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false is always passed here, so the inflater uses parent only for layout parameters.
        // attachToParent takes effect through the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_holder_role_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHolderRoleDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id first, so a break leaves the failing ID behind. A layout
        // missing only tv_info exits with id equal to R.id.tv_info, and tv_role and the later IDs
        // are not checked.
        missingId: {
            id = R.id.cb_role;
            CheckBox cbRole = rootView.findViewById(id);
            if (cbRole == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_info;
            ConstraintLayout clInfo = rootView.findViewById(id);
            if (clInfo == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_role;
            TextView tvRole = rootView.findViewById(id);
            if (tvRole == null) {
                break missingId;
            }

            id = R.id.tv_subtitle_role;
            TextView tvSubtitleRole = rootView.findViewById(id);
            if (tvSubtitleRole == null) {
                break missingId;
            }

            id = R.id.tv_title_role;
            TextView tvTitleRole = rootView.findViewById(id);
            if (tvTitleRole == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of another class throws
            // ClassCastException once all seven children have been found.
            return new ViewHolderRoleDetailBinding((ConstraintLayout) rootView, cbRole, clContent,
                    clInfo, tvInfo, tvRole, tvSubtitleRole, tvTitleRole);
        }
        // The exception carries the full resource name of the missing view, in the
        // package:id/entry form, not its numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
