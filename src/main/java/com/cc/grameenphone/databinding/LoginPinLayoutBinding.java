/*
 * Binds the PIN login screen layout, holding typed references to its LinearLayout root, a login
 * button, a password field, a cancel image and three text views. inflate builds the tree and
 * passes it to bind, which finds each child by id in order and either builds an instance or throws
 * an exception naming the first id that was absent. Most fields use AppCompat widget types, so the
 * views in the tree must be those classes for binding to succeed.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

/**
 * Generated binding class for layout 'login_pin_layout.xml'.
 */
public final class LoginPinLayoutBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot and set by casting the view passed to bind.
     */
    public final LinearLayout rootView;

    /**
     * Declared as AppCompatButton, so the view with this id must be an AppCompatButton or
     * subclass; a plain Button throws ClassCastException on assignment in bind.
     */
    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final AppCompatEditText etPassword;

    @NonNull
    public final AppCompatImageView imgCancel;

    @NonNull
    public final AppCompatTextView tvMobile;

    @NonNull
    public final AppCompatTextView tvNotYou;

    /**
     * Unlike the other text fields this one is a plain TextView, so any TextView subclass with
     * this id binds.
     */
    @NonNull
    public final TextView txtForgot;

    /**
     * Stores the references as given with no checks; bind is the path that ensures none is null.
     */
    public LoginPinLayoutBinding(LinearLayout rootView, AppCompatButton btnLogin,
            AppCompatEditText etPassword, AppCompatImageView imgCancel,
            AppCompatTextView tvMobile, AppCompatTextView tvNotYou, TextView txtForgot) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etPassword = etPassword;
        this.imgCancel = imgCancel;
        this.tvMobile = tvMobile;
        this.tvNotYou = tvNotYou;
        this.txtForgot = txtForgot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginPinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into LayoutParams until the
        // view is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginPinLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is a separate step; attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.login_pin_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginPinLayoutBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        // Lookups follow this order, so if, for example, etPassword and txtForgot are both absent,
        // only etPassword is reported.
        missingId: {
            id = R.id.btnLogin;
            AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.etPassword;
            AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.imgCancel;
            AppCompatImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
            if (imgCancel == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_not_you;
            AppCompatTextView tvNotYou = ViewBindings.findChildViewById(rootView, id);
            if (tvNotYou == null) {
                break missingId;
            }

            id = R.id.txtForgot;
            TextView txtForgot = ViewBindings.findChildViewById(rootView, id);
            if (txtForgot == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed, so a non-LinearLayout root with
            // every child present throws ClassCastException here.
            return new LoginPinLayoutBinding((LinearLayout) rootView, btnLogin, etPassword,
                    imgCancel, tvMobile, tvNotYou, txtForgot);
        }
        // getResourceName gives the failed id in "package:id/name" form, reported as an unchecked
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
