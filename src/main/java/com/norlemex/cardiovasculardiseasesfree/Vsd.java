/*
 * Shows a scrollable page with definition, signs, pathophysiology, diagnosis and treatment
 * sections, where tapping a heading animates the scroll toward the end of its body text. onCreate
 * loads the layout, reads the "ahf" boolean into favClicked, opens a DBAdapter and attaches one
 * listener to each of the five headings. Every listener posts to the ScrollView and starts a 300
 * ms CountDownTimer whose 20 ms ticks recompute the scroll target. The adapter is closed in
 * onDestroy.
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

public class Vsd extends AppCompatActivity {
    /**
     * Set from the "ahf" key in the default shared preferences, with false when the key is
     * missing.
     */
    boolean favClicked;

    //database variables
    DBAdapter myDb;
    /**
     * Body views, whose bottom edges are the scroll targets.
     */
    TextView sign_vsd,def_vsd,pathophy_vsd,Dx_vsd,Rx_vsd;
    /**
     * Headings bound as tap targets, each matched by prefix to a body view.
     */
    TextView sign_id,def_id,pathophy_id,Dx_id,Rx_id;
    ScrollView scrollView;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the tree that the findViewById calls below search, so it must come first.
        setContentView(R.layout.vsd);

        //fetching favorite from sharedpreferences
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        //checking whether favorite is set
        favClicked = sharedPreferences.getBoolean("ahf",false);


        //creating and opening database
        openDB();

        //instantiating views
        scrollView=(ScrollView)findViewById(R.id.scrollvsd);
        sign_id=(TextView)findViewById(R.id.Signandsymptomps_id);
        sign_vsd=(TextView)findViewById(R.id.Signandsymptoms_vsd);
        def_id=(TextView)findViewById(R.id.definition_id);
        def_vsd=(TextView)findViewById(R.id.definition_vsd);
        pathophy_id=(TextView)findViewById(R.id.pathophysiology_id);
        pathophy_vsd=(TextView)findViewById(R.id.pathophysiology_vsd);
        // This lookup uses the lowercase diagnosis_id resource, so the layout must declare that
        // exact id.
        Dx_id=(TextView)findViewById(R.id.diagnosis_id);
        Dx_vsd=(TextView)findViewById(R.id.diagnosis_vsd);
        Rx_id=(TextView)findViewById(R.id.treatment_id);
        Rx_vsd=(TextView)findViewById(R.id.treatment_vsd);
        //onclick listeners to the headings
        sign_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deferring through post keeps the timer start on the UI thread, after the current
                // click event finishes.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // About fifteen ticks over 300 ms. Because the timer is not stored or
                        // cancelled, repeated taps run overlapping timers on the same ScrollView.
                        CountDownTimer  myCountDownTimer = new CountDownTimer(300, 20) {
                            public void onTick(long millisUntilFinished) {
                                // Each tick scrolls to the body's bottom minus the milliseconds
                                // left. With sign_vsd ending at 600, the ticks move from about 300
                                // toward 600 as the time left falls. getBottom() is measured in
                                // the parent's coordinates, and ScrollView clamps the result to
                                // its scroll range.
                                scrollView.scrollTo(0, (int) (sign_vsd.getBottom() - millisUntilFinished));
                            }

                            // No closing scroll happens here; the position from the final tick
                            // stays.
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // Same animation, aimed at the definition body.
        def_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        CountDownTimer  myCountDownTimer = new CountDownTimer(300, 20) {
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (def_vsd.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // Same animation, aimed at the pathophysiology body.
        pathophy_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        CountDownTimer  myCountDownTimer = new CountDownTimer(300, 20) {
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (pathophy_vsd.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // Same animation, aimed at the diagnosis body.
        Dx_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        CountDownTimer  myCountDownTimer = new CountDownTimer(300, 20) {
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (Dx_vsd.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // This is the last of five identical blocks that differ only in their target view; keep
        // them in step when changing the timing.
        Rx_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        CountDownTimer  myCountDownTimer = new CountDownTimer(300, 20) {
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (Rx_vsd.getBottom() - millisUntilFinished));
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
        // Assumes openDB ran in onCreate; myDb is null before that.
        super.onDestroy();
        //closing database
        closeDB();
    }

    //database required methods
    private void openDB() {
        // Creates the adapter with this activity as context; it is held until closeDB releases it.
        myDb = new DBAdapter(this);
        myDb.open();
    }

    private void closeDB() {
        myDb.close();
    }
}
