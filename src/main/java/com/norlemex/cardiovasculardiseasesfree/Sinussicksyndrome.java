/*
 * Shows a topic screen with five text sections, each reached by tapping its heading, which
 * animates the scroll view toward that section's bottom edge. onCreate inflates the layout, loads
 * a stored flag, opens a DBAdapter and attaches one listener per heading. Each listener posts a
 * runnable that starts a 300 ms CountDownTimer whose ticks step the scroll position. The adapter
 * opened in onCreate is closed in onDestroy.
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

public class Sinussicksyndrome extends AppCompatActivity{


    /**
     * Loaded in onCreate from the default shared preferences under key "ahf"; false when that key
     * has never been stored.
     */
    boolean favClicked;

    /**
     * Opened by openDB in onCreate and closed by closeDB in onDestroy; null before onCreate runs.
     */
    DBAdapter myDb;

    ScrollView scrollView;

    /**
     * These view fields share names with final locals in onCreate; the click handlers capture the
     * locals, not these fields.
     */
    TextView sign_sinussicksyndrome, sign_id;

    TextView def_sinussicksyndrome, def_id;

    TextView cause_sinussicksyndrome, cause_id;

    TextView Dx_sinussicksyndrome, Dx_id;

    TextView Rx_sinussicksyndrome, Rx_id;


    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState){


        super.onCreate(savedInstanceState);

        setContentView(R.layout.sinussicksyndrome);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Sinussicksyndrome.this);

        favClicked = sharedPreferences.getBoolean("ahf", false);


        // Paired with closeDB in onDestroy, so the adapter stays open for the activity's whole
        // life.
        openDB();


        // Final so the anonymous listeners and timers below can capture it; every id looked up
        // here must exist in the inflated layout, or the later calls on the result throw
        // NullPointerException.
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollsinussicksyndrome);

        final TextView signButton = (TextView) findViewById(R.id.Signandsymptomps_id);

        final TextView sign_sinussicksyndrome = (TextView)findViewById(R.id.Signandsymptoms_sinussicksyndrome);

        final TextView definitionButton = (TextView) findViewById(R.id.definition_id);

        final TextView def_sinussicksyndrome = (TextView)findViewById(R.id.definition_sinussicksyndrome);

        final TextView causesButton = (TextView) findViewById(R.id.causes_id);

        final TextView cause_sinussicksyndrome = (TextView)findViewById(R.id.causes_sinussicksyndrome);

        final TextView diagnosisButton = (TextView) findViewById(R.id.Diagnosis_id);

        final TextView Dx_sinussicksyndrome = (TextView)findViewById(R.id.diagnosis_sinussicksyndrome);

        final TextView treatmentButton = (TextView) findViewById(R.id.treatment_id);

        final TextView Rx_sinussicksyndrome = (TextView)findViewById(R.id.treatment_sinussicksyndrome);




        signButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posting moves the animation start to a later turn of the UI thread instead of
                // running it inside the click callback.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Lasts 300 ms with a tick every 20 ms, about 15 steps; the first tick
                        // fires at start with millisUntilFinished near 300.
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Target is the section's bottom edge minus the remaining
                                // milliseconds, one pixel per millisecond: with getBottom 1200 the
                                // ticks go about 900, 920, 940 toward 1200. ScrollView clamps, so
                                // a section ending at 150 gives -150 and scrolls to 0.
                                scrollView.scrollTo(0, (int) (sign_sinussicksyndrome.getBottom() - millisUntilFinished));
                            }

                            // No final scroll, so the view rests where the last tick left it,
                            // short of getBottom by that tick's remaining milliseconds.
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
                                scrollView.scrollTo(0, (int) (def_sinussicksyndrome.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0, (int) (cause_sinussicksyndrome.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0, (int) (Dx_sinussicksyndrome.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });


        // Taps less than 300 ms apart run overlapping timers whose ticks interleave; whichever
        // tick fires last sets the position.
        treatmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20){
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (Rx_sinussicksyndrome.getBottom() - millisUntilFinished));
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
        // Closes the adapter opened in onCreate; closeDB dereferences myDb directly, so openDB
        // must have run.
        closeDB();
    }

    /**
     * Builds the adapter on this activity's context and opens it; must run before closeDB.
     */
    private void openDB() {
        myDb = new DBAdapter(this);
        myDb.open();
    }

    private void closeDB() {
        myDb.close();
    }


}
