/*
 * Shows the header of one legislation record and acts as a menu for it. The record is picked by
 * the string extra "pMevzuatID". onCreate reads its name, number, gazette date and number, and
 * update date from the Fihrist table into the text views. It then wires each option row to start
 * another screen, passing either the numeric ID or the record number kept in mevzuatNo.
 * onWindowFocusChanged stores the screen position of lyGenelBilgiler in windowLocation, and the
 * word-search popup is placed from it. Go-to-article and word-search input is handed to shared
 * helper listeners that receive this activity and the dialog or popup.
 */
package com.belnozo.nevramevzuattemelvergi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.common.helpers.AdManager;
import app.common.helpers.DbHelper;
import app.common.helpers.GoToArticleCancelClickListener;
import app.common.helpers.GoToArticleClickListener;
import app.common.helpers.StatusBar;
import app.common.helpers.WordSearchCancelClickListener;
import app.common.helpers.WordSearchClickListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class Kanun_Kunye extends AppCompatActivity {
  /**
   * Bundle of the launching intent, read once in onCreate to get the record ID.
   */
  public Bundle extras = null;

  public DbHelper dbHelper;
  public SQLiteDatabase database;

  /**
   * Parsed from the "pMevzuatID" extra and sent back out as a string by the list, tree,
   * marked-articles and attachments rows.
   */
  public int mevzuatId;
  /**
   * Set from the Numarasi column while the query rows are read, or to "" when that column is
   * blank. It stays null when no row matches. The related-legislation and case-law rows pass this
   * value on instead of the ID.
   */
  public String mevzuatNo;




  public String note = "";
  public AdView adView;
  public AdManager adHelper;
  /**
   * Screen coordinates of lyGenelBilgiler, rebuilt on every focus change and null before the first
   * one. PopUpKelimeBul reads its x and y.
   */
  public Point windowLocation;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.kanun_kunye);

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setNavigationIcon(R.drawable.ic_chevron_left);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle("Mevzuat");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    StatusBar.setColor(this,R.color.grey_900);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });


    // Extras al
    extras = getIntent().getExtras();
    // The extra must be present as a decimal string. A missing or non-numeric value makes
    // Integer.valueOf throw before any view is filled.
    mevzuatId = Integer.valueOf(extras.getString("pMevzuatID"));


    //-------------REKLAM-------------------------------------------------
    adHelper = new AdManager(getBaseContext(), this);
    // When AdManager does not ask to hide ads, a banner is requested and shown. Otherwise the
    // banner view is hidden and no request is made.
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
          // A clicked banner is removed from the layout, and AdManager is told through onAdHidden.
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


    // Daabase i oku
    dbHelper = new DbHelper(this);
    // prepareDatabase runs before the readable database is opened, the same order used by the
    // other screens here.
    dbHelper.prepareDatabase();
    database=dbHelper.getReadableDatabase();

    // Sets the locale used by SQLite's LOCALIZED collation to Turkish for this connection.
    database.setLocale(new Locale("tr"));

    // textleri cek
    TextView txtKanunNo =  (TextView) findViewById(R.id.TxtKanunNo);
    TextView txtKanunAdi =  (TextView) findViewById(R.id.txtKanunAdi);
    TextView txtKunyeRg =  (TextView) findViewById(R.id.txtKunyeRg);
    TextView txtKunyeGuncelleme =  (TextView) findViewById(R.id.txtKunyeGuncelleme);

    // Column order matters: the cursor is read by index, with 0 the name, 1 the number, 2 the
    // gazette date, 3 the gazette number and 4 the update date.
    String query ="SELECT Adi,Numarasi,RgTarihi,RgNo,GuncellenmeTarihi FROM Fihrist WHERE MevzuatID="+mevzuatId;
    Cursor cur = database.rawQuery(query, null);

    // Every matching row is visited, so with several rows the last one's values stay in the views
    // and in mevzuatNo. With no rows the views keep their layout text.
    if (cur.getCount()>0){
      if (cur.moveToFirst()) {
        do {
          // A number made only of spaces counts as no number. For example "  " trims to length 0,
          // so the number view is cleared and mevzuatNo becomes "".
          if (cur.getString(1).toString().trim().length()>0) {
            txtKanunAdi.setText(cur.getString(0).toString());
            txtKanunNo.setText(cur.getString(1).toString());
            mevzuatNo = cur.getString(1).toString();
          }
          else{
            txtKanunAdi.setText(cur.getString(0).toString());
            mevzuatNo = "";
            txtKanunNo.setText("");
          }

          // Gazette date and gazette number go into one view on two lines, joined by "\n".
          txtKunyeRg.setText("Resmi G. Tarihi      : " +  cur.getString(2).toString() +"\n"+
                      "Resmi G. No           : " +  cur.getString(3).toString());
          txtKunyeGuncelleme.setText("Güncellenme Tarihi : " +  cur.getString(4).toString());

        } while (cur.moveToNext());}}
    cur.close();



    // Buton "SEÇENEKLER"
    LinearLayout LyAgacGorunum = (LinearLayout) findViewById(R.id.ly_agacGorunum);
    LinearLayout LyListeGorunum = (LinearLayout) findViewById(R.id.ly_listegorunum);
    LinearLayout Ly_MaddeyeGit = (LinearLayout) findViewById(R.id.ly_maddeye_git);

    // Baðlansackli listelerde göster
    LyListeGorunum.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View arg0) {
        Bundle dataBundle = new Bundle();
        dataBundle.putString("pBul","");
        dataBundle.putString("pMevzuatID",String.valueOf(mevzuatId));
        Intent intent = new Intent();
        intent.putExtras(dataBundle);
        intent.setClass(Kanun_Kunye.this , kanun_listeDetay.class);
        startActivity(intent);
      }

    });

    // Buton "MADDEYE GIT"
    Ly_MaddeyeGit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showGoToArticleDialog(Kanun_Kunye.this);
      }
    });

    // Baðlantýlý maddelerde göster
    LyAgacGorunum.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View arg0) {
        Bundle dataBundle = new Bundle();
        dataBundle.putString("pParentID","0");
        dataBundle.putString("pMevzuatID",String.valueOf(mevzuatId));
        Intent intent = new Intent();
        intent.putExtras(dataBundle);
        intent.setClass(Kanun_Kunye.this , kanun_liste.class);
        startActivity(intent);
      }

    });

    // Buton "KELÝME BUL"
    LinearLayout LyKelimeBul = (LinearLayout) findViewById(R.id.ly_KelimeBul);
    LyKelimeBul.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Uses the position saved at the last focus change, not one measured at tap time.
        Point p = windowLocation;
        PopUpKelimeBul(Kanun_Kunye.this, p);
      }
    });

    //Buton "ISARETLEDIKLERIM LISTESI"
    LinearLayout LyIsaretliMaddeler = (LinearLayout) findViewById(R.id.ly_IsaretliMaddeler);
    LyIsaretliMaddeler.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View arg0) {
        Bundle dataBundle = new Bundle();
        dataBundle.putString("pMevzuatID",String.valueOf(mevzuatId));
        Intent intent = new Intent();
        intent.putExtras(dataBundle);
        intent.setClass(Kanun_Kunye.this , IsaretlediklerimListesi.class);
        startActivity(intent);
      }

    });

    //--Buton "ILGILI MEVZUAT"
    LinearLayout LyilgiliMevzuat = (LinearLayout) findViewById(R.id.ly_ilgiliMevzuat);
    // Related legislation is looked up by record number under "pAnaMevzuatNo", so a record with a
    // blank number sends "".
    LyilgiliMevzuat.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View arg0) {
        Bundle dataBundle = new Bundle();
        dataBundle.putString("pAnaMevzuatNo",mevzuatNo);
        Intent intent = new Intent();
        intent.putExtras(dataBundle);
        intent.setClass(Kanun_Kunye.this , Kunye_IlgiliMevzuat.class);
        startActivity(intent);
      }

    });

    //--Buton ISILGILI ICTIHATLAR
    LinearLayout LyilgiliIctihatlar = (LinearLayout) findViewById(R.id.ly_ilgiliIctihatlar);
    // Case law also gets the record number, plus an empty pKavram.
    LyilgiliIctihatlar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View arg0) {
        Bundle dataBundle = new Bundle();
        dataBundle.putString("pMevzuatNo",mevzuatNo);
        dataBundle.putString("pKavram","");
        Intent intent = new Intent();
        intent.putExtras(dataBundle);
        intent.setClass(Kanun_Kunye.this , ictihatlar.class);
        startActivity(intent);
      }

    });

    //--EK BELGELER
    LinearLayout LyEkBelgeler = (LinearLayout) findViewById(R.id.ly_EkleriGoster);
    // Attachments are opened by record ID.
    LyEkBelgeler.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View arg0) {
        Bundle dataBundle = new Bundle();
        dataBundle.putString("pMevzuatID",String.valueOf(mevzuatId));
        Intent intent = new Intent();
        intent.putExtras(dataBundle);
        intent.setClass(Kanun_Kunye.this , EkBelgeler.class);
        startActivity(intent);
      }

    });
  }



  //--------------------------------------------------------------------------------------------------
  // popup konumu için lyGenelBilgiler'in ekrandaki yeri alınıyor
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    Log.i("main","focus degisti ");	//

    // Runs on both gaining and losing focus, and each run makes a new Point. getLocationOnScreen
    // fills index 0 with x and index 1 with y in screen pixels.
    int[] location = new int[2];
    LinearLayout v = (LinearLayout) findViewById(R.id.lyGenelBilgiler);
    v.getLocationOnScreen(location);
    windowLocation = new Point();

    // Get the x, y location and store it in the location[0] and location[1] respectively.
    windowLocation.x = location[0];
    windowLocation.y = location[1];

  }

  //--------------------------------------------------------------------------------------------------
  // kelime bulma penceresi
  public void PopUpKelimeBul(final Activity context, Point p)
  {
    // Width and height come from the display metrics, but the variables switch roles. In the end
    // left holds the popup width (screen width minus 100), popupWidth holds the x offset p.x + 10,
    // and top is p.y + 30.
    int popupWidth = 100;
    int popupHeight = 0;

    int left = 0;
    int top = p.y + 60;
    DisplayMetrics metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);
    int width = metrics.widthPixels;
    popupWidth= width-100;

    int height = metrics.heightPixels;
    // Screens 1920 or more pixels tall get a popup a quarter of their height, shorter ones a
    // third. For example, a 1080×1920 screen with p = (0, 200) gives a 980×480 popup at x 10, y
    // 230.
    if (height>=1920) {
      popupHeight = height / 4;
    }
    else{
      popupHeight = height / 3;
    }

    left = popupWidth;
    popupWidth = p.x + 10;
    top = p.y +30;

    LinearLayout viewGroup = (LinearLayout) findViewById(R.id.popupKelimeBul);

    LayoutInflater layoutInflater = (LayoutInflater) context
            .getSystemService(LAYOUT_INFLATER_SERVICE);
    // With a non-null viewGroup, inflate attaches the popup layout to it and returns that group.
    // With a null group it returns the inflated layout's root.
    View layout = layoutInflater.inflate(R.layout.ly_popupkelimebul, viewGroup);


    final PopupWindow popup = new PopupWindow(context);
    popup.setContentView(layout);
    popup.setWidth(left);
    popup.setHeight(popupHeight);
    // Focusable so the EditText inside the popup can take keyboard input.
    popup.setFocusable(true);
    popup.setAnimationStyle(R.style.PopupWindowAnimation);

    // Clear the default translucent background
    popup.setBackgroundDrawable(new BitmapDrawable());

    // With NO_GRAVITY the x and y values are offsets from the screen's top-left corner.
    popup.showAtLocation(layout, Gravity.NO_GRAVITY, popupWidth, top);
//--------------------------------------------------------------------------------------------------

    final EditText txtBulunacakKelime = (EditText) layout.findViewById(R.id.TxtBulunacakKelime);
    InputMethodManager mgr = (InputMethodManager) Kanun_Kunye.this.getSystemService(INPUT_METHOD_SERVICE);
    // Forces the soft keyboard open so the search word can be typed at once.
    mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

    Button btKelimeAra = (Button) layout.findViewById(R.id.ButpopKelimeBul);
    // Search and cancel go to shared listeners that are given this activity, the context and the
    // popup.
    btKelimeAra.setOnClickListener(new WordSearchClickListener(this,txtBulunacakKelime, context, popup));

    Button btVazgec = (Button) layout.findViewById(R.id.butpopKelimeBulVazgec);
    btVazgec.setOnClickListener(new WordSearchCancelClickListener(this, context, popup));

  }

  /**
   * Builds a title-less, cancelable go-to-article dialog on this activity. The activity parameter
   * is only passed on to the two button listeners along with the dialog and the article number
   * field.
   */
  public final void showGoToArticleDialog(Activity activity) {

    Dialog dialog = new Dialog(Kanun_Kunye.this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.ly_popupmaddeyegit);
    dialog.setCancelable(true);

    // A transparent window background leaves only the layout's own drawing visible.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

    // The size is copied from the dialog's attributes, widened to full width, and applied after
    // show(), once the dialog window exists.
    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    lp.copyFrom(dialog.getWindow().getAttributes());
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

    // controls
    final EditText txtMaddeNo = (EditText) dialog.findViewById(R.id.TxtMaddeNumarasi);

    Button btGoBack = (Button) dialog.findViewById(R.id.butMaddeyeGitVazgec);
    btGoBack.setOnClickListener(new GoToArticleCancelClickListener(this, activity, dialog));

    Button btGo= (Button) dialog.findViewById(R.id.ButMaddeyeGit);
    btGo.setOnClickListener(new GoToArticleClickListener(this, txtMaddeNo, activity, dialog));

    dialog.show();
    dialog.getWindow().setAttributes(lp);

    InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    // Opens the keyboard for entering the article number.
    mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }
}
