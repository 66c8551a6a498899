/*
 * Shows one disease page whose five header TextViews scroll the page's ScrollView toward matching
 * body TextViews. onCreate inflates the layout, reads a saved preference flag, opens a DBAdapter
 * and attaches five listeners that share one timed scroll. The DBAdapter opened in onCreate is
 * closed in onDestroy, so that close relies on the open having run.
 */
package com.norlemex.cardiovasculardiseasesfree;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ScrollView;
import android.widget.TextView;

public class Intermittentclaudication extends AppCompatActivity {

	/**
	 * Created and opened by openDB, closed by closeDB; it is null before onCreate.
	 */
	DBAdapter myDb;
	TextView sign_intermittentclaudication, Rx_intermittentclaudication, Dx_intermittentclaudication,
			def_intermittentclaudication, cause_intermittentclaudication;
	TextView sign_id, Rx_id, Dx_id, def_id, cause_id;
	boolean favClicked;
	ScrollView scrollView;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The lookups below depend on this layout already being set.
		setContentView(R.layout.intermittentclaudication);
		// Caching favKey
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Reads the boolean stored under "ahf" in the default preferences; false if the key was
		// never stored.
		favClicked = prefs.getBoolean("ahf", false);
		// Getting a reference to the database
		openDB();

		// This local hides the scrollView field. The listeners capture this local, so it must not
		// be reassigned.
		ScrollView scrollView = (ScrollView) findViewById(R.id.scrollintermittentclaudication);

		// Each header is paired with the body looked up after it; only the listeners link the two.
		final TextView sign_id = (TextView) findViewById(R.id.Signandsymptomps_id);
		TextView sign_intermittentclaudication = (TextView) findViewById(R.id.Signandsymptoms_intermittentclaudication);

		final TextView def_id = (TextView) findViewById(R.id.definition_id);
		TextView def_intermittentclaudication = (TextView) findViewById(R.id.definition_intermittentclaudication);

		final TextView cause_id = (TextView) findViewById(R.id.causes_id);
		TextView cause_intermittentclaudication = (TextView) findViewById(R.id.causes_intermittentclaudication);

		final TextView Dx_id = (TextView) findViewById(R.id.Diagnosis_id);
		TextView Dx_intermittentclaudication = (TextView) findViewById(R.id.diagnosis_intermittentclaudication);

		final TextView Rx_id = (TextView) findViewById(R.id.treatment_id);
		TextView Rx_intermittentclaudication = (TextView) findViewById(R.id.treatment_intermittentclaudication);

		sign_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Posting runs the animation on the UI thread, whose Looper the CountDownTimer
				// needs for its ticks.
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						// The timer runs for 300 ms, ticking about every 20 ms. Each tick scrolls
						// to the body's bottom minus the time still left. Example: with
						// getBottom() = 900, the target moves from about 600 on the first tick to
						// 880 when 20 ms remain.
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {
								// getBottom is in parent coordinates, and the long result is cast
								// to int. ScrollView clamps any negative target to 0.
								scrollView.scrollTo(0, (int) (sign_intermittentclaudication.getBottom() - millisUntilFinished));
							}

							// There is no closing scroll; the last tick decides where the view
							// stops.
							public void onFinish() {
							}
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
							public void onTick(long millisUntilFinished) {
								// Same animation, targeting the definition body.
								scrollView.scrollTo(0, (int) (def_intermittentclaudication.getBottom() - millisUntilFinished));
							}

							public void onFinish() {
							}
						}.start();
					}
				});
			}
		});

		cause_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {
								// Same animation, targeting the causes body.
								scrollView.scrollTo(0, (int) (cause_intermittentclaudication.getBottom() - millisUntilFinished));
							}

							public void onFinish() {
							}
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
							public void onTick(long millisUntilFinished) {
								// Same animation, targeting the diagnosis body.
								scrollView.scrollTo(0, (int) (Dx_intermittentclaudication.getBottom() - millisUntilFinished));
							}

							public void onFinish() {
							}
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
							public void onTick(long millisUntilFinished) {
								// Same animation, targeting the treatment body.
								scrollView.scrollTo(0, (int) (Rx_intermittentclaudication.getBottom() - millisUntilFinished));
							}

							public void onFinish() {
							}
						}.start();
					}
				});
			}
		});
	}

	@Override
	protected void onDestroy() {
		// The base teardown runs first, then the adapter closes; myDb is set because onCreate
		// already ran openDB.
		super.onDestroy();
		closeDB();
	}

	private void openDB() {
		// Each call replaces myDb without closing the old adapter, so only onCreate calls it.
		myDb = new DBAdapter(this);
		myDb.open();
	}

	private void closeDB() {
		// Closes the adapter; myDb still holds the reference afterwards.
		myDb.close();

	}

}
