/*
 * Shows the branches from two string-array resources in a ListView built in code. It makes one
 * Branch per index and hands the list to BranchAdapter.
 */
package com.ebda3soft.EXC.UI.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.ebda3soft.EXC.Entities.Branch;
import com.ebda3soft.EXC.bakhashex.R;

import app.ui.adapters.BranchAdapter;

import java.util.ArrayList;

public class BranchesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] titles = getResources().getStringArray(R.array.branch_titles);
        String[] descriptions = getResources().getStringArray(R.array.branch_descriptions);
        ArrayList<Branch> branches = new ArrayList<>();
        // The arrays are paired by index, so branch_descriptions needs at least as many entries as
        // branch_titles; a shorter array throws ArrayIndexOutOfBoundsException, and extra
        // descriptions are ignored.
        for (int i = 0; i < titles.length; i++) {
            branches.add(new Branch(titles[i], descriptions[i]));
        }
        // The ListView is the whole content view, and BranchesActivityTest relies on this when it
        // takes the first child of android.R.id.content.
        ListView list = new ListView(this);
        list.setAdapter(new BranchAdapter(branches, this));
        setContentView(list);
    }
}
