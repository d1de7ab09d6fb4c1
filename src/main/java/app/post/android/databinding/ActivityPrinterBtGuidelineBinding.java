/*
 * Binds the views of the Bluetooth printer guideline layout: a settings MaterialButton, content
 * and detail containers, a RecyclerView and a title. inflate creates the layout and passes its
 * root to bind. bind searches for the five ids in order and throws a NullPointerException naming
 * the first one that is missing, so any instance it returns has every field set.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityPrinterBtGuidelineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSettings;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clDetail;

    @NonNull
    public final RecyclerView rvBtGuideline;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way in; the argument order must match the call in bind, because
     * clContent and clDetail share a type and a swap would compile.
     */
    private ActivityPrinterBtGuidelineBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnSettings, @NonNull ConstraintLayout clContent,
            @NonNull ConstraintLayout clDetail, @NonNull RecyclerView rvBtGuideline,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSettings = btnSettings;
        this.clContent = clContent;
        this.clDetail = clDetail;
        this.rvBtGuideline = rvBtGuideline;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrinterBtGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no layout params from a container until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrinterBtGuidelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params; attaching is done separately so bind receives
        // this layout's root. attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_printer_bt_guideline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrinterBtGuidelineBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its search, so a break leaves id naming the first view that was
        // not found.
        missingId: {
            id = R.id.btn_settings;
            MaterialButton btnSettings = rootView.findViewById(id);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_detail;
            ConstraintLayout clDetail = rootView.findViewById(id);
            if (clDetail == null) {
                break missingId;
            }

            id = R.id.rv_bt_guideline;
            RecyclerView rvBtGuideline = rootView.findViewById(id);
            if (rvBtGuideline == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast throws ClassCastException if
            // the view given to bind is not a ConstraintLayout.
            return new ActivityPrinterBtGuidelineBinding((ConstraintLayout) rootView, btnSettings,
                    clContent, clDetail, rvBtGuideline, tvTitle);
        }
        // Example: if btn_settings, cl_content and cl_detail are found but rv_bt_guideline is not,
        // id holds R.id.rv_bt_guideline and the message ends with its resource name; tv_title is
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
