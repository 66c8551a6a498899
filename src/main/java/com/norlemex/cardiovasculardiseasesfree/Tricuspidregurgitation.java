/*
 * Lets five heading views in a scrolling text layout act as links that scroll the page toward
 * their matching sections. onCreate inflates the layout, reads a saved flag, opens a DBAdapter,
 * finds each heading and body TextView by id, and gives each heading a click listener. Each
 * listener posts a Runnable to the ScrollView, and the Runnable starts a 300 ms CountDownTimer. On
 * every 20 ms tick the scroll offset is set to the body view's bottom minus the milliseconds
 * remaining. The adapter lives in myDb from onCreate until onDestroy closes it.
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

public class Tricuspidregurgitation extends AppCompatActivity {

    /**
     * The single view that all five listeners scroll; simultaneous timers from quick clicks both
     * write its offset.
     */
    ScrollView scrollView;
    TextView sign_tricuspidregurgitation, cause_tricuspidregurgitation, def_tricuspidregurgitation, Dx_tricuspidregurgitation, Rx_tricuspidregurgitation;
    /**
     * Headings that receive the click listeners, each matched by prefix to a body view on the line
     * above.
     */
    TextView sign_id,cause_id,def_id,Dx_id,Rx_id;

    boolean favClicked;

    DBAdapter myDb;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tricuspidregurgitation);

        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(this);
        // Boolean from the default preferences under key "ahf"; false when nothing has been stored
        // under that key.
        favClicked = sp.getBoolean("ahf", false);

        openDB();

        // Every id looked up here must exist in R.layout.tricuspidregurgitation, and the headings
        // and bodies must be TextViews, or the cast throws.
        scrollView = (ScrollView) findViewById(R.id.scrolltricuspidregurgitation);

        sign_id = (TextView) findViewById(R.id.signandsymptoms_id);
        sign_tricuspidregurgitation = (TextView) findViewById(R.id.signandsymptoms_tricuspidregurgitation);

        def_id = (TextView) findViewById(R.id.definition_id);
        def_tricuspidregurgitation = (TextView) findViewById(R.id.definition_tricuspidregurgitation);

        cause_id = (TextView) findViewById(R.id.causes_id);
        cause_tricuspidregurgitation = (TextView) findViewById(R.id.causes_tricuspidregurgitation);

        Dx_id = (TextView) findViewById(R.id.diagnosis_id);
        Dx_tricuspidregurgitation = (TextView) findViewById(R.id.diagnosis_tricuspidregurgitation);

        Rx_id = (TextView) findViewById(R.id.treatment_id);
        Rx_tricuspidregurgitation = (TextView) findViewById(R.id.treatment_tricuspidregurgitation);

        // Each heading, when clicked, scrolls over 300 ms towards the bottom of its section.
        def_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Deferring through post keeps the timer start out of the click callback and on
                // the UI thread, where the timer's ticks will also run.
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {

                        // 300 ms duration with 20 ms ticks; each tick performs one jump, so the
                        // motion is a series of small steps rather than a smooth fling.
                        CountDownTimer scrollcount = new CountDownTimer(300, 20) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                                // Example: with a body bottom of 600 px, a tick at 240 ms left
                                // scrolls to 360 and one at 60 ms left to 540.
                                int y = (int) (def_tricuspidregurgitation.getBottom() - millisUntilFinished);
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

        sign_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {

                    @Override
                    public void run() {

                        CountDownTimer scrollcount = new CountDownTimer(300, 20) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                                int y = (int) (sign_tricuspidregurgitation.getBottom() - millisUntilFinished);

                                // scrollTo is clamped by ScrollView, so targets beyond the content
                                // end stop at the last scrollable position.
                                scrollView.scrollTo(0, y);
                            }

                            // Left empty, so the final offset is the one from the last tick,
                            // slightly above the body's bottom edge.
                            @Override
                            public void onFinish() {

                            }
                        };

                        // A new timer per click with no stored reference; an earlier scroll still
                        // running keeps ticking alongside it.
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

                                int y = (int) (cause_tricuspidregurgitation.getBottom() - millisUntilFinished);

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

                                // getBottom is in the parent's coordinates, so this equals a
                                // scroll offset only when the body sits directly in the scroll
                                // content.
                                int y = (int) (Dx_tricuspidregurgitation.getBottom() - millisUntilFinished);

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

                                int y = (int) (Rx_tricuspidregurgitation.getBottom() - millisUntilFinished);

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
        // Closes the adapter opened in onCreate; it assumes openDB ran, otherwise myDb is null and
        // this throws.
        closeDB();
    }

    private void openDB(){

        // Builds a fresh adapter bound to this activity as Context, replacing any earlier
        // reference in myDb.
        myDb = new DBAdapter(this);
        myDb.open();
    }

    private void closeDB(){
        myDb.close();
    }

}
