/*
 * Lists the distinct, non-empty concept names from the KAVRAM table in a ListView, in sorted
 * order. Typing in the search field and pressing the keyboard search key, or tapping the button,
 * reloads the list with names that begin with the typed text. loadConcepts empties and refills the
 * single concepts list that the adapter was built on. Each search then calls notifyDataSetChanged
 * so the list redraws. The first full load runs before the adapter is created, and the search
 * handlers rely on that adapter.
 */
package com.belnozo.nevramevzuattemelvergi;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.common.helpers.AdManager;
import app.common.helpers.Concept;
import app.common.helpers.ConceptAdapter;
import app.common.helpers.DbHelper;
import app.common.helpers.StatusBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

public class Kavramlar extends AppCompatActivity {
  
  
  public AdView adView;
  public AdManager adHelper;
  /**
   * The adapter keeps this same list object. It is only cleared and refilled, never replaced, so
   * the adapter stays in step with it.
   */
  public ArrayList<Concept> concepts = new ArrayList<Concept>();
  
  
  public ListView listView;
  public ConceptAdapter adapter;

  public DbHelper dbHelper;
  public SQLiteDatabase database;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ly_kavramlar);
    //------------------------------------------------------------------------------------------------
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle("İçtihat Kavramlar Listesi");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    StatusBar.setColor(this,R.color.grey_900);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    //------------------------------------------------------------------------------------------------
    
      
    //-------------REKLAM-------------------------------------------------
      adHelper = new AdManager(getBaseContext(), this);
      boolean reklamgizle =adHelper.shouldHideAds();
      if(reklamgizle!=  true) {
        adView = (AdView) findViewById(R.id.lyreklam);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setVisibility(View.VISIBLE);
        adView = (AdView) findViewById(R.id.lyreklam);
        adView.setAdListener(new AdListener() {
          @Override
          public void onAdClicked() {
            adView.setVisibility(View.GONE);
            adHelper.onAdHidden();
          }
        });
      }
      else {
        adView = (AdView) findViewById(R.id.lyreklam);
        adView.setVisibility(View.GONE);
      }
    //----------------------------------------------------------------------------------------------
    
    dbHelper = new DbHelper(this);
    dbHelper.prepareDatabase();
    database=dbHelper.getReadableDatabase();
    
   
    database.setLocale(new Locale("tr"));
    
    
      
    Resources res = getResources();
    listView = (ListView) findViewById(R.id.list); 
   
//------------------------------------------------------------------------------------------------
// kelime arama işlemi yaptık
    final EditText kAdi =  (EditText) findViewById(R.id.txtKavramAra);
    // Makes the field focusable on first touch. Returning false lets normal touch handling place
    // the cursor and open the keyboard.
    kAdi.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        return false;
        }
    });
      
      
    kAdi.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled here. Other editor actions return false and keep their
        // default behaviour.
        if (actionId==EditorInfo.IME_ACTION_SEARCH){

          // Text of 2 characters or fewer is refused with an alert, and the event is consumed. The
          // check counts the raw text but the search uses the trimmed text, so "  a" passes and
          // searches for "a".
          if(kAdi.getText().length() <= 2){

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Kavramlar.this);

            alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
            alertDialogBuilder.setIcon(R.drawable.ic_launcher);
            alertDialogBuilder.setMessage("Bulunanacak kelime giriniz");
            alertDialogBuilder.setNeutralButton("Tamam",null);
            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();
            // show alert
            alertDialog.show();
            return true;
          }
          EditText txtkavram =(EditText) findViewById(R.id.txtKavramAra);
          loadConcepts(txtkavram.getText().toString().trim());
          // The adapter exists by now because onCreate creates it before any user input.
          adapter.notifyDataSetChanged();

          InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
          mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        return true;
      }
      return false;
      }
    });
      
//------------------------------------------------------------------------------------------------      
//*--   Kavrama Git Butonu
    Button MaddeyeGitListe =  (Button) findViewById(R.id.ButMaddeyeGitListe);
    // This button has no length check, so empty text reloads the full list through
    // loadConcepts("").
    MaddeyeGitListe.setOnClickListener(new View.OnClickListener() {		
      @Override
      public void onClick(View v) {
        EditText txtkavram =(EditText) findViewById(R.id.txtKavramAra);
        loadConcepts(txtkavram.getText().toString().trim());
        adapter.notifyDataSetChanged();
        
        InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    });
//------------------------------------------------------------------------------------------------     
      
    loadConcepts("");
    adapter= new ConceptAdapter( this,concepts, res);    
    listView.setAdapter( adapter );
  }
  
  
  
//------------------------------------------------------------------------------------------------
  // KAVRAM tablosundaki kavramlar listelenir
  public void loadConcepts(String kvrm) 
  {
    // Builds either a prefix search or a full listing. For "ver" the argument becomes "ver%". Both
    // sides map 'İ' to 'i' and 'ı' to 'I', so SQLite's LIKE, which ignores case only for ASCII
    // letters, matches those Turkish letters case-insensitively.
    String query="";
    String[] args = null;
    if (kvrm.length() > 0) {
    query = "SELECT DISTINCT Kavram FROM KAVRAM WHERE Kavram<>'' "
    				+" AND Replace(Replace(Kavram,'İ','i'),'ı','I') LIKE Replace(Replace(?,'İ','i'),'ı','I')"
    + " ORDER BY Kavram";
    args = new String[]{kvrm + "%"};
    }
    else {
    // With empty input every non-empty concept is listed in name order.
    query = "SELECT DISTINCT Kavram FROM KAVRAM WHERE Kavram<>'' " + " ORDER BY Kavram";
    }
  
    // args stays null for the full listing because that query has no placeholder.
    Cursor cur = database.rawQuery(query, args);
   
    // Cleared before refilling, so a search with no matches leaves the list empty.
    concepts.clear(); 
    Concept kvm;  
      
    if (cur.getCount()>0){
      if (cur.moveToFirst()) {
        do {  
          kvm = new Concept();
          kvm.name =cur.getString(0); 
          concepts.add(kvm);
      
        } while (cur.moveToNext());}}
      cur.close();

      // Moves focus from the search field to the list.
      listView.requestFocus();    
  }
  
}
