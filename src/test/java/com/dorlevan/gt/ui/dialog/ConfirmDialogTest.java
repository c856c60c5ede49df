package com.dorlevan.gt.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void aPickReachesTheListenerAndClosesTheDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> picks = new ArrayList<>();
        ConfirmDialog dialog = new ConfirmDialog(Arrays.asList("Season 1", "Season 2", "Season 3"), 0,
                (item, position) -> picks.add(item + "@" + position));
        dialog.show(activity.getSupportFragmentManager(), "ExplorerFilterFragment");
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = ((AlertDialog) dialog.getDialog()).getListView();
        assertEquals(0, list.getCheckedItemPosition());
        shadowOf(list).performItemClick(2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("Season 3@2"), picks);
        assertFalse(dialog.isAdded());
    }
}
