/*
 * Provides typed access to the nine views of the password registration layout, including a
 * toolbar, a scroll container, a password input with its input layout, a next button and three
 * labels. Callers inflate through either overload, which hands the root to bind, or call bind on a
 * root they already have. bind resolves each child by id in a fixed order. On the first child that
 * is not found, it throws a NullPointerException carrying that child's resource name, so a binding
 * is only ever built with all nine references set. The root must be a ConstraintLayout because
 * bind casts it.
 */
package app.post.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.post.android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A view binding class for the layout resource R.layout.fragment_password_register
 */
public final class FragmentPasswordRegisterBinding implements ViewBinding {
    /**
     * Root of the layout, given out through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final AppCompatEditText etPassword;

    /**
     * The view with the nsv_form id must be a ScrollView or one of its subclasses, because bind
     * casts it to that type.
     */
    @NonNull
    public final ScrollView nsvForm;

    @NonNull
    public final TextInputLayout tilPassword;

    /**
     * An appcompat Toolbar, so the layout's toolbar element must be of that class or a subclass.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvLabelPass;

    @NonNull
    public final TextView tvLabelPassInfo;

    @NonNull
    public final TextView tvTerm;

    private FragmentPasswordRegisterBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnNext, @NonNull AppCompatEditText etPassword,
            @NonNull ScrollView nsvForm, @NonNull TextInputLayout tilPassword,
            @NonNull Toolbar toolbar, @NonNull TextView tvLabelPass,
            @NonNull TextView tvLabelPassInfo, @NonNull TextView tvTerm) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etPassword = etPassword;
        this.nsvForm = nsvForm;
        this.tilPassword = tilPassword;
        this.toolbar = toolbar;
        this.tvLabelPass = tvLabelPass;
        this.tvLabelPassInfo = tvLabelPassInfo;
        this.tvTerm = tvTerm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPasswordRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Variant with no container: the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPasswordRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only for layout params and returns the inflated root
        // itself. A true attachToParent then adds the root explicitly, and a null parent would
        // fail at that call.
        View root = inflater.inflate(R.layout.fragment_password_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPasswordRegisterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order here decides which id is reported when more than one view is
            // absent: only the first missing one in this sequence is named.
            id = R.id.btn_next;
            MaterialButton btnNext = (MaterialButton) rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.et_password;
            AppCompatEditText etPassword = (AppCompatEditText) rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.nsv_form;
            ScrollView nsvForm = (ScrollView) rootView.findViewById(id);
            if (nsvForm == null) {
                break missingId;
            }

            id = R.id.til_password;
            TextInputLayout tilPassword = (TextInputLayout) rootView.findViewById(id);
            if (tilPassword == null) {
                break missingId;
            }

            // The id is named toolbar, so the reported name in a failure would end in toolbar.
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_label_pass;
            TextView tvLabelPass = (TextView) rootView.findViewById(id);
            if (tvLabelPass == null) {
                break missingId;
            }

            id = R.id.tv_label_pass_info;
            TextView tvLabelPassInfo = (TextView) rootView.findViewById(id);
            if (tvLabelPassInfo == null) {
                break missingId;
            }

            id = R.id.tv_term;
            TextView tvTerm = (TextView) rootView.findViewById(id);
            if (tvTerm == null) {
                break missingId;
            }

            // Runs only after every lookup has returned a view; the argument order matches the
            // constructor's parameter list.
            return new FragmentPasswordRegisterBinding((ConstraintLayout) rootView, btnNext,
                    etPassword, nsvForm, tilPassword, toolbar, tvLabelPass, tvLabelPassInfo, tvTerm);
        }
        // Reached only by breaking out of missingId. The id is resolved to its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
