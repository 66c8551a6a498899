/*
 * Shows one disease page in which each header TextView works as a jump link. Tapping a header
 * smoothly scrolls the page's ScrollView toward the bottom edge of the body TextView paired with
 * it. onCreate inflates the layout, reads a stored preference flag, opens a DBAdapter and wires
 * seven click listeners that all share one scroll animation. The adapter lives as long as the
 * activity: openDB runs in onCreate and closeDB in onDestroy, so closing depends on opening having
 * run first.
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

public class Hypertrophiccardiomyopathy extends AppCompatActivity {

	/**
	 * Set by openDB during onCreate and closed in onDestroy; it is null until onCreate has run.
	 */
	DBAdapter myDb;
	TextView sign_hypertrophiccardiomyopathy, Rx_hypertrophiccardiomyopathy, Dx_hypertrophiccardiomyopathy,
			def_hypertrophiccardiomyopathy, cause_hypertrophiccardiomyopathy, risk_hypertrophiccardiomyopathy,
			comp_hypertrophiccardiomyopathy;
	TextView sign_id, Rx_id, Dx_id, def_id, cause_id, risk_id, comp_id;
	boolean favClicked;
	ScrollView scrollView;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every findViewById call below looks up ids in this layout, so the layout must be set
		// before any of them runs.
		setContentView(R.layout.hypertrophiccardiomyopathy);
		// Caching favKey
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Reads the boolean stored under "ahf" in the app's default preferences; if the key has
		// never been written, the result is false.
		favClicked = prefs.getBoolean("ahf", false);
		// Getting a reference to the database
		openDB();

		// This local hides the scrollView field, and the listeners below capture the local. It
		// must stay effectively final for the anonymous classes to compile.
		ScrollView scrollView = (ScrollView) findViewById(R.id.scrollhypertrophiccardiomyopathy);

		// Each *_id view is a tappable header, and the view looked up right after it is the body
		// it scrolls to. The pairing exists only in the listeners below, and none of these
		// captured locals may be reassigned.
		final TextView sign_id = (TextView) findViewById(R.id.Signandsymptomps_id);
		TextView sign_hypertrophiccardiomyopathy = (TextView) findViewById(R.id.Signandsymptoms_hypertrophiccardiomyopathy);

		final TextView def_id = (TextView) findViewById(R.id.definition_id);
		TextView def_hypertrophiccardiomyopathy = (TextView) findViewById(R.id.definition_hypertrophiccardiomyopathy);

		final TextView cause_id = (TextView) findViewById(R.id.causes_id);
		TextView cause_hypertrophiccardiomyopathy = (TextView) findViewById(R.id.causes_hypertrophiccardiomyopathy);

		final TextView risk_id = (TextView) findViewById(R.id.riskfactors_id);
		TextView risk_hypertrophiccardiomyopathy = (TextView) findViewById(R.id.riskfactors_hypertrophiccardiomyopathy);

		final TextView Dx_id = (TextView) findViewById(R.id.diagnosis_id);
		TextView Dx_hypertrophiccardiomyopathy = (TextView) findViewById(R.id.diagnosis_hypertrophiccardiomyopathy);

		final TextView comp_id = (TextView) findViewById(R.id.complications_id);
		TextView comp_hypertrophiccardiomyopathy = (TextView) findViewById(R.id.complications_hypertrophiccardiomyopathy);

		final TextView Rx_id = (TextView) findViewById(R.id.treatment_id);
		TextView Rx_hypertrophiccardiomyopathy = (TextView) findViewById(R.id.treatment_hypertrophiccardiomyopathy);

		sign_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// post queues the animation on the ScrollView's message queue, so the
				// CountDownTimer is built on the UI thread, whose Looper delivers its ticks.
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						// The timer runs for 300 ms and ticks about every 20 ms. Each tick scrolls
						// to the body's bottom minus the time left, so the offset climbs toward
						// the bottom as the timer runs down. Example: with getBottom() = 1500, a
						// tick with about 300 ms left scrolls to 1200, and one with 100 ms left
						// scrolls to 1400.
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {
								// getBottom is measured in the parent's coordinates, and the cast
								// truncates the long difference to int. ScrollView clamps scrollTo
								// to its content, so a negative target lands at 0.
								scrollView.scrollTo(0, (int) (sign_hypertrophiccardiomyopathy.getBottom() - millisUntilFinished));
							}

							// onFinish does nothing, so the final position is the one the last
							// tick set, not getBottom() itself.
							public void onFinish() {
							}
						}.start();
					}
				});
			}
		});

		// Same 300 ms animation, aimed at the definition body.
		def_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {
								scrollView.scrollTo(0, (int) (def_hypertrophiccardiomyopathy.getBottom() - millisUntilFinished));
							}

							public void onFinish() {
							}
						}.start();
					}
				});
			}
		});

		// Same animation, aimed at the risk factors body.
		risk_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {
								scrollView.scrollTo(0, (int) (risk_hypertrophiccardiomyopathy.getBottom() - millisUntilFinished));
							}

							public void onFinish() {
							}
						}.start();
					}
				});
			}
		});

		// Same animation, aimed at the complications body.
		comp_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {
								scrollView.scrollTo(0, (int) (comp_hypertrophiccardiomyopathy.getBottom() - millisUntilFinished));
							}

							public void onFinish() {
							}
						}.start();
					}
				});
			}
		});

		// Same animation, aimed at the causes body.
		cause_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {
								scrollView.scrollTo(0, (int) (cause_hypertrophiccardiomyopathy.getBottom() - millisUntilFinished));
							}

							public void onFinish() {
							}
						}.start();
					}
				});
			}
		});

		// Same animation, aimed at the diagnosis body.
		Dx_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {
								scrollView.scrollTo(0, (int) (Dx_hypertrophiccardiomyopathy.getBottom() - millisUntilFinished));
							}

							public void onFinish() {
							}
						}.start();
					}
				});
			}
		});

		// Same animation, aimed at the treatment body.
		Rx_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {
								scrollView.scrollTo(0, (int) (Rx_hypertrophiccardiomyopathy.getBottom() - millisUntilFinished));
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
		// The base teardown runs first and then the adapter closes. myDb is non-null here only
		// because onCreate already called openDB.
		super.onDestroy();
		closeDB();
	}

	/**
	 * Builds an adapter on this activity's context and opens it. Each call replaces myDb without
	 * closing the previous adapter, so it is called once, from onCreate.
	 */
	private void openDB() {
		myDb = new DBAdapter(this);
		myDb.open();
	}

	private void closeDB() {
		// Closes the adapter that openDB opened; myDb keeps its reference afterwards.
		myDb.close();

	}

}
