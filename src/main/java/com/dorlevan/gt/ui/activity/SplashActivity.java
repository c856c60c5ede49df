package com.dorlevan.gt.ui.activity;

import android.text.TextUtils;

import com.dorlevan.gt.MainActivity;
import com.dorlevan.gt.data.model.AppMessage;
import com.dorlevan.gt.data.model.DelayMessage;
import com.dorlevan.gt.databinding.LoadingBinding;
import com.dorlevan.gt.ui.dialog.InfoDialog;
import com.dorlevan.gt.ui.tools.utils.AppUtils;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.viewmodel.HomePageViewModel;
import com.google.firebase.auth.FirebaseAuth;

/**
 * The launcher: loads the config (TargetDelegate retries, then shows the error dialog), checks the
 * user's IP against it (SplashCallbackHandler), signs in anonymously when the config asks for it,
 * and then opens the next screen.
 */
public class SplashActivity extends SplashBaseActivity<LoadingBinding> {
    /** Read by TargetDelegate before it hands the sign-in result on; it holds no state. */
    public static final int INIT_MARKER = 0;

    public HomePageViewModel homePageViewModel;
    public ConfigUtils configUtils;
    /** Config loads retried so far; TargetDelegate counts it. */
    public int retryCount;
    /** The config's autoUpdateEnabled, set by SplashCallbackHandler before the next screen opens. */
    public boolean autoUpdateEnabled;

    @Override
    public LoadingBinding inflateBinding() {
        return LoadingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupContent() {
        configUtils = ConfigUtils.getInstance(this);
        loadConfig();
    }

    public void loadConfig() {
        homePageViewModel.getConfig().observe(this, new br.zenvofen.androidutils.ads.rewarded.TargetDelegate(this));
    }

    /**
     * The anonymous sign-in has ended. With a user, TaggedCallback goes on through the ID token;
     * without one the launch goes on from here.
     */
    public void onInitTaskComplete() {
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            onUserNotSignedIn();
        }
    }

    /** No user could be signed in: the app opens without an ID token. */
    public void onUserNotSignedIn() {
        goToNextScreen();
    }

    /** The ID token request has ended (its token saved when it had one). */
    public void continueLaunch() {
        goToNextScreen();
    }

    /**
     * The config's app message first when it announces an update to a version other than this one:
     * the launch goes on after its action (SplashMessageActionListener) unless it is forced, or when
     * it is cancelled.
     */
    public void goToNextScreen() {
        AppMessage appMessage = configUtils.getConfig().getAppMessage();
        if (appMessage != null && appMessage.isUpdate() && !TextUtils.equals(appMessage.getNewVersion(), AppUtils.getAppVersionName(this))) {
            InfoDialog infoDialog = InfoDialog.newInstance(appMessage);
            infoDialog.actionListener = new SplashMessageActionListener(this, appMessage, infoDialog);
            infoDialog.cancelListener = dialog -> openNextScreen();
            infoDialog.show(getSupportFragmentManager(), "appMessage");
        } else {
            openNextScreen();
        }
    }

    /** The update screen when the config asks for it, its delay message when enabled, else the main screen. */
    public void openNextScreen() {
        DelayMessage delayMessage = configUtils.getConfig().getDelayMessage();
        if (autoUpdateEnabled && configUtils.getConfig().getUpdateMessage() != null) {
            openActivity(null, UpdateActivity.class, true);
        } else if (delayMessage != null && delayMessage.isEnable()) {
            openActivity(null, AppMessageActivity.class, true);
        } else {
            openActivity(null, MainActivity.class, true);
        }
    }
}
