/*
 * Handler with two roles. As an observer, it updates a NewRequestFragment's request-points button
 * from a PointsResponse. As a function, it runs a given SQL statement on a database and then
 * prunes the events table. The single value field holds the fragment in the first role and the SQL
 * string in the second, so the constructor argument must match the role used.
 */
package com.dorlevan.gt.ui.activity;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.Observer;

import com.dorlevan.gt.data.response.PointsResponse;
import com.dorlevan.gt.databinding.SearchBinding;
import com.dorlevan.gt.ui.fragment.NewRequestFragment;

public final class PointsResultHandler implements com.google.android.material.tabs.f.b, Observer, com.google.android.datatransport.runtime.scheduling.persistence.k.b, com.google.android.exoplayer2.d0.e {
    /**
     * This is a NewRequestFragment when the handler is used as an observer, and a SQL string when
     * apply is called.
     */
    public final Object value;
    @Override
    public void onChanged(Object result) {
        NewRequestFragment fragment = (NewRequestFragment) this.value;
        // The button text and enabled state change only on a successful response; on failure they
        // keep their previous values.
        if (((PointsResponse) result).isSuccess()) {
            ((SearchBinding) fragment.binding).btnRequestPoints.setText(((PointsResponse) result).getText());
            ((SearchBinding) fragment.binding).btnRequestPoints.setEnabled(((PointsResponse) result).isEnable());
        }
        // The loading indicator is hidden after every response, whether it succeeded or failed.
        fragment.viewManager.hideLoading();
    }
    @Override
    public Object apply(Object input) {
        // The stored string is compiled and executed as is, so it must be one complete SQL
        // statement.
        String sql = (String) this.value;
        SQLiteDatabase db = (SQLiteDatabase) input;
        db.compileStatement(sql).execute();
        // After the given statement runs, event rows with num_attempts at 16 or more are deleted.
        // For example, a row at 15 stays and a row at 16 is removed.
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();

        return null;
    }

    public PointsResultHandler(Object value) {
        this.value = value;
    }
}
