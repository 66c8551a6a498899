/*
 * Shows one scrolling page for pericardial effusion with six tappable headers: symptoms,
 * definition, types, causes, diagnosis and treatment. A tap animates the ScrollView's vertical
 * offset up to the bottom of the matching content view over 300 ms. onCreate reads the "ahf"
 * preference, opens a DBAdapter, looks up twelve views and attaches six listeners. onDestroy
 * closes the adapter, so the database connection follows the activity's lifetime.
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

public class Pericardialeffusion extends AppCompatActivity {

    boolean favClicked;
    DBAdapter myDb;
    ScrollView scrollView;
    /**
     * This declaration continues onto the next line. It includes a types pair that the
     * five-section pages lack.
     */
    TextView sign_id, sign_pericardialeffusion, def_id, def_pericardialeffusion, cause_id, cause_pericardialeffusion, Dx_id, type_id,
    type_pericardialeffusion, Dx_pericardialeffusion, Rx_id, Rx_pericardialeffusion;

    /**
     * Lint's "NewApi" warning is suppressed for onCreate. All twelve ids must be present in
     * R.layout.pericardialeffusion. A missing one returns null and stops onCreate at the matching
     * setOnClickListener call.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pericardialeffusion);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Reads the "ahf" flag, with false when the key is unset.
        favClicked = preferences.getBoolean("ahf", false);
        // Opened once here; the same myDb is closed in onDestroy.
        openDB();

        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollpericardialeffusion);
        final TextView signButton = (TextView) findViewById(R.id.Signandsymptomps_id);
        final TextView sign_pericardialeffusion = (TextView) findViewById(R.id.Signandsymptoms_pericardialeffusion);

        final TextView definitionButton = (TextView) findViewById(R.id.definition_id);
        final TextView def_pericardialeffusion = (TextView) findViewById(R.id.definition_pericardialeffusion);

        // The types header and content are looked up before causes, matching the section order
        // implied by this code.
        final TextView typesButton = (TextView) findViewById(R.id.types_id);
        final TextView type_pericardialeffusion = (TextView) findViewById(R.id.types_pericardialeffusion);

        final TextView causesButton = (TextView) findViewById(R.id.causes_id);
        final TextView cause_pericardialeffusion = (TextView) findViewById(R.id.causes_pericardialeffusion);

        final TextView diagnosisButton = (TextView) findViewById(R.id.diagnosis_id);
        final TextView Dx_pericardialeffusion = (TextView) findViewById(R.id.diagnosis_pericardialeffusion);

        final TextView treatmentButton = (TextView) findViewById(R.id.treatment_id);
        final TextView Rx_pericardialeffusion = (TextView) findViewById(R.id.treatment_pericardialeffusion);

        signButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Posting defers the animation to the scroll view's UI-thread queue until after
                // the click handler returns.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // A 300 ms countdown with 20 ms ticks gives roughly fifteen steps.
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Each tick scrolls to the target bottom minus the remaining
                                // milliseconds. With a bottom of 900, ticks at 300, 180 and 20 ms
                                // left give 600, 720 and 880. The motion is linear at about one
                                // pixel per millisecond.
                                scrollView.scrollTo(0, (int) (sign_pericardialeffusion.getBottom() - millisUntilFinished));
                            }

                            // No final scroll runs here, so the resting offset is the last tick's
                            // value and may fall short of the bottom.
                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });

            }
        });

        // Same animation, aimed at the definition view's bottom.
        definitionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                scrollView.scrollTo(0, (int) (def_pericardialeffusion.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });

            }
        });

        // The causes listener is attached before the types listener. Attachment order has no
        // effect, because each header owns its own listener.
        causesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // getBottom is re-read on every tick, so a relayout mid-animation
                                // moves the target.
                                scrollView.scrollTo(0, (int) (cause_pericardialeffusion.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });

            }
        });

        // Tapping here while another header's animation is running starts a parallel timer. The
        // two compete through alternating scrollTo calls until both end.
        typesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (type_pericardialeffusion.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });

            }
        });

        // Same animation, aimed at the diagnosis view's bottom.
        diagnosisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                scrollView.scrollTo(0, (int) (Dx_pericardialeffusion.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });

            }
        });

        // Same animation, aimed at the treatment view's bottom.
        treatmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                scrollView.scrollTo(0, (int) (Rx_pericardialeffusion.getBottom() - millisUntilFinished));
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
     * Releases the adapter opened in onCreate once the superclass teardown has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeDB();
    }

    private void openDB() {
        // Builds the adapter with this activity as its context. closeDB later closes this same
        // instance.
        myDb = new DBAdapter(this);
        myDb.open();
    }

    /**
     * Calls close on myDb without a null check, so it relies on openDB having run during onCreate.
     */
    private void closeDB() {
        myDb.close();
    }

}
