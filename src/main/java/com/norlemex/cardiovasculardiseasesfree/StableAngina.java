/*
 * Displays a topic page with six text sections, each reached by tapping its heading, which scrolls
 * the view up to the bottom edge of that section. onCreate inflates the layout, loads a saved
 * flag, opens a DBAdapter, colors the action bar and enables its up control, then attaches one
 * listener per heading. Every listener posts a runnable that starts a 300 ms CountDownTimer; each
 * 20 ms tick sets a new scroll offset. The adapter opened in onCreate is closed in onDestroy.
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

public class StableAngina extends AppCompatActivity {

    /**
     * Filled in onCreate from the default shared preferences under key "sa"; false when that key
     * was never written.
     */
    boolean favClicked;

    /**
     * Set and opened by openDB during onCreate, closed by closeDB during onDestroy; null before
     * onCreate.
     */
    DBAdapter myDb;

    ScrollView scrollView;

    /**
     * Same names as the final locals declared in onCreate; the click handlers use those locals
     * rather than these fields.
     */
    TextView sign_stableangina, sign_id;

    TextView def_stableangina, def_id;

    TextView riskfac_stableangina, riskfac_id;

    TextView pathophy_stableangina, pathophy_id;

    TextView Dx_stableangina, Dx_id;

    TextView Rx_stableangina, Rx_id;



    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Must precede the findViewById calls below, which return null without an inflated layout.
        setContentView(R.layout.stable_angina);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(StableAngina.this);

        favClicked = sharedPreferences.getBoolean("sa", false);


        // Opened here and released in onDestroy, so the adapter lives as long as the activity.
        openDB();


        // Final so the listeners and timers built below can capture it; each id must exist in this
        // layout, or calling a method on the looked-up view throws NullPointerException.
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollstableangina);

        final TextView signButton = (TextView) findViewById(R.id.Signandsymptomps_id);

        final TextView sign_stableangina = (TextView)findViewById(R.id.Signandsymptoms_stableangina);

        final TextView definitionButton = (TextView) findViewById(R.id.definition_id);

        final TextView def_stableangina = (TextView)findViewById(R.id.definition_stableangina);

        final TextView riskFactorButton = (TextView) findViewById(R.id.riskfactor_id);

        final TextView riskfac_stableangina = (TextView)findViewById(R.id.riskfactor_stableangina);

        final TextView pathophysiologyButton = (TextView) findViewById(R.id.pathophysiology_id);

        final TextView pathophy_stableangina = (TextView)findViewById(R.id.pathophysiology_stableangina);

        final TextView diagnosisButton = (TextView) findViewById(R.id.Diagnosis_id);

        final TextView Dx_stableangina = (TextView)findViewById(R.id.diagnosis_stableangina);

        final TextView treatmentButton = (TextView) findViewById(R.id.treatment_id);

        final TextView Rx_stableangina = (TextView)findViewById(R.id.treatment_stableangina);



        // Tints the action bar with a color parsed from a #RRGGBB string; getSupportActionBar is
        // dereferenced without a null check, so the activity's theme must supply an action bar.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#6B8E23")));
        // Shows the up arrow and makes the home area tappable; like the line above, these assume
        // the action bar exists.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);


        signButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Posting defers the animation to a later pass of the UI thread's queue instead of
                // running it inside the click.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 300 ms, ticking every 20 ms, about 15 steps; the first tick comes
                        // at start with millisUntilFinished near 300.
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Scrolls to the section's bottom minus the milliseconds left:
                                // with getBottom 1500 the offsets go about 1200, 1220, 1240 toward
                                // 1500. ScrollView clamps a negative value, so a section ending at
                                // 200 first gives -100 and stays at 0.
                                scrollView.scrollTo(0, (int) (sign_stableangina.getBottom() - millisUntilFinished));
                            }

                            // No closing scroll, so the view ends at the last tick's offset, short
                            // of getBottom by that tick's remaining time.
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
                                scrollView.scrollTo(0, (int) (def_stableangina.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });


            }
        });


        riskFactorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (riskfac_stableangina.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });


            }
        });


        // Tapping headings less than 300 ms apart runs timers side by side; their ticks alternate
        // and the last one sets the final offset.
        pathophysiologyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (pathophy_stableangina.getBottom() - millisUntilFinished));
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
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (Dx_stableangina.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });


        treatmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (Rx_stableangina.getBottom() - millisUntilFinished));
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
        // Closes the adapter opened in onCreate; closeDB uses myDb directly, so openDB must have
        // run first.
        closeDB();
    }

    /**
     * Builds the adapter on this activity's context and opens it; needed before closeDB.
     */
    private void openDB() {
        myDb = new DBAdapter(this);
        myDb.open();
    }

    private void closeDB() {
        myDb.close();
    }


}
