/*
 * Shows one disease page made of four heading-and-body pairs (definition, signs and symptoms,
 * causes, treatment) inside a scroll view. A database adapter is held open for the activity's
 * lifetime. onCreate opens the database, reads a boolean preference, finds the views, tints the
 * action bar and gives each heading a click listener that animates the scroll view toward its body
 * text. onDestroy closes the database opened in onCreate, so the two calls must stay paired.
 */
package com.norlemex.cardiovasculardiseasesfree;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public class Sinusarrhythmia extends AppCompatActivity {

	 /**
	  * Scroll container moved by all four heading animations.
	  */
	 ScrollView scrollView;
	 /**
	  * The four body views used as scroll targets: the bottom edge of each is where its heading's
	  * animation heads.
	  */
	 TextView def_sinusarrhythmia,sign_sinusarrhythmia,cause_sinusarrhythmia,Rx_sinusarrhythmia,cause_id,def_id,sign_id,Rx_id;   	
		/**
		 * Loaded from the default shared preferences in onCreate under the key "ath".
		 */
		boolean favClicked;
		
		/**
		 * Assigned by openDB in onCreate and closed by closeDB in onDestroy; it is null before
		 * onCreate runs.
		 */
		DBAdapter myDb;
		/**
		 * openDB runs right after the layout is set, so myDb already exists when onDestroy later
		 * calls closeDB. Every findViewById must come after setContentView.
		 */
		@SuppressLint("NewApi")
		protected void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			setContentView(R.layout.sinusarrhythmia);
			openDB();
			SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(this);
			// Reads the boolean stored under "ath", or false when the key has never been written.
			favClicked = pref.getBoolean("ath", false);
			
	

	        scrollView = (ScrollView) findViewById(R.id.scrollsinusarrhythmia);

	        TextView def_id_label = (TextView) findViewById(R.id.definition_id);
	        def_sinusarrhythmia = (TextView) findViewById(R.id.definition_sinusarrhythmia);

	        TextView sign_id_label = (TextView) findViewById(R.id.Signandsymptomps_id);
	        sign_sinusarrhythmia = (TextView) findViewById(R.id.Signandsymptoms_sinusarrhythmia);       


	        TextView cause_id_label = (TextView) findViewById(R.id.Causes_id);
	        cause_sinusarrhythmia = (TextView) findViewById(R.id.causes_sinusarrhythmia);
	        
	        TextView Rx_id_label = (TextView) findViewById(R.id.treatment_id);
	        Rx_sinusarrhythmia = (TextView) findViewById(R.id.treatment_sinusarrhythmia);        

	            // Sets the action bar background to a solid colour parsed from the hex string.
	            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#6B8E23")));

	        // Posts to the scroll view's message queue, then runs a 300 ms CountDownTimer that
	        // ticks about every 20 ms. Each tick scrolls to the body's bottom edge minus the
	        // milliseconds left, treating them as pixels. With a bottom of 1000, the first tick
	        // lands near 700, then about 720 and 740, gliding toward 1000. ScrollView clamps the
	        // target to its scroll range.
	        sign_id_label.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                scrollView.post(new Runnable() {
	                    @Override
	                    public void run() {
	                        new CountDownTimer(300,20){
	                            @Override
	                            public void onTick(long millisUntilFinished) {
	                                scrollView.scrollTo(0, (int) (sign_sinusarrhythmia.getBottom()-millisUntilFinished));
	                            }

	                            // Nothing happens at the end, so the view stays where the last
	                            // tick left it. That is a few pixels short of getBottom(), because
	                            // the last tick still has some milliseconds left.
	                            @Override
	                            public void onFinish() {

	                            }
	                        }.start();
	                    }
	                });




	            }
	        });

	        // Same animation as the signs heading, aimed at the bottom of the definition body.
	        def_id_label.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                scrollView.post(new Runnable() {
	                    @Override
	                    public void run() {
	                        new CountDownTimer(300,20){
	                            @Override
	                            public void onTick(long millisUntilFinished) {
	                                scrollView.scrollTo(0, (int) (def_sinusarrhythmia.getBottom()-millisUntilFinished));
	                            }

	                            @Override
	                            public void onFinish() {

	                            }
	                        }.start();
	                    }
	                });




	            }
	        });


	        // Same animation, aimed at the bottom of the causes body.
	        cause_id_label.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                scrollView.post(new Runnable() {
	                    @Override
	                    public void run() {
	                        new CountDownTimer(300,20){
	                            @Override
	                            public void onTick(long millisUntilFinished) {
	                                scrollView.scrollTo(0, (int) (cause_sinusarrhythmia.getBottom()-millisUntilFinished));
	                            }

	                            @Override
	                            public void onFinish() {

	                            }
	                        }.start();
	                    }
	                });




	            }
	        });
	        
	        // Same animation, aimed at the bottom of the treatment body.
	        Rx_id_label.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                scrollView.post(new Runnable() {
	                    @Override
	                    public void run() {
	                        new CountDownTimer(300,20){
	                            @Override
	                            public void onTick(long millisUntilFinished) {
	                                scrollView.scrollTo(0, (int) (Rx_sinusarrhythmia.getBottom()-millisUntilFinished));
	                            }

	                            @Override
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

			super.onDestroy();
			// Releases the adapter opened in onCreate; this relies on openDB having set myDb.
			closeDB();
		}

		
		/**
		 * Creates a DBAdapter bound to this activity and opens it; it must run before closeDB,
		 * which dereferences myDb.
		 */
		private void openDB() {
			myDb = new DBAdapter(this);
			myDb.open();
		}

		private void closeDB() {
			myDb.close();
		}
		
	

}
