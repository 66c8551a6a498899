/*
 * Shows a searchable list of cardiovascular disease names and opens the page for the name the user
 * taps. onCreate builds the name array, binds it to an ArrayAdapter on the list view, sorts it,
 * and adds a text watcher so each keystroke runs the adapter's filter on the typed text.
 * onItemClick reads the tapped row's text back from that same adapter, compares it against a fixed
 * chain of names, starts the matching activity and then closes this screen. The string literals in
 * the array and in the comparison chain must stay identical for a tap to open anything.
 */
package com.norlemex.cardiovasculardiseasesfree;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Turns off lint's check for calls above the minimum API level for the whole class; it has no
 * effect at run time.
 */
@SuppressLint("NewApi")
public class Search extends AppCompatActivity implements AdapterView.OnItemClickListener {

	protected static final Object TAG_DISTANCE = null;
	/**
	 * Search box whose text drives the list filter; assigned in onCreate before the watcher is
	 * attached.
	 */
	EditText inputSearch;
	/**
	 * Shared by the text watcher, which filters it, and by onItemClick, which reads the tapped
	 * label from it, so both work on the same filtered rows.
	 */
	ArrayAdapter<String> adapter;
	ArrayList<HashMap<String, String>> productList;
	/**
	 * List view showing the adapter's current rows; its item clicks are routed to this activity's
	 * onItemClick.
	 */
	ListView lv;
	/**
	 * Order matters here: setContentView must run before any findViewById, and the adapter field
	 * must be set before the watcher or the click listener can fire, since both dereference it.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);



		// Display names for the list. Each must match a string in onItemClick letter for letter,
		// including case and punctuation, or tapping it only closes the screen. A few entries,
		// such as "Ventricular ectopic beats", are partly lower-case and are compared that way.
		String[] items = {
				"Atherosclerosis" ,
				"Coronary Heart Disease" ,
				"Stable Angina" ,
				"Acute Coronary Syndrome" ,
				"Unstable Angina" ,
				"Myocardial Infarction" ,
				"Acute Heart Failure" ,
				"Chronic Heart Failure" ,
				"Acute Circulatory Failure (Cardiogenic Shock)" ,
				"Syncope" ,
				"Cardiac Arrest" ,
				"Sudden Cardiac Death" ,
				"Sinus Arrhythmia" ,
				"Sinus Bradycardia" ,
				"Sinus Tachycardia" ,
				"Atrial Ectopic Beats" ,
				"Atrial Tachycardia" ,
				"Atrial Fibrillation" ,
				"Atrial Flutter" ,
				"Supraventricular Tachycardias" ,
				"Ventricular Tachyarrhythmias" ,
				"Paroxysmal Supraventricular Tachycardia" ,
				"Multifocal Atrial Tachycardia" ,
				"Ventricular Fibrillation" ,
				"Long QT Syndrome" ,
				"Atrioventricular nodal re-entry tachycardia" ,
				"Wolff-Parkinson-White Syndrome" ,
				"Ventricular ectopic beats" ,
				"Ventricular Tachycardia" ,
				"Torsades de Pointes" ,
				"Sick Sinus Syndrome" ,
				"Atrioventricular Block" ,
				"Bundle Branch Block" ,
				"Intermittent Claudication" ,
				"Raynaud's Phenomenon and Raynaud's Disease" ,
				"Aortic Aneurysm" ,
				"Aortic Dissection" ,
				"Hypertension" ,
				"Rheumatic Heart Disease" ,
				"Mitral Stenosis" ,
				"Mitral Regurgitation" ,
				"Mitral Valve Prolapse" ,
				"Aortic Stenosis" ,
				"Aortic Regurgitation" ,
				"Tricuspid Stenosis" ,
				"Tricuspid Regurgitation" ,
				"Pulmonary Stenosis" ,
				"Pulmonary Regurgitation" ,
				"Infective Endocarditis" ,
				"Coarctation of Aorta" ,
				"Atrial Septal Defect" ,
				"Patent Foramen Ovale" ,
				"Ventricular Septal Defect" ,
				"Tetralogy of Fallot" ,
				"Patent Ductus Arteriosus" ,
				"Myocarditis" ,
				"Dilated Cardiomyopathy" ,
				"Hypertrophic Cardiomyopathy" ,
				"Restrictive Cardiomyopathy" ,
				"Obliterative Cardiomyopathy" ,
				"Acute Pericarditis" ,
				"Pericardial Effusion" ,
				"Cardiac Temponade" ,
				"Constrictive Pericarditis" ,
				"Pulmonary Hypertension" ,
				"Cor Pulmonale",
		};
		// Both views come from R.layout.search; findViewById returns null if the id is absent from
		// that layout.
		lv = (ListView) findViewById(R.id.list_view);

		inputSearch = (EditText) findViewById(R.id.inputSearch);


		// The adapter inflates R.layout.list_items for each row and writes the name into that
		// row's TextView with id searchdisease.
		adapter = new ArrayAdapter<String>(Search.this,
				R.layout.list_items, R.id.searchdisease,items);
		lv.setAdapter(adapter);
		// Sorting happens after the array is handed to the adapter. ArrayAdapter wraps an array
		// with Arrays.asList, which is backed by the same array, so the rows appear
		// alphabetically. The sort is case-sensitive: "Atrioventricular Block" comes before
		// "Atrioventricular nodal re-entry tachycardia" because 'B' precedes 'n'. "Acute
		// Circulatory Failure (Cardiogenic Shock)" comes before "Acute Coronary Syndrome" because
		// "Ci" sorts before "Co".
		Arrays.sort(items);
		// Writes each sorted name to standard output, one per line; this has no effect on the
		// list.
		for(int i=0;i<items.length;i++){
			System.out.println(items[i]);
		}
		// Each edit to the search box triggers three callbacks; only onTextChanged changes which
		// rows are shown.
		inputSearch.addTextChangedListener(new TextWatcher() {
			// Runs after the edit is applied. It asks the list to redraw, but the filtered rows
			// only arrive when the filter started in onTextChanged publishes its results.
			public void afterTextChanged(Editable s) {
				adapter.notifyDataSetChanged();

			}

			// Runs before the edit is applied and also requests a redraw, so a redraw is requested
			// on both sides of each keystroke.
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				Search.this.adapter.notifyDataSetChanged();

			}

			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// ArrayAdapter's filter works off the UI thread, then replaces the adapter's rows
				// with the matches. A name matches when it, or any space-separated word in it,
				// starts with the typed text, ignoring case. For example, typing "sten" leaves
				// Mitral, Aortic, Tricuspid and Pulmonary Stenosis. Clearing the box brings back
				// the full list.
				adapter.getFilter().filter(s);

			}

		});



		//adding on click listener for listView
		lv.setOnItemClickListener(this);

	}
	
	@Override
	protected void onDestroy() {

		super.onDestroy();
	}

	/**
	 * position indexes the adapter's current, possibly filtered, rows, so getItem returns the
	 * label the user actually sees. The label goes through an equals chain in the order written.
	 * The first match builds an explicit Intent for its activity class and starts it. A label with
	 * no matching branch starts nothing.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {

		final String label = adapter.getItem(position);
		// String.equals is exact, so a label that differs only in case or spacing falls through
		// every branch.
		if (label.equals("Atherosclerosis")) {
			Intent intentAth = new Intent(Search.this, Atherosclerosis.class);
			startActivity(intentAth);

		}

		else if (label.equals("Coronary Heart Disease")) {

			Intent intentChd = new Intent(Search.this, CoronaryHeartDisease.class);
			startActivity(intentChd);

		}

		else if (label.equals("Stable Angina")) {

			Intent intentSa = new Intent(Search.this, StableAngina.class);
			startActivity(intentSa);

		}

		else if (label.equals("Acute Coronary Syndrome")) {
			Intent intentAcs = new Intent(Search.this, AcuteCoronarySyndrome.class);
			startActivity(intentAcs);

		}

		else if (label.equals("Myocardial Infarction")) {

			Intent intentMi = new Intent(Search.this, MyocardialInfarction.class);
			startActivity(intentMi);

		}

		else if (label.equals("Unstable Angina")) {

			Intent intentUa = new Intent(Search.this, UnstableAngina.class);
			startActivity(intentUa);

		}

		else if (label.equals("Acute Heart Failure")) {

			Intent intentAhf = new Intent(Search.this, AcuteHeartFailure.class);
			startActivity(intentAhf);

		}

		else if (label.equals("Chronic Heart Failure")) {
			// Target classes are referenced by their exact declared names, which mix naming styles
			// (Chronicheartfailure here, CoronaryHeartDisease above). Renaming a class must also
			// change the reference here.
			Intent intentChf = new Intent(Search.this, Chronicheartfailure.class);
			startActivity(intentChf);

		}

		else if (label.equals("Acute Circulatory Failure (Cardiogenic Shock)")) {

			Intent intentAcf = new Intent(Search.this, Acutecirculatoryfailure.class);
			startActivity(intentAcf);

		}

		else if (label.equals("Syncope")) {

			Intent intentSyn = new Intent(Search.this, Syncope.class);
			startActivity(intentSyn);

		}

		else if (label.equals("Sudden Cardiac Death")) {

			Intent intentScd = new Intent(Search.this, Suddencardiacdeath.class);
			startActivity(intentScd);

		}

		else if (label.equals("Cardiac Arrest")) {
			Intent intentCar = new Intent(Search.this, Cardiacarrest.class);
			startActivity(intentCar);

		}

		else if (label.equals("Sinus Arrhythmia")) {

			Intent intentSin = new Intent(Search.this, Sinusarrhythmia.class);
			startActivity(intentSin);

		}

		else if (label.equals("Sinus Bradycardia")) {

			Intent intentSb = new Intent(Search.this, Sinusbradycardia.class);
			startActivity(intentSb);

		}

		else if (label.equals("Sinus Tachycardia")) {

			Intent intentSt = new Intent(Search.this, Sinustachycardia.class);
			startActivity(intentSt);

		}

		else if (label.equals("Atrial Ectopic Beats")) {

			Intent intentAeb = new Intent(Search.this, Atrialectopicbeat.class);
			startActivity(intentAeb);

		}

		else if (label.equals("Atrial Tachycardia")) {
			Intent intentAt = new Intent(Search.this, Atrialtachycardia.class);
			startActivity(intentAt);
		}

		else if (label.equals("Atrial Fibrillation")) {

			Intent intentAf = new Intent(Search.this, Atrialfibrillation.class);
			startActivity(intentAf);

		}

		else if (label.equals("Atrial Flutter")) {
			Intent intentAfl = new Intent(Search.this, Atrialflutter.class);
			startActivity(intentAfl);

		}
		else if (label.equals("Supraventricular Tachycardias")) {

			Intent intentSvt = new Intent(Search.this, Supraventriculartachycardia.class);
			startActivity(intentSvt);

		}

		else if (label.equals("Ventricular Tachyarrhythmias")) {

			Intent intentVt = new Intent(Search.this, Ventriculartachyarrhythmias.class);
			startActivity(intentVt);

		}

		else if (label.equals("Paroxysmal Supraventricular Tachycardia")) {

			Intent intentPsv = new Intent(Search.this, Paroxysmalsupraventriculartachycardia.class);
			startActivity(intentPsv);

		}

		else if (label.equals("Multifocal Atrial Tachycardia")) {
			// "Multifocal Atrial Tachycardia" opens the same Atrialtachycardia page as "Atrial
			// Tachycardia".
			Intent intentMat = new Intent(Search.this, Atrialtachycardia.class);
			startActivity(intentMat);

		}

		else if (label.equals("Ventricular Fibrillation")) {

			Intent intentVf = new Intent(Search.this, Ventricularfibrillation.class);
			startActivity(intentVf);

		}

		else if (label.equals("Long QT Syndrome")) {

			Intent intentLqt = new Intent(Search.this, LongQTsyndrome.class);
			startActivity(intentLqt);

		}

		else if (label.equals("Atrioventricular nodal re-entry tachycardia")) {

			Intent intentAvtr = new Intent(Search.this, AVnodalrentrytachycardia.class);
			startActivity(intentAvtr);

		}
		else if (label.equals("Wolff-Parkinson-White Syndrome")) {

			Intent intentWps = new Intent(Search.this, WPWsyndrome.class);
			startActivity(intentWps);

		}

		else if (label.equals("Ventricular ectopic beats")) {

			Intent intentVeb = new Intent(Search.this, Ventricularectopicbeats.class);
			startActivity(intentVeb);

		}

		else if (label.equals("Ventricular Tachycardia")) {

			Intent intentVt1 = new Intent(Search.this, Ventriculartachycardia.class);
			startActivity(intentVt1);

		}

		else if (label.equals("Torsades de Pointes")) {

			Intent intentTdp = new Intent(Search.this, Torsadesdepointes.class);
			startActivity(intentTdp);

		}

		else if (label.equals("Sick Sinus Syndrome")) {

			Intent intentSss = new Intent(Search.this, Sinussicksyndrome.class);
			startActivity(intentSss);

		}
		else if (label.equals("Atrioventricular Block")) {
			Intent intentAvhb = new Intent(Search.this, Avheartblock.class);
			startActivity(intentAvhb);

		}

		else if (label.equals("Bundle Branch Block")) {

			Intent intentBbb = new Intent(Search.this, BBB.class);
			startActivity(intentBbb);

		}

		else if (label.equals("Intermittent Claudication")) {

			Intent intentIc = new Intent(Search.this, Intermittentclaudication.class);
			startActivity(intentIc);

		}

		else if (label.equals("Raynaud's Phenomenon and Raynaud's Disease")) {

			Intent intentRpd = new Intent(Search.this, Raynaudsphenomena.class);
			startActivity(intentRpd);

		}
		else if (label.equals("Aortic Aneurysm")) {

			Intent intentAa = new Intent(Search.this, Aorticaneurysm.class);
			startActivity(intentAa);

		}

		else if (label.equals("Aortic Dissection")) {

			Intent intentAd = new Intent(Search.this, Aorticdissection.class);
			startActivity(intentAd);

		}

		else if (label.equals("Hypertension")) {

			Intent intentHt = new Intent(Search.this, Hypertension.class);
			startActivity(intentHt);
		}

		else if (label.equals("Rheumatic Heart Disease")) {

			// "Rheumatic Heart Disease" opens the activity named Rheumaticfever.
			Intent intentRfe = new Intent(Search.this, Rheumaticfever.class);
			startActivity(intentRfe);

		}
		else if (label.equals("Mitral Stenosis")) {
			Intent intentMs = new Intent(Search.this, Mitralstenosis.class);
			startActivity(intentMs);

		}

		else if (label.equals("Mitral Regurgitation")) {

			Intent intentMr = new Intent(Search.this, Mitralregurgitation.class);
			startActivity(intentMr);

		}

		else if (label.equals("Mitral Valve Prolapse")) {

			Intent intentMvp = new Intent(Search.this, Mitralvalveprolapse.class);
			startActivity(intentMvp);

		}

		else if (label.equals("Aortic Stenosis")) {

			Intent intentAs = new Intent(Search.this, Aorticstenosis.class);
			startActivity(intentAs);

		}
		else if (label.equals("Aortic Regurgitation")) {

			Intent intentAr = new Intent(Search.this, Aorticregurgitation.class);
			startActivity(intentAr);

		}

		else if (label.equals("Tricuspid Stenosis")) {

			Intent intentTs = new Intent(Search.this, Tricuspidstenosis.class);
			startActivity(intentTs);

		}

		else if (label.equals("Tricuspid Regurgitation")) {

			Intent intentTr = new Intent(Search.this, Tricuspidregurgitation.class);
			startActivity(intentTr);

		}

		else if (label.equals("Pulmonary Stenosis")) {

			Intent intentPs = new Intent(Search.this, Pulmonarystenosis.class);
			startActivity(intentPs);

		}
		else if (label.equals("Pulmonary Regurgitation")) {

			Intent intentPr = new Intent(Search.this, Pulmonaryregurgitation.class);
			startActivity(intentPr);

		}

		else if (label.equals("Infective Endocarditis")) {

			Intent intentIe = new Intent(Search.this, Infectiveendocarditis.class);
			startActivity(intentIe);

		}
		else if (label.equals("Coarctation of Aorta")) {

			Intent intentCa = new Intent(Search.this, Coarctationofaorta.class);
			startActivity(intentCa);

		}

		else if (label.equals("Atrial Septal Defect")) {

			Intent intentAsd = new Intent(Search.this, Asd.class);
			startActivity(intentAsd);

		}

		else if (label.equals("Patent Foramen Ovale")) {

			// "Patent Foramen Ovale" shares the Asd page with "Atrial Septal Defect".
			Intent intentPfo = new Intent(Search.this, Asd.class);
			startActivity(intentPfo);

		}
		else if (label.equals("Ventricular Septal Defect")) {

			Intent intentVsd = new Intent(Search.this, Vsd.class);
			startActivity(intentVsd);

		}

		else if (label.equals("Tetralogy of Fallot")) {

			Intent intentTof = new Intent(Search.this, Tof.class);
			startActivity(intentTof);

		}

		else if (label.equals("Patent Ductus Arteriosus")) {

			Intent intentPda = new Intent(Search.this, Pda.class);
			startActivity(intentPda);

		}
		else if (label.equals("Myocarditis")) {

			Intent intentMy = new Intent(Search.this, Myocarditis.class);
			startActivity(intentMy);

		}

		else if (label.equals("Dilated Cardiomyopathy")) {

			Intent intentDc = new Intent(Search.this, Dilatedcardiomyopathy.class);
			startActivity(intentDc);

		}

		else if (label.equals("Hypertrophic Cardiomyopathy")) {

			Intent intentHc = new Intent(Search.this, Hypertrophiccardiomyopathy.class);
			startActivity(intentHc);

		}
		else if (label.equals("Restrictive Cardiomyopathy")) {
			Intent intentRc = new Intent(Search.this, Restrictivecardiomyopathy.class);
			startActivity(intentRc);

		}

		else if (label.equals("Obliterative Cardiomyopathy")) {
			// "Obliterative Cardiomyopathy" opens the Restrictivecardiomyopathy page, the same
			// target as "Restrictive Cardiomyopathy".
			Intent intentOc = new Intent(Search.this, Restrictivecardiomyopathy.class);
			startActivity(intentOc);

		}

		else if (label.equals("Acute Pericarditis")) {

			Intent intentAp = new Intent(Search.this, Acutepericarditis.class);
			startActivity(intentAp);


		}

		else if (label.equals("Pericardial Effusion")) {

			Intent intentPe = new Intent(Search.this, Pericardialeffusion.class);
			startActivity(intentPe);

		}

		else if (label.equals("Cardiac Temponade")) {
			Intent intentCt = new Intent(Search.this, Cardiactemponade.class);
			startActivity(intentCt);

		}

		else if (label.equals("Constrictive Pericarditis")) {

			Intent intentCp = new Intent(Search.this, Constrictivepericarditis.class);
			startActivity(intentCp);

		}	
		else if (label.equals("Pulmonary Hypertension")) {

			Intent intentPh = new Intent(Search.this, Pulmonaryhypertension.class);
			startActivity(intentPh);

		}

		else if (label.equals("Cor Pulmonale")) {

			Intent intentCor = new Intent(Search.this, Corpulmonale.class);
			startActivity(intentCor);

		}

		// Runs after every tap, whether or not a branch matched. The search screen is removed, so
		// pressing Back on the opened page skips it.
		finish();






	}



}
