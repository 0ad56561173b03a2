/*
 * Shows category choices in a grid. On confirm it returns the chosen one as the string extra
 * databaseType with result code 502, then closes.
 */
package com.galtevel.newPart.energySchool;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;

public class TypeSelectActivity extends NxBaseActivity {
  /**
   * Stays "1" when the user confirms without choosing.
   */
  private String databaseType = "1";


    @Override
    protected int getLayoutId() {
        return R.layout.type_select;
    }

    @Override
    protected void initView() {
     GridView  selectGrid = (GridView)findViewById(R.id.select_recycler);
     CategoryAdapter categoryAdapter = new CategoryAdapter(this);
     selectGrid.setAdapter(categoryAdapter);
     categoryAdapter.setOnItemSelectedListener(new CategoryAdapter.OnItemSelectedListener() {
         @Override
         public void onItemSelected(int position) {
              // Grid positions are zero-based and the returned type is one-based: the third tile,
              // position 2, gives "3".
              databaseType = String.valueOf(position+1);
         }
     });

     findViewById(R.id.select_tv_confirm).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             Intent intent = new Intent();
             intent.putExtra("databaseType",databaseType);
             setResult(502, intent);
             TypeSelectActivity.this.finish();
         }
     });

    }
}
