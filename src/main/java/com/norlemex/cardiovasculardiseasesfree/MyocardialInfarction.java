/*
 * Turns the myocardialinfarction layout into a scrolling page whose eight headings jump to their
 * sections: signs, definition, risk factors, pathophysiology, diagnosis, treatment, prevention and
 * complications. onCreate reads a boolean under the preference key "mi", opens a DBAdapter, looks
 * up each heading and section, and gives each heading a listener. The listener posts a 300 ms
 * CountDownTimer that steps the ScrollView towards the section's bottom edge. onDestroy closes the
 * adapter, so openDB and closeDB run once each per activity instance.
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

public class MyocardialInfarction extends AppCompatActivity {

    /**
     * Opened during onCreate via openDB and closed in onDestroy via closeDB; null until then.
     */
    DBAdapter myDb;

    /**
     * Sixteen fields for the eight heading/section pairs, each shadowed in onCreate by a final
     * local of the same name that the listeners capture.
     */
    TextView	sign_id,sign_myocardialinfarction,def_id,def_myocardialinfarction,riskfac_id,riskfac_myocardialinfarction,
            pathophy_id, pathophy_myocardialinfarction, Dx_id, Dx_myocardialinfarction, Rx_id, Rx_myocardialinfarction,
            prevent_id,prevent_myocardialinfarction,compl_id,compl_myocardialinfarction;
    ScrollView scrollView;
    /**
     * Set from the default SharedPreferences key "mi"; false when that key has never been stored.
     */
    boolean favClicked;
    /**
     * setContentView comes first so the findViewById calls below search this layout; the lint
     * suppression covers API-level warnings in this method.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myocardialinfarction);

        SharedPreferences shared = PreferenceManager
                .getDefaultSharedPreferences(this);
        // getBoolean returns the supplied default, false, when the key is missing.
        favClicked = shared.getBoolean("mi", false);

        // Opened before the views are bound and kept open until onDestroy.
        openDB();


        // Final so the anonymous classes below can capture it; if this id or any heading id below
        // is missing from the layout, findViewById yields null and the first call on it throws.
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollmyocardialinfarction);

        final TextView sign_id=(TextView)findViewById(R.id.Signandsymptomps_id);
        final  TextView sign_myocardialinfarction=(TextView)findViewById(R.id.Signandsymptoms_myocardialinfarction);

        final TextView def_id=(TextView)findViewById(R.id.definition_id);
        final TextView def_myocardialinfarction=(TextView)findViewById(R.id.definition_myocardialinfarction);

        final TextView riskfac_id=(TextView)findViewById(R.id.riskfactor_id);
        final TextView riskfac_myocardialinfarction=(TextView)findViewById(R.id.riskfactor_myocardialinfarction);

        final TextView pathophy_id=(TextView)findViewById(R.id.pathophysiology_id);
        final TextView pathophy_myocardialinfarction=(TextView)findViewById(R.id.pathophysiology_myocardialinfarction);

        // The heading id here begins with a capital D, while its section id
        // diagnosis_myocardialinfarction does not; both must match the layout exactly.
        final TextView Dx_id=(TextView)findViewById(R.id.Diagnosis_id);
        final TextView Dx_myocardialinfarction=(TextView)findViewById(R.id.diagnosis_myocardialinfarction);

        final TextView Rx_id=(TextView)findViewById(R.id.treatment_id);
        final TextView Rx_myocardialinfarction=(TextView)findViewById(R.id.treatment_myocardialinfarction);

        final TextView prevent_id=(TextView)findViewById(R.id.prevention_id);
        final TextView prevent_myocardialinfarction=(TextView)findViewById(R.id.prevention_myocardialinfarction);

        final TextView compl_id=(TextView)findViewById(R.id.complication_id);
        final TextView compl_myocardialinfarction=(TextView)findViewById(R.id.complication_myocardialinfarction);

        // Tapping a heading scrolls smoothly over 300 ms towards the bottom of its section.
        sign_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // post() defers the timer start to a later UI-thread message, after the click is
                // handled and the layout is measured.
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        // 300 ms duration, 20 ms interval: roughly fifteen ticks as
                        // millisUntilFinished drops from about 300 towards 0.
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Offset equals the section's bottom minus remaining ms: a bottom
                                // of 1500 gives about 1200 at the first tick and about 1480 at the
                                // last. getBottom() is in parent coordinates and reread each tick,
                                // and ScrollView clamps negative or overlong offsets.
                                scrollView.scrollTo(0, (int) (sign_myocardialinfarction.getBottom()-millisUntilFinished));

                            }

                            // Left empty, so no final jump is made to the exact bottom edge.
                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        def_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (def_myocardialinfarction.getBottom()-millisUntilFinished));

                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });
        // Each tap builds a new timer and nothing cancels running ones, so taps within 300 ms give
        // overlapping timers that write the offset in turn.
        riskfac_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(riskfac_myocardialinfarction.getBottom()-millisUntilFinished));

                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });
        pathophy_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(pathophy_myocardialinfarction.getBottom()-millisUntilFinished));

                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });
        // Same scroll pattern; only the heading and section ids differ from the listeners above.
        Dx_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(Dx_myocardialinfarction.getBottom()-millisUntilFinished));

                            }

                            @Override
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
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(Rx_myocardialinfarction.getBottom()-millisUntilFinished));

                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });
        prevent_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(prevent_myocardialinfarction.getBottom()-millisUntilFinished));

                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });
        // The eighth and last heading; registration order is irrelevant because each listener
        // reacts only to its own heading.
        compl_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(compl_myocardialinfarction.getBottom()-millisUntilFinished));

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
     * super runs first; closeDB then releases the adapter opened in onCreate and requires that
     * myDb was set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeDB();
    }

    /**
     * Creates an adapter on this activity's Context and opens it; one call per onCreate.
     */
    private void openDB() {
        myDb = new DBAdapter(this);
        myDb.open();
    }

    /**
     * Closes the adapter held in myDb; opening again needs a new openDB call.
     */
    private void closeDB() {
        myDb.close();
    }
}
