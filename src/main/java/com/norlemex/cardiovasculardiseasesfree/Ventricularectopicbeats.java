/*
 * Displays R.layout.ventricularectopicbeats as its entire content; any behaviour on the page comes
 * from that layout alone.
 */
package com.norlemex.cardiovasculardiseasesfree;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Ventricularectopicbeats extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ventricularectopicbeats);
	}

}
