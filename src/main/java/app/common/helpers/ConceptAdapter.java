package app.common.helpers;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belnozo.nevramevzuattemelvergi.ictihatlar;

import java.util.ArrayList;

/** Shows the concepts, one name a row; a tap on a row opens that concept's case law. */
public class ConceptAdapter extends ArrayAdapter<Concept> {
  private final Activity activity;

  // The adapter holds the caller's list itself, so a refill shows after notifyDataSetChanged.
  public ConceptAdapter(Activity activity, ArrayList<Concept> concepts, Resources res) {
    super(activity, android.R.layout.simple_list_item_1, concepts);
    this.activity = activity;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    TextView row = (TextView) super.getView(position, convertView, parent);
    final String name = getItem(position).name;
    row.setText(name);
    row.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(activity, ictihatlar.class);
        intent.putExtra("pKavram", name);
        intent.putExtra("pMevzuatNo", "");
        activity.startActivity(intent);
      }
    });
    return row;
  }
}
