/*
 * Shows the constrictive pericarditis page as one scroll view with five sections, and tapping a
 * heading animates the scroll to that section's body. onCreate loads the "ahf" flag, opens a
 * DBAdapter, looks up the scroll view and the heading/body TextViews, and attaches a click
 * listener to each heading. Each listener posts a Runnable that starts a 300 ms CountDownTimer,
 * and its ticks set the scroll to the body's bottom minus the milliseconds left. onDestroy closes
 * the adapter opened by onCreate.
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

public class Constrictivepericarditis extends AppCompatActivity {

    /**
     * Opened in onCreate through openDB and closed in onDestroy through closeDB; no other code
     * here uses it.
     */
    DBAdapter myDb;

    TextView def_id;
    TextView def_constrictivepericarditis;

    TextView path_id;
    TextView path_constrictivepericarditis;

    TextView cause_id;
    TextView cause_constrictivepericarditis;

    TextView Dx_id;
    TextView Dx_constrictivepericarditis;

    TextView Rx_id;
    TextView Rx_constrictivepericarditis;
    ScrollView scrollView;

    /**
     * Read from the "ahf" key in the default shared preferences, and false when the key has never
     * been set.
     */
    boolean favClicked;


    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.constrictivepericarditis);
        
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        favClicked = sharedPref.getBoolean("ahf", false);
        
        
		// The adapter is opened first, so it is open before any listener can fire, and it stays
		// open until onDestroy.
		openDB();
        // Final locals let the anonymous classes capture these views; the fields with the same
        // names are not the ones the listeners use.
        final ScrollView scrollView = (ScrollView) findViewById (R.id.scrollconstrictivepericarditis);
        final TextView path_id = (TextView) findViewById (R.id.pathophysiology_id);
        final TextView path_constrictivepericarditis = (TextView) findViewById (R.id.pathophysiology_constrictivepericarditis);
        final TextView def_id = (TextView) findViewById (R.id.definition_id);
        final TextView def_constrictivepericarditis = (TextView) findViewById (R.id.definition_constrictivepericarditis);
        final TextView cause_id = (TextView) findViewById (R.id.causes_id);
        final TextView cause_constrictivepericarditis = (TextView) findViewById (R.id.causes_constrictivepericarditis);
        final TextView Dx_id = (TextView) findViewById (R.id.diagnosis_id);
        final TextView Dx_constrictivepericarditis = (TextView) findViewById (R.id.diagnosis_constrictivepericarditis);
        final TextView Rx_id = (TextView) findViewById (R.id.treatment_id);
        final TextView Rx_constrictivepericarditis = (TextView) findViewById (R.id.treatment_constrictivepericarditis);
        

        // Posting runs the timer setup from the scroll view's queue on the UI thread, after the
        // click has been dispatched.
        path_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        // The timer ticks at once with about 300 ms left and then about every 20
                        // ms, but it never ticks at zero.
                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                // With the pathophysiology body ending at 1500 px, the scroll goes
                                // to about 1200 on the first tick and 1400 when 100 ms are left,
                                // and it ends just short of 1500 because onFinish is empty.
                                scrollView.scrollTo(0, (int) (path_constrictivepericarditis.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // Same pattern for the definition body; repeated taps start timers that overlap, and each
        // keeps calling scrollTo until it ends.
        def_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (def_constrictivepericarditis.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // For a causes body that ends less than 300 px down, the early targets are negative and
        // ScrollView clamps them to 0.
        cause_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (cause_constrictivepericarditis.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0, (int) (Dx_constrictivepericarditis.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // getBottom is queried on every tick, so the treatment target moves if the layout changes
        // during the 300 ms.
        Rx_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {

                        new CountDownTimer(300, 20) {

                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (Rx_constrictivepericarditis.getBottom() - millisUntilFinished));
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
		// Closes the adapter after the superclass teardown.
		super.onDestroy();
		closeDB();
	}
	
	//---opens the database---
	private void openDB()
	{
		// Each activity instance makes and opens its own adapter.
		myDb = new DBAdapter(this);
		myDb.open();
	}
	
	//---closes the database---	
	private void closeDB() 
	{
		// Relies on openDB having set myDb; if it has not, this throws a NullPointerException.
		myDb.close();
	}	

}
