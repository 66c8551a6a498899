/*
 * Presents one layout of text sections in a ScrollView and makes seven heading views act as links
 * that scroll toward their sections. onCreate inflates the layout, reads a saved flag, opens a
 * DBAdapter, then binds each heading and its body TextView by id and attaches a click listener to
 * each heading. Each click posts work to the ScrollView, and that work starts a 300 ms
 * CountDownTimer. Every 20 ms tick sets the offset to the body view's bottom minus the
 * milliseconds still left. The DBAdapter lives in myDb from onCreate until onDestroy closes it.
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

public class Torsadesdepointes extends AppCompatActivity {

    /**
     * Shared by all seven listeners; they each scroll this same view, so overlapping clicks make
     * their timers fight over the offset until both finish.
     */
    ScrollView scrollView;
    TextView present_torsadesdepointes, cause_torsadesdepointes, risk_torsadesdepointes, def_torsadesdepointes, charac_torsadesdepointes, out_torsadesdepointes, Rx_torsadesdepointes;
    /**
     * Heading views, one per body view on the line above, matched by prefix; only these get click
     * listeners.
     */
    TextView present_id,cause_id,risk_id,def_id,charac_id,out_id,Rx_id;

    boolean favClicked;

    /**
     * Created and opened in onCreate through openDB and closed in onDestroy through closeDB, so it
     * is live for the activity's whole lifetime.
     */
    DBAdapter myDb;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, because every findViewById below searches the view tree this call
        // inflates.
        setContentView(R.layout.torsadesdepointes);

        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(this);
        // Looks up key "ahf" in the default SharedPreferences; an absent key gives false.
        favClicked = sp.getBoolean("ahf", false);

        openDB();

        // The ScrollView must exist in R.layout.torsadesdepointes under this id; a null here
        // surfaces only later, when a listener calls post on it.
        scrollView = (ScrollView) findViewById(R.id.scrolltorsadesdepointes);

        present_id = (TextView) findViewById(R.id.presentation_id);
        present_torsadesdepointes = (TextView) findViewById(R.id.presentation_torsadesdepointes);


        def_id = (TextView) findViewById(R.id.definition_id);
        def_torsadesdepointes = (TextView) findViewById(R.id.definition_torsadesdepointes);

        cause_id = (TextView) findViewById(R.id.causes_id);
        cause_torsadesdepointes = (TextView) findViewById(R.id.causes_torsadesdepointes);

        risk_id = (TextView) findViewById(R.id.riskfactors_id);
        risk_torsadesdepointes = (TextView) findViewById(R.id.riskfactors_torsadesdepointes);

        charac_id = (TextView) findViewById(R.id.characteristic_id);
        // The heading id is singular and the body id plural; both must match the layout exactly,
        // or the lookup returns null.
        charac_torsadesdepointes = (TextView) findViewById(R.id.characteristics_torsadesdepointes);

        out_id = (TextView) findViewById(R.id.outcome_id);
        out_torsadesdepointes = (TextView) findViewById(R.id.outcomes_torsadesdepointes);

        Rx_id = (TextView) findViewById(R.id.treatment_id);
        Rx_torsadesdepointes = (TextView) findViewById(R.id.treatment_torsadesdepointes);


        // Each heading, when clicked, scrolls over 300 ms towards the bottom of its section.
        present_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // post runs the Runnable later on the UI thread through the view's queue, after
                // the current click has been dispatched.
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {

                        // Arguments are total duration and tick interval, both in milliseconds, so
                        // there are about fifteen ticks at most, each one scroll step.
                        CountDownTimer scrollcount = new CountDownTimer(300, 20) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                                // Example: if the presentation body ends at 800 px, ticks with
                                // 280, 160 and 40 ms left give offsets 520, 640 and 760, moving
                                // down toward 800.
                                int y = (int) (present_torsadesdepointes.getBottom() - millisUntilFinished);
                                // An x of 0 keeps horizontal position fixed; the y part is clamped
                                // by ScrollView to its valid range.
                                scrollView.scrollTo(0, y);
                            }

                            // Nothing runs at the end, so the view is never moved exactly to
                            // getBottom; the last tick's remaining time is the gap left.
                            @Override
                            public void onFinish() {

                            }
                        };
                        // Without start the timer is only constructed and no tick ever fires; each
                        // click creates and starts its own instance.
                        scrollcount.start();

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

                        CountDownTimer scrollcount = new CountDownTimer(300, 20) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                                // getBottom is read on every tick rather than once, so a layout
                                // change during the 300 ms moves the target with it.
                                int y = (int) (def_torsadesdepointes.getBottom() - millisUntilFinished);
                                scrollView.scrollTo(0, y);
                            }

                            @Override
                            public void onFinish() {

                            }
                        };

                        scrollcount.start();
                    }
                });

            }
        });

        charac_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {

                    @Override
                    public void run() {

                        CountDownTimer scrollcount = new CountDownTimer(300, 20) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                                // Same formula as the other handlers; the result is a pixel offset
                                // even though the subtracted value is a time in milliseconds.
                                int y = (int) (charac_torsadesdepointes.getBottom() - millisUntilFinished);

                                scrollView.scrollTo(0, y);
                            }

                            @Override
                            public void onFinish() {

                            }
                        };

                        scrollcount.start();

                    }
                });

            }
        });

        out_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {

                    @Override
                    public void run() {

                        CountDownTimer scrollcount = new CountDownTimer(300, 20) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                                // The cast to int truncates the long difference; the values here
                                // stay small, so it holds the pixel count unchanged.
                                int y = (int) (out_torsadesdepointes.getBottom() - millisUntilFinished);

                                scrollView.scrollTo(0, y);
                            }

                            @Override
                            public void onFinish() {

                            }
                        };

                        scrollcount.start();

                    }
                });

            }
        });

        cause_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {

                    @Override
                    public void run() {

                        CountDownTimer scrollcount = new CountDownTimer(300, 20) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                                int y = (int) (cause_torsadesdepointes.getBottom() - millisUntilFinished);

                                scrollView.scrollTo(0, y);
                            }

                            @Override
                            public void onFinish() {

                            }
                        };

                        scrollcount.start();

                    }
                });

            }
        });

        risk_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {

                    @Override
                    public void run() {

                        CountDownTimer scrollcount = new CountDownTimer(300, 20) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                                // A section whose bottom is under 300 px gives negative offsets on
                                // early ticks, which the clamp turns into 0.
                                int y = (int) (risk_torsadesdepointes.getBottom() - millisUntilFinished);

                                scrollView.scrollTo(0, y);
                            }

                            @Override
                            public void onFinish() {

                            }
                        };

                        scrollcount.start();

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

                        CountDownTimer scrollcount = new CountDownTimer(300, 20) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                                int y = (int) (Rx_torsadesdepointes.getBottom() - millisUntilFinished);

                                scrollView.scrollTo(0, y);
                            }

                            @Override
                            public void onFinish() {

                            }
                        };

                        scrollcount.start();

                    }
                });

            }
        });



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with openDB in onCreate; if openDB had not run, myDb is null here and close
        // throws.
        closeDB();
    }

    private void openDB(){

        // Each activity instance gets its own adapter, built with this activity as its Context.
        myDb = new DBAdapter(this);
        myDb.open();
    }

    private void closeDB(){
        myDb.close();
    }

}
