/*
 * Shows a scrollable page of definition, signs, pathophysiology, diagnosis and treatment text,
 * with each heading scrolling to its section when tapped. onCreate inflates the layout, stores the
 * "ahf" preference in favClicked, opens a DBAdapter and registers five heading listeners. A
 * listener posts to the ScrollView, then runs a 300 ms CountDownTimer that moves the scroll toward
 * the body's bottom edge on every 20 ms tick. onDestroy closes the adapter, pairing with the open
 * in onCreate.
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

public class WPWsyndrome extends AppCompatActivity {
    /**
     * Read once from the "ahf" preference key, with false when the key is not present.
     */
    boolean favClicked;

    //database variables
    DBAdapter myDb;
    /**
     * Section bodies; a heading tap scrolls toward the bottom edge of the matching body.
     */
    TextView sign_wpwsyndrome,def_wpwsyndrome,pathophy_wpwsyndrome,Dx_wpwsyndrome,Rx_wpwsyndrome;
    /**
     * Tap targets, each linked by prefix to a body field above.
     */
    TextView sign_id,def_id,pathophy_id,Dx_id,Rx_id;
    /**
     * The scroll container that all five listeners post to and move.
     */
    ScrollView scrollView;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the tree searched by the lookups that follow, so it has to run before them.
        setContentView(R.layout.wpwsyndrome);

        //fetching favorite from sharedpreferences
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        //checking whether favorite is set
        favClicked = sharedPreferences.getBoolean("ahf",false);


        //creating and opening database
        openDB();

        //instantiating views
        scrollView=(ScrollView)findViewById(R.id.scrollwpwsyndrome);
        sign_id=(TextView)findViewById(R.id.Signandsymptomps_id);
        sign_wpwsyndrome=(TextView)findViewById(R.id.Signandsymptoms_wpwsyndrome);
        def_id=(TextView)findViewById(R.id.definition_id);
        def_wpwsyndrome=(TextView)findViewById(R.id.definition_wpwsyndrome);
        pathophy_id=(TextView)findViewById(R.id.pathophysiology_id);
        pathophy_wpwsyndrome=(TextView)findViewById(R.id.pathophysiology_wpwsyndrome);
        // This layout's diagnosis heading is looked up through the Diagnosis_id resource, with a
        // capital D.
        Dx_id=(TextView)findViewById(R.id.Diagnosis_id);
        Dx_wpwsyndrome=(TextView)findViewById(R.id.diagnosis_wpwsyndrome);
        Rx_id=(TextView)findViewById(R.id.treatment_id);
        Rx_wpwsyndrome=(TextView)findViewById(R.id.treatment_wpwsyndrome);
        //onclick listeners to the headings
        sign_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Queues the animation on the UI thread so it begins after the click callback has
                // returned.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 300 ms long with 20 ms ticks, which makes roughly fifteen steps. Each
                        // tap creates a fresh timer without stopping earlier ones, so fast
                        // repeated taps scroll concurrently.
                        CountDownTimer  myCountDownTimer = new CountDownTimer(300, 20) {
                            public void onTick(long millisUntilFinished) {
                                // The scroll target trails sign_wpwsyndrome's bottom by the
                                // milliseconds left. For a bottom of 1000, the first tick lands
                                // near 700 and a tick with 60 ms left lands at 940. Values outside
                                // the range ScrollView allows are clamped by scrollTo.
                                scrollView.scrollTo(0, (int) (sign_wpwsyndrome.getBottom() - millisUntilFinished));
                            }

                            // Empty, so the last onTick decides where the scroll settles.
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
                                scrollView.scrollTo(0, (int) (def_wpwsyndrome.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0, (int) (pathophy_wpwsyndrome.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0, (int) (Dx_wpwsyndrome.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
            });

        // This is the last of five copies of the animation; all of them share the 300/20 timing
        // and must be edited together.
        Rx_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        CountDownTimer  myCountDownTimer = new CountDownTimer(300, 20) {
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (Rx_wpwsyndrome.getBottom() - millisUntilFinished));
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
        // Closing needs the myDb instance created by openDB during onCreate.
        super.onDestroy();
        //closing database
        closeDB();
    }

    //database required methods
    private void openDB() {
        // The adapter is constructed with this activity as context and stays open until onDestroy.
        myDb = new DBAdapter(this);
        myDb.open();
    }

    private void closeDB() {
        myDb.close();
    }
}
