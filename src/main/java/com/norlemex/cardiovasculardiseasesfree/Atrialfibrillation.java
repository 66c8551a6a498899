/*
 * Displays a layout of six headed text sections and makes each heading scroll the page to its own
 * section with a short animated slide. onCreate inflates the layout, reads the "ahf" preference
 * into favClicked and opens a DBAdapter. It then looks up six heading/section pairs and gives each
 * heading a click listener. A click posts a runnable to the scroll view, which starts a 300 ms
 * CountDownTimer whose ticks move the scroll offset toward the section's bottom edge. The adapter
 * opened in onCreate is kept in myDb and closed in onDestroy.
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

public class Atrialfibrillation extends AppCompatActivity {
    DBAdapter myDb;
    /**
     * onCreate declares locals with these same names, and the click handlers read those locals
     * rather than these fields.
     */
    TextView sign_atrialfibrillation,def_atrialfibrillation,cause_atrialfibrillation,
            pathophy_atrialfibrillation,Dx_atrialfibrillation,Rx_atrialfibrillation;
    TextView sign_id,def_id,cause_id,pathophy_id,Dx_id,Rx_id;
    ScrollView scrollView;
    /**
     * Set in onCreate from the default shared preferences under the key "ahf"; it is false when
     * that key has never been written.
     */
    boolean favClicked;
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, because without it every
        // lookup returns null and the first setOnClickListener throws.
        setContentView(R.layout.atrialfibrillation);
        SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(this);
        favClicked= prefs.getBoolean("ahf",false);
        // Creates and opens myDb. onDestroy closes it, so this call must stay in onCreate for
        // closeDB to find a non-null adapter.
        openDB();
        // Being final lets the anonymous listener, runnable and timer classes capture this local.
        // The six section text views are final for the same reason, while headings that only
        // receive a listener need not be.
        final ScrollView scrollView=(ScrollView)findViewById(R.id.scrollatrialfibrillation);
        TextView sign_id=(TextView)findViewById(R.id.Signandsymptomps_id);
        final TextView sign_atrialfibrillation=(TextView)findViewById(R.id.Signandsymptoms_atrialfibrillation);
        TextView def_id=(TextView)findViewById(R.id.definition_id);
        final TextView def_atrialfibrillation=(TextView)findViewById(R.id.definition_atrialfibrillation);
        TextView cause_id=(TextView)findViewById(R.id.causes_id);
        final TextView cause_atrialfibrillation=(TextView)findViewById(R.id.cause_atrialfibrillation);
        final TextView pathophy_id=(TextView)findViewById(R.id.pathophysiology_id);
        final TextView pathophy_atrialfibrillation=(TextView)findViewById(R.id.pathophysiology_atrialfibrillation);
        TextView Dx_id=(TextView)findViewById(R.id.Diagnosis_id);
        final TextView Dx_atrialfibrillation=(TextView)findViewById(R.id.diagnosis_atrialfibrillation);
        TextView Rx_id=(TextView)findViewById(R.id.treatment_id);
        final TextView Rx_atrialfibrillation=(TextView)findViewById(R.id.treatment_atrialfibrillation);
        sign_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting defers the animation to the UI thread's queue, so the CountDownTimer is
                // built on the main thread and its ticks are delivered there, where scrollTo may
                // be called.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Lasts 300 ms with a tick about every 20 ms, around 15 scroll steps per
                        // click. Each click starts its own timer, so quick repeat clicks run
                        // several timers that all call scrollTo.
                        new CountDownTimer(300,20) { // adjust the milli seconds here
                            public void onTick(long millisUntilFinished) {
                                // millisUntilFinished falls from about 300 toward 0, so the target
                                // rises from about bottom-300 to near the bottom. With getBottom()
                                // = 1200, the first tick scrolls to about 900 and a tick with 40
                                // ms left scrolls to 1160. getBottom() is measured in the
                                // section's parent, so it matches the scroll offset only when that
                                // parent is the scroll view's content.
                                scrollView.scrollTo(0, (int)(sign_atrialfibrillation.getBottom() - millisUntilFinished));
                            }
                            // Does nothing, so the resting position is the one set by the last
                            // tick, short of getBottom() by the milliseconds still left at that
                            // tick.
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });
        // Same slide as the symptoms heading, ending at the bottom of the definition section.
        def_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) { // adjust the milli seconds here
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(def_atrialfibrillation.getBottom() - millisUntilFinished));
                            }
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });
        // Targets the cause section; the three listeners after it follow the identical pattern
        // with their own section views.
        cause_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) { // adjust the milli seconds here
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(cause_atrialfibrillation.getBottom() - millisUntilFinished));
                            }
                            public void onFinish() {
                            }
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
                        new CountDownTimer(300,20) { // adjust the milli seconds here
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(pathophy_atrialfibrillation.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0, (int)(Dx_atrialfibrillation.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0, (int)(Rx_atrialfibrillation.getBottom() - millisUntilFinished));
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
        // Runs after super.onDestroy and closes the adapter that openDB opened in onCreate.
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
