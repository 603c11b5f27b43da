/*
 * Drives LoginActivity under Robolectric against LoginServer on port 8085, which answers from
 * stubs/accounts.txt. A listed account must lead to MainActivity and store its account name. A
 * wrong password must start nothing and show the server's error as a toast.
 */
package com.ebda3soft.EXC.UI.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ebda3soft.EXC.bakhashex.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import stubs.LoginServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // One server serves the whole class. The port must be free and must be the one
        // R.string.login_url points at.
        server = LoginServer.start(8085, Paths.get("stubs/accounts.txt"));
    }

    @AfterClass
    public static void stopServer() {
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** Types the account into the sign-in screen, taps the button and waits for the answer. */
    static Intent signIn(LoginActivity activity, String user, String password) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.userName)).setText(user);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.signIn).performClick();
        // Polls up to 200 times at 50 ms, about 10 seconds. Each pass idles the main looper so the
        // reply posted by runOnUiThread runs, and the loop stops once an activity start or a toast
        // appears.
        for (int i = 0; i < 200 && shadowOf(activity).peekNextStartedActivity() == null
                && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Unlike peek, get consumes the recorded start; null means sign-in failed or timed out.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void goodAccountOpensMainScreen() throws Exception {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        // Needs a line for ahmed with password pass123 in the account file.
        Intent next = signIn(activity, "ahmed", "pass123");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("حساب أحمد", activity.getSharedPreferences("app_preferences", 0).getString("AccountName", null));
    }

    @Test
    public void wrongPasswordShowsTheServersError() throws Exception {
        LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);
        // A null intent means no screen was started; the toast is the fixed message LoginServer
        // sends for credentials that match no line.
        assertNull(signIn(activity, "ahmed", "wrong"));
        assertEquals("اسم المستخدم أو كلمة المرور غير صحيحة", ShadowToast.getTextOfLatestToast());
    }
}
