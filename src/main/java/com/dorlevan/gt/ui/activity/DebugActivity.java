package com.dorlevan.gt.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cinehouse.netcorp.R;

/**
 * The crash screen: shows the error, restarts from the splash (FormClickListener case 0) or mails
 * support (SupportMailOrLogoutClickListener case 0).
 */
public class DebugActivity extends DebugHiltBase<ViewBinding> {
    public static final String EXTRA_ERROR = "debug-error";

    /** An uncaught exception opens this screen with the stack trace in place of the crash. */
    public static void install(Application application) {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            application.startActivity(new Intent(application, DebugActivity.class)
                    .putExtra(EXTRA_ERROR, Log.getStackTraceString(error))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            android.os.Process.killProcess(android.os.Process.myPid());
        });
    }

    @Override
    public ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_debug, null, false);
        return () -> root;
    }

    @Override
    public void setupContent() {
        ((TextView) findViewById(R.id.text_error)).setText(getErrorDetails());
        findViewById(R.id.button_restart).setOnClickListener(new FormClickListener(this, 0));
        findViewById(R.id.button_email).setOnClickListener(new SupportMailOrLogoutClickListener(this, 0));
    }

    public String getErrorDetails() {
        return getIntent().getStringExtra(EXTRA_ERROR);
    }
}
