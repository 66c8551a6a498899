/*
 * Shows a disease page with five heading-and-body pairs (definition, signs and symptoms, causes,
 * diagnosis, treatment) in a scroll view, and keeps a database adapter open from onCreate to
 * onDestroy. onCreate reads a boolean preference, opens the database, finds the views and gives
 * each heading a listener that animates the scroll view toward the bottom of its body text. The
 * animation is the same 300 ms countdown used in Sinusarrhythmia; this page does not tint the
 * action bar. closeDB in onDestroy depends on openDB having run in onCreate.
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

public class Sinusbradycardia extends AppCompatActivity {

	 /**
	  * Scroll container moved by all five heading animations.
	  */
	 ScrollView scrollView;
	 /**
	  * The five body views are the scroll targets: each heading's animation ends near the bottom
	  * edge of its body.
	  */
	 TextView def_sinusbradycardia,sign_sinusbradycardia,cause_sinusbradycardia,Dx_sinusbradycardia,Rx_sinusbradycardia,cause_id,def_id,sign_id,Dx_id,Rx_id; 
	/**
	 * Loaded from the default shared preferences in onCreate under the key "mi".
	 */
	boolean favClicked;

	/**
	 * Assigned by openDB during onCreate and closed in onDestroy; it is null until then.
	 */
	DBAdapter myDb;
	/**
	 * The preference read happens before openDB here. Any order works as long as openDB completes
	 * in onCreate, because onDestroy calls closeDB unconditionally.
	 */
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {



		super.onCreate(savedInstanceState);
		setContentView(R.layout.sinusbradycardia);
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Reads the boolean stored under "mi", or false when the key is absent.
		favClicked = pref.getBoolean("mi", false);
		
		openDB();
		 // Every lookup below must come after setContentView, and each id must exist in
		 // R.layout.sinusbradycardia, or the view is null and the listener setup that dereferences
		 // it throws.
		 scrollView = (ScrollView) findViewById(R.id.scrollsinusbradycardia);

	        TextView  def_id_label = (TextView) findViewById(R.id.definition_id);
	        def_sinusbradycardia = (TextView) findViewById(R.id.definition_sinusbradycardia);

	        TextView sign_id_label = (TextView) findViewById(R.id.Signandsymptomps_id);
	        sign_sinusbradycardia = (TextView) findViewById(R.id.Signandsymptoms_sinusbradycardia);


	        TextView  cause_id_label = (TextView) findViewById(R.id.causes_id);
	        cause_sinusbradycardia = (TextView) findViewById(R.id.causes_sinusbradycardia);           

	        
	        TextView  Dx_id_label = (TextView) findViewById(R.id.Diagnosis_id);
	        Dx_sinusbradycardia = (TextView) findViewById(R.id.diagnosis_sinusbradycardia);
	        
	        TextView  Rx_id_label = (TextView) findViewById(R.id.treatment_id);
	        Rx_sinusbradycardia = (TextView) findViewById(R.id.treatment_sinusbradycardia); 


	        // Posts to the scroll view's queue, then ticks every 20 ms for 300 ms. Each tick
	        // scrolls to the signs body's bottom minus the remaining milliseconds. For a bottom of
	        // 800, the scroll goes from about 500 toward 800 in steps of roughly 20 pixels.
	        // ScrollView keeps the value inside its scroll range.
	        sign_id_label.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                scrollView.post(new Runnable() {
	                    @Override
	                    public void run() {
	                        new CountDownTimer(300,20){
	                            @Override
	                            public void onTick(long millisUntilFinished) {
	                                scrollView.scrollTo(0, (int) (sign_sinusbradycardia.getBottom()-millisUntilFinished));
	                            }

	                            // No final scroll happens, so the position stays at the last
	                            // tick's value, slightly above the body's bottom edge.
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
	                                scrollView.scrollTo(0, (int) (def_sinusbradycardia.getBottom()-millisUntilFinished));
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
	                                scrollView.scrollTo(0, (int) (cause_sinusbradycardia.getBottom()-millisUntilFinished));
	                            }

	                            @Override
	                            public void onFinish() {

	                            }
	                        }.start();
	                    }
	                });




	            }
	        });
	        
	        
	        // Same animation, aimed at the bottom of the diagnosis body, the section this page has
	        // beyond the four in Sinusarrhythmia.
	        Dx_id_label.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                scrollView.post(new Runnable() {
	                    @Override
	                    public void run() {
	                        new CountDownTimer(300,20){
	                            @Override
	                            public void onTick(long millisUntilFinished) {
	                                scrollView.scrollTo(0, (int) (Dx_sinusbradycardia.getBottom()-millisUntilFinished));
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
	                                scrollView.scrollTo(0, (int) (Rx_sinusbradycardia.getBottom()-millisUntilFinished));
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

	
	/**
	 * Closes the adapter opened in onCreate once the activity is being destroyed.
	 */
	@Override
	protected void onDestroy() {

		super.onDestroy();
		closeDB();
	}

	
	/**
	 * Creates a DBAdapter bound to this activity and opens it; closeDB relies on this having run.
	 */
	private void openDB() {
		myDb = new DBAdapter(this);
		myDb.open();
	}

	/**
	 * Closes the adapter created by openDB; calling it before openDB would dereference a null
	 * myDb.
	 */
	private void closeDB() {
		myDb.close();
	}
	
}
