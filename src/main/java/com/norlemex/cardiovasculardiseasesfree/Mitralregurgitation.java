/*
 * Builds one scrolling page from the mitralregurgitaion layout, in which six heading TextViews act
 * as jump links to their paired section TextViews. onCreate inflates the layout, reads a boolean
 * preference and opens a DBAdapter. It then gives each heading a click listener that posts a 300
 * ms CountDownTimer onto the ScrollView, and every tick recomputes the scroll offset from the
 * target section's current bottom edge. The adapter opened in onCreate is closed in onDestroy, so
 * openDB must have run before closeDB.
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

public class Mitralregurgitation extends AppCompatActivity {

    /**
     * Assigned by openDB during onCreate and released by closeDB in onDestroy; it stays null until
     * openDB runs.
     */
    DBAdapter myDb;

    /**
     * onCreate declares final locals with these same names, which shadow the fields; the click
     * listeners capture the locals.
     */
    TextView	sign_id,sign_mitralregurgitation,def_id,def_mitralregurgitation,cause_id,cause_mitralregurgitation,
            pathophy_id,pathophy_mitralregurgitation,Dx_id,Dx_mitralregurgitation, Rx_id,Rx_mitralregurgitation;
    ScrollView scrollView;
    /**
     * Loaded in onCreate from the default SharedPreferences key "ahf", falling back to false when
     * the key is absent.
     */
    boolean favClicked;
    /**
     * Inflates the layout, reads the preference and opens the database before any listener is
     * bound; the lint suppression silences API-level warnings here.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mitralregurgitaion);

        SharedPreferences shared = PreferenceManager
                .getDefaultSharedPreferences(this);
        favClicked = shared.getBoolean("ahf", false);

        openDB();


        // Final so the anonymous Runnable and timer classes below can capture it. Every id looked
        // up from here on must exist in this layout, because findViewById would return null and
        // that heading's setOnClickListener call would throw during onCreate.
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollmitralregurgitation);

        final TextView sign_id=(TextView)findViewById(R.id.Signandsymptomps_id);
        final  TextView sign_mitralregurgitation=(TextView)findViewById(R.id.Signandsymptoms_mitralregurgitation);

        final TextView def_id=(TextView)findViewById(R.id.definition_id);
        final TextView def_mitralregurgitation=(TextView)findViewById(R.id.definition_mitralregurgitation);

        final TextView cause_id=(TextView)findViewById(R.id.causes_id);
        final TextView cause_mitralregurgitation=(TextView)findViewById(R.id.causes_mitralregurgitation);

        final TextView pathophy_id=(TextView)findViewById(R.id.pathophysiology_id);
        final TextView pathophy_mitralregurgitation=(TextView)findViewById(R.id.pathophysiology_mitralregurgitation);

        final TextView Dx_id=(TextView)findViewById(R.id.diagnosis_id);
        final TextView Dx_mitralregurgitation=(TextView)findViewById(R.id.diagnosis_mitralregurgitation);

        final TextView Rx_id=(TextView)findViewById(R.id.treatment_id);
        final TextView Rx_mitralregurgitation=(TextView)findViewById(R.id.treatment_mitralregurgitation);

        // Tapping a heading scrolls smoothly over 300 ms towards the bottom of its section.
        sign_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting queues the timer start on the UI thread after the current click
                // dispatch, so getBottom() is read from a completed layout.
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        // 300 ms in total with a 20 ms interval: onTick fires about fifteen times
                        // while millisUntilFinished counts down from about 300 towards 0.
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // One pixel per remaining millisecond: with the section's bottom
                                // at 1200, the offset moves through roughly 900, 920, 940 and on
                                // towards 1200. getBottom() is in the parent's coordinates and is
                                // reread on every tick. ScrollView clamps the value, so a bottom
                                // below 300 starts the scroll at 0.
                                scrollView.scrollTo(0, (int) (sign_mitralregurgitation.getBottom()-millisUntilFinished));

                            }

                            // Empty, so the page stays where the last tick left it, up to about
                            // one interval short of the exact bottom edge.
                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });

        // Each tap creates a new timer and none cancels an earlier one, so rapid taps run
        // overlapping timers that each set the offset on their own ticks.
        def_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (def_mitralregurgitation.getBottom()-millisUntilFinished));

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
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(pathophy_mitralregurgitation.getBottom()-millisUntilFinished));

                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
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
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(cause_mitralregurgitation.getBottom()-millisUntilFinished));

                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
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
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(Dx_mitralregurgitation.getBottom()-millisUntilFinished));

                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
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
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(Rx_mitralregurgitation.getBottom()-millisUntilFinished));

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

    /**
     * Calls super first, then closes the adapter opened in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeDB();
    }

    /**
     * Binds a new DBAdapter to this activity as its Context and opens it; called once per
     * onCreate.
     */
    private void openDB() {
        myDb = new DBAdapter(this);
        myDb.open();
    }

    private void closeDB() {
        myDb.close();
    }
}
