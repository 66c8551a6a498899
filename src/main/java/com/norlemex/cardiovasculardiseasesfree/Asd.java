/*
 * Shows an atrial septal defect page with seven headings, each of which scrolls the page to its
 * own text section when tapped. onCreate sets the layout, reads a stored boolean preference, opens
 * a DBAdapter, then finds every heading and section and attaches a click listener. Each listener
 * posts a Runnable that starts a 300 ms CountDownTimer, and every tick sets the scroll offset from
 * the section's bottom edge and the time left. The adapter handle lives from onCreate to
 * onDestroy.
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

public class Asd extends AppCompatActivity {
    /**
     * Adapter handle set by openDB and closed in onDestroy; it is null before onCreate calls
     * openDB.
     */
    DBAdapter myDb;
    //text fields as descriptions
    TextView sign_asd,def_asd,type_asd,comp_asd,pathophy_asd,Dx_asd,Rx_asd;
    TextView sign_id,def_id,type_id,comp_id,pathophy_id,Dx_id,Rx_id;

    //shared preference
    boolean favClicked;

    // to scroll customize button
    ScrollView scrollView;

    /**
     * All view wiring happens here, once per creation of the activity; nothing is rebound later.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, since they search this layout.
        setContentView(R.layout.asd);

        //To get shared preferences
        favClicked = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ahf", false );
        // Pairs with closeDB in onDestroy; the preference read just above does not depend on it.
        openDB();

        // To access the control tools
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollasd);

        // The heading views take taps; each matching section view, found on the next line,
        // supplies only its bottom coordinate.
        TextView Signandsymptoms_id = (TextView) findViewById(R.id.Signandsymptomps_id);
        TextView sign_asd = (TextView) findViewById(R.id.Signandsymptoms_asd);

        TextView definition_id = (TextView) findViewById(R.id.definition_id);
        TextView def_asd = (TextView) findViewById(R.id.definition_asd);

        TextView types_id = (TextView) findViewById(R.id.types_id);
        TextView type_asd = (TextView) findViewById(R.id.types_asd);

        TextView pathophysiology_id = (TextView) findViewById(R.id.pathophysiology_id);
        TextView pathophy_asd = (TextView) findViewById(R.id.pathophysiology_asd);

        TextView diagnosis_id = (TextView) findViewById(R.id.diagnosis_id);
        TextView Dx_asd = (TextView) findViewById(R.id.diagnosis_asd);

        TextView complications_id = (TextView) findViewById(R.id.complications_id);
        TextView comp_asd = (TextView) findViewById(R.id.complications_asd);

        TextView treatment_id = (TextView) findViewById(R.id.treatment_id);
        TextView Rx_asd = (TextView) findViewById(R.id.treatment_asd);


        // The listener closes over the local scrollView and sign_asd found above, not over
        // anything assigned later.
        Signandsymptoms_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting defers the timer start to the UI thread's queue, after the click has
                // been handled.
                scrollView.post(new Runnable() {
                    public void run() {
                        // 300 ms total with 20 ms ticks, which is roughly fifteen updates; the
                        // remaining-time argument falls on each tick.
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                // Offset equals the section's bottom minus the remaining
                                // milliseconds. With a bottom of 800, a tick at 280 ms gives 520
                                // and a tick at 40 ms gives 760, so the view moves down toward
                                // 800.
                                scrollView.scrollTo(0, (int) (sign_asd.getBottom() - l));
                            }
                            // The empty finish leaves the position set by the last tick.
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });
        // Scrolls toward the definition section's bottom edge with the same timing.
        definition_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (def_asd.getBottom() - l));
                            }
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });

        // Scrolls toward the pathophysiology section.
        pathophysiology_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (pathophy_asd.getBottom() - l));
                            }
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });

        // Scrolls toward the complications section; tapping again during the animation starts a
        // second timer alongside the first.
        complications_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (comp_asd.getBottom() - l));
                            }
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });

        // The types heading is registered out of layout lookup order; this has no effect on
        // behavior.
        types_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (type_asd.getBottom() - l));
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
                                scrollView.scrollTo(0, (int) (Dx_asd.getBottom() - l));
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
                                scrollView.scrollTo(0, (int) (Rx_asd.getBottom() - l));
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
        // Closes the adapter opened in onCreate, after super.onDestroy.
        closeDB();
    }

    /**
     * Builds the adapter with this activity as context and opens it; closeDB later uses the same
     * myDb handle.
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
