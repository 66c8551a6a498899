/*
 * Shows an atrial ectopic beat page whose five headings each animate the scroll view to their
 * section. onCreate sets the layout, reads a stored boolean preference, opens a DBAdapter, and
 * then gives each heading a listener that posts a 300 ms CountDownTimer. Each tick sets the scroll
 * offset to the section's bottom edge minus the remaining milliseconds. The database handle opened
 * here is closed in onDestroy.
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

public class Atrialectopicbeat extends AppCompatActivity {

    /**
     * Handle assigned in openDB and closed in onDestroy.
     */
    DBAdapter myDb;

    //text fields as descriptions
    TextView sign_atrialectopicbeat,def_atrialectopicbeat,cause_atrialectopicbeat,Dx_atrialectopicbeat,Rx_atrialectopicbeat;

    TextView sign_id,def_id,cause_id,Dx_id,Rx_id;

    //shared preference
    boolean favClicked;

    //To scroll customize button
    ScrollView scrollView;


    /**
     * Wires all five headings once, when the activity is created.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before the lookups below, which search this layout.
        setContentView(R.layout.atrialectopicbeat);

        //To get shared preferences
        favClicked = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("mi", false );

        // To invoke the DB
        openDB();


        // To access the control tools
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollatrialectopicbeat);

        // Each heading is followed by its section view, which only supplies the scroll target.
        TextView Signandsymptoms_id = (TextView) findViewById(R.id.Signandsymptomps_id);
        TextView sign_atrialectopicbeat = (TextView) findViewById(R.id.Signandsymptoms_atrialectopicbeat);

        TextView definition_id = (TextView) findViewById(R.id.definition_id);
        TextView def_atrialectopicbeat = (TextView) findViewById(R.id.definition_atrialectopicbeat);

        TextView causes_id = (TextView) findViewById(R.id.causes_id);
        TextView cause_atrialectopicbeat = (TextView) findViewById(R.id.causes_atrialectopicbeat);

        TextView Diagnosis_id = (TextView) findViewById(R.id.Diagnosis_id);
        TextView Dx_atrialectopicbeat = (TextView) findViewById(R.id.diagnosis_atrialectopicbeat);

        TextView treatment_id = (TextView) findViewById(R.id.treatment_id);
        TextView Rx_atrialectopicbeat = (TextView) findViewById(R.id.treatment_atrialectopicbeat);


        // The anonymous classes capture these local views, so the locals must stay effectively
        // final.
        Signandsymptoms_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting starts the timer on the UI thread after the click has been handled.
                scrollView.post(new Runnable() {
                    public void run() {
                        // 300 ms with 20 ms ticks; the tick argument is the time still left.
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                // With a section bottom of 600, a tick at 300 ms gives 300 and a
                                // tick at 60 ms gives 540, so the view slides down toward 600;
                                // ScrollView clamps values past its range.
                                scrollView.scrollTo(0, (int) (sign_atrialectopicbeat.getBottom() - l));
                            }
                            // Nothing happens at the end, so the last tick's offset remains.
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });


        // Scrolls toward the bottom edge of the definition section.
        definition_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (def_atrialectopicbeat.getBottom() - l));
                            }
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });

        // Scrolls toward the causes section.
        causes_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (cause_atrialectopicbeat.getBottom() - l));
                            }
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });

        // Scrolls toward the diagnosis section; a repeat tap starts a second timer that runs
        // alongside the first.
        Diagnosis_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (Dx_atrialectopicbeat.getBottom() - l));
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
                                scrollView.scrollTo(0, (int) (Rx_atrialectopicbeat.getBottom() - l));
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
        // Closes the adapter that onCreate opened.
        closeDB();
    }
    /**
     * Builds and opens the adapter with this activity as context.
     */
    private void openDB(){
        myDb = new DBAdapter(this);
        myDb.open();
    }
    /**
     * Requires that openDB has already assigned myDb.
     */
    private void closeDB(){
        myDb.close();
    }

}
