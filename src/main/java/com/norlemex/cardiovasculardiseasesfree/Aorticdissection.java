/*
 * Shows a scrollable page of seven titled sections with in-page jumps. onCreate sets the layout,
 * reads the "ahf" preference into favClicked, opens a DBAdapter and pairs each title TextView with
 * its body TextView. Tapping a title posts a task to the ScrollView that runs a 300 ms
 * CountDownTimer, and every 20 ms tick scrolls nearer to that body view's bottom edge. onDestroy
 * closes the adapter that onCreate opened.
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

public class Aorticdissection extends AppCompatActivity {
    /**
     * Stays null until openDB runs in onCreate, and closeDB expects it to be set.
     */
    DBAdapter myDb;
    /**
     * Defaults to false when "ahf" has never been written, and is captured only once per creation.
     */
    boolean favClicked;
    /**
     * Title views: each click target here has a body view of the same section whose bottom is its
     * scroll goal.
     */
    TextView class_id, def_id,sign_id;
    TextView Dx_id, Rx_id;
    /**
     * Shared by all seven title listeners, which scroll it in the vertical direction only.
     */
    ScrollView scrollView;
    TextView def_aorticdissection,     Dx_aorticdissection;
    TextView sign_aorticdissection;
    TextView       prevent_aorticdissection, Rx_aorticdissection, prevent_id;
    TextView class_aorticdissection;
    TextView pathophy_id, pathophy_aorticdissection;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below depend on this call: the generic ids such as definition_id resolve
        // only within this layout, and findViewById would return null without it.
        setContentView(R.layout.aorticdissection);
        // The second argument is the fallback used when the key is absent.
        favClicked=PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ahf",false);
        // Opened before the listeners exist, so it is ready by the time any tap can occur.
        openDB();
        scrollView = (ScrollView) findViewById(R.id.scrollaorticdissection);
        sign_id=(TextView) findViewById(R.id.Signandsymptomps_id);
        sign_aorticdissection=(TextView) findViewById(R.id.Signandsymptoms_aorticdissection);
        def_id = (TextView) findViewById(R.id.definition_id);
        def_aorticdissection = (TextView) findViewById(R.id.definition_aorticdissection);
        class_id=(TextView)findViewById(R.id.classification_id);
        class_aorticdissection=(TextView)findViewById(R.id.classification_aorticdissection);
        pathophy_id=(TextView)findViewById(R.id.pathophysiology_id);
        pathophy_aorticdissection=(TextView)findViewById(R.id.pathophysiology_aorticdissection);

        Dx_id=(TextView)findViewById(R.id.diagnosis_id);
        Dx_aorticdissection=(TextView)findViewById(R.id.diagnosis_aorticdissection);

        prevent_id=(TextView)findViewById(R.id.prevention_id);
        prevent_aorticdissection=(TextView)findViewById(R.id.prevention_aorticdissection);
        Rx_id=(TextView)findViewById(R.id.treatment_id);
        Rx_aorticdissection=(TextView)findViewById(R.id.treatment_aorticdissection);


        sign_id.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // The Runnable runs later on the UI thread's queue, not inside the click call
                // itself.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Total length 300 ms with a 20 ms interval, so a tap produces roughly
                        // fifteen scrollTo calls.
                        new CountDownTimer(300,20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Target y equals the body's bottom minus the milliseconds left.
                                // With getBottom 800, the first tick scrolls near 500, one at 100
                                // ms left scrolls to 700, and the last stops near 780. Because
                                // getBottom is read on each tick, a layout change during the run
                                // shifts the path.
                                scrollView.scrollTo(0,(int) (sign_aorticdissection.getBottom() - millisUntilFinished));
                            }

                            // Left empty, so the final position is set by the last tick rather
                            // than by the exact bottom edge.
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
                                scrollView.scrollTo(0,(int) (def_aorticdissection.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0,(int) (pathophy_aorticdissection.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0,(int) (prevent_aorticdissection.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0,(int) (class_aorticdissection.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });
            }
        });
        // Follows the same post-then-timer pattern. Two quick taps on different titles run two
        // timers side by side, and each keeps calling scrollTo until it finishes.
        Dx_id.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0,(int) (Dx_aorticdissection.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });
            }
        });
        // The treatment section is the last pair wired here; adding a section means a new field
        // pair, two lookups and a copy of this listener.
        Rx_id.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0,(int) (Rx_aorticdissection.getBottom() - millisUntilFinished));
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
        // Closes the same instance that onCreate opened, once per activity lifetime.
        super.onDestroy();
        closeDB();
    }

    private void openDB() {
        // Takes this activity as its Context.
        myDb=new DBAdapter(this);
        myDb.open();
    }

    private void closeDB() {
        // Acts on the myDb reference stored by openDB.
        myDb.close();
    }
}
