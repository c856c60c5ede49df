package com.dorlevan.gt.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dorlevan.gt.data.model.AppMessage;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Shows an AppMessage: its title, its text and one button with its action title. The button hands
 * the tap to actionListener and leaves closing the dialog to it; only a cancelable message can be
 * dismissed otherwise, which cancelListener, when set, hears of.
 */
public class InfoDialog extends DialogFragment {
    public View.OnClickListener actionListener;
    public DialogInterface.OnCancelListener cancelListener;

    public static InfoDialog newInstance(AppMessage appMessage) {
        Bundle args = new Bundle();
        args.putSerializable("key-app-message", appMessage);
        InfoDialog dialog = new InfoDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppMessage appMessage = (AppMessage) requireArguments().getSerializable("key-app-message");
        setCancelable(appMessage.isCancelable());
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext())
                .setTitle(appMessage.getTitle())
                .setMessage(appMessage.getMessage())
                .setPositiveButton(appMessage.getActionTitle(), null)
                .create();
        dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(actionListener));
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) cancelListener.onCancel(dialog);
    }
}
