/*
 * Shows a tappable list of cardiovascular topic titles and opens the matching topic screen,
 * routing each tap through a Google Mobile Ads interstitial when one is ready. The click handler
 * stores the chosen screen in topicIntent and calls ShowAd(). ShowAd() either shows the loaded ad,
 * so that its close callback starts topicIntent and loads the next ad, or starts topicIntent at
 * once. Both ad SDKs are set up in onCreate before any request is made. Pressing back also asks
 * AdColony for an interstitial. The options menu opens store pages or the local search and info
 * screens.
 */
package com.norlemex.cardiovasculardiseasesfree;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Home extends AppCompatActivity {
    /**
     * Row order is a contract with the switch in onItemClick: the title at index N is shown in row
     * N, and case N opens the screen for that row. Inserting, removing or reordering a title means
     * renumbering the cases after it. The switch covers positions 0 through 65.
     */
    private String[] lv_arr = {"Atherosclerosis","Coronary Heart Disease","Stable Angina","Acute Coronary Syndrome",
    "Unstable Angina","Myocardial Infarction",
    "Acute Heart Failure","Chronic Heart Failure","Acute Circulatory Failure (Cardiogenic Shock)","Syncope","Cardiac Arrest",
    "Sudden Cardiac Death",
    "Sinus Arrhythmia","Sinus Bradycardia","Sinus Tachycardia","Atrial Ectopic Beats","Atrial Tachycardia","Atrial Fibrillation","Atrial Flutter",
    "Supraventricular Tachycardias",
    "Ventricular Tachyarrhythmias","Paroxysmal Supraventricular Tachycardia","Multifocal Atrial Tachycardia","Ventricular Fibrillation",
    "Long QT Syndrome","Atrioventricular nodal re-entry tachycardia",
    "Wolff-Parkinson-White Syndrome","Ventricular ectopic beats","Ventricular Tachycardia",
    "Torsades de Pointes","Sick Sinus Syndrome",
    "Atrioventricular Block","Bundle Branch Block","Intermittent Claudication","Raynaud's Phenomenon and Raynaud's Disease","Aortic Aneurysm"
    ,"Aortic Dissection",
    "Hypertension","Rheumatic Heart Disease","Mitral Stenosis","Mitral Regurgitaion","Mitral Valve Prolapse",
    "Aortic Valve Stenosis","Aortic Regurgitation",
    "Tricuspid Stenosis","Tricuspid Regurgitation","Pulmonary Stenosis","Pulmonary Regurgitation","Infective Endocarditis",
    "Coarctation of Aorta","Atrial Septal Defect","Patent Foramen Ovale","Ventricular Septal Defect","Tetralogy of Fallot","Patent Ductus Arteriosus",
    "Myocarditis","Dilated Cardiomyopathy","Hypertrophic Cardiomyopathy","Restrictive Cardiomyopathy","Obliterative Cardiomyopathy",
    "Acute Pericarditis","Pericardial Effusion","Cardiac Temponade","Constrictive Pericarditis",
    "Pulmonary Hypertension",
    "Cor Pulmonale"
    };
    /**
     * Bound in onCreate and given an adapter over lv_arr and the item click listener below.
     */
    private ListView lv1;
       
    /**
     * A field rather than a local, because onAdClosed reads it after the ad closes, long after the
     * click handler has returned. It always holds the most recently tapped topic.
     */
    Intent topicIntent;
    /**
     * Created once in onCreate and reused for every tap; requestNewInterstitial() refills it after
     * each close.
     */
    private InterstitialAd interstitial;
    /**
     * Set on the interstitial in onCreate before the first loadAd call.
     */
    private static final String AD_UNIT_ID_Interstitial = 
    		"YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		// AdColony must be configured here, before requestAdColonyInterstitial() can request
		// an interstitial.
		AdColony.configure(this, "YOUR_ADCOLONY_APP_ID",
	               "YOUR_ADCOLONY_ZONE_ID");
		// The Mobile Ads SDK is initialized before the interstitial is created and loaded just
		// below.
		MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
		 interstitial = new InterstitialAd(this);
	        // The ad unit id has to be set before loadAd is called in requestNewInterstitial().
	        interstitial.setAdUnitId(AD_UNIT_ID_Interstitial);
	        // The first load starts here, so an ad may be ready by the first tap; if it is not,
	        // ShowAd() opens the topic without an ad.
	        requestNewInterstitial();
	        lv1=(ListView)findViewById(R.id.listView1);
	        // simple_list_item_1 renders each string of lv_arr as one text row, in array order.
	        lv1.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,lv_arr));
	        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener(){
	        	// position is the zero-based row index, which is also the index into lv_arr. For
	        	// example, tapping "Syncope" gives position 9, so case 9 opens the Syncope screen.
	        	// A position with no matching case does nothing.
	        	public void onItemClick(AdapterView<?> parent, View v, int position,long id){
	        		// Every case sets topicIntent first and then calls ShowAd(), which either shows
	        		// the ad and starts topicIntent when it closes, or starts it at once.
	        		switch(position){
	        		case 0:
	        			topicIntent=new Intent(Home.this, Atherosclerosis.class);
	        	        ShowAd();
	        			break;
	        		case 1:
	        			topicIntent=new Intent(Home.this,CoronaryHeartDisease.class);
	        	        ShowAd();
	        			break;
	        		case 2:
	        			topicIntent=new Intent(Home.this,StableAngina.class);
	        	        ShowAd();
	        			break;
	        		case 3:
	        			topicIntent=new Intent(Home.this,AcuteCoronarySyndrome.class);
	        	        ShowAd();
	        			break;
	        		case 4:
	        			topicIntent=new Intent(Home.this,UnstableAngina.class);
	        	        ShowAd();
	        			break;
	        		case 5:
	        			topicIntent=new Intent(Home.this,MyocardialInfarction.class);
	        	        ShowAd();
	        			break;
	        		case 6:
	        			topicIntent=new Intent(Home.this,AcuteHeartFailure.class);
	        	        ShowAd();
	        			break;
	        		case 7:
	        			topicIntent=new Intent(Home.this,Chronicheartfailure.class);
	        	        ShowAd();
	        			break;
	        		case 8:
	        			topicIntent=new Intent(Home.this,Acutecirculatoryfailure.class);
	        	        ShowAd();
	        			break;
	        		case 9:
	        			topicIntent=new Intent(Home.this,Syncope.class);
	        	        ShowAd();
	        			break;
	        		case 10:
	        			topicIntent=new Intent(Home.this,Cardiacarrest.class);
	        	        ShowAd();
	        			break;
	        		case 11:
	        			topicIntent=new Intent(Home.this,Suddencardiacdeath.class);
	        	        ShowAd();
	        			break;
	        		case 12:
	        			topicIntent=new Intent(Home.this,Sinusarrhythmia.class);
	        	        ShowAd();
	        			break;	
	        		case 13:
	        			topicIntent=new Intent(Home.this,Sinusbradycardia.class);
	        	        ShowAd();
	        			break;
	        		case 14:
	        			topicIntent=new Intent(Home.this,Sinustachycardia.class);
	        	        ShowAd();
	        			break;
	        		case 15:
	        			topicIntent=new Intent(Home.this,Atrialectopicbeat.class);
	        	        ShowAd();
	        			break;
	        		case 16:
	        			topicIntent=new Intent(Home.this,Atrialtachycardia.class);
	        	        ShowAd();
	        			break;
	        		case 17:
	        			topicIntent=new Intent(Home.this,Atrialfibrillation.class);
	        	        ShowAd();
	        			break;	
	        		case 18:
	        			topicIntent=new Intent(Home.this,Atrialflutter.class);
	        	        ShowAd();
	        			break;
	        		case 19:
	        			topicIntent=new Intent(Home.this,Supraventriculartachycardia.class);
	        	        ShowAd();
	        			break;
	        		case 20:
	        			topicIntent=new Intent(Home.this,Ventriculartachyarrhythmias.class);
	        	        ShowAd();
	        			break;
	        		case 21:
	        			topicIntent=new Intent(Home.this,Paroxysmalsupraventriculartachycardia.class);
	        	        ShowAd();
	        			break;
	        		case 22:
	        			topicIntent=new Intent(Home.this,Atrialtachycardia.class);
	        	        ShowAd();
	        			break;
	        		case 23:
	        			topicIntent=new Intent(Home.this,Ventricularfibrillation.class);
	        	        ShowAd();
	        			break;	
	        		case 24:
	        			topicIntent=new Intent(Home.this,LongQTsyndrome.class);
	        	        ShowAd();
	        			break;
	        		case 25:
	        			topicIntent=new Intent(Home.this,AVnodalrentrytachycardia.class);
	        	        ShowAd();
	        			break;
	        		case 26:
	        			topicIntent=new Intent(Home.this,WPWsyndrome.class);
	        	        ShowAd();
	        			break;
	        		case 27:
	        			topicIntent=new Intent(Home.this,Ventricularectopicbeats.class);
	        	        ShowAd();
	        			break;
	        		case 28:
	        			topicIntent=new Intent(Home.this,Ventriculartachycardia.class);
	        	        ShowAd();
	        			break;	
	        		case 29:
	        			topicIntent=new Intent(Home.this,Torsadesdepointes.class);
	        	        ShowAd();
	        			break;		
	        		case 30:
	        			topicIntent=new Intent(Home.this,Sinussicksyndrome.class);
	        	        ShowAd();
	        			break;	
	        		case 31:
	        			topicIntent=new Intent(Home.this,Avheartblock.class);
	        	        ShowAd();
	        			break;
	        		case 32:
	        			topicIntent=new Intent(Home.this,BBB.class);
	        	        ShowAd();
	        			break;	
	        		case 33:
	        			topicIntent=new Intent(Home.this,Intermittentclaudication.class);
	        	        ShowAd();
	        			break;
	        		case 34:
	        			topicIntent=new Intent(Home.this,Raynaudsphenomena.class);
	        	        ShowAd();
	        			break;
	        		case 35:
	        			topicIntent=new Intent(Home.this,Aorticaneurysm.class);
	        	        ShowAd();
	        			break;	
	        		case 36:
	        			topicIntent=new Intent(Home.this,Aorticdissection.class);
	        	        ShowAd();
	        			break;	
	        		case 37:
	        			topicIntent=new Intent(Home.this,Hypertension.class);
	        	        ShowAd();
	        			break;
	        		case 38:
	        			topicIntent=new Intent(Home.this,Rheumaticfever.class);
	        	        ShowAd();
	        			break;
	        		case 39:
	        			topicIntent=new Intent(Home.this,Mitralstenosis.class);
	        	        ShowAd();
	        			break;
	        		case 40:
	        			topicIntent=new Intent(Home.this,Mitralregurgitation.class);
	        	        ShowAd();
	        			break;
	        		case 41:
	        			topicIntent=new Intent(Home.this,Mitralvalveprolapse.class);
	        	        ShowAd();
	        			break;
	        		case 42:
	        			topicIntent=new Intent(Home.this,Aorticstenosis.class);
	        	        ShowAd();
	        			break;
	        		case 43:
	        			topicIntent=new Intent(Home.this,Aorticregurgitation.class);
	        	        ShowAd();
	        			break;
	        		case 44:
	        			topicIntent=new Intent(Home.this,Tricuspidstenosis.class);
	        	        ShowAd();
	        			break;
	        		case 45:
	        			topicIntent=new Intent(Home.this,Tricuspidregurgitation.class);
	        	        ShowAd();
	        			break;
	        		case 46:
	        			topicIntent=new Intent(Home.this,Pulmonarystenosis.class);
	        	        ShowAd();
	        			break;	
	        		case 47:
	        			topicIntent=new Intent(Home.this,Pulmonaryregurgitation.class);
	        	        ShowAd();
	        			break;		
	        		case 48:
	        			topicIntent=new Intent(Home.this,Infectiveendocarditis.class);
	        	        ShowAd();
	        			break;	
	        		case 49:
	        			topicIntent=new Intent(Home.this,Coarctationofaorta.class);
	        	        ShowAd();
	        			break;
	        		case 50:
	        			topicIntent=new Intent(Home.this,Asd.class);
	        	        ShowAd();
	        			break;
	        		case 51:
	        			topicIntent=new Intent(Home.this,Asd.class);
	        	        ShowAd();
	        			break;
	        		case 52:
	        			topicIntent=new Intent(Home.this,Vsd.class);
	        	        ShowAd();
	        			break;		
	        		case 53:
	        			topicIntent=new Intent(Home.this,Tof.class);
	        	        ShowAd();
	        			break;
	        		case 54:
	        			topicIntent=new Intent(Home.this,Pda.class);
	        	        ShowAd();
	        			break;
	        		case 55:
	        			topicIntent=new Intent(Home.this,Myocarditis.class);
	        	        ShowAd();
	        			break;
	        		case 56:
	        			topicIntent=new Intent(Home.this,Dilatedcardiomyopathy.class);
	        	        ShowAd();
	        			break;		
	        		case 57:
	        			topicIntent=new Intent(Home.this,Hypertrophiccardiomyopathy.class);
	        	        ShowAd();
	        			break;		
	        		case 58:
	        			topicIntent=new Intent(Home.this,Restrictivecardiomyopathy.class);
	        	        ShowAd();
	        			break;	
	        		case 59:
	        			topicIntent=new Intent(Home.this,Restrictivecardiomyopathy.class);
	        	        ShowAd();
	        			break;		
	        		case 60:
	        			topicIntent=new Intent(Home.this,Acutepericarditis.class);
	        	        ShowAd();
	        			break;
	        		case 61:
	        			topicIntent=new Intent(Home.this,Pericardialeffusion.class);
	        	        ShowAd();
	        			break;		
	        		case 62:
	        			topicIntent=new Intent(Home.this,Cardiactemponade.class);
	        	        ShowAd();
	        			break;	
	        		case 63:
	        			topicIntent=new Intent(Home.this,Constrictivepericarditis.class);
	        	        ShowAd();
	        			break;		
	        		case 64:
	        			topicIntent=new Intent(Home.this,Pulmonaryhypertension.class);
	        	        ShowAd();
	        			break;
	        		case 65:
	        			topicIntent=new Intent(Home.this,Corpulmonale.class);
	        	        ShowAd();
	        			break;		
	        		}
	        		}
	        });
       }
    /**
     * Builds a default request with no extra targeting. loadAd is asynchronous, so isLoaded()
     * stays false until the load finishes, and ShowAd() skips the ad until then.
     */
    private void requestNewInterstitial() {
    	// A fresh AdRequest is built for every load rather than stored in a field.
    	AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
  	 }

    /**
     * Sets a new listener on every call so that closing the ad starts whichever intent is
     * currently in topicIntent. When no ad is loaded, the topic opens immediately and no new load
     * is requested here.
     */
    public void ShowAd(){
    	  // Each listener is an anonymous inner class, so it reads the topicIntent field at close
    	  // time, not a copy taken when ShowAd() ran.
    	  interstitial.setAdListener(new AdListener()
          {
   			@Override
   			public void onAdClosed() {
   				// The reload happens before the topic starts, so the next ad can load while the
   				// user reads. Once an interstitial has been shown it no longer reports as loaded,
   				// so without this call every later tap would skip straight to the topic.
   				requestNewInterstitial();
   				// The topic starts only when the ad closes, so the user sees the ad first and then
   				// lands on the chosen screen.
   				startActivity(topicIntent);
   				}
   			});

   	        // Show the ad if one is ready, otherwise open the topic directly.
   	        if(interstitial.isLoaded()){
    		// show() returns at once. Starting the topic is left entirely to onAdClosed, and no
    		// startActivity call follows here.
    		interstitial.show();
    		}else {startActivity(topicIntent);}
  	}  
    
    /**
     * requestAdColonyInterstitial() only sends an asynchronous request. super.onBackPressed() runs
     * right away, so the AdColony ad appears later, if and when the request is filled. If it is
     * never filled, nothing is shown.
     */
    @Override
    public void onBackPressed() { 
    	// The request goes out before the activity finishes, so its callback can still arrive
    	// after the screen is gone.
    	requestAdColonyInterstitial();
        super.onBackPressed();              
    }
    
    /**
     * Uses the same zone string that was passed to AdColony.configure in onCreate. No other
     * listener callbacks are overridden, so a request that is never filled produces no ad and no
     * error.
     */
    public void requestAdColonyInterstitial(){
		 AdColony.requestInterstitial("YOUR_ADCOLONY_ZONE_ID",
                 new AdColonyInterstitialListener() {
                     /** AdColony notifies us that the requested ad is now loaded. */
                     @Override
                     public void onRequestFilled(AdColonyInterstitial ad) {
                         // The filled ad is shown as soon as it arrives, with no check of whether
                         // this activity is still in the foreground.
                         ad.show();
                         }});}

      @Override
     protected void onDestroy() {
           // Only the framework teardown runs here; neither ad object is released explicitly.
           super.onDestroy();
}

      
      
	@Override
   public boolean onCreateOptionsMenu(Menu menu) {

		// Inflates R.menu.home into the action bar menu, which supplies the item ids handled in
		// onOptionsItemSelected.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.home, menu);
		// Returning the superclass result keeps the framework's default menu handling and
		// visibility rules.
		return super.onCreateOptionsMenu(menu);
    }
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		 int id = item.getItemId();
		 // Each handled id returns true to mark the selection as consumed; any other id falls
		 // through to default.
		 switch (id) {  
		    // The market: scheme opens the store app. If no installed activity can handle it,
		    // startActivity throws ActivityNotFoundException and the catch opens the same listing
		    // as a web page instead.
		    case R.id.rateoption:
		    	try{
		        	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.norlemex.cardiovasculardiseasesfree")));
		        	}catch (ActivityNotFoundException e) {
		        		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.norlemex.cardiovasculardiseasesfree")));
		        	}
		        	// Stops the selection here so the superclass does not handle it as well.
		        	return true;
		        	// Opens the developer page in a browser with an explicit ACTION_VIEW intent,
		        	// using the same try and catch shape as the rating item.
		        	case R.id.moreapps:
		        		try{
		        		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
		        		}catch (ActivityNotFoundException e) 
		        	{
		        			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
		        		}
		        			return true;
		           // Opens the local Search screen, which is not shown here.
		           case R.id.search_actionbar:	        		
				        	   startActivity(new Intent(Home.this,Search.class));
		                	   return true;
		           // Opens the local Info screen, which is not shown here.
		           case R.id.info:
				        	   startActivity(new Intent(Home.this,Info.class));
		                	   return true;
		           // Opens the store listing of a different package, with the same market-then-web
		           // fallback as the rating item.
		           case R.id.purchase:
		        	   try{
		       	    		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.norlemex.reviewofcardiovasculardiseases")));
		       	        	}catch (ActivityNotFoundException e) {
		       	        		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.norlemex.reviewofcardiovasculardiseases")));
		       	        	}
		       	        	return true;
		       	        // Unhandled ids, such as system items, go to the superclass, which returns
		       	        // false when it does not consume them.
		       	        default: return super.onOptionsItemSelected(item);
		            }		
		
	}
	}
