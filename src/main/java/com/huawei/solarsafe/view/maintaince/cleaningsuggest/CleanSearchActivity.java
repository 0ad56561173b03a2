/*
 * Lets the user type a station name or pick one from a saved search history, then sends the chosen
 * name out in a broadcast and closes. The history is stored in LocalData as one string joined by
 * full-width commas. initView splits it into stringList, which HistoryAdapter shows, while
 * historyList holds the joined form that gets written back. A search appends the typed text to
 * historyList, and finishSearch saves it and sends the broadcast; deleting one entry or clearing
 * all rewrites both forms and saves at once. The station tree icon instead opens the station
 * picker with a "from" extra of "clean" and closes this screen.
 */
package com.huawei.solarsafe.view.maintaince.cleaningsuggest;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.report.MyStationPickerActivity;
import com.huawei.solarsafe.utils.LocalData;
import com.galtevel.energy.utils.autosize.internal.CancelAdapt;

import java.util.ArrayList;
import java.util.List;

public class CleanSearchActivity extends FragmentActivity implements View.OnClickListener , CancelAdapt {
    private RecyclerView historyContent;
    private HistoryAdapter historyAdapter;
    private LinearLayout historySearch;
    private ImageView stationTree;
    private ImageView historyDelete;
    private EditText etSearch;
    private ImageView imgClear;
    private TextView cancle;
    /**
     * Each entry is one row of the history list, so indexes here are the adapter positions.
     */
    private List<String> stringList = new ArrayList<>();
    private String historyList; //以全角逗号“，”分割的搜索历史
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_search);
        initView();

    }

    private void initView() {
        historyContent = (RecyclerView) findViewById(R.id.history_content);
        historyContent.setLayoutManager(new LinearLayoutManager(this));
        historySearch = (LinearLayout) findViewById(R.id.history_search);
        stationTree = findViewById(R.id.station_tree);
        stationTree.setOnClickListener(this);
        historyDelete = findViewById(R.id.img_delete_history);
        imgClear = findViewById(R.id.img_clear);
        imgClear.setOnClickListener(this);
        historyDelete.setOnClickListener(this);
        cancle = findViewById(R.id.tv_cancle);
        cancle.setOnClickListener(this);
        etSearch = findViewById(R.id.station_name_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the field has text; INVISIBLE still keeps its
                // space in the layout.
                if (editable.toString().length() > 0) {
                    imgClear.setVisibility(View.VISIBLE);
                } else {
                    imgClear.setVisibility(View.INVISIBLE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Runs on the keyboard's search action or on any key-down event; returning true
                // consumes the event so the editor does nothing more with it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||(event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {

                    String changeText = etSearch.getText().toString();
                    // With no history yet, the text becomes the whole string, so no leading
                    // separator is written. Otherwise it is appended after a full-width comma
                    // unless stringList already holds it: "A" plus "B" gives "A，B", and a repeat
                    // of "A" leaves the string unchanged.
                    if (TextUtils.isEmpty(historyList)) {
                        historyList = changeText;
                    } else if (!stringList.contains(changeText)){
                        historyList = historyList + "，" + changeText;
                    }
                    finishSearch(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
        // Saved history is loaded after the views exist; the history panel is made visible only
        // when something was saved.
        historyList = LocalData.getInstance().getSearchList();
        if (!TextUtils.isEmpty(historyList)) {
            String[] strSplit = historyList.split("，");
            for( String str : strSplit) {
                stringList.add(str);
            }
            historySearch.setVisibility(View.VISIBLE);
        }
        historyAdapter = new HistoryAdapter();
        historyContent.setAdapter(historyAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                etSearch.setText("");
                break;

            case R.id.img_delete_history:
                // Clears memory and storage together, then redraws the now empty list.
                historyList = "";
                stringList.clear();
                LocalData.getInstance().setSearchList(historyList);
                historyAdapter.notifyDataSetChanged();
                break;

            case R.id.tv_cancle:
                finish();
                break;

            case R.id.station_tree:
                Intent intent = new Intent(this, MyStationPickerActivity.class);
                intent.putExtra("from", "clean");
                startActivity(intent);
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * historyList is saved before the broadcast, so the stored history already includes this
     * search; the name travels under the "stationName" extra, and the screen closes afterwards.
     */
    private void finishSearch(String stationName) {
        LocalData.getInstance().setSearchList(historyList);
        Intent intent = new Intent();
        intent.setAction("cleaningAdvicefragment.search.flag");
        intent.putExtra("stationName", stationName);
        sendBroadcast(intent);
        finish();
    }

    private class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

        @NonNull
        @Override
        public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
            return new HistoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
            holder.tvContent.setText(stringList.get(position));
            holder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time; every removal calls notifyDataSetChanged,
                    // which rebinds all rows, so each listener gets the current index.
                    finishSearch(stringList.get(position));
                }
            });
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeIndex(position);
                }
            });
        }

        /**
         * Removes one entry and rebuilds the joined string by prefixing each remaining entry with
         * a full-width comma, then dropping the first character. For ["A","B"] that gives "，A，B"
         * and then "A，B"; an empty list gives "", which is kept as is. The result is saved right
         * away.
         */
        private void removeIndex(int position) {
            stringList.remove(position);
            String newHistory = "";
            for (String s : stringList) {
                newHistory = newHistory + "，" + s;
            }
            if(newHistory.length() > 1) {
                historyList = newHistory.substring(1, newHistory.length());
            } else {
                historyList = newHistory;
            }
            LocalData.getInstance().setSearchList(historyList);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return stringList.size();
        }

        class HistoryViewHolder extends RecyclerView.ViewHolder {
            TextView tvContent;
            ImageView imgDelete;
            public HistoryViewHolder(View itemView) {
                super(itemView);
                tvContent = itemView.findViewById(R.id.tv_content);
                imgDelete = itemView.findViewById(R.id.img_delete);
            }

        }
    }
}
