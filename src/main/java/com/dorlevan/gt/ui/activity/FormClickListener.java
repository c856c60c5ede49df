/*
 * Click handler whose type selects one of three actions on obj. Type 0 restarts a DebugActivity at
 * SplashActivity, type 1 drives the sign-up form of an AccountFragment, and any other value opens
 * the home message's action URL from a HomeFragment. obj must be the class the type expects, or
 * the cast throws ClassCastException. Sign-up checks run in order: all four fields filled, terms
 * checked, passwords equal. Only then is a register request queued, and its LiveData result goes
 * to the fragment's userObserver.
 */
package com.dorlevan.gt.ui.activity;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.repository.ConfigRepository;
import com.dorlevan.gt.data.repository.RepositoryCallback;
import com.dorlevan.gt.data.response.UserResponse;
import com.dorlevan.gt.databinding.LoginScreenBinding;
import com.dorlevan.gt.ui.fragment.AccountFragment;
import com.dorlevan.gt.ui.fragment.HomeFragment;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

public final class FormClickListener implements View.OnClickListener {
    public final int type;

    public final Object obj;

    public FormClickListener(Object obj, int type) {
        this.type = type;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DebugActivity activity = (DebugActivity) this.obj;
                activity.startActivity(new Intent(activity.getApplicationContext(), SplashActivity.class));
                // Calling finish() after starting the splash removes the debug screen from the
                // back stack.
                activity.finish();
                return;
            }
            case 1: {
                AccountFragment fragment = (AccountFragment) this.obj;
                // In login mode, this click only switches the form to sign-up mode and submits
                // nothing.
                if (!fragment.isLoginMode) {
                    EditText[] fields = new EditText[4];
                    LoginScreenBinding binding = (LoginScreenBinding) fragment.binding;
                    fields[0] = binding.editUser;
                    fields[1] = binding.editEmail;
                    fields[2] = binding.editPassword;
                    fields[3] = binding.editConfirmPassword;
                    // The four fields are stored on the fragment before the check, so areAllFilled
                    // and any later code work on the same array.
                    if (fragment.areAllFilled(fragment.inputFields = fields)) {
                        if (!((LoginScreenBinding) fragment.binding).checkTerms.isChecked()) {
                            fragment.showError(fragment.getString(R.string.term_message));
                        } else {
                            String user = ((LoginScreenBinding) fragment.binding).editUser.getText().toString();
                            String email = ((LoginScreenBinding) fragment.binding).editEmail.getText().toString();
                            String password = ((LoginScreenBinding) fragment.binding).editPassword.getText().toString();
                            // The comparison is exact and case-sensitive; for example, "abc"
                            // against "abc " fails and shows the passwords error.
                            if (!password.equals(((LoginScreenBinding) fragment.binding).editConfirmPassword.getText().toString())) {
                                fragment.showError(fragment.getString(R.string.passwords_error));
                            } else {
                                AppUtils.hideKeyboard(fragment.requireActivity());
                                ConfigRepository repository = fragment.userViewModel.repository;
                                // The register call's last argument is a constant decoded from
                                // Base64 with flag 0, which is Base64.DEFAULT.
                                String decodedArg = new String(Base64.decode("bmV0d29ya2YxbG0zcy5saXZl", 0));
                                MutableLiveData<UserResponse> result = new MutableLiveData<>();
                                // enqueue returns at once. result is handed to RepositoryCallback
                                // and observed with the view lifecycle owner, so updates stop
                                // reaching userObserver once the fragment's view is destroyed.
                                repository.apiService.register(user, email, password, decodedArg)
                                        .enqueue(new RepositoryCallback(repository, result));
                                result.observe(fragment.getViewLifecycleOwner(), fragment.userObserver);
                                fragment.loadingDialog.show();
                            }
                        }
                    } else {
                        fragment.showError(fragment.getString(R.string.complete_fields));
                    }
                } else {
                    fragment.isLoginMode = false;
                    fragment.updateLoginMode();
                }
                return;
            }
            default: {
                HomeFragment fragment = (HomeFragment) this.obj;
                // Type 2 and every other value besides 0 and 1 land here, opening the action of
                // the config's message.
                AppUtils.startApplicationUrl(fragment.requireActivity(), fragment.configUtils.getConfig().getMsg().getAction());
                return;
            }
        }
    }
}
