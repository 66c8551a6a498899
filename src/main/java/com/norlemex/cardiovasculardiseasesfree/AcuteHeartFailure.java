/*
 * Builds a scrolling page from the acuteheartfailure layout. Six header views each animate the
 * ScrollView to one section; going by the view ids, these are signs, definition, causes,
 * pathophysiology, diagnosis and treatment. onCreate sets the layout, reads preference "ahf" into
 * favClicked, opens a DBAdapter kept in myDb, then attaches the click handlers; onDestroy closes
 * the adapter. Each handler posts a Runnable that starts a 300 ms CountDownTimer whose ticks move
 * the scroll offset toward the bottom edge of its target section.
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

public class AcuteHeartFailure extends AppCompatActivity {
    DBAdapter myDb;
    /**
     * Holds the "ahf" preference read in onCreate; false if it was never stored.
     */
    boolean favClicked;
    TextView sign_acuteheartfailure, def_acuteheartfailure,riskfac_acuteheartfailure,pathophy_acuteheartfailure,Dx_acuteheartfailure,Rx_acuteheartfailure
            ,Rx_id,sign_id,def_id,riskfac_id,pathophy_id,Dx_id;
    ScrollView scrollView;
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acuteheartfailure);
        SharedPreferences sharedPref = PreferenceManager
                .getDefaultSharedPreferences(this);
        favClicked = sharedPref.getBoolean("ahf", false);
        // Opened before the views are wired; the adapter stays open until onDestroy.
        openDB();

        final ScrollView scrollView=(ScrollView) findViewById(R.id.scrollacuteheartfailure);
        TextView sign_id=(TextView) findViewById(R.id.Signandsymptomps_id);
        final TextView sign_acuteheartfailure=(TextView)findViewById(R.id.Signandsymptoms_acuteheartfailure);
        TextView def_id=(TextView) findViewById(R.id.definition_id);
        final TextView def_acuteheartfailure=(TextView)findViewById(R.id.definition_acuteheartfailure);
        // The causes header and section are looked up with the ids causes_id and
        // cause_acuteheartfailure, while their locals are named riskfac.
        TextView riskfac_id=(TextView) findViewById(R.id.causes_id);
        final TextView riskfac_acuteheartfailure=(TextView)findViewById(R.id.cause_acuteheartfailure);
        TextView pathophy_id=(TextView) findViewById(R.id.pathophysiology_id);
        final TextView pathophy_acuteheartfailure=(TextView)findViewById(R.id.pathophysiology_acuteheartfailure);
        TextView Dx_id=(TextView) findViewById(R.id.Diagnosis_id);
        final TextView Dx_acuteheartfailure=(TextView)findViewById(R.id.diagnosis_acuteheartfailure);
        TextView Rx_id=(TextView) findViewById(R.id.treatment_id);
        final TextView Rx_acuteheartfailure=(TextView)findViewById(R.id.treatment_acuteheartfailure);

        // Each of the six handlers below has the same shape and differs only in the section view
        // whose bottom is the target.
        sign_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handing the work to the ScrollView's queue means the timer starts after the
                // click event has returned, on the main thread.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {

                            public void onTick(final long millisUntilFinished) {
                                // getBottom is measured from the section's own parent, so the
                                // offset lines up with the scroll content only when that parent is
                                // the ScrollView's child. The long difference is cast back to int
                                // for scrollTo.
                                scrollView.scrollTo(0, (int) (sign_acuteheartfailure.getBottom()-millisUntilFinished));
                            }

                            // Nothing runs at the end, so the last position is the one set by the
                            // final tick, a little less than the section's bottom.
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
                                scrollView.scrollTo(0, (int) (def_acuteheartfailure.getBottom()-millisUntilFinished));
                            }

                            public void onFinish() {}

                        }.start();
                    }
                });
            }
        });
        // A fresh timer starts on every tap. Tapping again before 300 ms pass leaves two timers
        // setting the offset in turn until each ends.
        riskfac_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {

                            public void onTick(final long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (riskfac_acuteheartfailure.getBottom()-millisUntilFinished));
                            }

                            public void onFinish() {}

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

                            public void onTick(final long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (pathophy_acuteheartfailure.getBottom()-millisUntilFinished));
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
                                scrollView.scrollTo(0, (int) (Dx_acuteheartfailure.getBottom()-millisUntilFinished));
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
                                scrollView.scrollTo(0, (int) (Rx_acuteheartfailure.getBottom()-millisUntilFinished));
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
        // Runs super first, then closes the adapter that openDB stored in myDb.
        super.onDestroy();
        closeDB();
    }

    /**
     * Constructs a fresh adapter on each call and opens it; onCreate calls it once.
     */
    private void openDB(){
        myDb=new DBAdapter(this);
        myDb.open();
    }
    /**
     * Releases the adapter through its close method; onDestroy is its only caller.
     */
    private void closeDB(){
        myDb.close();
    }

}
