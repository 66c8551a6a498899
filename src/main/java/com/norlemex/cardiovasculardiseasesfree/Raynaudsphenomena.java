/*
 * Shows the raynaudsphenomena layout as a scrolling page with five tappable headings. Each heading
 * animates the ScrollView toward the bottom edge of its content view. A DBAdapter is opened in
 * onCreate and closed in onDestroy, and the "ahf" flag is read into favClicked at startup.
 */
package com.norlemex.cardiovasculardiseasesfree;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ScrollView;
import android.widget.TextView;

public class Raynaudsphenomena extends AppCompatActivity {

	TextView Dx_id;
	TextView Dx_raynaudsphenomenon;
	TextView Rx_id;
	TextView Rx_raynaudsphenomenon;
	TextView cause_id;
	TextView cause_raynaudsphenomenon;
	TextView def_id;
	TextView def_raynaudsphenomenon;
	/**
	 * Filled from the default shared preferences in onCreate, and false if "ahf" is missing.
	 */
	boolean favClicked;
	/**
	 * Open from onCreate until onDestroy. Nothing else in this class touches it.
	 */
	DBAdapter myDb;
	ScrollView scrollView;
	TextView sign_id;
	TextView sign_raynaudsphenomenon;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.raynaudsphenomena);
		favClicked = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ahf",false);
		openDB();
		// The finals below hide the matching fields. They exist so each listener can capture its
		// own heading and target view.
		final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollraynaudsphenomenon);
		final TextView sign_id = (TextView) findViewById(R.id.Signandsymptomps_id);
		final TextView sign_raynaudsphenomenon= (TextView) findViewById(R.id.Signandsymptoms_raynaudsphenomenon);
		final TextView def_id= (TextView) findViewById(R.id.definition_id);
		final TextView def_raynaudsphenomenon=(TextView) findViewById(R.id.definition_raynaudsphenomenon);
		final TextView cause_id=(TextView) findViewById(R.id.causes_id);
		final TextView cause_raynaudsphenomenon=(TextView) findViewById(R.id.causes_raynaudsphenomenon);
		// Unlike the other headings, this one is looked up under the capitalised id Diagnosis_id
		// in this layout.
		final TextView Dx_id=(TextView) findViewById(R.id.Diagnosis_id);
		final TextView Dx_raynaudsphenomenon=(TextView) findViewById(R.id.diagnosis_raynaudsphenomenon);
		final TextView Rx_id=(TextView) findViewById(R.id.treatment_id);
		final TextView Rx_raynaudsphenomenon=(TextView) findViewById(R.id.treatment_raynaudsphenomenon);
		sign_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The timer is started from a posted Runnable, so it is created on the UI thread
				// after any layout work already queued.
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						// This is a 300 ms countdown with 20 ms ticks. With the causes view's
						// bottom at 900, a tick with 200 ms left scrolls to 700, and one with 40
						// ms left scrolls to 860.
						new CountDownTimer(300, 20) {
							// The subtraction is done in long and then cast to int. A target
							// bottom smaller than the time left gives a negative y, which
							// ScrollView clamps to its scroll range.
							public void onTick(long millisUntilFinished) {scrollView.scrollTo(0, (int) (sign_raynaudsphenomenon.getBottom()-millisUntilFinished));}
							public void onFinish() {}

						}.start();
					}
				});
			}
		});
		def_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {scrollView.scrollTo(0, (int) (def_raynaudsphenomenon.getBottom()-millisUntilFinished));}
							public void onFinish() {}

						}.start();
					}
				});
			}
		});
		// Follows the same pattern as the other headings. Only the captured target view changes,
		// so adding a section means one more lookup pair and one more listener like this.
		cause_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {scrollView.scrollTo(0, (int) (cause_raynaudsphenomenon.getBottom()-millisUntilFinished));}
							public void onFinish() {}

						}.start();
					}
				});
			}
		});
		Dx_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {scrollView.scrollTo(0, (int) (Dx_raynaudsphenomenon.getBottom()-millisUntilFinished));}
							public void onFinish() {}

						}.start();
					}
				});
			}
		});
		Rx_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {scrollView.scrollTo(0, (int) (Rx_raynaudsphenomenon.getBottom()-millisUntilFinished));}
							public void onFinish() {}

						}.start();
					}
				});
			}
		});
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// The adapter is closed after the superclass teardown and relies on openDB having run in
		// onCreate.
		closeDB();
	}

	private void openDB(){
		myDb=new DBAdapter(this);
		myDb.open();
	}
	private void closeDB(){
		myDb.close();
	}
}
