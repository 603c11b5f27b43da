/*
 * Robolectric tests of parseLoginResponse on hand-written replies. A full reply returns true,
 * fills the static Session fields and stores account data in app_preferences. Missing optional
 * fields fall back to defaults. An error text or a missing required part returns false and leaves
 * the user invalid.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.ebda3soft.EXC.Entities.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginResponseParserTest {
    /**
     * Account objects shared by the replies, written with single quotes, which the parser accepts
     * since the good-reply test expects true; the numeric Branch._ID 3 becomes BranchID.
     */
    private static final String ACCOUNT = "'User':{'_ID':'7'},'LoginClient':{'_FullName':'Full','UserName':'ahmed',"
            + "'AccountName':'Acc','AccountNumber':'42','BranchTargetName':'Src','AccountID':'9'},"
            + "'Branch':{'_ID':3,'_Name':'Main'}";
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Session is static and outlives each test, so the flag is reset to keep the false checks
        // meaningful.
        Session.IsUserValid = false;
    }

    private boolean parse(String json) {
        // Each call passes version 1.0 and password secret, and the parser stores that password
        // under Password.
        return new LoginResponseParser().parseLoginResponse(json, context, "1.0", "secret");
    }

    private SharedPreferences preferences() {
        // Uses the same file name as PreferencesStore, so this reads what the parser wrote.
        return context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    @Test
    public void goodAnswerKeepsTheAccount() {
        // IsVersionEncrypted true and 10 minutes are stored as given, the minutes as a string.
        assertTrue(parse("{'ErrorDescription':null,'AccessToken':'tok','ID':'sid','Port':'8085','IsV3Point1':true,"
                + "'IsVersionEncrypted':true,'EndUnActiveSessionTimeByMinutesForClient':'10'," + ACCOUNT + "}"));
        assertTrue(Session.IsUserValid);
        assertEquals("tok", Session.AccessToken);
        assertEquals("sid", Session.SessionId);
        assertEquals(3, Session.BranchID);
        assertEquals("Acc", preferences().getString("AccountName", null));
        assertEquals(3, preferences().getInt("BranchId", 0));
        assertEquals("secret", preferences().getString("Password", null));
        assertTrue(preferences().getBoolean("IsVersionEncrypted", false));
        assertEquals("10", preferences().getString("EndUnActiveSessionTimeByMinutesForClient", null));
        // The text 'null' also counts as no error, and a reply without IsVersionEncrypted or the
        // minutes still succeeds.
        assertTrue(parse("{'ErrorDescription':'null','AccessToken':'tok','ID':'sid','Port':'8085','IsV3Point1':true,"
                + ACCOUNT + "}"));
    }

    @Test
    public void versionEncryptionAndSessionMinutesHaveDefaults() {
        // commit() writes synchronously, so the seeded true and 9 are in place before parsing.
        preferences().edit().putBoolean("IsVersionEncrypted", true).putString("EndUnActiveSessionTimeByMinutesForClient", "9").commit();
        assertTrue(parse("{'ErrorDescription':null,'AccessToken':'tok','ID':'sid','Port':'8085','IsV3Point1':true,"
                + ACCOUNT + "}"));
        // Absent fields overwrite the earlier values with false and 5 rather than leaving them.
        assertFalse(preferences().getBoolean("IsVersionEncrypted", true));
        assertEquals("5", preferences().getString("EndUnActiveSessionTimeByMinutesForClient", null));
    }

    @Test
    public void errorDescriptionRejectsTheAnswer() {
        // A non-null error text fails the parse even with the account present, and the text is
        // copied into Session.ErrorDescription.
        assertFalse(parse("{'ErrorDescription':'Wrong password','AccessToken':null,'ID':null,'Port':'8085',"
                + "'IsV3Point1':true," + ACCOUNT + "}"));
        assertEquals("Wrong password", Session.ErrorDescription);
        assertFalse(Session.IsUserValid);
    }

    @Test
    public void missingFieldRejectsTheAnswer() {
        // The first reply lacks Port and the second lacks the account objects; either gap alone
        // makes the parse fail.
        assertFalse(parse("{'ErrorDescription':null,'AccessToken':'tok','ID':'sid','IsV3Point1':true," + ACCOUNT + "}"));
        assertFalse(parse("{'ErrorDescription':null,'AccessToken':'tok','ID':'sid','Port':'8085','IsV3Point1':true}"));
        assertFalse(Session.IsUserValid);
    }
}
