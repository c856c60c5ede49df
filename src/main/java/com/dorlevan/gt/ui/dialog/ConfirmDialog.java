package com.dorlevan.gt.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

/**
 * A list of choices with the current one checked; a tap hands the chosen label and its position
 * to the listener and closes the dialog.
 */
public class ConfirmDialog extends DialogFragment {
    public final List<String> options;
    public final int selected;
    public final ItemClickListener listener;

    public ConfirmDialog(List<String> options, int selected, ItemClickListener listener) {
        this.options = options;
        this.selected = selected;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setSingleChoiceItems(options.toArray(new String[0]), selected, (dialog, which) -> {
                    listener.onItemClick(options.get(which), which);
                    dismiss();
                })
                .create();
    }
}
