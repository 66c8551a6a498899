/*
 * Shows one long scrolling page built from the cardiacarrest layout, where tapping a heading view
 * smoothly scrolls the page to the text under it. onCreate reads a stored flag, opens a DBAdapter,
 * looks up the ScrollView and six heading/body TextView pairs, then gives each heading a click
 * listener. Each listener posts a 300 ms CountDownTimer to the scroll view, and every tick scrolls
 * so that the body's bottom edge, minus the milliseconds left, sits at the top of the viewport.
 * The adapter opened in onCreate is the one closed in onDestroy, so the two calls must stay
 * paired.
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

public class Cardiacarrest extends AppCompatActivity {

    /**
     * Assigned only by openDB in onCreate and read by closeDB in onDestroy, so closeDB relies on
     * openDB having run first on this same instance.
     */
    DBAdapter myDb;

    TextView def_id;
    TextView def_cardiacarrest;

    TextView causes_id;
    TextView causes_cardiacarrest;

    TextView Dx_id;
    TextView Dx_cardiacarrest;

    TextView classification_id;
    TextView classification_cardiacarrest;

    TextView Rx_id;
    TextView Rx_cardiacarrest;

    TextView prevent_id;
    TextView prevent_cardiacarrest;
    ScrollView scrollView;

    /**
     * Holds the boolean stored under the "ahf" key in the default shared preferences, read once on
     * each onCreate; it is false when that key has never been written.
     */
    boolean favClicked;




    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cardiacarrest);
        
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        favClicked = sharedPref.getBoolean("ahf", false);
        
        
		// Opened before any view is wired up, and the handle stays open for the whole life of the
		// activity until onDestroy.
		openDB();
		// These locals are final so the anonymous listener, Runnable and timer classes below can
		// capture them; they are separate from the fields of the same names, which this method
		// does not assign.
		final ScrollView scrollView= (ScrollView) findViewById (R.id.scrollcardiacarrest);
        final TextView def_id = (TextView) findViewById (R.id.definition_id);
        final TextView def_cardiacarrest = (TextView) findViewById (R.id.definition_cardiacarrest);
        final TextView causes_id = (TextView) findViewById (R.id.causes_id);
        final TextView causes_cardiacarrest = (TextView) findViewById (R.id.cause_cardiacarrest);
        final TextView Dx_id = (TextView) findViewById (R.id.Diagnosis_id);
        final TextView Dx_cardiacarrest = (TextView) findViewById (R.id.diagnosis_cardiacarrest);
        final TextView classification_id = (TextView) findViewById (R.id.classification_id);
        final TextView classification_cardiacarrest = (TextView) findViewById (R.id.classification_cardiacarrest);
        final TextView Rx_id = (TextView) findViewById (R.id.treatment_id);
        final TextView Rx_cardiacarrest = (TextView) findViewById (R.id.treatment_cardiacarrest);        
        final TextView prevent_id = (TextView) findViewById (R.id.Prevention_id);
        final TextView prevent_cardiacarrest = (TextView) findViewById (R.id.prevention_cardiacarrest);
        
        // Every heading/body pair uses the same pattern: the click posts a Runnable to the scroll
        // view's message queue, and that Runnable starts a timer that animates the scroll on the
        // UI thread.
        def_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        // CountDownTimer(300, 20) delivers its first tick at once with about 300
                        // ms left, then roughly one every 20 ms, and gives no tick at zero.
                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                // With the definition body's bottom at 1000 px, the first tick
                                // scrolls to about 700 and a tick with 100 ms left scrolls to 900,
                                // so the page creeps toward the bottom edge and stops a little
                                // short of it, because onFinish does nothing; when the bottom is
                                // under 300 px the early targets are negative and ScrollView
                                // clamps them to 0.
                                scrollView.scrollTo(0, (int) (def_cardiacarrest.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // Same animation aimed at the causes body; a click that lands while another timer is still
        // running starts a second timer, and both keep calling scrollTo until each one ends.
        causes_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (causes_cardiacarrest.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // getBottom is read again on every tick, so if the diagnosis body is laid out again during
        // the 300 ms, the target moves with it.
        Dx_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (Dx_cardiacarrest.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        classification_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (classification_cardiacarrest.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // The order these listeners are set in has no effect; each one touches only its own body
        // view and the shared scroll view.
        prevent_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (prevent_cardiacarrest.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0, (int) (Rx_cardiacarrest.getBottom() - millisUntilFinished));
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
		// The adapter is closed after the superclass teardown, which releases the handle opened in
		// onCreate.
		super.onDestroy();
		closeDB();
	}
	
	//---opens the database---
	private void openDB()
	{
		// A new adapter is made for each activity instance and opened at once, so the handle is
		// ready before any listener exists.
		myDb = new DBAdapter(this);
		myDb.open();
	}
	
	//---closes the database---	
	private void closeDB() 
	{
		// Fails with a NullPointerException if openDB has not run, since myDb is assigned nowhere
		// else.
		myDb.close();
	}	

}
