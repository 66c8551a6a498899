/*
 * Shows a layout of text sections as one scrolling page and turns six heading views into jump
 * links within it. onCreate inflates the layout, reads one saved flag, opens a DBAdapter, looks up
 * each heading and its body view by id, and gives each heading a click listener. A click posts a
 * Runnable to the ScrollView. That Runnable starts a 300 ms CountDownTimer whose ticks move the
 * scroll offset toward the bottom edge of the matching body view. The adapter opened in onCreate
 * is held in myDb until onDestroy closes it.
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

public class Tof extends AppCompatActivity {

    /**
     * The single scroll container that all six handlers move, so two quick clicks start two timers
     * that both call scrollTo on it.
     */
    ScrollView scrollView;
    TextView sign_tof, Dx_tof, cause_tof, def_tof, pathophy_tof, Rx_tof;
    /**
     * Heading views that receive the listeners; each pairs with the body view of the same prefix
     * on the line above, whose getBottom is the scroll target.
     */
    TextView sign_id,Dx_id,cause_id,def_id,pathophy_id,Rx_id;

    boolean favClicked;

    /**
     * Assigned by openDB in onCreate and released by closeDB in onDestroy; it stays null until
     * openDB runs.
     */
    DBAdapter myDb;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before the findViewById calls below, or every lookup
        // returns null and the first setOnClickListener throws.
        setContentView(R.layout.tof);

        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(this);
        // Reads the boolean stored under key "ahf" in the default preferences, giving false when
        // the key has never been written.
        favClicked = sp.getBoolean("ahf", false);

        openDB();

        scrollView = (ScrollView) findViewById(R.id.scrolltof);

        // Each id must name a TextView in R.layout.tof: another view type makes the cast throw,
        // and an id missing from this layout yields null.
        sign_id = (TextView) findViewById(R.id.Signandsymptomps_id);
        sign_tof = (TextView) findViewById(R.id.Signandsymptoms_tof);

        def_id = (TextView) findViewById(R.id.definition_id);
        def_tof = (TextView) findViewById(R.id.definition_tof);

        cause_id = (TextView) findViewById(R.id.causes_id);
        cause_tof = (TextView) findViewById(R.id.causes_tof);

        pathophy_id = (TextView) findViewById(R.id.pathophysiology_id);
        pathophy_tof = (TextView) findViewById(R.id.pathophysiology_tof);

        Dx_id = (TextView) findViewById(R.id.diagnosis_id);
        Dx_tof = (TextView) findViewById(R.id.diagnosis_tof);

        Rx_id = (TextView) findViewById(R.id.treatment_id);
        Rx_tof = (TextView) findViewById(R.id.treatment_tof);


        // Each heading, when clicked, scrolls over 300 ms towards the bottom of its section.
        sign_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Posting queues the Runnable on the view's message queue, so the timer starts
                // after this click dispatch returns, still on the UI thread.
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {

                        // 300 ms in total, with a tick requested every 20 ms; built on the UI
                        // thread, its callbacks also run there, which is what allows scrollTo
                        // inside onTick.
                        CountDownTimer scrollcount = new CountDownTimer(300, 20) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                                // Worked example: for a body bottom of 1200 px, a tick with about
                                // 300 ms left gives y = 900 and one with 100 ms left gives 1100,
                                // so the offset climbs one pixel per elapsed millisecond.
                                // getBottom is relative to the view's parent, so it matches the
                                // scroll offset only when that parent is the scroll content.
                                int y = (int) (sign_tof.getBottom() - millisUntilFinished);
                                // ScrollView clamps the offset to its scrollable range, so a
                                // negative y for a section near the top lands at 0.
                                scrollView.scrollTo(0, y);
                            }

                            // Empty, so the page stays where the last tick put it, short of the
                            // bottom edge by the milliseconds left at that tick.
                            @Override
                            public void onFinish() {

                            }
                        };
                        // A fresh timer is built per click and no reference is kept, so a running
                        // scroll cannot be cancelled from elsewhere.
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

                                int y = (int) (def_tof.getBottom() - millisUntilFinished);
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

                                int y = (int) (pathophy_tof.getBottom() - millisUntilFinished);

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

                                int y = (int) (cause_tof.getBottom() - millisUntilFinished);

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

                                int y = (int) (Dx_tof.getBottom() - millisUntilFinished);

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

                                int y = (int) (Rx_tof.getBottom() - millisUntilFinished);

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
        // Relies on onCreate having reached openDB; if it had not, myDb would still be null here
        // and close would throw.
        closeDB();
    }

    private void openDB(){

        myDb = new DBAdapter(this);
        myDb.open();
    }

    private void closeDB(){
        myDb.close();
    }

}
