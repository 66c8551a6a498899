/*
 * Shows a layout of six headed text sections and lets a click on any heading slide the scroll view
 * down to that section's bottom edge. onCreate sets the layout, stores the "ahf" preference in
 * favClicked and opens a DBAdapter. It then pairs each heading view with its section view through
 * a click listener. Every listener posts a runnable to the scroll view that starts a 300 ms
 * CountDownTimer, and each tick recomputes the target as the section's bottom minus the time left.
 * onDestroy closes the adapter that openDB stored.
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

public class Atrialflutter extends AppCompatActivity {
    DBAdapter myDb;
    /**
     * The click handlers use same-named locals declared in onCreate, not these fields.
     */
    TextView sign_atrialflutter,def_atrialflutter,cause_atrialflutter,
            pathophy_atrialflutter,Dx_atrialflutter,Rx_atrialflutter;
    TextView sign_id,def_id,cause_id,pathophy_id,Dx_id,Rx_id;
    ScrollView scrollView;
    boolean favClicked;
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups below, which search this layout for the scroll view and the
        // twelve text views.
        setContentView(R.layout.atrialflutter);
        SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(this);
        // Reads the boolean stored under "ahf" in the default preferences, falling back to false
        // when it is unset.
        favClicked= prefs.getBoolean("ahf",false);
        openDB();
        // All six listeners capture this view, which is why it is a final local.
        final ScrollView scrollView=(ScrollView)findViewById(R.id.scrollatrialflutter);
        TextView sign_id=(TextView)findViewById(R.id.Signandsymptomps_id);
        final TextView sign_atrialflutter=(TextView)findViewById(R.id.Signandsymptoms_atrialflutter);
        TextView def_id=(TextView)findViewById(R.id.definition_id);
        final TextView def_atrialflutter=(TextView)findViewById(R.id.definition_atrialflutter);
        // Despite the cause_ names, this heading and its section are the layout's complication
        // views, so the cause_ listener scrolls to the complication section.
        TextView cause_id=(TextView)findViewById(R.id.complication_id);
        final TextView cause_atrialflutter=(TextView)findViewById(R.id.complication_atrialflutter);
        final TextView pathophy_id=(TextView)findViewById(R.id.pathophysiology_id);
        final TextView pathophy_atrialflutter=(TextView)findViewById(R.id.pathophysiology_atrialflutter);
        // Likewise, the Dx_ pair is bound to the classification heading and section.
        TextView Dx_id=(TextView)findViewById(R.id.classification_id);
        final TextView Dx_atrialflutter=(TextView)findViewById(R.id.classification_atrialflutter);
        TextView Rx_id=(TextView)findViewById(R.id.treatment_id);
        final TextView Rx_atrialflutter=(TextView)findViewById(R.id.treatment_atrialflutter);
        // A click only queues work: post runs the runnable later on the UI thread, and that
        // runnable creates the timer there, so its ticks arrive on the main looper.
        sign_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 300 ms in total at 20 ms per tick gives about 15 scrollTo calls. A
                        // second click before the first timer ends starts another timer alongside
                        // it.
                        new CountDownTimer(300,20) { // adjust the milli seconds here
                            public void onTick(long millisUntilFinished) {
                                // The offset is the section bottom minus the remaining ms. For
                                // getBottom() = 800, a tick with 300 ms left scrolls to 500 and
                                // one with 100 ms left scrolls to 700, so the view approaches 800
                                // from above. The cast to int applies after the long subtraction.
                                scrollView.scrollTo(0, (int)(sign_atrialflutter.getBottom() - millisUntilFinished));
                            }
                            // Left empty, so no final scrollTo lands exactly on getBottom(); the
                            // last tick's offset is where the view stays.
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
                                scrollView.scrollTo(0, (int)(def_atrialflutter.getBottom() - millisUntilFinished));
                            }
                            public void onFinish() {
                            }
                        }.start();
                    }
                });
            }
        });
        // Scrolls to the complication section even though the variable is named
        // cause_atrialflutter.
        cause_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) { // adjust the milli seconds here
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0, (int)(cause_atrialflutter.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0, (int)(pathophy_atrialflutter.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0, (int)(Dx_atrialflutter.getBottom() - millisUntilFinished));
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
                                scrollView.scrollTo(0, (int)(Rx_atrialflutter.getBottom() - millisUntilFinished));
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
        // Called after super.onDestroy, releasing the adapter that openDB opened during onCreate.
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
