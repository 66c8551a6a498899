/*
 * Shows a scrollable page of five sections (classification, definition, pathophysiology, diagnosis
 * and treatment), each reached by tapping its heading. onCreate sets the layout, copies the "ahf"
 * preference into favClicked, opens a DBAdapter and wires each heading to its body view. A tap
 * posts a runnable to the ScrollView, which starts a 300 ms CountDownTimer, and every 20 ms tick
 * scrolls toward the body's bottom edge. onDestroy closes the adapter that onCreate opened.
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

public class Ventriculartachycardia extends AppCompatActivity {
    /**
     * Copied from the "ahf" preference in onCreate, with false as the default when nothing is
     * stored.
     */
    boolean favClicked;

    //database variables
    DBAdapter myDb;
    /**
     * Body views; the bottom edge of each is the point its heading scrolls toward.
     */
    TextView def_ventriculartachycardia,pathophy_ventriculartachycardia,Dx_ventriculartachycardia,class_ventriculartachycardia,Rx_ventriculartachycardia;
    /**
     * Headings used as tap targets; class_id pairs with class_ventriculartachycardia, and so on by
     * prefix.
     */
    TextView def_id,pathophy_id,Dx_id,class_id,Rx_id;
    /**
     * Shared by all five listeners, which post to it and scroll it.
     */
    ScrollView scrollView;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the lookups below, which search this layout's view tree.
        setContentView(R.layout.ventriculartachycardia);

        //fetching favorite from sharedpreferences
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        //checking whether favorite is set
        favClicked = sharedPreferences.getBoolean("ahf",false);


        //creating and opening database
        openDB();

        //instantiating views
        scrollView=(ScrollView)findViewById(R.id.scrollventriculartachycardia);
        // This layout has no signs section, so classification is the first heading bound.
        class_id=(TextView)findViewById(R.id.classification_id);
        class_ventriculartachycardia=(TextView)findViewById(R.id.classification_ventriculartachycardia);
        def_id=(TextView)findViewById(R.id.definition_id);
        def_ventriculartachycardia=(TextView)findViewById(R.id.definition_ventriculartachycardia);
        pathophy_id=(TextView)findViewById(R.id.pathophysiology_id);
        pathophy_ventriculartachycardia=(TextView)findViewById(R.id.pathophysiology_ventriculartachycardia);
        Dx_id=(TextView)findViewById(R.id.Diagnosis_id);
        Dx_ventriculartachycardia=(TextView)findViewById(R.id.diagnosis_ventriculartachycardia);
        Rx_id=(TextView)findViewById(R.id.treatment_id);
        Rx_ventriculartachycardia=(TextView)findViewById(R.id.treatment_ventriculartachycardia);
        //onclick listeners to the headings
        class_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The post queues the work on the UI thread, so it runs after the click callback
                // returns.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 300 ms total at 20 ms intervals, about fifteen steps. Taps are not
                        // debounced, so each tap adds an independent timer that scrolls the same
                        // view.
                        CountDownTimer  myCountDownTimer = new CountDownTimer(300, 20) {
                            public void onTick(long millisUntilFinished) {
                                // The position lags the body's bottom by the milliseconds left,
                                // treated as pixels. With a bottom edge at 800, the first tick
                                // (about 300 ms left) goes to 500, and a tick with 100 ms left
                                // goes to 700. ScrollView clamps out-of-range values, including
                                // negative ones.
                                scrollView.scrollTo(0, (int) (class_ventriculartachycardia.getBottom() - millisUntilFinished));
                            }

                            // Nothing runs at the end, so the last tick sets the resting position.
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
                                scrollView.scrollTo(0, (int) (def_ventriculartachycardia.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0, (int) (pathophy_ventriculartachycardia.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0, (int) (Dx_ventriculartachycardia.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // Each of the five listeners copies this pattern; a change to the duration or the formula
        // has to be made in every one.
        Rx_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        CountDownTimer  myCountDownTimer = new CountDownTimer(300, 20) {
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (Rx_ventriculartachycardia.getBottom() - millisUntilFinished));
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
        // myDb is assigned only in openDB, so this close depends on onCreate having reached that
        // call.
        super.onDestroy();
        //closing database
        closeDB();
    }

    //database required methods
    private void openDB() {
        // The adapter takes this activity as its context and is held in myDb for the activity's
        // lifetime.
        myDb = new DBAdapter(this);
        myDb.open();
    }

    private void closeDB() {
        myDb.close();
    }
}
