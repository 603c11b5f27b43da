/*
 * Checks the idle timeout in UiUtils.refreshScreen with a 5 minute limit, moving Robolectric's
 * clock. Gaps of 4 minutes keep the session even though 8 minutes pass in all, and a 6 minute gap
 * ends it and starts LoginActivity.
 */
package com.ebda3soft.EXC.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.ebda3soft.EXC.Entities.Session;
import com.ebda3soft.EXC.UI.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.preferences.PreferencesStore;

@RunWith(RobolectricTestRunner.class)
public class UiUtilsTest {

    @Test
    public void sessionEndsAfterTheIdleMinutes() {
        Application context = RuntimeEnvironment.getApplication();
        // With 5 minutes the limit is 300000 ms, and the first call only records the time.
        PreferencesStore.getInstance(context).putString("EndUnActiveSessionTimeByMinutesForClient", "5");
        Session.IsUserValid = true;
        UiUtils.refreshScreen(context);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(4));
        UiUtils.refreshScreen(context);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(4));
        UiUtils.refreshScreen(context);
        assertTrue(Session.IsUserValid);
        assertNull(shadowOf(context).getNextStartedActivity());

        // 360000 ms is more than 300000, so the session is cleared and LoginActivity is started.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(6));
        UiUtils.refreshScreen(context);
        assertFalse(Session.IsUserValid);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }
}
