/*
 * Builds a scrolling page from the avnodalrentrytachycardia layout. Six header views (by id:
 * signs, definition, pacemakermediated, diagnosis, classification and treatment) each animate the
 * ScrollView to the bottom of their section. onCreate sets the layout, reads the default
 * preference "ahf" into favClicked, opens a DBAdapter and attaches one click handler per header.
 * onDestroy closes the adapter, so the two calls bracket the database's use. Each handler posts a
 * Runnable that starts a short CountDownTimer whose ticks call scrollTo.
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

public class AVnodalrentrytachycardia extends AppCompatActivity {
    /**
     * Database adapter created and opened by openDB and closed by closeDB; it is null until
     * onCreate reaches openDB.
     */
    DBAdapter myDb;
    boolean favClicked;
    TextView sign_avnodalrentrytachycardia, def_avnodalrentrytachycardia,pac_avnodalrentrytachycardia,Dx_avnodalrentrytachycardia,classification_avnodalrentrytachycardia,Rx_avnodalrentrytachycardia
            ,Rx_id,sign_id,def_id,pac_id,Dx_id,classification_id;
    ScrollView scrollView;
    /**
     * Wires the screen in a fixed order: layout first, then the preference and database, then the
     * header listeners.
     */
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, which searches this layout and finds nothing
        // before it is set.
        setContentView(R.layout.avnodalrentrytachycardia);
        SharedPreferences sharedPref = PreferenceManager
                .getDefaultSharedPreferences(this);
        // getBoolean falls back to false when nothing is stored under this key; the result is kept
        // in favClicked and not written back here.
        favClicked = sharedPref.getBoolean("ahf", false);
        openDB();

        // Final because each anonymous handler below captures it; as a local it shadows the field
        // of the same name.
        final ScrollView scrollView=(ScrollView) findViewById(R.id.scrollavnodalrentrytachycardia);
        // Each *_id view is a tappable header used only to attach a listener, so it need not be
        // final. Its partner without _id is the section the header scrolls to, and it is final so
        // the timer can capture it.
        TextView sign_id=(TextView) findViewById(R.id.Signandsymptomps_id);
        final TextView sign_avnodalrentrytachycardia=(TextView)findViewById(R.id.Signandsymptoms_avnodalrentrytachycardia);
        TextView def_id=(TextView) findViewById(R.id.definition_id);
        final TextView def_avnodalrentrytachycardia=(TextView)findViewById(R.id.definition_avnodalrentrytachycardia);
        TextView Dx_id=(TextView) findViewById(R.id.Diagnosis_id);
        final TextView Dx_avnodalrentrytachycardia=(TextView)findViewById(R.id.diagnosis_avnodalrentrytachycardia);
        TextView classification_id=(TextView) findViewById(R.id.classification_id);
        final TextView classification_avnodalrentrytachycardia=(TextView)findViewById(R.id.classification_avnodalrentrytachycardia);
        TextView Rx_id=(TextView) findViewById(R.id.treatment_id);
        final TextView Rx_avnodalrentrytachycardia=(TextView)findViewById(R.id.treatment_avnodalrentrytachycardia);
        TextView pac_id=(TextView) findViewById(R.id.pacemakermediated_id);
        final TextView pac_avnodalrentrytachycardia=(TextView)findViewById(R.id.pacemakermediated_avnodalrentrytachycardia);


        sign_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting defers the animation to a later pass of the main thread's message queue,
                // so the timer is created there and ticks on the main thread.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 300 ms in total with a tick about every 20 ms, roughly 15 ticks, while
                        // millisUntilFinished falls from about 300 toward 0.
                        new CountDownTimer(300, 20) {

                            public void onTick(final long millisUntilFinished) {
                                // The offset is the section's bottom minus the time left, so it
                                // climbs about 20 px per tick. With getBottom() at 1200, the first
                                // tick sets about 900, a tick with 160 ms left sets 1040, and the
                                // last ticks land just short of 1200.
                                scrollView.scrollTo(0, (int) (sign_avnodalrentrytachycardia.getBottom()-millisUntilFinished));
                            }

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
                                scrollView.scrollTo(0, (int) (def_avnodalrentrytachycardia.getBottom()-millisUntilFinished));
                            }

                            public void onFinish() {}

                        }.start();
                    }
                });
            }
        });
        pac_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {

                            public void onTick(final long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (pac_avnodalrentrytachycardia.getBottom()-millisUntilFinished));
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
                                scrollView.scrollTo(0, (int) (Dx_avnodalrentrytachycardia.getBottom()-millisUntilFinished));
                            }

                            public void onFinish() {}

                        }.start();
                    }
                });
            }
        });
        classification_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {

                            public void onTick(final long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (classification_avnodalrentrytachycardia.getBottom()-millisUntilFinished));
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
                                scrollView.scrollTo(0, (int) (Rx_avnodalrentrytachycardia.getBottom()-millisUntilFinished));
                            }

                            public void onFinish() {}

                        }.start();
                    }
                });
            }
        });


    }

    /**
     * Closes the handle opened in onCreate after super.onDestroy; closeDB needs openDB to have set
     * myDb.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeDB();
    }

    /**
     * Builds the adapter with this activity as its Context and opens it, storing it in myDb for
     * closeDB.
     */
    private void openDB(){
        myDb=new DBAdapter(this);
        myDb.open();
    }
    private void closeDB(){
        myDb.close();
    }

}
