/*
 * Shows one scrolling page for paroxysmal supraventricular tachycardia with five tappable headers:
 * symptoms, definition, risk factors, diagnosis and treatment. Each tap animates the ScrollView so
 * its vertical offset rises to the bottom of the matching content view. onCreate reads the "ahf"
 * preference, opens a DBAdapter and attaches the listeners. onDestroy closes that adapter, tying
 * the database connection to the activity's lifetime.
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

public class Paroxysmalsupraventriculartachycardia extends AppCompatActivity {

    boolean favClicked;
    DBAdapter myDb;
    /**
     * This declaration continues onto the next line. It covers the same header and content names
     * that onCreate declares as final locals.
     */
    TextView sign_id, sign_paroxysmalsupraventriculartachycardia, def_paroxysmalsupraventriculartachycardia, def_id, riskfac_id, riskfac_paroxysmalsupraventriculartachycardia, Dx_id, Dx_paroxysmalsupraventriculartachycardia, Rx_id,
    Rx_paroxysmalsupraventriculartachycardia;
    ScrollView scrollView;

    /**
     * Lint's "NewApi" check is suppressed for onCreate only. All ten lookups must resolve in
     * R.layout.paroxysmalsupraventriculartachycardia. A null result makes the matching
     * setOnClickListener call throw.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paroxysmalsupraventriculartachycardia);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Reads false when the "ahf" key has never been written.
        favClicked = preferences.getBoolean("ahf", false);
        // Opens the database before any listener is attached; onDestroy is where it is closed.
        openDB();

        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollparoxysmalsupraventriculartachycardia);
        final TextView signButton = (TextView) findViewById(R.id.Signandsymptomps_id);
        final TextView sign_paroxysmalsupraventriculartachycardia = (TextView) findViewById(R.id.Signandsymptoms_paroxysmalsupraventriculartachycardia);

        final TextView definitionButton = (TextView) findViewById(R.id.definition_id);
        final TextView def_paroxysmalsupraventriculartachycardia = (TextView) findViewById(R.id.definition_paroxysmalsupraventriculartachycardia);

        // The risk-factor header is looked up by R.id.causes_id, and its content by
        // R.id.cause_paroxysmalsupraventriculartachycardia, as these ids stand in the layout.
        final TextView riskfactorButton = (TextView) findViewById(R.id.causes_id);
        final TextView riskfac_paroxysmalsupraventriculartachycardia = (TextView) findViewById(R.id.cause_paroxysmalsupraventriculartachycardia);


        // This header uses the capitalised id R.id.Diagnosis_id.
        final TextView diagnosisButton = (TextView) findViewById(R.id.Diagnosis_id);
        final TextView Dx_paroxysmalsupraventriculartachycardia = (TextView) findViewById(R.id.diagnosis_paroxysmalsupraventriculartachycardia);

        final TextView treatmentButton = (TextView) findViewById(R.id.treatment_id);
        final TextView Rx_paroxysmalsupraventriculartachycardia = (TextView) findViewById(R.id.treatment_paroxysmalsupraventriculartachycardia);

        signButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The Runnable goes onto the scroll view's message queue, so the timer starts on
                // the UI thread after the click returns.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 300 ms in total with a 20 ms interval gives roughly fifteen ticks, all
                        // delivered on the thread that created the timer.
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Each tick scrolls to the view's bottom minus the milliseconds
                                // left. For a bottom of 800, the ticks at 300, 200 and 60 ms left
                                // give offsets 500, 600 and 740. The scroll therefore moves
                                // steadily down to just short of 800, at about one pixel per
                                // millisecond.
                                scrollView.scrollTo(0, (int) (sign_paroxysmalsupraventriculartachycardia.getBottom() - millisUntilFinished));
                            }

                            // Left empty, so no final scrollTo lands exactly on the bottom. The
                            // position stays where the last tick put it.
                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });

            }
        });

        // Identical timing, aimed at the bottom of the definition view.
        definitionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                scrollView.scrollTo(0, (int) (def_paroxysmalsupraventriculartachycardia.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });

            }
        });

        // A second tap before 300 ms pass starts another timer without stopping the first. The two
        // interleave scrollTo calls until both end.
        riskfactorButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // getBottom is read fresh on every tick, so a layout change during
                                // the animation shifts the target while the animation runs.
                                scrollView.scrollTo(0, (int) (riskfac_paroxysmalsupraventriculartachycardia.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });

            }
        });

        // Identical timing, aimed at the bottom of the diagnosis view.
        diagnosisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                scrollView.scrollTo(0, (int) (Dx_paroxysmalsupraventriculartachycardia.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {
                            }
                        }.start();
                    }
                });

            }
        });

        // Identical timing, aimed at the bottom of the treatment view.
        treatmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                scrollView.scrollTo(0, (int) (Rx_paroxysmalsupraventriculartachycardia.getBottom() - millisUntilFinished));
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
     * Closes the adapter after the superclass teardown has run.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeDB();
    }

    private void openDB() {
        // The adapter is created with this activity as its context; closeDB later uses this same
        // instance.
        myDb = new DBAdapter(this);
        myDb.open();
    }

    /**
     * Dereferences myDb directly, so it depends on openDB having set it in onCreate.
     */
    private void closeDB() {
        myDb.close();
    }

}
