/*
 * Taps entries of MainActivity's two lists under Robolectric and checks the dialogs and intents
 * that follow. Some menu entries open a two-choice dialog before MainFrag starts with the chosen
 * label in extra t, and one starts MainFrag directly. The contact icons open BranchesActivity, the
 * website or a mail chooser.
 */
package com.ebda3soft.EXC.UI.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ebda3soft.EXC.bakhashex.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the posted layout work so view holders exist before the first tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
     * throw here. Otherwise this returns the next started activity, consuming it, or null.
     */
    private Intent tap(int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Clicks a view by id inside the most recent AlertDialog and returns the activity it started,
     * if any.
     */
    private Intent click(int buttonId) {
        ShadowAlertDialog.getLatestAlertDialog().findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuItemsOpenTheServiceScreen() {
        // Entry 0 starts nothing itself but opens a dialog, whose second button starts MainFrag
        // titled with that choice.
        assertNull(tap(R.id.mainMenu, 0));
        Intent chosen = click(R.id.secondButton);
        assertEquals(MainFrag.class.getName(), chosen.getComponent().getClassName());
        assertEquals("السجل", chosen.getStringExtra("t"));

        assertNull(tap(R.id.mainMenu, 4));
        // Entry 4's first button gives the buying_request label.
        assertEquals(activity.getString(R.string.buying_request), click(R.id.firstButton).getStringExtra("t"));

        assertNull(tap(R.id.mainMenu, 7));
        // Entry 7's dialog uses the stock positive button, so its id is read from the dialog
        // before the button is clicked by that id.
        assertEquals(activity.getString(R.string.settings),
                click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getId())
                        .getStringExtra("t"));

        // Entry 5 starts MainFrag at once, with no dialog.
        assertEquals("تسديد الكهرباء", tap(R.id.mainMenu, 5).getStringExtra("t"));
    }

    @Test
    public void contactIconsOpenBranchesWebsiteAndMail() {
        assertEquals(BranchesActivity.class.getName(), tap(R.id.about, 0).getComponent().getClassName());

        Intent website = tap(R.id.about, 6);
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.company_website)), website.getData());

        // Icon 1 wraps a mailto intent in a chooser, and the URI is decoded before the address is
        // compared.
        Intent chooser = tap(R.id.about, 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:" + activity.getString(R.string.company_email), Uri.decode(mail.getData().toString()));
    }
}
