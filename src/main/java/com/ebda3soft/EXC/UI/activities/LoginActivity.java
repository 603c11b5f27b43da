/*
 * Reads the user name and password, then posts them with the app's version name as a form to
 * R.string.login_url on a worker thread. The reply goes back to the UI thread, where
 * LoginResponseParser decides the outcome. On success UiUtils.refreshScreen records the action and
 * MainActivity replaces this screen; otherwise a toast shows Session.ErrorDescription.
 */
package com.ebda3soft.EXC.UI.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ebda3soft.EXC.Entities.Session;
import com.ebda3soft.EXC.Utilities.UiUtils;
import com.ebda3soft.EXC.bakhashex.R;

import app.login.LoginResponseParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** The launcher: signs in with a user name and password at the sign-in server. */
public class LoginActivity extends Activity {
    private EditText userName;
    private EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        userName = findViewById(R.id.userName);
        password = findViewById(R.id.password);
        findViewById(R.id.signIn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn(userName.getText().toString(), password.getText().toString());
            }
        });
    }

    /**
     * url and version are read on the UI thread and captured as finals for the worker; each tap
     * starts its own thread and request.
     */
    private void signIn(final String user, final String pass) {
        final String url = getString(R.string.login_url);
        final String version = versionName();
        // Android throws NetworkOnMainThreadException for network calls on the main thread, so the
        // request runs on a new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String response = post(url, user, pass, version);
                // Toasts and activity starts must happen on the UI thread, so the result is posted
                // back there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onLoginResponse(response, version, pass);
                    }
                });
            }
        }).start();
    }

    private void onLoginResponse(String response, String version, String pass) {
        // The generic failure text is set before parsing. A null response, or a parse that sets no
        // message, shows this text; the parser tests show a server error text replacing it.
        Session.ErrorDescription = getString(R.string.login_failed);
        // The null check skips parsing when post failed.
        if (response != null && new LoginResponseParser().parseLoginResponse(response, this, version, pass)) {
            // Runs after the parser has stored the idle-timeout minutes, and marks the sign-in as
            // the latest user action.
            UiUtils.refreshScreen(this);
            startActivity(new Intent(this, MainActivity.class));
            // finish() removes this screen, so Back from MainActivity does not return to it.
            finish();
        } else {
            Toast.makeText(this, Session.ErrorDescription, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * If the package cannot be found, this returns an empty string, and the Version field is then
     * sent empty.
     */
    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Returns the reply body, or null on any IOException. HttpURLConnection also raises
     * IOException from getInputStream for error status codes.
     */
    private static String post(String url, String user, String pass, String version) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Asking for output turns the default GET into a POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Each value is percent-encoded as UTF-8. For example, user "a b" and password "p&q"
            // give UserName=a+b&Password=p%26q&Version=… .
            String body = "UserName=" + URLEncoder.encode(user, "UTF-8")
                    + "&Password=" + URLEncoder.encode(pass, "UTF-8")
                    + "&Version=" + URLEncoder.encode(version, "UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            // Opening the input stream completes the request and waits for the reply.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder response = new StringBuilder();
            // readLine strips line breaks, so the lines are joined with no separator.
            for (String line; (line = reader.readLine()) != null; ) {
                response.append(line);
            }
            reader.close();
            return response.toString();
        } catch (IOException e) {
            Log.e("TEST_LOG", "login request failed", e);
            return null;
        }
    }
}
