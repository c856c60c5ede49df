/*
 * Holds references to a form screen's views: login and submit buttons, a toggle button, email,
 * user and two password fields, a terms check box, error and hint texts, several row layouts and
 * three VideosSectionBinding sections. The constructor copies all twenty-one arguments into final
 * fields without checks, so a null surfaces only when a caller uses that field.
 */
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
 * Holds the login screen's views. sectionEmail, sectionPassword and sectionFooter are
 * VideosSectionBinding instances and includedFooter is the view_loading binding, not plain views.
 */
public final class LoginScreenBinding implements ViewBinding {
    public final MaterialButton buttonLogin;
    public final ImageButton buttonToggle;
    public final MaterialButton buttonSubmit;
    /**
     * Its checked state is not read or set in this class; callers query it.
     */
    public final CheckBox checkTerms;
    public final ShowHidePasswordEditText editConfirmPassword;
    public final EditText editEmail;
    public final EditText editUser;
    public final com.airbnb.lottie.parser.j animationView;
    public final WrapperAdapter includedFooter;
    public final VideosSectionBinding sectionEmail;
    public final VideosSectionBinding sectionPassword;
    public final VideosSectionBinding sectionFooter;
    public final RelativeLayout layoutPhone;
    /**
     * Same type as layoutPhone and the three rl rows, so those five RelativeLayout arguments can
     * be mixed up at construction without a compile error.
     */
    public final RelativeLayout rootView;
    public final RelativeLayout rlFavorites;
    public final RelativeLayout rlMyList;
    public final RelativeLayout rlViewed;
    /**
     * Typed as a TextView, not an EditText, so it offers no editable input through this field.
     */
    public final TextView edtMyPoints;
    public final TextView textError;
    public final TextView textHint;
    public final ShowHidePasswordEditText editPassword;

    /**
     * The argument order differs from the field order; edtMyPoints comes before editEmail, and
     * animationView and sectionFooter come last. Two arguments share the type ShowHidePasswordEditText
     * and four share VideosSectionBinding, so a swap still compiles.
     */
    public LoginScreenBinding(RelativeLayout rootView, MaterialButton buttonLogin, ImageButton buttonToggle,
            MaterialButton buttonSubmit, CheckBox checkTerms, ShowHidePasswordEditText editConfirmPassword,
            TextView edtMyPoints, EditText editEmail, VideosSectionBinding sectionEmail, VideosSectionBinding sectionPassword,
            ShowHidePasswordEditText editPassword, RelativeLayout rlFavorites, RelativeLayout rlMyList,
            RelativeLayout rlViewed, TextView textError, TextView textHint, EditText editUser,
            RelativeLayout layoutPhone, WrapperAdapter includedFooter, com.airbnb.lottie.parser.j animationView,
            VideosSectionBinding sectionFooter) {
        // Plain assignments in argument order; nothing is inflated, looked up or validated.
        this.rootView = rootView;
        this.buttonLogin = buttonLogin;
        this.buttonToggle = buttonToggle;
        this.buttonSubmit = buttonSubmit;
        this.checkTerms = checkTerms;
        this.editConfirmPassword = editConfirmPassword;
        this.edtMyPoints = edtMyPoints;
        this.editEmail = editEmail;
        this.sectionEmail = sectionEmail;
        this.sectionPassword = sectionPassword;
        this.editPassword = editPassword;
        this.rlFavorites = rlFavorites;
        this.rlMyList = rlMyList;
        this.rlViewed = rlViewed;
        this.textError = textError;
        this.textHint = textHint;
        this.editUser = editUser;
        this.layoutPhone = layoutPhone;
        this.includedFooter = includedFooter;
        this.animationView = animationView;
        this.sectionFooter = sectionFooter;
    }

    /**
     * Returns the RelativeLayout passed first to the constructor.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
