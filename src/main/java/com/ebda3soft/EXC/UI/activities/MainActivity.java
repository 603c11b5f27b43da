/*
 * Fills two RecyclerViews. MainMenuAdapter handles a three-column grid of eight service entries,
 * and AboutAdapter handles a horizontal row of seven contact icons with no labels.
 */
package com.ebda3soft.EXC.UI.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ebda3soft.EXC.Entities.Main_Items;
import com.ebda3soft.EXC.bakhashex.R;

import app.ui.adapters.AboutAdapter;
import app.ui.adapters.MainMenuAdapter;

import java.util.ArrayList;

/** The main screen: the menu above the contact icons. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // List order sets the adapter positions. MainActivityTest taps positions 0, 4, 5 and 7 and
        // expects specific dialogs and labels there, so adding or moving an entry shifts what
        // those taps open.
        ArrayList<Main_Items> menu = new ArrayList<>();
        menu.add(new Main_Items(getString(R.string.mobile_service), R.drawable.ic_mobile_service));
        menu.add(new Main_Items(getString(R.string.transfer_account), R.drawable.ic_transfer_account));
        menu.add(new Main_Items(getString(R.string.recieve_transfer), R.drawable.ic_recieve_transfer));
        menu.add(new Main_Items(getString(R.string.list_transfer), R.drawable.ic_list_transfer));
        menu.add(new Main_Items(getString(R.string.buying_and_selling_requests), R.drawable.ic_buying_and_selling));
        // These two labels are literal text, not string resources, and the test compares position
        // 5 with the same literal.
        menu.add(new Main_Items("تسديد الكهرباء", R.drawable.ic_electricity));
        menu.add(new Main_Items("الحركة المالية", R.drawable.ic_financial_movement));
        menu.add(new Main_Items(getString(R.string.settings), R.drawable.ic_settings));
        RecyclerView mainMenu = findViewById(R.id.mainMenu);
        // Three columns lay out the eight entries as rows of 3, 3 and 2.
        mainMenu.setLayoutManager(new GridLayoutManager(this, 3));
        mainMenu.setAdapter(new MainMenuAdapter(this, menu));

        ArrayList<Main_Items> about = new ArrayList<>();
        // The test expects position 0 to open BranchesActivity, 1 a mail chooser and 6 the
        // website, so this order is relied on.
        int[] icons = {R.drawable.ic_place, R.drawable.ic_email, R.drawable.facebook, R.drawable.youtube,
                R.drawable.telegram, R.drawable.whatsapp, R.drawable.webiste};
        for (int icon : icons) {
            about.add(new Main_Items("", icon));
        }
        RecyclerView aboutList = findViewById(R.id.about);
        // A false reverseLayout keeps position 0 at the start edge.
        aboutList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        aboutList.setAdapter(new AboutAdapter(this, about));
    }
}
