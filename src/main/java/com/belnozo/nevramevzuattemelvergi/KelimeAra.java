/*
 * A search form that collects a word, a set of legislation-type toggle buttons and title/detail
 * checkboxes. It starts AramaSonucuListesi with these choices as string extras. The type buttons
 * keep their on/off state in the view's selected flag, and the search click reads those flags into
 * a comma-separated type list. The input is checked before launching: too short a word or no
 * search place shows a toast and nothing is started.
 */
package com.belnozo.nevramevzuattemelvergi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class KelimeAra extends AppCompatActivity {
  
  
  public String searchWord = "";
  /**
   * Comma-separated type codes built on each search click, starting from "0".
   */
  public String mevzuatTypes = "";
  /**
   * Sent as "pMevzuatID". Nothing on this screen changes it from "".
   */
  public String mevzuatId = "";
  public Activity activity;
  
  /**
   * Flips the selected flag of a button. The text colour is picked from the old state: a selected
   * button turns grey_40 as it is turned off, and an unselected one turns white as it is turned
   * on.
   */
  public void btToggleClick(View view){
    if(view instanceof android.widget.Button){
      Button btn = ( (Button) view);
      int color = btn.isSelected()?getResources().getColor(R.color.grey_40):Color.WHITE;
      btn.setTextColor(color); 
      btn.setSelected(!btn.isSelected());
    }
  }
  
  @Override
  public void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.ly_kelimebul);
      activity = KelimeAra.this;
      
      
    Button butKanun = (Button) findViewById(R.id.butKanun);
    
    // The Kanun button starts selected, with white text.
    btToggleClick(butKanun);
    
  
    Button btVazgec = (Button) findViewById(R.id.butpopKelimeBulVazgec);
    btVazgec.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        activity.finish();
      }
    });
    
    
    
    Button btKelimeAra= (Button) findViewById(R.id.ButpopKelimeBul);
    btKelimeAra.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      
      CheckBox chkDetay = (CheckBox) findViewById(R.id.chkDetay);
      CheckBox chkBaslik = (CheckBox) findViewById(R.id.chkBaslik);
      
      Button butKanun = (Button) findViewById(R.id.butKanun);
      Button butYonetmelik = (Button) findViewById(R.id.butYonetmelik);
      Button butGenelge = (Button) findViewById(R.id.butGenelge);
      Button butTeblig = (Button) findViewById(R.id.butTeblig);
      Button butTuzuk = (Button) findViewById(R.id.butTuzuk);
      
      // Each selected type adds its code. For example, Kanun and Tebliğ selected give "0,1,4".
      mevzuatTypes = "0";
      if (butKanun.isSelected()) mevzuatTypes  = mevzuatTypes + ",1";
      if (butYonetmelik.isSelected()) mevzuatTypes  = mevzuatTypes + ",2";
      if (butGenelge.isSelected()) mevzuatTypes  = mevzuatTypes + ",3";
      if (butTeblig.isSelected()) mevzuatTypes  = mevzuatTypes + ",4";
      if (butTuzuk.isSelected()) mevzuatTypes  = mevzuatTypes + ",5";
      
      
      EditText txtBulunacakKelime =  (EditText) findViewById(R.id.TxtBulunacakKelime);
      // Apostrophes are replaced with backticks before the length check and in the word that is
      // sent. A result under 2 characters, such as "a", is refused.
      if(txtBulunacakKelime.getText().toString().replace("\'", "`").length()<2) {
        Toast.makeText(getBaseContext(), "Bulunacak kelime giriniz.", Toast.LENGTH_LONG).show();
        return;
      }
      
      // Each flag is "1" when its box is checked and "" otherwise. At least one must be set.
      String  basliktaAra = chkBaslik.isChecked()?"1":"";
      String  detaydaAra  = chkDetay.isChecked() ?"1":"";
      if (basliktaAra.isEmpty() && detaydaAra.isEmpty()) {
        Toast.makeText(getBaseContext(), "Arama Yeri Seçiniz.(Detay-Başlık)", Toast.LENGTH_LONG).show();
        return;
      }
         
      Bundle dataBundle = new Bundle();
      dataBundle.putString("pBul",txtBulunacakKelime.getText().toString().replace("\'", "`"));
      
      if (mevzuatTypes=="0") mevzuatTypes = "";
      if (mevzuatId=="0") mevzuatId = "";
      
      dataBundle.putString("pMevzuatTuru",mevzuatTypes);
      dataBundle.putString("pMevzuatID",mevzuatId);
      dataBundle.putString("pBasliktaAra",basliktaAra);
      dataBundle.putString("pDetaydaAra",detaydaAra);
      // pGuncellemeNo is always sent empty from this screen.
      dataBundle.putString("pGuncellemeNo","");
      Intent int2 = new Intent();
      int2.putExtras(dataBundle);
      int2.setClass(KelimeAra.this , AramaSonucuListesi.class);
      startActivity(int2);

    }
    });

  }
    
    
}
