/*
 * Shows an aortic stenosis page where tapping one of seven heading views smoothly scrolls to the
 * matching text section. onCreate sets the layout, reads a stored boolean preference, opens a
 * DBAdapter and looks up each heading with its section. It then gives every heading a posted 300
 * ms CountDownTimer that moves the scroll position tick by tick. The database handle is the only
 * state kept across the lifecycle: onCreate opens it and onDestroy closes it, so closeDB relies on
 * openDB having run first.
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

public class Aorticstenosis extends AppCompatActivity {

    /**
     * Adapter handle that openDB creates in onCreate and closeDB releases in onDestroy; it is null
     * until openDB runs.
     */
    DBAdapter myDb;

    //text fields as descriptions
    TextView sign_aorticstenosis,def_aorticstenosis,risk_aorticstenosis,cause_aorticstenosis,patho_aorticstenosis,Dx_aorticstenosis,Rx_aorticstenosis;

    TextView sign_id,def_id,risk_id,cause_id,patho_id,Dx_id,Rx_id;

    //shared preference
    boolean favClicked;

    // to scroll customize button
    ScrollView scrollView;


    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById lookups below, or each lookup finds no
        // view.
        setContentView(R.layout.aorticstenosis);

        //To get shared preferences
        favClicked = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ahf", false );
        // Opened once per activity instance; onDestroy closes this same instance, so the open and
        // close calls pair up over the activity's life.
        openDB();


        // To access the control tools
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollaorticstenosis);

        // Each heading view is paired with the section view looked up right after it: the heading
        // takes the click and the section gives the scroll target.
        TextView Signandsymptoms_id = (TextView) findViewById(R.id.Signandsymptomps_id);
        TextView sign_aorticstenosis = (TextView) findViewById(R.id.Signandsymptoms_aorticstenosis);

        TextView definition_id = (TextView) findViewById(R.id.definition_id);
        TextView def_aorticstenosis = (TextView) findViewById(R.id.definition_aorticstenosis);

        TextView riskfactors_id = (TextView) findViewById(R.id.riskfactors_id);
        TextView risk_aorticstenosis = (TextView) findViewById(R.id.riskfactors_aorticstenosis);

        TextView causes_id = (TextView) findViewById(R.id.causes_id);
        TextView cause_aorticstenosis = (TextView) findViewById(R.id.causes_aorticstenosis);

        TextView pathophysiology_id = (TextView) findViewById(R.id.pathophysiology_id);
        TextView patho_aorticstenosis = (TextView) findViewById(R.id.pathophysiology_aorticstenosis);

        TextView diagnosis_id = (TextView) findViewById(R.id.diagnosis_id);
        TextView Dx_aorticstenosis = (TextView) findViewById(R.id.diagnosis_aorticstenosis);

        TextView treatment_id = (TextView) findViewById(R.id.treatment_id);
        TextView Rx_aorticstenosis = (TextView) findViewById(R.id.treatment_aorticstenosis);


        // Tapping this heading scrolls to the signs and symptoms section. The anonymous classes
        // below capture the local views found above, so those locals must stay effectively final.
        Signandsymptoms_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // post puts the Runnable on the view's message queue, so the animation starts
                // after the current click event has been handled rather than inside it.
                scrollView.post(new Runnable() {
                    public void run() {
                        // Runs for 300 ms with a tick about every 20 ms; onTick gets the
                        // milliseconds still remaining, which fall from near 300 toward 0, so the
                        // scroll offset rises toward the target.
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                // Target y is the section's bottom edge, in its parent's
                                // coordinates, minus the remaining milliseconds used as pixels.
                                // With a bottom of 1200, a tick at 300 ms gives 900 and a tick at
                                // 100 ms gives 1100, so the view slides down toward 1200.
                                // ScrollView clamps values past its scroll range.
                                scrollView.scrollTo(0, (int) (sign_aorticstenosis.getBottom() - l));
                            }
                            // Nothing runs on finish, so the final position is whatever the last
                            // tick set.
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });


        // Same timed scroll, aimed at the bottom edge of the definition section.
        definition_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (def_aorticstenosis.getBottom() - l));
                            }
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });

        // Each tap starts its own timer, so a second tap during an animation runs two timers that
        // both set the position until each one ends.
        riskfactors_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (risk_aorticstenosis.getBottom() - l));
                            }
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });

        // Scrolls toward the bottom of the causes section.
        causes_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (cause_aorticstenosis.getBottom() - l));
                            }
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });

        // Scrolls toward the diagnosis section. The order in which these listeners are registered
        // has no effect; only the section each one reads matters.
        diagnosis_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (Dx_aorticstenosis.getBottom() - l));
                            }
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });

        // Scrolls toward the bottom edge of the treatment section.
        treatment_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                scrollView.scrollTo(0, (int) (Rx_aorticstenosis.getBottom() - l));
                            }
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });

            }
        });

        // Registered last, although its section is looked up earlier; the target comes from
        // patho_aorticstenosis.
        pathophysiology_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    public void run() {
                        new CountDownTimer(300,20){
                            @Override
                            public void onTick(long l) {
                                // getBottom is read on every tick rather than once, so a layout
                                // change during the 300 ms moves the target along with it.
                                scrollView.scrollTo(0, (int) (patho_aorticstenosis.getBottom() - l));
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
        // Runs after super.onDestroy and closes the adapter that onCreate opened.
        closeDB();
    }
    /**
     * Creates a DBAdapter with this activity as its context and opens it, storing the handle in
     * myDb for closeDB.
     */
    private void openDB() {
        myDb = new DBAdapter(this);
        myDb.open();
    }
    /**
     * Depends on openDB having stored a handle; otherwise myDb is null.
     */
    private void closeDB(){
        myDb.close();
    }

}
