/*
 * Turns the JSON body of a login reply into app state. It reads the top-level fields and records
 * the version and session-timeout settings. Only when ErrorDescription is JSON null does it copy
 * the User, LoginClient and Branch data into PreferencesStore, into a new User held by
 * AppSessionManager, and into the static Session fields. A JSONException from a missing or
 * mistyped required field is logged and ends in false, but any writes made before that point stay
 * in place.
 */
package app.login;

import android.content.Context;
import android.util.Log;

import com.ebda3soft.EXC.App.AppController;
import com.ebda3soft.EXC.App.AppSessionManager;
import com.ebda3soft.EXC.Entities.Session;
import com.ebda3soft.EXC.Entities.User;

import app.preferences.PreferencesStore;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseParser {

    /**
     * Returns true only for a reply with a JSON-null ErrorDescription whose User, LoginClient and
     * Branch objects are complete; password is stored as given in preferences on that path.
     */
    public boolean parseLoginResponse(String response, Context context, String currentVersion, String password) {
        boolean onVersion3point1 = false;
        try {
            JSONObject loginObject = new JSONObject(response);
            // getString throws when a key is absent, so ErrorDescription, AccessToken, Port and ID
            // are all required. A JSON null comes back as the text "null".
            String ErrorDescription = loginObject.getString("ErrorDescription");
            Log.d("TEST_LOG", "errorDescription: " + ErrorDescription);
            String AccessToken = loginObject.getString("AccessToken");

            // The inner try isolates the flag reads. If IsVersionEncrypted is present but not a
            // boolean, getBoolean throws, no encryption flag is written, the v3.1 flag is forced
            // back to false even when IsV3Point1 was true, and parsing continues.
            try {
                // optBoolean yields false when IsV3Point1 is missing or cannot be read as a
                // boolean.
                onVersion3point1 = loginObject.optBoolean("IsV3Point1");
                if (loginObject.has("IsVersionEncrypted")) {
                    PreferencesStore.getInstance(context).putBoolean("IsVersionEncrypted", loginObject.getBoolean("IsVersionEncrypted"));
                } else {
                    PreferencesStore.getInstance(context).putBoolean("IsVersionEncrypted", false);
                }
            } catch (JSONException ex) {
                onVersion3point1 = false;
            }
            // This runs before Port is read, so a reply lacking Port still updates this flag and
            // the stored encryption flag before the method returns false.
            AppSessionManager.setV3Point1(onVersion3point1);
          String port = loginObject.getString("Port");
            Log.i("TEST_LOG", "parseLoginResponse: Port:" + port);
            AppController.getInstance().setPort(port);

            // The default "5" is stored when the server sends no timeout, so the preference holds
            // a value once parsing gets past this block.
            String sessionTime = "5";
            if (loginObject.has("EndUnActiveSessionTimeByMinutesForClient")) {
                sessionTime = loginObject.getString("EndUnActiveSessionTimeByMinutesForClient");
                PreferencesStore.getInstance(context).putString("EndUnActiveSessionTimeByMinutesForClient", sessionTime);
            } else {
                PreferencesStore.getInstance(context).putString("EndUnActiveSessionTimeByMinutesForClient", sessionTime);
            }

           String sessionId = loginObject.getString("ID");// this in use
            // This is recorded before the success check, so a failed login still leaves the
            // server's error text in Session.
            Session.ErrorDescription = ErrorDescription;

            // Success requires ErrorDescription to be JSON null, which reads as "null". Any other
            // text, even an empty one, returns false after the steps above.
            if (AccessToken != null && "null".equals(ErrorDescription)) {
                Log.i("TEST_LOG", "accessToken is Not Null ");
                // All nested reads happen before any preference write below. A missing User,
                // LoginClient or Branch field therefore throws and returns false without storing
                // partial account data.
                JSONObject userObject = loginObject.getJSONObject("User");
                String CurrentUserID = userObject.getString("_ID");

                JSONObject loginClientObject = loginObject.getJSONObject("LoginClient");
                String FullName = loginClientObject.getString("_FullName");
                String CurrentUserName = loginClientObject.getString("UserName");

                String AccountName = loginClientObject.getString("AccountName");
                String AccountNumber = loginClientObject.getString("AccountNumber");
                String SourceName = loginClientObject.getString("BranchTargetName");
                String AccountID = loginClientObject.getString("AccountID");

                JSONObject branchObject = loginObject.getJSONObject("Branch");
                // getInt also accepts a numeric string such as "12" and throws on anything else,
                // which ends parsing here.
                int BranchId = branchObject.getInt("_ID");
                String BranchName = branchObject.getString("_Name");

                PreferencesStore.getInstance(context).putString("SourceName", SourceName);
                PreferencesStore.getInstance(context).putString("FullName", FullName);
                PreferencesStore.getInstance(context).putString("AccountID", AccountID);
                PreferencesStore.getInstance(context).putString("AccountName", AccountName);
                Log.d("TEST_LOG", "parseLoginResponse accountName: " + AccountName);
                PreferencesStore.getInstance(context).putString("AccountNumber", AccountNumber);
                PreferencesStore.getInstance(context).putString("BranchName", BranchName);
                PreferencesStore.getInstance(context).putInt("BranchId", BranchId);
                PreferencesStore.getInstance(context).putString("SessionId", sessionId);
                PreferencesStore.getInstance(context).putString("Password", password);
                PreferencesStore.getInstance(context).putString("UserName", CurrentUserName);
                PreferencesStore.getInstance(context).putString("UserID", CurrentUserID);

                Log.d("TEST_LOG", "FullName " + FullName);
                Log.d("TEST_LOG", "AccountName " + AccountName);
                Log.d("TEST_LOG", "accountNumber " + AccountNumber);
                Log.d("TEST_LOG", "sourcename " + SourceName);
                Log.d("TEST_LOG", "username " + CurrentUserName);
                Log.d("TEST_LOG", "UserID " + CurrentUserID);
                Log.d("TEST_LOG", "BranchName " + BranchName);

                // The same login values go to three places: preferences, the User in
                // AppSessionManager, and the static Session fields. Code reading any of them sees
                // this login.
                User user = new User();
                user.setAccessToken(AccessToken);
                user.setAccountID(AccountID);
                user.setAccountName(AccountName);
                user.setBranchID(BranchId);
                user.setBranchName(BranchName);
                user.setSessionId(sessionId);
                AppSessionManager.setUser(user);
                Session.BranchName = BranchName;
                Session.BranchID = BranchId;
                Session.AccessToken = AccessToken;
                Session.SessionId = sessionId;
                // IsUserValid is set true only on this path; the false returns leave it as it was.
                Session.IsUserValid = true;
                return true;
            } else {
                return false;
            }
        } catch (JSONException e) {
            // Parse errors are logged and turned into the false return below.
            Log.i("volley", " exception error " + e.getMessage());
            e.printStackTrace();
        } return false;
    }
}
