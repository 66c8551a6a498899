/*
 * Shows an atherosclerosis page with eight headings, each of which animates the scroll view down
 * to its section. onCreate sets the layout, opens a DBAdapter before reading a stored boolean
 * preference, then looks up each heading and section pair. Every heading gets a listener that
 * posts a Runnable; the Runnable starts a 300 ms CountDownTimer whose ticks move the scroll offset
 * toward the section's bottom edge. The adapter handle is the state kept between onCreate and
 * onDestroy, which closes it.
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

public class Atherosclerosis extends AppCompatActivity {
    /**
     * Set by openDB during onCreate and closed by closeDB in onDestroy; it is null in between only
     * if onCreate has not run.
     */
    DBAdapter myDb;
    // Text fields as descriptions
    TextView sign_atherosclerosis,def_atherosclerosis,riskfac_atherosclerosis,pathophy_atherosclerosis,Dx_atherosclerosis,Rx_atherosclerosis,prevent_atherosclerosis,compl_atherosclerosis;
    TextView sign_id,def_id,riskfac_id,pathophy_id,Dx_id,Rx_id,prevent_id,compl_id;

    //shared preference
    boolean favClicked;

    // to scroll customize button
    ScrollView scrollView;

    /**
     * Sets up the layout, database and all eight heading listeners in a single pass.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lookups below search this layout, so it must be set first.
        setContentView(R.layout.atherosclerosis);

        // In this activity the database opens before the preference is read; neither step depends
        // on the other.
        openDB();

        //To get shared preferences
        favClicked = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ath", false );

        // To access the control tools
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollatherosclerosis);

        // Headings and sections are looked up in pairs. The ids riskfactor_id and Diagnosis_id
        // differ in spelling from the other pages, so they have to match this layout.
        TextView Signandsymptoms_id = (TextView) findViewById(R.id.Signandsymptomps_id);
        TextView sign_atherosclerosis = (TextView) findViewById(R.id.Signandsymptoms_atherosclerosis);

        TextView definition_id = (TextView) findViewById(R.id.definition_id);
        TextView def_atherosclerosis = (TextView) findViewById(R.id.definition_atherosclerosis);

        TextView riskfactors_id = (TextView) findViewById(R.id.riskfactor_id);
        TextView riskfac_atherosclerosis = (TextView) findViewById(R.id.riskfactor_atherosclerosis);

        TextView pathophysiology_id = (TextView) findViewById(R.id.pathophysiology_id);
        TextView pathophy_atherosclerosis = (TextView) findViewById(R.id.pathophysiology_atherosclerosis);

        TextView diagnosis_id = (TextView) findViewById(R.id.Diagnosis_id);
        TextView Dx_atherosclerosis = (TextView) findViewById(R.id.diagnosis_atherosclerosis);

        TextView treatment_id = (TextView) findViewById(R.id.treatment_id);
        TextView Rx_atherosclerosis = (TextView) findViewById(R.id.treatment_atherosclerosis);

        TextView prevention_id = (TextView) findViewById(R.id.prevention_id);
        TextView prevent_atherosclerosis = (TextView) findViewById(R.id.prevention_atherosclerosis);

        TextView complication_id = (TextView) findViewById(R.id.complication_id);
        TextView compl_atherosclerosis = (TextView) findViewById(R.id.complication_atherosclerosis);


        // Captures the local scrollView and sign_atherosclerosis, which must stay effectively
        // final for the anonymous classes to use them.
        Signandsymptoms_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting to the view's queue starts the animation on the UI thread after the
                // click has finished.
                scrollView.post(new Runnable() {
                    public void run() {
                        // Counts down 300 ms, calling onTick about every 20 ms with the time still
                        // left.
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                // Offset is the section bottom minus the remaining milliseconds.
                                // With a bottom of 2000, a tick at 260 ms gives 1740 and a tick at
                                // 20 ms gives 1980, so the view eases down to about 2000.
                                // ScrollView clamps anything past its range.
                                scrollView.scrollTo(0, (int) (sign_atherosclerosis.getBottom() - l));
                            }
                            // No final step, so the view stays where the last tick left it.
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });

        // Same animation, aimed at the bottom of the definition section.
        definition_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (def_atherosclerosis.getBottom() - l));
                            }
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });

        // Scrolls toward the risk factors section.
        riskfactors_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (riskfac_atherosclerosis.getBottom() - l));
                            }
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });

        // Scrolls toward the pathophysiology section; its getBottom is read fresh on each tick.
        pathophysiology_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (pathophy_atherosclerosis.getBottom() - l));
                            }
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });

        // Scrolls toward the diagnosis section.
        diagnosis_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (Dx_atherosclerosis.getBottom() - l));
                            }
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });

        // Scrolls toward the treatment section.
        treatment_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (Rx_atherosclerosis.getBottom() - l));
                            }
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });

        // Scrolls toward the prevention section. Overlapping taps run their timers side by side,
        // and whichever ticks last sets the position.
        prevention_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (prevent_atherosclerosis.getBottom() - l));
                            }
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });
        // Scrolls toward the complication section, the last of the eight headings.
        complication_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (compl_atherosclerosis.getBottom() - l));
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
        // Closes the adapter that onCreate opened, after super.onDestroy.
        closeDB();
    }
    /**
     * Creates and opens the adapter with this activity as context; closeDB depends on the handle
     * stored here.
     */
    private void openDB(){
        myDb = new DBAdapter(this);
        myDb.open();
    }
    /**
     * Requires that openDB has run, since myDb is otherwise null.
     */
    private void closeDB(){
        myDb.close();
    }

}
