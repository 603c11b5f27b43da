package com.ebda3soft.EXC.Utilities;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.ebda3soft.EXC.Entities.Session;
import com.ebda3soft.EXC.UI.activities.LoginActivity;

import app.preferences.PreferencesStore;

public class UiUtils {
    private static long lastActionTime;

    /**
     * Called on each user action: ends the session and opens the sign-in screen when more minutes
     * than EndUnActiveSessionTimeByMinutesForClient have passed since the last action, else notes
     * the time of this one.
     */
    public static void refreshScreen(Context context) {
        long now = SystemClock.elapsedRealtime();
        // A stored value that is not a whole number throws NumberFormatException.
        long minutes = Long.parseLong(PreferencesStore.getInstance(context)
                .getString("EndUnActiveSessionTimeByMinutesForClient", "5"));
        // 0 means no action yet, so the first call only stamps. With a limit of 5 (300000 ms), a
        // gap of exactly 5 minutes keeps the session.
        if (lastActionTime != 0 && now - lastActionTime > minutes * 60000) {
            lastActionTime = 0;
            Session.IsUserValid = false;
            // NEW_TASK lets a non-Activity context start this.
            context.startActivity(new Intent(context, LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
            lastActionTime = now;
        }
    }
}
