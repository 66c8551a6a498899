/*
 * Shows one scrolling page for myocarditis and turns five header TextViews into jump links.
 * onCreate inflates the layout, reads a preference flag, opens a DBAdapter and wires the headers.
 * Each header click posts a short CountDownTimer animation that moves the ScrollView's vertical
 * offset up to the bottom of its matching content view. onDestroy closes the adapter, so the
 * activity holds one open adapter for its whole life.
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

public class Myocarditis extends AppCompatActivity {

    boolean favClicked;
    DBAdapter myDb;
    ScrollView scrollView;
    TextView sign_id, sign_myocarditis, def_id, def_myocarditis, cause_id, cause_myocarditis, Dx_id, Dx_myocarditis, Rx_id, Rx_myocarditis;

    /**
     * SuppressLint("NewApi") turns off lint's API-level check for this method only. Each
     * findViewById id must exist in R.layout.myocarditis. If one is missing, the lookup returns
     * null and the following setOnClickListener call throws, which ends onCreate.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myocarditis);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Key "ahf" reads as false when it has never been stored.
        favClicked = preferences.getBoolean("ahf", false);
        // The adapter opened here is the same myDb that closeDB releases in onDestroy.
        openDB();

        // These locals are final so the anonymous listeners below can capture them. The listeners
        // read these locals, not the fields of the same names.
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollmyocarditis);
        final TextView signButton = (TextView) findViewById(R.id.Signandsymptomps_id);
        final TextView sign_myocarditis = (TextView) findViewById(R.id.Signandsymptoms_myocarditis);

        final TextView definitionButton = (TextView) findViewById(R.id.definition_id);
        final TextView def_myocarditis = (TextView) findViewById(R.id.definition_myocarditis);

        final TextView causesButton = (TextView) findViewById(R.id.causes_id);
        final TextView cause_myocarditis = (TextView) findViewById(R.id.causes_myocarditis);

        final TextView diagnosisButton = (TextView) findViewById(R.id.diagnosis_id);
        final TextView Dx_myocarditis = (TextView) findViewById(R.id.diagnosis_myocarditis);

        final TextView treatmentButton = (TextView) findViewById(R.id.treatment_id);
        final TextView Rx_myocarditis = (TextView) findViewById(R.id.treatment_myocarditis);

        signButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Posting queues the animation on the scroll view's UI-thread message queue, so it
                // starts after the click handler has returned.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // A 300 ms timer ticking every 20 ms gives up to about fifteen scroll
                        // steps.
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // The offset is the target minus the time left. With a bottom of
                                // 1200, a tick at 300 ms left scrolls to 900 and one at 140 ms
                                // left scrolls to 1060, so the offset climbs about one pixel per
                                // millisecond toward 1200. getBottom is read again on every tick,
                                // and the long difference is cast back to int for scrollTo.
                                scrollView.scrollTo(0, (int) (sign_myocarditis.getBottom() - millisUntilFinished));
                            }

                            // Nothing runs at the end, so the last tick sets the final offset. It
                            // can sit short of the bottom by however many milliseconds were left
                            // at that tick.
                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });

            }
        });

        // Same animation, aimed at the bottom of the definition text.
        definitionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                scrollView.scrollTo(0, (int) (def_myocarditis.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });

            }
        });

        // Tapping a header while an earlier animation is still running starts a second timer. Both
        // keep calling scrollTo until each finishes, and the latest call decides the offset shown.
        causesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (cause_myocarditis.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });

            }
        });

        // Same animation, aimed at the bottom of the diagnosis text.
        diagnosisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                scrollView.scrollTo(0, (int) (Dx_myocarditis.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });

            }
        });

        // Same animation, aimed at the bottom of the treatment text.
        treatmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                scrollView.scrollTo(0, (int) (Rx_myocarditis.getBottom() - millisUntilFinished));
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
     * Releases the adapter opened in onCreate. closeDB uses myDb without a null check, so it
     * relies on openDB having run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeDB();
    }

    /**
     * Builds a new DBAdapter bound to this activity and opens it. It is called once, from
     * onCreate.
     */
    private void openDB() {
        myDb = new DBAdapter(this);
        myDb.open();
    }

    private void closeDB() {
        myDb.close();
    }

}
