package com.dorlevan.gt.ui.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TryUrlVideoUtilsTest {

    @Test
    public void webPlayerRetryStateSurvivesInThePreferences() {
        Context context = RuntimeEnvironment.getApplication();
        TryUrlVideoUtils utils = TryUrlVideoUtils.getInstance(context);
        assertEquals(0, utils.getOptionPositionUrl());

        utils.setDefaultParameters("42", "SERIE", true, false);
        utils.setOptionPositionUrl(2);

        TryUrlVideoUtils again = TryUrlVideoUtils.getInstance(context);
        assertEquals("42", again.getVideoId());
        assertEquals("SERIE", again.getVideoType());
        assertTrue(again.isRemoveServer2());
        assertFalse(again.isRefactorMp4UrlEnabled());
        assertEquals(2, again.getOptionPositionUrl());
    }
}
