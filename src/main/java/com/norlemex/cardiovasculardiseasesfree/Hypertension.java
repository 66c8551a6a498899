/*
 * Shows one disease page, split into headed sections whose headings scroll the page when tapped.
 * In onCreate it reads a boolean preference, opens a DBAdapter, and looks up each heading view and
 * its body view. Tapping a heading starts a short timed scroll toward the bottom of that heading's
 * body, so the section comes into view. The database opened in onCreate is closed in onDestroy, so
 * myDb is usable only between those two calls.
 */
package com.norlemex.cardiovasculardiseasesfree;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public class Hypertension extends AppCompatActivity {
    /**
     * Assigned in openDB() from onCreate and closed in closeDB() from onDestroy; any use outside
     * that window would hit a null or closed adapter.
     */
    DBAdapter myDb;
    /**
     * The single scrolling container that every heading listener moves.
     */
    ScrollView scrollView;
	/**
	 * Each pair is a tappable heading (the _id view) and the body it scrolls to (the _hypertension
	 * view).
	 */
	TextView def_id,def_hypertension;
	TextView pathophy_id,pathophy_hypertension;
	TextView cause_id,cause_hypertension;
	TextView sign_id,sign_hypertension;
	TextView Dx_id,Dx_hypertension;
	TextView Rx_id,Rx_hypertension;
	TextView prevent_id,prevent_hypertension;
    
	/**
	 * Read from the default shared preferences under the key "ahf"; it is false when that key has
	 * never been written.
	 */
	boolean favClicked;
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hypertension);
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		favClicked = sharedPreferences.getBoolean("ahf", false);
		// Opened before the views are bound, and paired with closeDB() in onDestroy.
		openDB();
		 scrollView = (ScrollView) findViewById(R.id.scrollhypertension);
			def_id=(TextView)findViewById(R.id.definition_id);
		    def_hypertension=(TextView)findViewById(R.id.definition_hypertension);
		    pathophy_id=(TextView)findViewById(R.id.pathophysiology_id);
		    pathophy_hypertension=(TextView)findViewById(R.id.pathophysiology_hypertension);
		    cause_id=(TextView)findViewById(R.id.causes_id);
		    cause_hypertension=(TextView)findViewById(R.id.causes_hypertension);
		    sign_id=(TextView)findViewById(R.id.Signandsymptomps_id);
		    sign_hypertension=(TextView)findViewById(R.id.Signandsymptoms_hypertension);
		    Dx_id=(TextView)findViewById(R.id.diagnosis_id);
		    Dx_hypertension=(TextView)findViewById(R.id.diagnosis_hypertension);
		    prevent_id=(TextView)findViewById(R.id.prevention_id);
		    prevent_hypertension=(TextView)findViewById(R.id.prevention_hypertension);
		    Rx_id=(TextView)findViewById(R.id.treatment_id);		    
		    Rx_hypertension=(TextView)findViewById(R.id.treatment_hypertension);
		    // Each heading smoothly scrolls to the end of its section
		    sign_id.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
				    // post queues the work on the view's UI-thread message queue, so the animation
				    // starts after the click handler returns.
				    scrollView.post(new Runnable() {
				        public void run() {
				            // The timer runs for 300 ms and ticks every 20 ms. Each tick scrolls
				            // to the body's bottom minus the milliseconds left, so the offset
				            // shrinks as time passes. For a body bottom at 1500, a tick with 300
				            // ms left scrolls to 1200, one with 100 ms left scrolls to 1400, and
				            // later ticks approach 1500. ScrollView clamps out-of-range values.
				            new CountDownTimer(300, 20) {
				                public void onTick(long millisUntilFinished) {
				                    scrollView.scrollTo(0, sign_hypertension.getBottom() - (int) millisUntilFinished);
				                }

				                // No final scrollTo is made here, so the page stops wherever the
				                // last tick placed it, slightly short of the bottom.
				                public void onFinish() {}
				            }.start();
				        }
				    });
				}
			});
		    // Uses the same timed-scroll pattern as the signs heading, aimed at the definition
		    // body.
		    def_id.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					    scrollView.post(new Runnable() {
					        public void run() {
					            new CountDownTimer(300, 20) {
					                public void onTick(long millisUntilFinished) {
					                    scrollView.scrollTo(0, def_hypertension.getBottom() - (int) millisUntilFinished);
					                }

					                public void onFinish() {}
					            }.start();
					        }
					    });
					}
				});
		    
		    // Uses the same timed-scroll pattern, aimed at the pathophysiology body.
		    pathophy_id.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
						    scrollView.post(new Runnable() {
						        public void run() {
						            new CountDownTimer(300, 20) {
						                public void onTick(long millisUntilFinished) {
						                    scrollView.scrollTo(0, pathophy_hypertension.getBottom() - (int) millisUntilFinished);
						                }

						                public void onFinish() {}
						            }.start();
						        }
						    });
						}
					});
		    // Uses the same timed-scroll pattern, aimed at the prevention body.
		    prevent_id.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
						    scrollView.post(new Runnable() {
						        public void run() {
						            new CountDownTimer(300, 20) {
						                public void onTick(long millisUntilFinished) {
						                    scrollView.scrollTo(0, prevent_hypertension.getBottom() - (int) millisUntilFinished);
						                }

						                public void onFinish() {}
						            }.start();
						        }
						    });
						}
					});
		    // Uses the same timed-scroll pattern, aimed at the causes body.
		    cause_id.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
						    scrollView.post(new Runnable() {
						        public void run() {
						            new CountDownTimer(300, 20) {
						                public void onTick(long millisUntilFinished) {
						                    scrollView.scrollTo(0, cause_hypertension.getBottom() - (int) millisUntilFinished);
						                }

						                public void onFinish() {}
						            }.start();
						        }
						    });
						}
					});
		    // Uses the same timed-scroll pattern, aimed at the diagnosis body.
		    Dx_id.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
						    scrollView.post(new Runnable() {
						        public void run() {
						            new CountDownTimer(300, 20) {
						                public void onTick(long millisUntilFinished) {
						                    scrollView.scrollTo(0, Dx_hypertension.getBottom() - (int) millisUntilFinished);
						                }

						                public void onFinish() {}
						            }.start();
						        }
						    });
						}
					});
		    // Uses the same timed-scroll pattern, aimed at the treatment body.
		    Rx_id.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
						    scrollView.post(new Runnable() {
						        public void run() {
						            new CountDownTimer(300, 20) {
						                public void onTick(long millisUntilFinished) {
						                    scrollView.scrollTo(0, Rx_hypertension.getBottom() - (int) millisUntilFinished);
						                }

						                public void onFinish() {}
						            }.start();
						        }
						    });
						}
					});	
		}
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    // Closes the adapter opened in onCreate; it runs after the framework teardown.
	    closeDB();
	}
/**
 * Creates a new adapter on every call; only onCreate calls it, so one adapter exists per activity
 * instance.
 */
private void openDB() {
	myDb = new DBAdapter(this);
	myDb.open();
}

/**
 * Assumes openDB() has already run; otherwise myDb is null here.
 */
private void closeDB() {
	myDb.close();
}
	
	}
