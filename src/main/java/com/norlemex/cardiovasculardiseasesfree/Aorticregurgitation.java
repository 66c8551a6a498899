/*
 * Lets the user jump between seven sections of one scrolling page. onCreate sets the layout, reads
 * the "ahf" boolean preference, opens a DBAdapter and binds each title view to a body view. A
 * title tap posts a 300 ms CountDownTimer to the ScrollView, and its ticks step the scroll offset
 * toward the matching body's bottom edge. The adapter lives from onCreate's openDB to onDestroy's
 * closeDB.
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

public class Aorticregurgitation extends AppCompatActivity {
    /**
     * Tappable section titles, each matched below by a body view of the same section.
     */
    TextView sign_id, def_id;
    TextView physical_id, cause_id;
    TextView Dx_id, Rx_id,patho_id;
    /**
     * Loaded from the "ahf" preference in onCreate and false when that key is missing.
     */
    boolean favClicked;
    /**
     * Created and opened in onCreate and closed in onDestroy; it is null before onCreate runs.
     */
    DBAdapter myDb;
    /**
     * Scrolled by every title listener, so a body's getBottom only matches a scroll offset when
     * its parent starts at the top of the scroll content.
     */
    ScrollView scrollView;
    TextView def_aorticregurgitation;
    TextView sign_aorticregurgitation;
    TextView physical_aorticregurgitation, cause_aorticregurgitation;
    TextView Dx_aorticregurgitation, Rx_aorticregurgitation,patho_aorticregurgitation;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede every findViewById call, since lookups search only the content view set
        // here.
        setContentView(R.layout.aorticregurgitation);
        // Read once, so preference changes made elsewhere are not seen until the activity is
        // created again.
        favClicked=PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ahf",false);
        // Opening happens here so that onDestroy always has an assigned adapter to close.
        openDB();
        scrollView=(ScrollView)findViewById(R.id.scrollaorticregurgitation);
        sign_id=(TextView)findViewById(R.id.Signandsymptomps_id);
        sign_aorticregurgitation=(TextView)findViewById(R.id.Signandsymptoms_aorticregurgitation);
        def_id=(TextView)findViewById(R.id.definition_id);
        def_aorticregurgitation=(TextView)findViewById(R.id.definition_aorticregurgitation);
        physical_id=(TextView)findViewById(R.id.physicalexamination_id);
        physical_aorticregurgitation=(TextView)findViewById(R.id.physicalexamination_aorticregurgitation);
        cause_id=(TextView)findViewById(R.id.causes_id);
        cause_aorticregurgitation=(TextView)findViewById(R.id.causes_aorticregurgitation);
        Dx_id=(TextView)findViewById(R.id.diagnosis_id);
        Dx_aorticregurgitation=(TextView)findViewById(R.id.diagnosis_aorticregurgitation);
        Rx_id=(TextView)findViewById(R.id.treatment_id);
        Rx_aorticregurgitation=(TextView)findViewById(R.id.treatment_aorticregurgitation);
        patho_id=(TextView)findViewById(R.id.pathophysiology_id);
        patho_aorticregurgitation=(TextView)findViewById(R.id.pathophysiology_aorticregurgitation);

        sign_id.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Posting defers the timer start to the ScrollView's UI message queue. A second
                // tap before 300 ms starts another timer that runs alongside the first.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 300 ms at 20 ms intervals yields about fifteen onTick calls.
                        new CountDownTimer(300,20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Scroll y equals the body's bottom minus the time left. With
                                // getBottom 250, the first tick gives -50, which
                                // ScrollView.scrollTo clamps to 0; at 200 ms left it gives 50, and
                                // the last tick lands near 230.
                                scrollView.scrollTo(0,(int) (sign_aorticregurgitation.getBottom() - millisUntilFinished));
                            }

                            // Empty, so the page rests wherever the last tick put it, slightly
                            // above the exact bottom.
                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });
            }
        });
        def_id.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0,(int) (def_aorticregurgitation.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });
            }
        });
        physical_id.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0,(int) (physical_aorticregurgitation.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });
            }
        });
        cause_id.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0,(int) (cause_aorticregurgitation.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });
            }
        });
        Dx_id.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0,(int) (Dx_aorticregurgitation.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });
            }
        });
        Rx_id.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0,(int) (Rx_aorticregurgitation.getBottom() - millisUntilFinished));
                            }

                            @Override
                            public void onFinish() {

                            }
                        }.start();
                    }
                });
            }
        });
        // The pathophysiology title is wired last; listener order has no effect, since none can
        // run before onCreate returns.
        patho_id.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        new CountDownTimer(300,20) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                scrollView.scrollTo(0,(int) (patho_aorticregurgitation.getBottom() - millisUntilFinished));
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
        // The base class teardown runs first, then the adapter opened in onCreate is closed.
        super.onDestroy();
        closeDB();
    }

    private void openDB() {
        // The activity serves as the adapter's Context.
        myDb=new DBAdapter(this);
        myDb.open();
    }

    private void closeDB() {
        // Closes the reference that openDB stored.
        myDb.close();
    }
}
