/*
 * Shows the info screen and fills its email TextView with a fixed support address, which Linkify
 * turns into a tappable mailto link.
 */
package com.norlemex.cardiovasculardiseasesfree;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.util.Linkify;
import android.widget.TextView;

public class Info extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);

		TextView email = (TextView) findViewById(R.id.email);
		email.setText("support@app.example");
		Linkify.addLinks(email, Linkify.EMAIL_ADDRESSES);

	}

}
