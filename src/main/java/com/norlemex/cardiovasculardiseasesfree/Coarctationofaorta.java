/*
 * Shows the coarctation of aorta page as a scroll view with five sections, where tapping a heading
 * scrolls smoothly to that section's body text. onCreate reads the "ahf" preference into
 * favClicked, opens a DBAdapter, finds the views and gives each heading a listener that posts a
 * 300 ms CountDownTimer to the scroll view. Each tick scrolls to the body's bottom edge minus the
 * milliseconds left, so the view slides down by about 300 px. The adapter stays open from onCreate
 * until onDestroy.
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

public class Coarctationofaorta extends AppCompatActivity {

    /**
     * Set in openDB and closed in closeDB; it must be assigned before onDestroy runs.
     */
    DBAdapter myDb;

    TextView def_id;
    TextView def_coarctationofaorta;

    TextView sign_id;
    TextView sign_coarctationofaorta;

    TextView type_id;
    TextView type_coarctationofaorta;

    TextView Dx_id;
    TextView Dx_coarctationofaorta;

    TextView Rx_id;
    TextView Rx_coarctationofaorta;
    ScrollView scrollView;

    /**
     * Filled from the "ahf" key of the default shared preferences on every onCreate, and false
     * when that key is missing.
     */
    boolean favClicked;
	

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coarctationofaorta);
        
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        favClicked = sharedPref.getBoolean("ahf", false);
        
        
		// The database is opened before the listeners are attached and stays open until onDestroy.
		openDB();
        // These are final locals captured by the anonymous classes below and are separate from the
        // same-named fields; the diagnosis heading here uses the lowercase diagnosis_id.
        final ScrollView scrollView = (ScrollView) findViewById (R.id.scrollcoarctationofaorta);
        final TextView sign_id = (TextView) findViewById (R.id.Signandsymptomps_id);
        final TextView sign_coarctationofaorta = (TextView) findViewById (R.id.Signandsymptoms_coarctationofaorta);
        final TextView def_id = (TextView) findViewById (R.id.definition_id);
        final TextView def_coarctationofaorta = (TextView) findViewById (R.id.definition_coarctationofaorta);
        final TextView type_id = (TextView) findViewById (R.id.types_id);
        final TextView type_coarctationofaorta = (TextView) findViewById (R.id.types_coarctationofaorta);
        final TextView Dx_id = (TextView) findViewById (R.id.diagnosis_id);
        final TextView Dx_coarctationofaorta = (TextView) findViewById (R.id.diagnosis_coarctationofaorta);
        final TextView Rx_id = (TextView) findViewById (R.id.treatment_id);
        final TextView Rx_coarctationofaorta = (TextView) findViewById (R.id.treatment_coarctationofaorta);


        // A click queues a Runnable on the scroll view, and that Runnable starts the timer that
        // moves the scroll position step by step.
        sign_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        // With a 300 ms length and a 20 ms interval, ticks arrive at about 300,
                        // 280, 260 ms left and so on, with none at zero.
                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                // For a signs body ending at 800 px the targets run from about 500
                                // up toward 800, and the scroll stops slightly short of 800
                                // because onFinish does nothing.
                                scrollView.scrollTo(0, (int) (sign_coarctationofaorta.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // Same animation for the definition body; a second tap during the 300 ms starts another
        // timer that runs alongside the first.
        def_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (def_coarctationofaorta.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // If the types body ends less than 300 px from the top, the early targets are negative and
        // ScrollView clamps them to 0.
        type_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (type_coarctationofaorta.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0, (int) (Dx_coarctationofaorta.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // getBottom is read on every tick, so the treatment target tracks any change in layout
        // during the animation.
        Rx_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (Rx_coarctationofaorta.getBottom() - millisUntilFinished));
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
		// The superclass teardown runs first, then closeDB releases the adapter opened in
		// onCreate.
		super.onDestroy();
		closeDB();
	}
	
	//---opens the database---
	private void openDB()
	{
		// Makes a new adapter for this instance and opens it at once.
		myDb = new DBAdapter(this);
		myDb.open();
	}
	
	//---closes the database---	
	private void closeDB() 
	{
		// Works only after openDB has assigned myDb; otherwise it throws a NullPointerException.
		myDb.close();
	}	

}
