/*
 * Presents a layout of six headed text sections (signs, definition, type, causes, diagnosis,
 * treatment) and turns each heading into a link that animates the scroll view to its section.
 * onCreate inflates the layout, reads the "ahf" flag, opens a DBAdapter, finds each heading and
 * section by id, and attaches one listener per heading. A click posts a runnable that starts a 300
 * ms CountDownTimer, and each tick scrolls to the section's bottom minus the milliseconds left.
 * myDb lives from onCreate to onDestroy.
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

public class Avheartblock extends AppCompatActivity {
    DBAdapter myDb;
    TextView sign_avheartblock,def_avheartblock,cause_avheartblock,
            type_avheartblock,Dx_avheartblock,Rx_avheartblock;
    /**
     * Same-named locals in onCreate hide these fields, and the listeners capture those locals.
     */
    TextView sign_id,def_id,cause_id,type_id,Dx_id,Rx_id;
    ScrollView scrollView;
    boolean favClicked;
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scroll view and all twelve text views are looked up in this layout, so it must be
        // set first or the lookups return null.
        setContentView(R.layout.avheartblock);
        SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to false when the default preferences hold no "ahf" entry.
        favClicked= prefs.getBoolean("ahf",false);
        openDB();
        // Final so the nested anonymous classes in every listener can reference it.
        final ScrollView scrollView=(ScrollView)findViewById(R.id.scrollavheartblock);
        TextView sign_id=(TextView)findViewById(R.id.Signandsymptomps_id);
        final TextView sign_avheartblock=(TextView)findViewById(R.id.Signandsymptoms_avheartblock);
        TextView def_id=(TextView)findViewById(R.id.definition_id);
        final TextView def_avheartblock=(TextView)findViewById(R.id.definition_avheartblock);
        // The type pair is looked up before the cause pair, but the listeners are attached cause
        // first. The order is harmless because each heading drives only its own section.
        TextView type_id=(TextView)findViewById(R.id.type_id);
        final TextView type_avheartblock=(TextView)findViewById(R.id.type_avheartblock);
        TextView cause_id=(TextView)findViewById(R.id.causes_id);
        final TextView cause_avheartblock=(TextView)findViewById(R.id.causes_avheartblock);
        final TextView Dx_id=(TextView)findViewById(R.id.Diagnosis_id);
        final TextView Dx_avheartblock=(TextView)findViewById(R.id.diagnosis_avheartblock);
        TextView Rx_id=(TextView)findViewById(R.id.treatment_id);
        final TextView Rx_avheartblock=(TextView)findViewById(R.id.treatment_avheartblock);
        sign_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // post queues the runnable on the UI thread, so the timer below is created on the
                // main thread and its ticks run there, where view methods are allowed.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // About 15 ticks over 300 ms. Nothing cancels an earlier timer, so
                        // repeated clicks make overlapping timers compete over scrollTo.
                        new CountDownTimer(300,20) { // adjust the milli seconds here
                            public void onTick(long millisUntilFinished) {
                                // Target = getBottom() - remaining ms. If the section bottom is
                                // 2000, the first tick lands near 1700 and one with 60 ms left
                                // lands at 1940, so the slide ends just above the section's lower
                                // edge. getBottom() is relative to the section's parent.
                                scrollView.scrollTo(0, (int)(sign_avheartblock.getBottom() - millisUntilFinished));
                            }
                            // No closing scrollTo, so the view rests wherever the last tick put
                            // it.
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
                                scrollView.scrollTo(0, (int)(def_avheartblock.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0, (int)(cause_avheartblock.getBottom() - millisUntilFinished));
                            }
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });
        // Scrolls to the type section with the same 300 ms slide.
        type_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) { // adjust the milli seconds here
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(type_avheartblock.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0, (int)(Dx_avheartblock.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0, (int)(Rx_avheartblock.getBottom() - millisUntilFinished));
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
        // Closes the adapter after super.onDestroy; it relies on openDB having run in onCreate so
        // that myDb is not null.
        closeDB();
    }
    /**
     * Builds a new DBAdapter on this activity and opens it, storing it in myDb for closeDB.
     */
    private void openDB(){
        myDb=new DBAdapter(this);
        myDb.open();
    }
    private void closeDB(){
        myDb.close();
    }


}
