/*
 * Presents a topic page of five text sections with a heading for each; tapping a heading scrolls
 * smoothly toward the bottom of its section. onCreate sets the layout, reads a saved flag, opens a
 * DBAdapter, then binds the five headings to listeners. A listener posts to the scroll view, and
 * the posted runnable starts a 300 ms CountDownTimer that moves the scroll offset on every 20 ms
 * tick. onDestroy closes the adapter that onCreate opened.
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

public class Sinustachycardia extends AppCompatActivity{


    /**
     * Read in onCreate from the default shared preferences under key "mi"; getBoolean yields false
     * when nothing was saved for it.
     */
    boolean favClicked;

    /**
     * Holds the adapter from openDB; valid between onCreate and onDestroy, null before.
     */
    DBAdapter myDb;

    ScrollView scrollView;

    /**
     * Shadowed by final locals of the same names in onCreate; the listeners read those locals, so
     * these fields are never assigned there.
     */
    TextView sign_sinustachycardia, sign_id;

    TextView def_sinustachycardia, def_id;

    TextView cause_sinustachycardia, cause_id;

    TextView Dx_sinustachycardia, Dx_id;

    TextView Rx_sinustachycardia, Rx_id;


    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState){


        super.onCreate(savedInstanceState);

        setContentView(R.layout.sinustachycardia);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Sinustachycardia.this);

        favClicked = sharedPreferences.getBoolean("mi", false);


        // Must come before onDestroy can run closeDB, which uses myDb without a null check.
        openDB();


        // Final because the nested anonymous classes capture it; a missing id here makes the
        // listener or scroll calls throw NullPointerException.
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollsinustachycardia);

        final TextView signButton = (TextView) findViewById(R.id.Signandsymptomps_id);

        final TextView sign_sinustachycardia = (TextView)findViewById(R.id.Signandsymptoms_sinustachycardia);

        //noinspection ResourceType
        final TextView definitionButton = (TextView) findViewById(R.id.definition_id);

        final TextView def_sinustachycardia = (TextView)findViewById(R.id.definition_sinustachycardia);

        final TextView causesButton = (TextView) findViewById(R.id.causes_id);

        final TextView cause_sinustachycardia = (TextView)findViewById(R.id.causes_sinustachycardia);

        final TextView diagnosisButton = (TextView) findViewById(R.id.Diagnosis_id);

        final TextView Dx_sinustachycardia = (TextView)findViewById(R.id.diagnosis_sinustachycardia);

        final TextView treatmentButton = (TextView) findViewById(R.id.treatment_id);

        final TextView Rx_sinustachycardia = (TextView)findViewById(R.id.treatment_sinustachycardia);




        signButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The runnable runs later on the UI thread's queue rather than inside the click
                // dispatch itself.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 300 ms total, 20 ms interval: roughly 15 ticks, the first one right
                        // after start with about 300 ms remaining.
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Offset equals the section's bottom minus the milliseconds left:
                                // with getBottom 800 the steps run near 500, 520, 540 up to about
                                // 800. A negative result, as for a section ending at 100, is
                                // clamped by ScrollView to 0.
                                scrollView.scrollTo(0, (int) (sign_sinustachycardia.getBottom() - millisUntilFinished));
                            }

                            // Empty, so the final offset is the last tick's, a little above
                            // getBottom.
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });
            }
        });


        definitionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (def_sinustachycardia.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });


        causesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (cause_sinustachycardia.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });


        diagnosisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20){
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (Dx_sinustachycardia.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });


        // A second tap before the first 300 ms ends starts another timer; both keep scrolling and
        // the later tick wins.
        treatmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20){
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (Rx_sinustachycardia.getBottom() - millisUntilFinished));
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
        // Releases the adapter after the activity's own teardown.
        closeDB();
    }

    /**
     * Creates the adapter with this activity as context and opens it before any view wiring.
     */
    private void openDB() {
        myDb = new DBAdapter(this);
        myDb.open();
    }

    private void closeDB() {
        myDb.close();
    }


}
