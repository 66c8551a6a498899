/*
 * Builds a scrolling page from the acutecirculatoryfailure layout. Five header views (by id:
 * signs, definition, causes, diagnosis and treatment) animate the ScrollView to the bottom of
 * their sections. onCreate loads the layout, copies preference "ahf" into favClicked, opens a
 * DBAdapter, then attaches one handler per header; onDestroy closes the adapter. Each handler
 * posts a Runnable that starts a 300 ms CountDownTimer ticking about every 20 ms.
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

public class Acutecirculatoryfailure extends AppCompatActivity {
    /**
     * Opened by openDB during onCreate and closed from onDestroy, so it is only valid between
     * those two calls.
     */
    DBAdapter myDb;
    boolean favClicked;
    TextView sign_acutecirculatoryfailure, def_acutecirculatoryfailure,riskfac_acutecirculatoryfailure,Dx_acutecirculatoryfailure
            ,Rx_acutecirculatoryfailure,Rx_id,sign_id,def_id,riskfac_id,Dx_id;
    ScrollView scrollView;
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the preference, database and view lookups, because the lookups
        // below depend on it.
        setContentView(R.layout.acutecirculatoryfailure);
        SharedPreferences sharedPref = PreferenceManager
                .getDefaultSharedPreferences(this);
        favClicked = sharedPref.getBoolean("ahf", false);
        openDB();

        // Requires the layout to contain scrollacutecirculatoryfailure. A missing id gives null,
        // and the first tap then throws when calling post.
        final ScrollView scrollView=(ScrollView) findViewById(R.id.scrollacutecirculatoryfailure);
        TextView sign_id=(TextView) findViewById(R.id.Signandsymptomps_id);
        final TextView sign_acutecirculatoryfailure=(TextView)findViewById(R.id.Signandsymptoms_acutecirculatoryfailure);
        TextView def_id=(TextView) findViewById(R.id.definition_id);
        final TextView def_acutecirculatoryfailure=(TextView)findViewById(R.id.definition_acutecirculatoryfailure);
        // Causes are looked up as causes_id and cause_acutecirculatoryfailure but held in locals
        // named riskfac.
        TextView riskfac_id=(TextView) findViewById(R.id.causes_id);
        final TextView riskfac_acutecirculatoryfailure=(TextView)findViewById(R.id.cause_acutecirculatoryfailure);
        TextView Dx_id=(TextView) findViewById(R.id.Diagnosis_id);
        final TextView Dx_acutecirculatoryfailure=(TextView)findViewById(R.id.diagnosis_acutecirculatoryfailure);
        TextView Rx_id=(TextView) findViewById(R.id.treatment_id);
        final TextView Rx_acutecirculatoryfailure=(TextView)findViewById(R.id.treatment_acutecirculatoryfailure);

        // Five handlers follow, identical apart from the section view they target.
        sign_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // As the timer counts down 300 ms, millisUntilFinished shrinks each tick,
                        // so the offset computed from it grows toward the target.
                        new CountDownTimer(300, 20) {

                            public void onTick(final long millisUntilFinished) {
                                // With the section's bottom at 600, a tick with 280 ms left
                                // scrolls to 320, and one with 40 ms left scrolls to 560.
                                // ScrollView keeps the offset within its scroll range.
                                scrollView.scrollTo(0, (int) (sign_acutecirculatoryfailure.getBottom()-millisUntilFinished));
                            }

                            // There is no final snap, so the animation stops at whatever the last
                            // tick set.
                            public void onFinish() {}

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

                            public void onTick(final long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (def_acutecirculatoryfailure.getBottom()-millisUntilFinished));
                            }

                            public void onFinish() {}

                        }.start();
                    }
                });
            }
        });
        // Uses the same 300 ms, 20 ms timer; a second tap during it starts another timer in
        // parallel.
        riskfac_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {

                            public void onTick(final long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (riskfac_acutecirculatoryfailure.getBottom()-millisUntilFinished));
                            }

                            public void onFinish() {}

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

                            public void onTick(final long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (Dx_acutecirculatoryfailure.getBottom()-millisUntilFinished));
                            }

                            public void onFinish() {}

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

                            public void onTick(final long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (Rx_acutecirculatoryfailure.getBottom()-millisUntilFinished));
                            }

                            public void onFinish() {}

                        }.start();
                    }
                });
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Closes the database after the activity's own teardown in super.onDestroy.
        super.onDestroy();
        closeDB();
    }

    /**
     * Pairs with closeDB: each call makes and opens a new adapter and overwrites myDb.
     */
    private void openDB(){
        myDb=new DBAdapter(this);
        myDb.open();
    }
    private void closeDB(){
        myDb.close();
    }

}
