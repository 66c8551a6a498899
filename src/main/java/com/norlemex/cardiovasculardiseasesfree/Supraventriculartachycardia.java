/*
 * Shows a topic page of five text sections with one heading per section; a tap on a heading
 * scrolls the view up to the bottom of that section. onCreate inflates the layout, reads a saved
 * flag, opens a DBAdapter and connects each heading to a listener. Each listener posts a runnable
 * that starts a 300 ms CountDownTimer, and every 20 ms tick sets the next scroll offset. onDestroy
 * closes the adapter opened in onCreate.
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

public class Supraventriculartachycardia extends AppCompatActivity{


    /**
     * Loaded in onCreate from the default shared preferences under key "ahf"; false when that key
     * has no stored value.
     */
    boolean favClicked;

    /**
     * Assigned and opened by openDB in onCreate and closed by closeDB in onDestroy; null until
     * onCreate.
     */
    DBAdapter myDb;

    ScrollView scrollView;

    /**
     * Shadowed by the final locals of the same names in onCreate; the click handlers read those
     * locals, not these fields.
     */
    TextView sign_supraventriculartachycardia, sign_id;

    TextView def_supraventriculartachycardia, def_id;

    TextView type_supraventriculartachycardia, type_id;

    TextView Dx_supraventriculartachycardia, Dx_id;

    TextView Rx_supraventriculartachycardia, Rx_id;


    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState){


        super.onCreate(savedInstanceState);

        setContentView(R.layout.supraventriculartachycardia);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Supraventriculartachycardia.this);

        favClicked = sharedPreferences.getBoolean("ahf", false);


        // Paired with closeDB in onDestroy, which dereferences myDb without a null check.
        openDB();


        // Final so the nested listeners and timers can capture it; every id looked up here must be
        // in the inflated layout, or the later calls on the view throw NullPointerException.
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollsupraventriculartachycardia);

        final TextView signButton = (TextView) findViewById(R.id.Signandsymptomps_id);

        final TextView sign_supraventriculartachycardia = (TextView)findViewById(R.id.Signandsymptoms_supraventriculartachycardia);

        final TextView definitionButton = (TextView) findViewById(R.id.definition_id);

        final TextView def_supraventriculartachycardia = (TextView)findViewById(R.id.definition_supraventriculartachycardia);

        final TextView typesButton = (TextView) findViewById(R.id.types_id);

        final TextView type_supraventriculartachycardia = (TextView)findViewById(R.id.types_supraventriculartachycardia);

        final TextView diagnosisButton = (TextView) findViewById(R.id.diagnosis_id);

        final TextView Dx_supraventriculartachycardia = (TextView)findViewById(R.id.diagnosis_supraventriculartachycardia);

        final TextView treatmentButton = (TextView) findViewById(R.id.treatment_id);

        final TextView Rx_supraventriculartachycardia = (TextView)findViewById(R.id.treatment_supraventriculartachycardia);




        signButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The posted runnable runs on a later turn of the UI thread instead of within the
                // click callback.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 300 ms with a 20 ms interval gives about 15 ticks, the first right after
                        // start with nearly 300 ms left.
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Offset is the section's bottom edge minus the milliseconds left:
                                // getBottom 1000 gives steps near 700, 720, 740 toward 1000.
                                // ScrollView clamps negatives, so a section ending at 250 first
                                // yields -50 and scrolls to 0.
                                scrollView.scrollTo(0, (int) (sign_supraventriculartachycardia.getBottom() - millisUntilFinished));
                            }

                            // Empty, so the view stays at the last tick's offset, slightly above
                            // getBottom.
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });
            }
        });


        definitionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (def_supraventriculartachycardia.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });


        // The types section gets the same 300 ms scroll toward its bottom edge.
        typesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (type_supraventriculartachycardia.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });


        diagnosisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20){
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (Dx_supraventriculartachycardia.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });


        // Two taps within 300 ms leave two timers running; their ticks interleave and the last to
        // fire decides where the view stops.
        treatmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20){
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (Rx_supraventriculartachycardia.getBottom() - millisUntilFinished));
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
        // Releases the adapter after the base class teardown; openDB must have run in onCreate.
        closeDB();
    }

    /**
     * Creates the adapter on this activity's context and opens it; must come before closeDB.
     */
    private void openDB() {
        myDb = new DBAdapter(this);
        myDb.open();
    }

    private void closeDB() {
        myDb.close();
    }


}
