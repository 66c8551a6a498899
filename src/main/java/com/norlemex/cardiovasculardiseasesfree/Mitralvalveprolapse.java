/*
 * Shows the mitralvalveprolapse layout as one scrollable page with seven headings, covering signs,
 * definition, risk factors, types, complications, diagnosis and treatment, each linked to a
 * section TextView. After reading a boolean preference and opening a DBAdapter, onCreate finds
 * every heading/section pair and binds a click listener that posts a 300 ms CountDownTimer to the
 * ScrollView. Each tick sets the scroll offset from the section's bottom edge minus the time left.
 * The adapter lives until onDestroy closes it.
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

public class Mitralvalveprolapse extends AppCompatActivity {

    /**
     * Created and opened in openDB, closed in onDestroy; null before onCreate runs.
     */
    DBAdapter myDb;

    /**
     * Fourteen TextView fields, matching the seven heading/section pairs; onCreate shadows all of
     * them with final locals of the same names.
     */
    TextView	sign_id,sign_mitralvalveprolapse,def_id,def_mitralvalveprolapse,risk_id,risk_mitralvalveprolapse,
            type_id,type_mitralvalveprolapse, Dx_id,Dx_mitralvalveprolapse, Rx_id,Rx_mitralvalveprolapse,comp_id,comp_mitralvalveprolapse;
    ScrollView scrollView;
    /**
     * Filled in onCreate from default SharedPreferences under "ahf", defaulting to false.
     */
    boolean favClicked;
    /**
     * Inflates the layout before any lookup, then reads the preference, opens the database and
     * binds seven listeners in turn.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mitralvalveprolapse);

        SharedPreferences shared = PreferenceManager
                .getDefaultSharedPreferences(this);
        favClicked = shared.getBoolean("ahf", false);

        openDB();


        // Final so the inner Runnable and timer classes can reach it. All fifteen ids below must
        // exist in this layout, because findViewById returns null for an unknown id and a null
        // heading throws at setOnClickListener.
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollmitralvalveprolapse);

        final TextView sign_id=(TextView)findViewById(R.id.Signandsymptomps_id);
        final  TextView sign_mitralvalveprolapse=(TextView)findViewById(R.id.Signandsymptoms_mitralvalveprolapse);

        final TextView def_id=(TextView)findViewById(R.id.definition_id);
        final TextView def_mitralvalveprolapse=(TextView)findViewById(R.id.definition_mitralvalveprolapse);

        final TextView risk_id=(TextView)findViewById(R.id.riskfactors_id);
        final TextView risk_mitralvalveprolapse=(TextView)findViewById(R.id.riskfactors_mitralvalveprolapse);

        final TextView type_id=(TextView)findViewById(R.id.types_id);
        final TextView type_mitralvalveprolapse=(TextView)findViewById(R.id.types_mitralvalveprolapse);

        final TextView comp_id=(TextView)findViewById(R.id.complications_id);
        final TextView comp_mitralvalveprolapse=(TextView)findViewById(R.id.complications_mitralvalveprolapse);

        final TextView Dx_id=(TextView)findViewById(R.id.diagnosis_id);
        final TextView Dx_mitralvalveprolapse=(TextView)findViewById(R.id.diagnosis_mitralvalveprolapse);

        final TextView Rx_id=(TextView)findViewById(R.id.treatment_id);
        final TextView Rx_mitralvalveprolapse=(TextView)findViewById(R.id.treatment_mitralvalveprolapse);

        // Tapping a heading scrolls smoothly over 300 ms towards the bottom of its section.
        sign_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deferring through post() lets the current touch event finish and layout settle
                // before the timer starts reading positions.
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        // 300 ms duration with 20 ms ticks gives around fifteen onTick calls,
                        // millisUntilFinished falling from about 300 towards 0.
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // The offset approaches the bottom edge one pixel per millisecond:
                                // a bottom of 2000 yields about 1700, 1720, 1740 and so on.
                                // getBottom() is relative to the parent and reread each tick.
                                // ScrollView clamps offsets outside its scroll range.
                                scrollView.scrollTo(0, (int) (sign_mitralvalveprolapse.getBottom()-millisUntilFinished));

                            }

                            // No final snap, so the view rests up to about one tick's worth short
                            // of the bottom edge.
                            @Override
                            public void onFinish() {
                            }
                        }.start();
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
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (def_mitralvalveprolapse.getBottom()-millisUntilFinished));

                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });
        // Tapping again before 300 ms starts a second timer alongside the first, because no timer
        // is kept or cancelled; both keep setting the offset until they run out.
        risk_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(risk_mitralvalveprolapse.getBottom()-millisUntilFinished));

                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });
        type_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(type_mitralvalveprolapse.getBottom()-millisUntilFinished));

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
                                scrollView.scrollTo(0, (int)(Dx_mitralvalveprolapse.getBottom()-millisUntilFinished));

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
                                scrollView.scrollTo(0, (int)(Rx_mitralvalveprolapse.getBottom()-millisUntilFinished));

                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });
        // Registered last, but registration order does not matter, since each listener is tied to
        // its own heading.
        comp_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(comp_mitralvalveprolapse.getBottom()-millisUntilFinished));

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
     * super runs first, then the adapter from openDB is closed; closeDB needs myDb to have been
     * set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeDB();
    }

    /**
     * Builds an adapter on this activity's Context and opens it, replacing myDb on each call.
     */
    private void openDB() {
        myDb = new DBAdapter(this);
        myDb.open();
    }

    private void closeDB() {
        myDb.close();
    }
}
