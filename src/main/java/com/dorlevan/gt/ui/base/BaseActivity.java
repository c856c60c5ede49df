package com.dorlevan.gt.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.ui.tools.ViewManager;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base of every screen activity: onCreate inflates the binding, sets it as the content, builds
 * the screen's ViewManager (if it has one) and then lets the screen set up its content.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    public final String tag = getClass().getSimpleName();
    public B binding;
    public ViewManager viewManager;

    public abstract B inflateBinding();

    public abstract void setupContent();

    /** Screens without loading and not-found views keep none. */
    public ViewManager createViewManager() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding();
        setContentView(binding.getRoot());
        viewManager = createViewManager();
        setupContent();
    }

    public void setupToolbar(MaterialToolbar toolbar, boolean showBack) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The content has arrived: the loading and not-found states go away. */
    public void showRecyclerView() {
        if (viewManager != null) {
            viewManager.hideLoading();
            viewManager.hideNotFound();
        }
    }

    public void openActivity(Bundle extras, Class<?> activityClass) {
        openActivity(extras, activityClass, false);
    }

    public void openActivity(Bundle extras, Class<?> activityClass, boolean finishCurrent) {
        Intent intent = new Intent(this, activityClass);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
        if (finishCurrent) finish();
    }
}
