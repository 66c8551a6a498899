/*
 * Shows one scrolling reference page split into titled sections, where tapping a section title
 * scrolls the page to that section. onCreate sets the layout, reads the "ahf" boolean preference,
 * opens a DBAdapter, binds eight title/body TextView pairs and gives each title a click listener.
 * A tap posts a task to the ScrollView, and that task starts a 300 ms CountDownTimer whose ticks
 * move the scroll position step by step toward the bottom edge of the matching body view. The
 * adapter opened in onCreate is closed in onDestroy, so those two lifecycle calls must stay
 * paired.
 */
package com.norlemex.cardiovasculardiseasesfree;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public class Aorticaneurysm extends AppCompatActivity {
    /**
     * Assigned by openDB during onCreate and closed by closeDB in onDestroy; it is null until
     * onCreate runs.
     */
    DBAdapter myDb;
    /**
     * Read once in onCreate and false when the key was never stored; it is not re-read if the
     * preference changes while the page is open.
     */
    boolean favClicked;
    /**
     * Each *_id view is a tappable section title, paired with the *_aorticaneurysm body view of
     * the same section whose bottom edge is its scroll target.
     */
    TextView def_id,sign_id;
    TextView pathophy_id,risk_id;
    TextView prevent_id,Rx_id,class_id,screen_id;
    /**
     * Every title's tap scrolls this view, so each body view's getBottom must be measured in a
     * parent that starts at the top of the scroll content.
     */
    ScrollView scrollView;
    TextView def_aorticaneurysm,pathophy_aorticaneurysm,class_aorticaneurysm;
    TextView sign_aorticaneurysm,risk_aorticaneurysm;
    TextView screen_aorticaneurysm,prevent_aorticaneurysm,Rx_aorticaneurysm;

    /**
     * Only silences lint's newer-API warning for this method and changes nothing at runtime.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, because findViewById searches only the current
        // content view and returns null for ids it cannot find there.
        setContentView(R.layout.aorticaneurysm);
        favClicked=PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ahf",false);
        // Runs before any view is bound, and closeDB relies on myDb being set here.
        openDB();
        scrollView=(ScrollView)findViewById(R.id.scrollaorticaneurysm);
        sign_id=(TextView) findViewById(R.id.Signandsymptomps_id);
        sign_aorticaneurysm=(TextView) findViewById(R.id.Signandsymptoms_aorticaneurysm);
        def_id=(TextView) findViewById(R.id.definition_id);
        def_aorticaneurysm=(TextView) findViewById(R.id.definition_aorticaneurysm);
        class_id=(TextView) findViewById(R.id.classification_id);
        class_aorticaneurysm=(TextView) findViewById(R.id.classification_aorticaneurysm);
        pathophy_id=(TextView) findViewById(R.id.pathophysiology_id);
        pathophy_aorticaneurysm=(TextView) findViewById(R.id.pathophysiology_aorticaneurysm);
        risk_id=(TextView) findViewById(R.id.riskfactor_id);
        risk_aorticaneurysm=(TextView) findViewById(R.id.riskfactors_aorticaneurysm);
        screen_id=(TextView) findViewById(R.id.screening_id);
        screen_aorticaneurysm=(TextView) findViewById(R.id.screening_aorticaneurysm);
        prevent_id=(TextView) findViewById(R.id.prevention_id);
        prevent_aorticaneurysm=(TextView) findViewById(R.id.prevention_aorticaneurysm);
        Rx_id=(TextView) findViewById(R.id.treatment_id);
        Rx_aorticaneurysm=(TextView) findViewById(R.id.treatment_aorticaneurysm);
        sign_id.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Posting queues the timer start on the ScrollView's UI message queue. Repeated
                // taps each start their own timer, and overlapping runs take turns calling
                // scrollTo until each ends.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 300 is the total run in milliseconds and 20 the tick interval, which
                        // gives about fifteen scroll steps per tap.
                        new CountDownTimer(300,20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Scroll y is the body's bottom minus the time left, so it rises
                                // as the timer runs down. With getBottom 1200, the first tick
                                // lands near 900, a tick at 180 ms left lands at 1020, and the
                                // last one lands near 1180. getBottom is read on every tick, so a
                                // relayout during the run is followed.
                                scrollView.scrollTo(0,(int) (sign_aorticaneurysm.getBottom() - millisUntilFinished));
                            }

                            // Nothing happens at the end, so the page stays where the last tick
                            // left it, a few tens of pixels above the exact bottom.
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });
            }
        });
        def_id.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0,(int) (def_aorticaneurysm.getBottom() - millisUntilFinished));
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

            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0,(int) (pathophy_aorticaneurysm.getBottom() - millisUntilFinished));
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

            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0,(int) (prevent_aorticaneurysm.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });
            }
        });
        class_id.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0,(int) (class_aorticaneurysm.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });
            }
        });
        risk_id.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0,(int) (risk_aorticaneurysm.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });
            }
        });
        screen_id.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0,(int) (screen_aorticaneurysm.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });
            }
        });
        // Bound last, but binding order does not matter, because no listener runs before onCreate
        // returns and a tap arrives.
        Rx_id.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0,(int) (Rx_aorticaneurysm.getBottom() - millisUntilFinished));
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the adapter instance that onCreate opened.
        closeDB();
    }

    private void openDB() {
        // The activity itself is the Context handed to the adapter.
        myDb=new DBAdapter(this);
        myDb.open();
    }

    private void closeDB() {
        // Closes whichever adapter openDB last stored.
        myDb.close();
    }
}
