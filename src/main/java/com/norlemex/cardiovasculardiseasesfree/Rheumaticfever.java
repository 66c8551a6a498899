/*
 * Renders the rheumaticfever layout, a scrolling page with six headings: signs, definition,
 * pathophysiology, prevention, diagnosis and treatment. Tapping a heading slides the ScrollView
 * toward the bottom of its paired content view. The activity owns a DBAdapter that is opened in
 * onCreate and closed in onDestroy, and it reads the "ahf" boolean from the default shared
 * preferences into favClicked.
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

public class Rheumaticfever extends AppCompatActivity {

	TextView Dx_id;
	TextView Dx_rheumaticfever;
	TextView Rx_id;
	TextView Rx_rheumaticfever;
	TextView def_id;
	TextView def_rheumaticfever;
	/**
	 * Holds the value read once in onCreate and is not refreshed later. It defaults to false when
	 * "ahf" is unset.
	 */
	boolean favClicked;
	/**
	 * Its lifetime matches the activity: it is built and opened before any listener is wired, and
	 * closed when the activity is destroyed.
	 */
	DBAdapter myDb;
	TextView pathophy_id;
	TextView pathophy_rheumaticfever;
	TextView prevent_id;
	TextView prevent_rheumaticfever;
	ScrollView scrollView;
	TextView sign_id;
	TextView sign_rheumaticfever;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rheumaticfever);
		favClicked = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ahf",false);
		// The database is opened before the views are looked up, so the adapter exists even if a
		// later findViewById result is null and causes a failure when its listener is attached.
		openDB();
		// Every lookup must find a view in R.layout.rheumaticfever. A missing id returns null and
		// makes the setOnClickListener call on that heading throw.
		final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollrheumaticfever);
		final TextView sign_id = (TextView) findViewById(R.id.Signandsymptomps_id);
		final TextView sign_rheumaticfever= (TextView) findViewById(R.id.Signandsymptoms_rheumaticfever);
		final TextView def_id= (TextView) findViewById(R.id.definition_id);
		final TextView def_rheumaticfever=(TextView) findViewById(R.id.definition_rheumaticfever);
		final TextView pathophy_id=(TextView) findViewById(R.id.pathophysiology_id);
		final TextView pathophy_rheumaticfever=(TextView) findViewById(R.id.pathophysiology_rheumaticfever);
		final TextView Dx_id=(TextView) findViewById(R.id.diagnosis_id);
		final TextView Dx_rheumaticfever=(TextView) findViewById(R.id.diagnosis_rheumaticfever);
		final TextView prevent_id=(TextView) findViewById(R.id.prevention_id);
		final TextView prevent_rheumaticfever=(TextView) findViewById(R.id.prevention_rheumaticfever);
		final TextView Rx_id=(TextView) findViewById(R.id.treatment_id);
		final TextView Rx_rheumaticfever=(TextView) findViewById(R.id.treatment_rheumaticfever);
		sign_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Deferring through post runs the animation on the UI thread once earlier queued
				// layout has finished, so getBottom reflects laid-out positions.
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						// Over 300 ms with roughly 20 ms steps, each tick sets y to the target's
						// bottom minus the remaining milliseconds, so the page creeps upward in
						// distance as time runs out. For example, with a bottom of 2000 and 120 ms
						// left, y becomes 1880.
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {scrollView.scrollTo(0, (int) (sign_rheumaticfever.getBottom()-millisUntilFinished));}
							// There is no final snap, so the page stops near the target's bottom,
							// less the time that was left at the last tick.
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
							public void onTick(long millisUntilFinished) {scrollView.scrollTo(0, (int) (def_rheumaticfever.getBottom()-millisUntilFinished));}
							public void onFinish() {}

						}.start();
					}
				});
			}
		});
		pathophy_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {scrollView.scrollTo(0, (int) (pathophy_rheumaticfever.getBottom()-millisUntilFinished));}
							public void onFinish() {}

						}.start();
					}
				});
			}
		});
		// Prevention is the extra section in this screen. It uses the same timed scroll toward
		// prevent_rheumaticfever's bottom edge.
		prevent_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {scrollView.scrollTo(0, (int) (prevent_rheumaticfever.getBottom()-millisUntilFinished));}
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
							public void onTick(long millisUntilFinished) {scrollView.scrollTo(0, (int) (Dx_rheumaticfever.getBottom()-millisUntilFinished));}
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
							// getBottom is read on every tick, so if layout changes mid-animation,
							// later ticks follow the new position.
							public void onTick(long millisUntilFinished) {scrollView.scrollTo(0, (int) (Rx_rheumaticfever.getBottom()-millisUntilFinished));}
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
		// This pairs with openDB. Because myDb is only set in onCreate, closeDB assumes that
		// method completed its openDB call.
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
