/*
 * Shows one scrolling page for PDA with five headers that act as jump links. Each header click
 * posts a 300 ms CountDownTimer that moves the ScrollView's vertical offset to the bottom of the
 * matching content view. onCreate reads the "ahf" preference and opens a DBAdapter before wiring
 * the headers. onDestroy closes that adapter, so the connection lives exactly as long as the
 * activity.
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

public class Pda extends AppCompatActivity {

    boolean favClicked;
    DBAdapter myDb;
    ScrollView scrollView;
    TextView sign_id, sign_pda, def_id, def_pda, cause_id, cause_pda, Dx_id, Dx_pda, Rx_id, Rx_pda;

    /**
     * Lint's API-level check is suppressed for this method. Each id must exist in R.layout.pda, or
     * the null lookup makes the next setOnClickListener call throw.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pda);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Stored under key "ahf", and false when absent.
        favClicked = preferences.getBoolean("ahf", false);
        // The myDb instance opened here is the one closed in onDestroy.
        openDB();

        // The final locals below are what the listeners capture. They shadow the fields of the
        // same names, which onCreate does not assign.
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollpda);
        final TextView signButton = (TextView) findViewById(R.id.Signandsymptomps_id);
        final TextView sign_pda = (TextView) findViewById(R.id.Signandsymptoms_pda);

        final TextView definitionButton = (TextView) findViewById(R.id.definition_id);
        final TextView def_pda = (TextView) findViewById(R.id.definition_pda);

        final TextView causesButton = (TextView) findViewById(R.id.causes_id);
        final TextView cause_pda = (TextView) findViewById(R.id.causes_pda);

        final TextView diagnosisButton = (TextView) findViewById(R.id.diagnosis_id);
        final TextView Dx_pda = (TextView) findViewById(R.id.diagnosis_pda);

        final TextView treatmentButton = (TextView) findViewById(R.id.treatment_id);
        final TextView Rx_pda = (TextView) findViewById(R.id.treatment_pda);


        signButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Posting runs the animation on the UI thread once the click callback has
                // finished.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 300 ms split into 20 ms ticks, roughly fifteen scroll steps.
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // The offset equals the bottom of sign_pda minus the time left. At
                                // a bottom of 1500, the first tick near 300 ms lands at 1200, and
                                // a tick at 40 ms lands at 1460, so each step advances about
                                // twenty pixels. The long result is cast to int.
                                scrollView.scrollTo(0, (int) (sign_pda.getBottom() - millisUntilFinished));
                            }

                            // No closing scroll is made, so the final offset can stop short of the
                            // bottom by the time left at the last tick.
                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });

            }
        });

        // Same pattern, targeting the definition text's bottom.
        definitionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                scrollView.scrollTo(0, (int) (def_pda.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });

            }
        });

        // Taps that overlap a running animation start another timer. Both then issue scrollTo
        // calls, and each call replaces the previous offset.
        causesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (cause_pda.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });

            }
        });

        // Same pattern, targeting the diagnosis text's bottom.
        diagnosisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                scrollView.scrollTo(0, (int) (Dx_pda.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });

            }
        });

        // Same pattern, targeting the treatment text's bottom.
        treatmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                scrollView.scrollTo(0, (int) (Rx_pda.getBottom() - millisUntilFinished));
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
     * Pairs with openDB in onCreate and releases the adapter when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeDB();
    }

    /**
     * Creates a new adapter for this activity context and opens it. It runs only from onCreate.
     */
    private void openDB() {
        myDb = new DBAdapter(this);
        myDb.open();
    }

    /**
     * Uses myDb without a null check, so openDB must have run first.
     */
    private void closeDB() {
        myDb.close();
    }

}
