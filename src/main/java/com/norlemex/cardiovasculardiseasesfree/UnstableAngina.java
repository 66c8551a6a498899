/*
 * Displays a layout of text sections inside a ScrollView and turns eight heading views into links
 * that scroll toward their sections. onCreate inflates the layout, reads a saved flag, opens a
 * DBAdapter, finds each heading and body TextView by id, and attaches one click listener per
 * heading. A click posts a Runnable to the ScrollView, which starts a 300 ms CountDownTimer. Each
 * 20 ms tick sets the scroll offset to the body's bottom minus the remaining milliseconds. The
 * adapter is held in myDb from onCreate until onDestroy closes it.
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

public class UnstableAngina extends AppCompatActivity {

    /**
     * The container all eight handlers scroll; quick successive clicks leave more than one timer
     * writing its offset at once.
     */
    ScrollView scrollView;
    /**
     * Body views that hold each section's text; handlers read only their bottom edge as the scroll
     * target.
     */
    TextView sign_unstableangina, pathophy_unstableangina, riskfac_unstableangina, def_unstableangina, Dx_unstableangina, Rx_unstableangina, prevent_unstableangina, compl_unstableangina;
    /**
     * Heading views that get the click listeners, each paired by prefix with a body on the line
     * above.
     */
    TextView sign_id,riskfac_id,compl_id,def_id,pathophy_id,Dx_id,Rx_id,prevent_id;

    /**
     * Set once in onCreate from preferences and not changed anywhere in this class.
     */
    boolean favClicked;

    /**
     * Opened through openDB during onCreate and closed through closeDB in onDestroy.
     */
    DBAdapter myDb;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation has to precede the lookups below, which all search the view tree created here.
        setContentView(R.layout.unstableangina);

        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(this);
        // Reads key "usa" from the default SharedPreferences; a missing key gives false.
        favClicked = sp.getBoolean("usa", false);

        openDB();

        scrollView = (ScrollView) findViewById(R.id.scrollunstableangina);

        // Each id must exist in R.layout.unstableangina and name a TextView; otherwise the cast
        // throws or the field is null.
        sign_id = (TextView) findViewById(R.id.Signandsymptomps_id);
        sign_unstableangina = (TextView) findViewById(R.id.Signandsymptoms_unstableangina);
        def_id = (TextView) findViewById(R.id.definition_id);
        def_unstableangina = (TextView) findViewById(R.id.definition_unstableangina);
        riskfac_id = (TextView) findViewById(R.id.riskfactor_id);
        riskfac_unstableangina = (TextView) findViewById(R.id.riskfactor_unstableangina);
        pathophy_id = (TextView) findViewById(R.id.pathophysiology_id);
        pathophy_unstableangina = (TextView) findViewById(R.id.pathophysiology_unstableangina);
        // The heading id starts with a capital letter and the body id does not; both are matched
        // exactly against the generated R ids.
        Dx_id = (TextView) findViewById(R.id.Diagnosis_id);
        Dx_unstableangina = (TextView) findViewById(R.id.diagnosis_unstableangina);
        Rx_id = (TextView) findViewById(R.id.treatment_id);
        Rx_unstableangina = (TextView) findViewById(R.id.treatment_unstableangina);
        prevent_id = (TextView) findViewById(R.id.prevention_id);
        prevent_unstableangina = (TextView) findViewById(R.id.prevention_unstableangina);
        compl_id = (TextView) findViewById(R.id.complication_id);
        compl_unstableangina = (TextView) findViewById(R.id.complication_unstableangina);


        // Each heading, when clicked, scrolls over 300 ms towards the bottom of its section.
        sign_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // post places the Runnable on the view's message queue, so the scroll starts after
                // the click callback has returned, on the UI thread.
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {

                        // 300 ms total, 20 ms between ticks; created on the UI thread, so ticks
                        // run there and may call scrollTo directly.
                        CountDownTimer scrollcount = new CountDownTimer(300, 20) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                                // Example: if the body ends at 2000 px, a tick with 300 ms left
                                // gives 1700, one with 20 ms left gives 1980, so each run covers
                                // about the last 300 px above the edge.
                                int y = (int) (sign_unstableangina.getBottom() - millisUntilFinished);
                                // Horizontal offset stays 0; ScrollView clamps y, so a negative or
                                // too-large value stops at the nearest end of the range.
                                scrollView.scrollTo(0, y);
                            }

                            // No final jump, so the view rests where the last tick put it, short
                            // of the bottom by that tick's remaining milliseconds.
                            @Override
                            public void onFinish() {

                            }
                        };
                        // Each click makes its own timer and keeps no reference, so a scroll in
                        // progress cannot be stopped early.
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

                                // getBottom is re-read each tick, so if the layout changes during
                                // the 300 ms, the target follows it.
                                int y = (int) (def_unstableangina.getBottom() - millisUntilFinished);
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

        riskfac_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {

                    @Override
                    public void run() {

                        CountDownTimer scrollcount = new CountDownTimer(300, 20) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                                // getBottom is relative to the parent view, so the value equals a
                                // scroll offset only when the body sits directly in the scroll
                                // content.
                                int y = (int) (riskfac_unstableangina.getBottom() - millisUntilFinished);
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

        pathophy_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {

                    @Override
                    public void run() {

                        CountDownTimer scrollcount = new CountDownTimer(300, 20) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                                // Casting the long result to int truncates; for on-screen pixel
                                // values the number is unchanged.
                                int y = (int) (pathophy_unstableangina.getBottom() - millisUntilFinished);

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

        Dx_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {

                    @Override
                    public void run() {

                        CountDownTimer scrollcount = new CountDownTimer(300, 20) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                                // A section whose bottom lies within the first 300 px yields
                                // negative offsets at first, which the clamp turns into 0.
                                int y = (int) (Dx_unstableangina.getBottom() - millisUntilFinished);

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

                                int y = (int) (Rx_unstableangina.getBottom() - millisUntilFinished);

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

        prevent_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {

                    @Override
                    public void run() {

                        CountDownTimer scrollcount = new CountDownTimer(300, 20) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                                // Same step for the prevention section; the subtracted term
                                // shrinks as the timer runs, so y only grows during one run.
                                int y = (int) (prevent_unstableangina.getBottom() - millisUntilFinished);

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

        compl_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {

                    @Override
                    public void run() {

                        CountDownTimer scrollcount = new CountDownTimer(300, 20) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                                // The complication body is the last target bound here; like the
                                // others, it needs a layout that has run so getBottom is not 0.
                                int y = (int) (compl_unstableangina.getBottom() - millisUntilFinished);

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
        // Pairs with openDB in onCreate; if onCreate never reached it, myDb is still null and
        // close throws.
        closeDB();
    }

    private void openDB(){

        // Each activity instance gets its own adapter with this activity as its Context; opening
        // happens right after.
        myDb = new DBAdapter(this);
        myDb.open();
    }

    private void closeDB(){
        myDb.close();
    }

}
