/*
 * Presents the mitralstenosis layout as a single scrolling page where tapping any of six headings
 * glides the ScrollView to its matching section. onCreate reads a boolean flag from default
 * preferences, opens a DBAdapter for the activity's lifetime, looks up heading and section views
 * by id, and attaches one listener per heading. Each listener posts a CountDownTimer whose ticks
 * move the scroll offset towards the section's bottom edge. onDestroy closes the adapter, which
 * pairs with the open done in onCreate.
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

public class Mitralstenosis extends AppCompatActivity {

    /**
     * Holds the open adapter between openDB in onCreate and closeDB in onDestroy.
     */
    DBAdapter myDb;

    /**
     * Shadowed by same-named final locals inside onCreate; the listeners work on those locals.
     */
    TextView	sign_id,sign_mitralstenosis,def_id,def_mitralstenosis,cause_id,cause_mitralstenosis,
            pathophy_id,pathophy_mitralstenosis,Dx_id,Dx_mitralstenosis, Rx_id,Rx_mitralstenosis;
    ScrollView scrollView;
    /**
     * Read from the default SharedPreferences key "ahf", false when nothing was stored.
     */
    boolean favClicked;
    /**
     * Order matters here: setContentView must run before findViewById, since the lookups search
     * this layout's view tree.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mitralstenosis);

        SharedPreferences shared = PreferenceManager
                .getDefaultSharedPreferences(this);
        favClicked = shared.getBoolean("ahf", false);

        openDB();


        // Captured by every posted Runnable and timer below, hence final; a missing id in this
        // layout would make findViewById return null and throw later on use.
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollmitralstenosis);

        final TextView sign_id=(TextView)findViewById(R.id.Signandsymptomps_id);
        final  TextView sign_mitralstenosis=(TextView)findViewById(R.id.Signandsymptoms_mitralstenosis);

        final TextView def_id=(TextView)findViewById(R.id.definition_id);
        final TextView def_mitralstenosis=(TextView)findViewById(R.id.definition_mitralstenosis);

        final TextView cause_id=(TextView)findViewById(R.id.causes_id);
        final TextView cause_mitralstenosis=(TextView)findViewById(R.id.causes_mitralstenosis);

        final TextView pathophy_id=(TextView)findViewById(R.id.pathophysiology_id);
        final TextView pathophy_mitralstenosis=(TextView)findViewById(R.id.pathophysiology_mitralstenosis);

        final TextView Dx_id=(TextView)findViewById(R.id.diagnosis_id);
        final TextView Dx_mitralstenosis=(TextView)findViewById(R.id.diagnosis_mitralstenosis);

        final TextView Rx_id=(TextView)findViewById(R.id.treatment_id);
        final TextView Rx_mitralstenosis=(TextView)findViewById(R.id.treatment_mitralstenosis);

        // Tapping a heading scrolls smoothly over 300 ms towards the bottom of its section.
        sign_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // post() runs the Runnable on the UI thread on a later pass of the message loop,
                // after layout, so the section positions are current.
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        // Duration 300 ms, tick interval 20 ms; the scroll covers at most about
                        // 300 pixels in total.
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Target is bottom minus remaining ms: a section ending at 800
                                // starts near 500 and ends near 780. A bottom under 300 gives a
                                // negative offset that ScrollView clamps to 0.
                                scrollView.scrollTo(0, (int) (sign_mitralstenosis.getBottom()-millisUntilFinished));

                            }

                            // Nothing happens at the end, so the final position is the one set by
                            // the last tick.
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
                                scrollView.scrollTo(0, (int) (def_mitralstenosis.getBottom()-millisUntilFinished));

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
                                scrollView.scrollTo(0, (int)(pathophy_mitralstenosis.getBottom()-millisUntilFinished));

                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });
        // Order of listener registration has no effect; each heading triggers only its own
        // section's timer.
        cause_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(cause_mitralstenosis.getBottom()-millisUntilFinished));

                            }

                            @Override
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
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(Dx_mitralstenosis.getBottom()-millisUntilFinished));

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
                                scrollView.scrollTo(0, (int)(Rx_mitralstenosis.getBottom()-millisUntilFinished));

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
     * super runs before the adapter is closed; the adapter is assumed set by onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeDB();
    }

    /**
     * A fresh adapter bound to this activity is created and opened on each call.
     */
    private void openDB() {
        myDb = new DBAdapter(this);
        myDb.open();
    }

    private void closeDB() {
        myDb.close();
    }
}
