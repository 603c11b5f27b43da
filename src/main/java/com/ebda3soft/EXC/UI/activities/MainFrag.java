package com.ebda3soft.EXC.UI.activities;

import android.app.Activity;
import android.os.Bundle;

/** The service screen: shows the chosen service's label ("t") as its title. */
public class MainFrag extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when no "t" extra was sent.
        setTitle(getIntent().getStringExtra("t"));
    }
}
