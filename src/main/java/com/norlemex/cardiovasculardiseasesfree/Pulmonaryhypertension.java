/*
 * Displays the raynaudsphenomena layout as one scrolling page, where tapping any of five heading
 * views scrolls the page in a short animation toward the lower edge of a matching content view.
 * onCreate inflates the layout, reads the "ahf" preference, opens a DBAdapter and attaches a
 * listener to each heading. onDestroy closes that adapter, so opening and closing are paired over
 * the activity's lifetime.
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

public class Pulmonaryhypertension extends AppCompatActivity {

	TextView Dx_id;
	TextView Dx_pulmonaryhypertension;
	TextView Rx_id;
	TextView Rx_pulmonaryhypertension;
	TextView def_id;
	TextView def_pulmonaryhypertension;
	/**
	 * Holds the "ahf" preference read in onCreate, or false when the key has never been stored.
	 */
	boolean favClicked;
	/**
	 * Created and opened by openDB during onCreate and closed by closeDB in onDestroy.
	 */
	DBAdapter myDb;
	TextView pathophy_id;
	TextView pathophy_pulmonaryhypertension;
	ScrollView scrollView;
	TextView sign_id;
	TextView sign_pulmonaryhypertension;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pulmonaryhypertension);
		// Uses the app-wide default SharedPreferences, so any screen reading "ahf" from that store
		// sees the same value.
		favClicked = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ahf",false);
		openDB();
		// Every view is held in a final local so the anonymous listeners can capture it, and the
		// same-named fields above are not assigned here.
		final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollpulmonaryhypertension);
		final TextView sign_id = (TextView) findViewById(R.id.Signandsymptomps_id);
		final TextView sign_pulmonaryhypertension= (TextView) findViewById(R.id.Signandsymptoms_pulmonaryhypertension);
		final TextView def_id= (TextView) findViewById(R.id.definition_id);
		final TextView def_pulmonaryhypertension=(TextView) findViewById(R.id.definition_pulmonaryhypertension);
		final TextView pathophy_id=(TextView) findViewById(R.id.pathophysiology_id);
		final TextView pathophy_pulmonaryhypertension=(TextView) findViewById(R.id.pathophysiology_pulmonaryhypertension);
		final TextView Dx_id=(TextView) findViewById(R.id.diagnosis_id);
		final TextView Dx_pulmonaryhypertension=(TextView) findViewById(R.id.diagnosis_pulmonaryhypertension);
		final TextView Rx_id=(TextView) findViewById(R.id.treatment_id);
		final TextView Rx_pulmonaryhypertension=(TextView) findViewById(R.id.treatment_pulmonaryhypertension);
		sign_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Posting queues the work on the UI thread, where the CountDownTimer gets its
				// handler, and lets pending layout run before getBottom is read.
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						// The timer ticks about every 20 ms for 300 ms. Each tick scrolls to the
						// target's bottom minus the time left, so for a bottom of 1500 the view
						// starts near 1200 and closes in on 1500.
						new CountDownTimer(300, 20) {
							// getBottom is measured in the target's parent's coordinates, so it
							// equals a scroll offset only when that parent is the scroll view's
							// content.
							public void onTick(long millisUntilFinished) {scrollView.scrollTo(0, (int) (sign_pulmonaryhypertension.getBottom()-millisUntilFinished));}
							// Nothing runs at the end, so the page stays where the last tick put
							// it. A repeat tap starts a second timer that ticks alongside the
							// first.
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
							public void onTick(long millisUntilFinished) {scrollView.scrollTo(0, (int) (def_pulmonaryhypertension.getBottom()-millisUntilFinished));}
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
							public void onTick(long millisUntilFinished) {scrollView.scrollTo(0, (int) (pathophy_pulmonaryhypertension.getBottom()-millisUntilFinished));}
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
							public void onTick(long millisUntilFinished) {scrollView.scrollTo(0, (int) (Dx_pulmonaryhypertension.getBottom()-millisUntilFinished));}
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
							public void onTick(long millisUntilFinished) {scrollView.scrollTo(0, (int) (Rx_pulmonaryhypertension.getBottom()-millisUntilFinished));}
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
		// closeDB depends on myDb having been set by openDB in onCreate.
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
