package com.dorlevan.gt.ui.fragment;

import android.view.View;

import com.dorlevan.gt.ui.dialog.MessageDialogFragment;

/**
 * The sign-out prompt's action: forgets the stored user, redraws the account header (which hides
 * the account view) and closes the prompt.
 */
public final class AccountDialogCallback implements View.OnClickListener {
    public final AccountFragment fragment;
    public final MessageDialogFragment dialog;

    public AccountDialogCallback(AccountFragment fragment, MessageDialogFragment dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        fragment.userUtils.clean();
        fragment.updateUserInfo();
        dialog.dismiss();
    }
}
