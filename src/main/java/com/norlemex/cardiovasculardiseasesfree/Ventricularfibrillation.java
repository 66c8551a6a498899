/*
 * Shows a scrollable reference page whose headings jump to their matching body text. onCreate
 * inflates the layout, reads the "ahf" flag from the default shared preferences into favClicked,
 * opens a DBAdapter and then binds six heading views, each to one body view. A tap on a heading
 * posts a task to the ScrollView, and that task starts a 300 ms CountDownTimer whose ticks step
 * the scroll toward the body's bottom edge. The database handle opened in onCreate stays open
 * until onDestroy calls closeDB.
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

public class Ventricularfibrillation extends AppCompatActivity {
    /**
     * Holds the boolean stored under the "ahf" key, or false when the key is absent; it is set
     * once in onCreate.
     */
    boolean favClicked;

    //database variables
    DBAdapter myDb;
    /**
     * Body text views, one per section; the bottom edge of each is the scroll target for its
     * heading.
     */
    TextView sign_ventricularfibrillation,def_ventricularfibrillation,riskfac_ventricularfibrillation,pathophy_ventricularfibrillation,Dx_ventricularfibrillation,Rx_ventricularfibrillation;
    /**
     * Heading views that act as tap targets, each paired with the body view that shares its
     * prefix.
     */
    TextView sign_id,def_id,riskfac_id,pathophy_id,Dx_id,Rx_id;
    /**
     * The container whose scroll position the heading taps animate; every click callback reads it,
     * so it must be assigned before any tap can arrive.
     */
    ScrollView scrollView;

    /**
     * Silences lint's newer-API warnings for this method only; it has no effect at run time.
     */
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, because lookups run
        // against this inflated layout.
        setContentView(R.layout.ventricularfibrillation);

        //fetching favorite from sharedpreferences
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        //checking whether favorite is set
        favClicked = sharedPreferences.getBoolean("ahf",false);


        //creating and opening database
        openDB();

        //instantiating views
        scrollView=(ScrollView)findViewById(R.id.scrollventricularfibrillation);
        // The ids must exist in the layout set above; a missing id yields null, and setting its
        // listener then throws.
        sign_id=(TextView)findViewById(R.id.Signandsymptomps_id);
        sign_ventricularfibrillation=(TextView)findViewById(R.id.Signandsymptoms_ventricularfibrillation);
        def_id=(TextView)findViewById(R.id.definition_id);
        def_ventricularfibrillation=(TextView)findViewById(R.id.definition_ventricularfibrillation);
        riskfac_id=(TextView)findViewById(R.id.causes_id);
        riskfac_ventricularfibrillation=(TextView)findViewById(R.id.cause_ventricularfibrillation);
        pathophy_id=(TextView)findViewById(R.id.pathophysiology_id);
        pathophy_ventricularfibrillation=(TextView)findViewById(R.id.pathophysiology_ventricularfibrillation);
        Dx_id=(TextView)findViewById(R.id.Diagnosis_id);
        Dx_ventricularfibrillation=(TextView)findViewById(R.id.diagnosis_ventricularfibrillation);
        Rx_id=(TextView)findViewById(R.id.treatment_id);
        Rx_ventricularfibrillation=(TextView)findViewById(R.id.treatment_ventricularfibrillation);
        //onclick listeners to the headings
        sign_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posting defers the animation to the view's message queue, so it starts on the UI
                // thread after the click dispatch has returned.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs for 300 ms with a tick about every 20 ms, which gives roughly
                        // fifteen scroll steps. The timer is not kept, so a second tap starts
                        // another timer beside the first, and both keep scrolling until each one
                        // runs out.
                        CountDownTimer  myCountDownTimer = new CountDownTimer(300, 20) {
                            public void onTick(long millisUntilFinished) {
                                // The target is the body's bottom edge minus the time left, so the
                                // scroll closes in on that edge as the timer runs down. For
                                // example, with getBottom() at 1200, a tick with 300 ms left
                                // scrolls to 900 and one with 40 ms left scrolls to 1160.
                                // ScrollView clamps the value to its range, so a body ending above
                                // 300 px starts the animation at 0.
                                scrollView.scrollTo(0, (int) (sign_ventricularfibrillation.getBottom() - millisUntilFinished));
                            }

                            // No final scroll happens here, so the view rests where the last tick
                            // put it, short of the bottom edge by the time that tick had left.
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // Same animation as the signs heading, aimed at the definition body.
        def_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        CountDownTimer  myCountDownTimer = new CountDownTimer(300, 20) {
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (def_ventricularfibrillation.getBottom() - millisUntilFinished));
                            }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // Targets the body found through the causes_id and cause_ventricularfibrillation
        // resources.
        riskfac_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        CountDownTimer  myCountDownTimer = new CountDownTimer(300, 20) {
                            public void onTick(long millisUntilFinished) {
                            	scrollView.scrollTo(0, (int) (riskfac_ventricularfibrillation.getBottom() - millisUntilFinished));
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
                                        scrollView.scrollTo(0, (int) (pathophy_ventricularfibrillation.getBottom() - millisUntilFinished));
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
                                        scrollView.scrollTo(0, (int) (Dx_ventricularfibrillation.getBottom() - millisUntilFinished));
                                }

                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
            });

        // Each of the six listeners repeats this block with only the target view changed, so any
        // change to timing or step size must be made in all of them.
        Rx_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        CountDownTimer  myCountDownTimer = new CountDownTimer(300, 20) {
                            public void onTick(long millisUntilFinished) {
                                        scrollView.scrollTo(0, (int) (Rx_ventricularfibrillation.getBottom() - millisUntilFinished));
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
        // Closing relies on openDB having run in onCreate, because myDb is null until then.
        super.onDestroy();
        //closing database
        closeDB();
    }

    //database required methods
    private void openDB() {
        // The adapter is built with this activity as its context and is meant to live only as long
        // as the activity, which is why onDestroy releases it.
        myDb = new DBAdapter(this);
        myDb.open();
    }

    private void closeDB() {
        myDb.close();
    }
}
