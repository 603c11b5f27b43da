/*
 * Opens BranchesActivity under Robolectric and checks that each row shows the title and
 * description at the same index of the two string arrays.
 */
package com.ebda3soft.EXC.UI.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ebda3soft.EXC.bakhashex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BranchesActivityTest {

    @Test
    public void showsEachBranchsTitleAndDescription() {
        BranchesActivity activity = Robolectric.setupActivity(BranchesActivity.class);
        // setContentView made the ListView the only child of the content frame.
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        String[] titles = activity.getResources().getStringArray(R.array.branch_titles);
        String[] descriptions = activity.getResources().getStringArray(R.array.branch_descriptions);
        // Counts only the rows the ListView has laid out, so this holds while every branch fits on
        // the test screen.
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
            assertEquals(descriptions[i], ((TextView) row.findViewById(R.id.txtDescription)).getText().toString());
        }
    }
}
