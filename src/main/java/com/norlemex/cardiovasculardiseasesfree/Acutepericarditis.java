/*
 * Builds a scrolling page from the acutepericarditis layout. Five header views (by id: signs,
 * definition, causes, diagnosis and treatment) each animate the ScrollView to the bottom of their
 * section. onCreate sets the layout, reads preference "ahf" into favClicked, opens the DBAdapter
 * held in myDb and attaches the handlers; onDestroy closes it. A tap posts a Runnable to the
 * ScrollView, which starts a 300 ms CountDownTimer whose ticks each call scrollTo.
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

public class Acutepericarditis extends AppCompatActivity {
    DBAdapter myDb;
    /**
     * Taken from the default preferences under "ahf" at creation; false when no value is stored.
     */
    boolean favClicked;
    TextView sign_acutepericarditis, def_acutepericarditis,cause_acutepericarditis,Dx_acutepericarditis,Rx_acutepericarditis,
      Rx_id,sign_id,def_id,cause_id,Dx_id;


    ScrollView scrollView;
    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acutepericarditis);
        SharedPreferences sharedPref = PreferenceManager
                .getDefaultSharedPreferences(this);
        favClicked = sharedPref.getBoolean("ahf", false);
        // Opened before the listeners exist, so the adapter is already open whenever a header can
        // be tapped.
        openDB();

        final ScrollView scrollView=(ScrollView) findViewById(R.id.scrollacutepericarditis);
        TextView sign_id=(TextView) findViewById(R.id.Signandsymptomps_id);
        final TextView sign_acutepericarditis=(TextView)findViewById(R.id.Signandsymptoms_acutepericarditis);
        TextView def_id=(TextView) findViewById(R.id.definition_id);
        final TextView def_acutepericarditis=(TextView)findViewById(R.id.definition_acutepericarditis);
        TextView cause_id=(TextView) findViewById(R.id.causes_id);
        final TextView cause_acutepericarditis=(TextView)findViewById(R.id.causes_acutepericarditis);
        // Header ids must match the acutepericarditis layout; here the diagnosis header is
        // diagnosis_id in lowercase.
        TextView Dx_id=(TextView) findViewById(R.id.diagnosis_id);
        final TextView Dx_acutepericarditis=(TextView)findViewById(R.id.diagnosis_acutepericarditis);
        TextView Rx_id=(TextView) findViewById(R.id.treatment_id);
        final TextView Rx_acutepericarditis=(TextView)findViewById(R.id.treatment_acutepericarditis);


        // Handler for the signs header; the four that follow differ only in their target section.
        sign_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // post queues the Runnable on the main thread, so the CountDownTimer is built
                // there and its ticks arrive there too.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {

                            public void onTick(final long millisUntilFinished) {
                                // The offset is the section's bottom minus the time left. For a
                                // bottom of 900, ticks near 300, 200 and 100 ms left give offsets
                                // near 600, 700 and 800: a steady slide downward that stops short
                                // of 900.
                                scrollView.scrollTo(0, (int) (sign_acutepericarditis.getBottom()-millisUntilFinished));
                            }

                            // Left empty; the view stays where the last tick put it.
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
                                scrollView.scrollTo(0, (int) (def_acutepericarditis.getBottom()-millisUntilFinished));
                            }

                            public void onFinish() {}

                        }.start();
                    }
                });
            }
        });
       // The causes section is found by causes_acutepericarditis, plural, and its header by
       // causes_id.
       cause_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300, 20) {

                            public void onTick(final long millisUntilFinished) {
                                scrollView.scrollTo(0, (int) (cause_acutepericarditis.getBottom()-millisUntilFinished));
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
                                scrollView.scrollTo(0, (int) (Dx_acutepericarditis.getBottom()-millisUntilFinished));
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
                                scrollView.scrollTo(0, (int) (Rx_acutepericarditis.getBottom()-millisUntilFinished));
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
        // Tears down the activity, then closes the adapter opened in onCreate.
        super.onDestroy();
        closeDB();
    }

    /**
     * Creates the adapter with this activity as its Context and opens it; myDb keeps it for
     * closeDB.
     */
    private void openDB(){
        myDb=new DBAdapter(this);
        myDb.open();
    }
    /**
     * Calls close on myDb, so it depends on openDB having run first.
     */
    private void closeDB(){
        myDb.close();
    }


}
