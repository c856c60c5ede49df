/*
 * Fills a bottom sheet from a Message kept in its arguments: newInstance stores it, getMessage
 * reads it back, and onViewCreated copies it into the inflated binding. Assign actionListener
 * before the view is created, since it is attached to the button only there.
 */
package com.dorlevan.gt.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlevan.gt.data.model.Message;
import com.dorlevan.gt.databinding.MessageBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A message in a bottom sheet: title, text, an action button whose tap goes to actionListener
 * (which closes the sheet when it is done) and a close button.
 */
public class MessageDialogFragment extends BottomSheetDialogFragment {
    public View.OnClickListener actionListener;
    public MessageBinding binding;

    public static MessageDialogFragment newInstance(Message message) {
        Bundle args = new Bundle();
        args.putSerializable("key-message", message);
        MessageDialogFragment dialog = new MessageDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Reads the same key newInstance wrote; requireArguments throws if the fragment was built
     * without arguments.
     */
    public Message getMessage() {
        return (Message) requireArguments().getSerializable("key-message");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        binding = MessageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Message message = getMessage();
        binding.titleText.setText(message.getTitle());
        binding.messageText.setText(message.getMessage());
        binding.actionButton.setText(message.getActionTitle());
        // Hidden when the action title is null or empty, so a message with no action shows only
        // the close button.
        binding.actionButton.setVisibility(TextUtils.isEmpty(message.getActionTitle()) ? View.GONE : View.VISIBLE);
        binding.actionButton.setOnClickListener(actionListener);
        binding.closeButton.setOnClickListener(v -> dismiss());
    }
}
