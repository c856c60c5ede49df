/*
 * Click handler whose type selects one of four actions on obj. Type 0 opens an
 * AppMessageActivity's message URL, type 1 starts an app update from UpdateActivity, type 2 drives
 * the login form of an AccountFragment, and any other value observes the HomeFragment's startup
 * state. For updates, downloadEnabled chooses between an in-app download to apkPath behind a
 * progress dialog and opening the update page's URL. Login follows the same pattern as sign-up:
 * fields checked, request queued, result observed by userObserver.
 */
package com.dorlevan.gt.ui.activity;

import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.cinehouse.netcorp.R;
import com.dorlevan.gt.data.repository.ConfigRepository;
import com.dorlevan.gt.data.repository.RepositoryCallback;
import com.dorlevan.gt.data.response.UserResponse;
import com.dorlevan.gt.databinding.LoginScreenBinding;
import com.dorlevan.gt.ui.dialog.ProgressDialog;
import com.dorlevan.gt.ui.fragment.AccountFragment;
import com.dorlevan.gt.ui.fragment.HomeFragment;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

import java.io.File;

public final class OptionClickListener implements View.OnClickListener {
    public final int type;

    public final Object obj;

    public OptionClickListener(Object obj, int type) {
        this.type = type;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AppMessageActivity activity = (AppMessageActivity) this.obj;
                AppUtils.startApplicationUrl(activity, activity.message.getUrl());
                return;
            }
            case 1: {
                UpdateActivity activity = (UpdateActivity) this.obj;
                if (activity.downloadEnabled) {
                    File file = new File(activity.apkPath);
                    // Any earlier file at apkPath is deleted first, so an old download is not left
                    // in place.
                    if (file.exists()) {
                        file.delete();
                    }
                    (activity.progressDialog = new ProgressDialog(activity)).show();
                    // configure must come before execute: the URL and UpdateDownloadCallback are
                    // set on downloadManager before downloadTask runs.
                    activity.downloadManager.configure(activity.apkUrl, android.support.v4.media.a.c, new UpdateDownloadCallback(activity));
                    activity.downloadManager.execute(activity.downloadTask);
                } else {
                    AppUtils.startApplicationUrl(activity, activity.updateInfo.getUrl());
                }
                return;
            }
            case 2: {
                AccountFragment fragment = (AccountFragment) this.obj;
                // Outside login mode, the click only switches the form into login mode and submits
                // nothing.
                if (fragment.isLoginMode) {
                    EditText[] fields = new EditText[2];
                    LoginScreenBinding binding = (LoginScreenBinding) fragment.binding;
                    fields[0] = binding.editUser;
                    fields[1] = binding.editPassword;
                    // The fields are stored on the fragment before validation, so areAllFilled
                    // and later code see the same two.
                    if (fragment.areAllFilled(fragment.inputFields = fields)) {
                        AppUtils.hideKeyboard(fragment.requireActivity());
                        String user = ((LoginScreenBinding) fragment.binding).editUser.getText().toString();
                        String password = ((LoginScreenBinding) fragment.binding).editPassword.getText().toString();
                        ConfigRepository repository = fragment.userViewModel.repository;
                        // The same Base64 constant used for sign-up is passed as the login call's
                        // last argument.
                        String decodedArg = new String(Base64.decode("bmV0d29ya2YxbG0zcy5saXZl", 0));
                        MutableLiveData<UserResponse> result = new MutableLiveData<>();
                        repository.apiService.login(user, password, decodedArg)
                                .enqueue(new RepositoryCallback(repository, result));
                        result.observe(fragment.getViewLifecycleOwner(), fragment.userObserver);
                        // Shown after the request is queued; userObserver receives the result.
                        fragment.loadingDialog.show();
                    } else {
                        fragment.showError(fragment.getString(R.string.complete_fields));
                    }
                } else {
                    fragment.isLoginMode = true;
                    fragment.updateLoginMode();
                }
                return;
            }
            default: {
                HomeFragment fragment = (HomeFragment) this.obj;
                // This is observed with the fragment itself as lifecycle owner, unlike the login
                // result, which uses the view lifecycle owner.
                fragment.homePageViewModel.getStartupState().observe(fragment, new br.zenvofen.androidutils.ads.banner.ResponseCallback(fragment, 2));
                return;
            }
        }
    }
}
