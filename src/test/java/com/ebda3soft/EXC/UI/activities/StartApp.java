package com.ebda3soft.EXC.UI.activities;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ebda3soft.EXC.bakhashex.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import stubs.LoginServer;

/**
 * The README's start command, not a test (only -Dtest=StartApp runs it): starts the sign-in
 * stand-in, opens the launcher under Robolectric, signs in with -Duser and -Dpassword and prints
 * the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Uses the same port as LoginActivityTest, so the two cannot run at the same time.
        HttpServer server = LoginServer.start(8085, Paths.get("stubs/accounts.txt"));
        try {
            LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
            // Credentials come from -Duser and -Dpassword and are empty when not given.
            Intent next = LoginActivityTest.signIn(login, System.getProperty("user", ""), System.getProperty("password", ""));
            // No intent means sign-in failed, and the toast holds the reason.
            if (next == null) {
                System.out.println("Sign-in screen: " + ShadowToast.getTextOfLatestToast());
                return;
            }
            // Passing the sign-in's intent starts MainActivity the way the app does.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            RecyclerView menu = main.findViewById(R.id.mainMenu);
            System.out.println("Main screen, menu:");
            // RecyclerView children are only the rows laid out, which may be fewer than the eight
            // entries.
            for (int i = 0; i < menu.getChildCount(); i++) {
                View item = menu.getChildAt(i);
                System.out.println("  " + ((TextView) item.findViewById(R.id.card_view_image_title)).getText());
            }
        } finally {
            // finally stops the server after the early return or an exception too.
            server.stop(0);
        }
    }
}
