/*
 * Shows the chronic heart failure page from its layout as one scrolling view with seven sections,
 * and each section's heading, when tapped, animates the scroll to that section's body text.
 * onCreate first reads the "ahf" preference flag and opens a DBAdapter, then finds the ScrollView
 * and the heading/body TextView pairs and gives each heading its own click listener. A click posts
 * a Runnable to the scroll view, and the Runnable runs a 300 ms CountDownTimer whose ticks call
 * scrollTo with the body's bottom minus the milliseconds left. onDestroy closes the adapter that
 * onCreate opened.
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

public class Chronicheartfailure extends AppCompatActivity {

    /**
     * Lives from openDB in onCreate to closeDB in onDestroy; nothing else in the class reads it.
     */
    DBAdapter myDb;

    TextView def_id;
    TextView def_chronicheartfailure;

    TextView sign_id;
    TextView sign_chronicheartfailure;

    TextView riskfac_id;
    TextView riskfac_chronicheartfailure;

    TextView Dx_id;
    TextView Dx_chronicheartfailure;

    TextView classification_id;
    TextView classification_chronicheartfailure;

    TextView Rx_id;
    TextView Rx_chronicheartfailure;

    TextView pathophy_id;
    TextView pathophy_chronicheartfailure;
    ScrollView scrollView;

    /**
     * Read from the default shared preferences under the "ahf" key, the same key the other disease
     * pages read, and it defaults to false if the key is absent.
     */
    boolean favClicked;


    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chronicheartfailure);
        
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        favClicked = sharedPref.getBoolean("ahf", false);
        
        
		// Opening the adapter here, before the views are looked up, pairs it with the close in
		// onDestroy for this instance.
		openDB();
        // The scroll view and the TextViews are final locals so the nested anonymous classes can
        // capture them; the listeners use these locals and not the fields that share their names.
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollchronicheartfailure);
        final TextView sign_id = (TextView) findViewById (R.id.Signandsymptomps_id);
        final TextView sign_chronicheartfailure = (TextView) findViewById (R.id.Signandsymptoms_chronicheartfailure);
        final TextView def_id = (TextView) findViewById (R.id.definition_id);
        final TextView def_chronicheartfailure = (TextView) findViewById (R.id.definition_chronicheartfailure);
        // The risk-factor heading and body are bound to the causes_id and
        // cause_chronicheartfailure views, so these names and the layout ids differ.
        final TextView riskfac_id = (TextView) findViewById (R.id.causes_id);
        final TextView riskfac_chronicheartfailure = (TextView) findViewById (R.id.cause_chronicheartfailure);
        final TextView pathophy_id = (TextView) findViewById (R.id.pathophysiology_id);
        final TextView pathophy_chronicheartfailure = (TextView) findViewById (R.id.pathophysiology_chronicheartfailure);
        final TextView Dx_id = (TextView) findViewById (R.id.Diagnosis_id);
        final TextView Dx_chronicheartfailure = (TextView) findViewById (R.id.diagnosis_chronicheartfailure);
        final TextView classification_id = (TextView) findViewById (R.id.classification_id);
        // The classification body uses the classificationofheartfailure id, so it does not follow
        // the pattern of the other body ids on this page.
        final TextView classification_chronicheartfailure = (TextView) findViewById (R.id.classificationofheartfailure);
        final TextView Rx_id = (TextView) findViewById (R.id.treatment_id);
        final TextView Rx_chronicheartfailure = (TextView) findViewById (R.id.treatment_chronicheartfailure);        
        
        
        // Posting to the scroll view queues the animation behind the click currently being
        // handled, and the timer is created on the UI thread whose looper then delivers its ticks.
        sign_id.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        // A 300 ms countdown with 20 ms ticks gives about 15 scroll steps, each
                        // one about 20 px further down than the last.
                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                // If the signs body's bottom is at 1200 px, the ticks scroll to
                                // about 900, then 920, and so on, ending just above 1200 because
                                // no tick arrives at zero and onFinish is empty.
                                scrollView.scrollTo(0, (int) (sign_chronicheartfailure.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // Same scroll for the definition body; two quick taps start two timers that both drive the
        // scroll position until each runs out.
        def_id.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (def_chronicheartfailure.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // Targets the cause body named above; a target near the top of the content gives negative
        // y values on early ticks, and ScrollView clamps them to 0.
        riskfac_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (riskfac_chronicheartfailure.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // getBottom is called again on each tick, so the pathophysiology target follows any
        // relayout that happens during the animation.
        pathophy_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (pathophy_chronicheartfailure.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        Dx_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (Dx_chronicheartfailure.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // Scrolls to the classification body looked up by its own id, since its name does not
        // follow the pattern of the others.
        classification_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (classification_chronicheartfailure.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        Rx_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (Rx_chronicheartfailure.getBottom() - millisUntilFinished));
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
		// The superclass teardown runs first, then the adapter is closed.
		super.onDestroy();
		closeDB();
	}
	
	//---opens the database---
	private void openDB()
	{
		// Each onCreate makes and opens its own adapter; closeDB later closes this one.
		myDb = new DBAdapter(this);
		myDb.open();
	}
	
	//---closes the database---	
	private void closeDB() 
	{
		// Needs myDb to have been set by openDB, or this call throws a NullPointerException.
		myDb.close();
	}	

}
