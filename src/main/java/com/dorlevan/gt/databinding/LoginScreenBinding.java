package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.scottyab.showhidepasswordedittext.ShowHidePasswordEditText;

/**
 * Holds the login screen's views. sectionCode, sectionMail and sectionPassword are
 * VideosSectionBinding instances and mainFooter is a MainHeaderBinding, not plain views.
 */
public final class LoginScreenBinding implements ViewBinding {
    public final MaterialButton buttonLogin;
    public final ImageButton buttonPassword;
    public final MaterialButton buttonSubmit;
    public final CheckBox checkRemember;
    public final ShowHidePasswordEditText editEdit;
    public final EditText editMail;
    public final EditText editPIN;
    public final com.airbnb.lottie.parser.j loading;
    public final MainHeaderBinding mainFooter;
    public final VideosSectionBinding sectionCode;
    public final VideosSectionBinding sectionMail;
    public final VideosSectionBinding sectionPassword;
    public final RelativeLayout sectionPhone;
    public final RelativeLayout rootView;
    public final RelativeLayout sectionButtons;
    public final RelativeLayout sectionEdit;
    public final RelativeLayout sectionForgot;
    public final TextView textError;
    public final TextView textForgot;
    public final TextView textTitle;
    public final ShowHidePasswordEditText vShowHide;

    /**
     * The argument order differs from the field order; textError comes before editMail, and
     * loading and sectionPassword come last. Two arguments share the type ShowHidePasswordEditText
     * and four share VideosSectionBinding, so a swap still compiles.
     */
    public LoginScreenBinding(RelativeLayout rootView, MaterialButton buttonLogin, ImageButton buttonPassword,
            MaterialButton buttonSubmit, CheckBox checkRemember, ShowHidePasswordEditText editEdit,
            TextView textError, EditText editMail, VideosSectionBinding sectionCode, VideosSectionBinding sectionMail,
            ShowHidePasswordEditText vShowHide, RelativeLayout sectionButtons, RelativeLayout sectionEdit,
            RelativeLayout sectionForgot, TextView textForgot, TextView textTitle, EditText editPIN,
            RelativeLayout sectionPhone, MainHeaderBinding mainFooter, com.airbnb.lottie.parser.j loading,
            VideosSectionBinding sectionPassword) {
        this.rootView = rootView;
        this.buttonLogin = buttonLogin;
        this.buttonPassword = buttonPassword;
        this.buttonSubmit = buttonSubmit;
        this.checkRemember = checkRemember;
        this.editEdit = editEdit;
        this.textError = textError;
        this.editMail = editMail;
        this.sectionCode = sectionCode;
        this.sectionMail = sectionMail;
        this.vShowHide = vShowHide;
        this.sectionButtons = sectionButtons;
        this.sectionEdit = sectionEdit;
        this.sectionForgot = sectionForgot;
        this.textForgot = textForgot;
        this.textTitle = textTitle;
        this.editPIN = editPIN;
        this.sectionPhone = sectionPhone;
        this.mainFooter = mainFooter;
        this.loading = loading;
        this.sectionPassword = sectionPassword;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
