/*
 * Shows a layout of six headed text sections and makes each heading animate the scroll view to its
 * matching section. onCreate sets the layout, reads the "ahf" preference into favClicked and opens
 * a DBAdapter. It then binds six heading views to their section views through click listeners.
 * Each listener posts a runnable that starts a 300 ms CountDownTimer, and every tick sets the
 * scroll offset to the section's bottom minus the time remaining. onDestroy closes the adapter
 * opened in onCreate.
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

public class BBB extends AppCompatActivity {
    DBAdapter myDb;
    /**
     * The click handlers read same-named final locals from onCreate, not these fields.
     */
    TextView sign_bbb,def_bbb,cause_bbb,
            type_bbb,Dx_bbb,Rx_bbb;
    TextView sign_id,def_id,cause_id,type_id,Dx_id,Rx_id;
    ScrollView scrollView;
    boolean favClicked;
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede every findViewById below; the listeners are set on the views this layout
        // provides.
        setContentView(R.layout.bbb);
        SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(this);
        // False unless the default preferences contain "ahf" set to true.
        favClicked= prefs.getBoolean("ahf",false);
        // Paired with closeDB in onDestroy, so the adapter exists for the whole activity lifetime.
        openDB();
        // The six listeners share this final local.
        final ScrollView scrollView=(ScrollView)findViewById(R.id.scrollbbb);
        TextView sign_id=(TextView)findViewById(R.id.Signandsymptomps_id);
        final TextView sign_bbb=(TextView)findViewById(R.id.Signandsymptoms_bbb);
        TextView def_id=(TextView)findViewById(R.id.definition_id);
        final TextView def_bbb=(TextView)findViewById(R.id.definition_bbb);
        // This heading and section use the types_ ids, while the same kind of pair in the other
        // views is named type_ in code.
        TextView type_id=(TextView)findViewById(R.id.types_id);
        final TextView type_bbb=(TextView)findViewById(R.id.types_bbb);
        TextView cause_id=(TextView)findViewById(R.id.causes_id);
        final TextView cause_bbb=(TextView)findViewById(R.id.causes_bbb);
        TextView Dx_id=(TextView)findViewById(R.id.Diagnosis_id);
        final TextView Dx_bbb=(TextView)findViewById(R.id.diagnosis_bbb);
        TextView Rx_id=(TextView)findViewById(R.id.treatment_id);
        final TextView Rx_bbb=(TextView)findViewById(R.id.treatment_bbb);
        sign_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting moves the animation onto the UI thread's queue, so the CountDownTimer is
                // created there and its ticks call scrollTo from the main thread.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 300 ms at a 20 ms interval gives about 15 steps. Each click creates a
                        // fresh timer and leaves earlier ones running.
                        new CountDownTimer(300,20) { // adjust the milli seconds here
                            public void onTick(long millisUntilFinished) {
                                // With getBottom() = 1500, a tick with 280 ms left scrolls to 1220
                                // and one with 20 ms left scrolls to 1480, so each step moves
                                // about 20 px closer. getBottom() is in the section's parent
                                // coordinates.
                                scrollView.scrollTo(0, (int)(sign_bbb.getBottom() - millisUntilFinished));
                            }
                            // Empty, so the slide stops at the last tick's offset rather than
                            // exactly at getBottom().
                            public void onFinish() {
                            }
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
                        new CountDownTimer(300,20) { // adjust the milli seconds here
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(def_bbb.getBottom() - millisUntilFinished));
                            }
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });
        // Targets the types section; the remaining listeners repeat this pattern with their own
        // section views.
        type_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) { // adjust the milli seconds here
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(type_bbb.getBottom() - millisUntilFinished));
                            }
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });
        cause_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) { // adjust the milli seconds here
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(cause_bbb.getBottom() - millisUntilFinished));
                            }
                            public void onFinish() {
                            }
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
                        new CountDownTimer(300,20) { // adjust the milli seconds here
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(Dx_bbb.getBottom() - millisUntilFinished));
                            }
                            public void onFinish() {
                            }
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
                        new CountDownTimer(300,20) { // adjust the milli seconds here
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(Rx_bbb.getBottom() - millisUntilFinished));
                            }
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
        // Closes the adapter after super.onDestroy, relying on openDB having set myDb during
        // onCreate.
        closeDB();
    }
    private void openDB(){
        myDb=new DBAdapter(this);
        myDb.open();
    }
    private void closeDB(){
        myDb.close();
    }


}
