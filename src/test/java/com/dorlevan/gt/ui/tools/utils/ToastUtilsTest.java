package com.dorlevan.gt.ui.tools.utils;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import android.widget.Toast;

import com.cinehouse.netcorp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    @Test
    public void messageToastShowsItsTextInTheCustomLayout() {
        ToastUtils.showMessage(RuntimeEnvironment.getApplication(), "Saved");

        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast.getView().findViewById(R.id.text_toast);
        assertEquals("Saved", text.getText().toString());
    }
}
