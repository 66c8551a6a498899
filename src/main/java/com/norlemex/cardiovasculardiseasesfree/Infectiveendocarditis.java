/*
 * Shows one disease page with nine header TextViews that act as jump links. Each tap runs a 300 ms
 * CountDownTimer that steps the page's ScrollView toward the bottom edge of the body TextView
 * paired with that header. onCreate sets the layout, reads a stored preference flag, opens a
 * DBAdapter and attaches nine listeners built from the same pattern. The adapter is tied to the
 * activity's life: openDB runs in onCreate and closeDB in onDestroy, so the close relies on the
 * earlier open.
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

public class Infectiveendocarditis extends AppCompatActivity {

	/**
	 * Opened by openDB in onCreate and closed by closeDB in onDestroy; it stays null until
	 * onCreate has run.
	 */
	DBAdapter myDb;
	TextView sign_infectiveendocarditis, Rx_infectiveendocarditis, Dx_infectiveendocarditis,
			def_infectiveendocarditis, cause_infectiveendocarditis, class_infectiveendocarditis,
			pathophy_infectiveendocarditis, prevent_infectiveendocarditis, risk_infectiveendocarditis;
	TextView sign_id, Rx_id, Dx_id, def_id, cause_id, class_id, pathophy_id, prevent_id, risk_id;
	boolean favClicked;
	ScrollView scrollView;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each id lookup below resolves against this layout, so it has to be inflated first.
		setContentView(R.layout.infectiveendocarditis);
		// Caching favKey
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Reads the boolean stored under "ahf" in the default preferences; an absent key yields
		// false.
		favClicked = prefs.getBoolean("ahf", false);
		// Getting a reference to the database
		openDB();

		// This local hides the scrollView field, and every listener below captures this local
		// rather than the field. It must remain effectively final.
		ScrollView scrollView = (ScrollView) findViewById(R.id.scrollinfectiveendocarditis);

		// Headers and bodies are looked up in pairs: nine headers and nine bodies. A pair is
		// linked only by which body a header's listener scrolls to, so adding a section means
		// adding both lookups and one listener.
		final TextView sign_id = (TextView) findViewById(R.id.Signandsymptomps_id);
		TextView sign_infectiveendocarditis = (TextView) findViewById(R.id.Signandsymptoms_infectiveendocarditis);

		final TextView def_id = (TextView) findViewById(R.id.definition_id);
		TextView def_infectiveendocarditis = (TextView) findViewById(R.id.definition_infectiveendocarditis);

		final TextView class_id = (TextView) findViewById(R.id.classification_id);
		TextView class_infectiveendocarditis = (TextView) findViewById(R.id.classification_infectiveendocarditis);

		final TextView pathophy_id = (TextView) findViewById(R.id.pathophysiology_id);
		TextView pathophy_infectiveendocarditis = (TextView) findViewById(R.id.pathophysiology_infectiveendocarditis);

		final TextView cause_id = (TextView) findViewById(R.id.causes_id);
		TextView cause_infectiveendocarditis = (TextView) findViewById(R.id.causes_infectiveendocarditis);

		final TextView risk_id = (TextView) findViewById(R.id.riskfactors_id);
		TextView risk_infectiveendocarditis = (TextView) findViewById(R.id.riskfactors_infectiveendocarditis);

		final TextView Dx_id = (TextView) findViewById(R.id.diagnosis_id);
		TextView Dx_infectiveendocarditis = (TextView) findViewById(R.id.diagnosis_infectiveendocarditis);

		final TextView prevent_id = (TextView) findViewById(R.id.prevention_id);
		TextView prevent_infectiveendocarditis = (TextView) findViewById(R.id.prevention_infectiveendocarditis);

		final TextView Rx_id = (TextView) findViewById(R.id.treatment_id);
		TextView Rx_infectiveendocarditis = (TextView) findViewById(R.id.treatment_infectiveendocarditis);

		sign_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Posting to the ScrollView queues the work on the UI thread. The CountDownTimer
				// is therefore created on a thread with a Looper, which it needs to deliver ticks.
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						// The timer runs for 300 ms with a tick about every 20 ms, so there are
						// roughly fifteen scroll steps. Each step targets getBottom() minus the
						// remaining milliseconds, moving the view downward as time runs out.
						// Example: a body ending at 2000 is targeted at about 1700 on the first
						// tick and about 1960 when 40 ms remain.
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {
								// getBottom is relative to the body's parent, and the cast narrows
								// the long result to int. ScrollView clamps the value, so a target
								// above the top stops at 0.
								scrollView.scrollTo(0, (int) (sign_infectiveendocarditis.getBottom() - millisUntilFinished));
							}

							// No final scroll happens, so the view rests where the last tick put
							// it.
							public void onFinish() {
							}
						}.start();
					}
				});
			}
		});

		// Same 300 ms step animation, targeting the definition body.
		def_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {
								scrollView.scrollTo(0, (int) (def_infectiveendocarditis.getBottom() - millisUntilFinished));
							}

							public void onFinish() {
							}
						}.start();
					}
				});
			}
		});

		// Same animation, targeting the pathophysiology body.
		pathophy_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {
								scrollView.scrollTo(0, (int) (pathophy_infectiveendocarditis.getBottom() - millisUntilFinished));
							}

							public void onFinish() {
							}
						}.start();
					}
				});
			}
		});

		// Same animation, targeting the prevention body.
		prevent_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {
								scrollView.scrollTo(0, (int) (prevent_infectiveendocarditis.getBottom() - millisUntilFinished));
							}

							public void onFinish() {
							}
						}.start();
					}
				});
			}
		});
		// Same animation, targeting the classification body.
		class_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {
								scrollView.scrollTo(0, (int) (class_infectiveendocarditis.getBottom() - millisUntilFinished));
							}

							public void onFinish() {
							}
						}.start();
					}
				});
			}
		});
		// Same animation, targeting the diagnosis body.
		Dx_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {
								scrollView.scrollTo(0, (int) (Dx_infectiveendocarditis.getBottom() - millisUntilFinished));
							}

							public void onFinish() {
							}
						}.start();
					}
				});
			}
		});
		// Same animation, targeting the treatment body.
		Rx_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {
								scrollView.scrollTo(0, (int) (Rx_infectiveendocarditis.getBottom() - millisUntilFinished));
							}

							public void onFinish() {
							}
						}.start();
					}
				});
			}
		});
		// Same animation, targeting the causes body.
		cause_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {
								scrollView.scrollTo(0, (int) (cause_infectiveendocarditis.getBottom() - millisUntilFinished));
							}

							public void onFinish() {
							}
						}.start();
					}
				});
			}
		});
		// Same animation, targeting the risk factors body.
		risk_id.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						new CountDownTimer(300, 20) {
							public void onTick(long millisUntilFinished) {
								scrollView.scrollTo(0, (int) (risk_infectiveendocarditis.getBottom() - millisUntilFinished));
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
		// The base class tears down first, then the adapter is closed. This works only because
		// onCreate always runs openDB before onDestroy can be reached.
		super.onDestroy();
		closeDB();
	}

	private void openDB() {
		// Creates a new adapter on this activity's context and opens it. A second call would drop
		// the first adapter without closing it, which is why only onCreate calls this.
		myDb = new DBAdapter(this);
		myDb.open();
	}

	private void closeDB() {
		// Closes the adapter but leaves myDb pointing at it.
		myDb.close();

	}

}
