/*
 * Shows the host activity's stations as a checkable RecyclerView list with a search box. initData2
 * takes the activity's dataList as allStations and copies its beans into showStations, the
 * adapter's list. A row tap therefore flips the checked flag on the very beans the activity
 * submits, then posts PATROL_UPDATE_SELECT_NUM so the activity recounts. The activity's select-all
 * posts PATROL_UPDATE_SELECT_ALL, which redraws every row. A non-empty search is not filtered here
 * but passed through OnListener to the host, which reloads and builds a new fragment.
 */
package com.galtevel.energy.view.maintenance.patrol;

import com.huawei.solarsafe.presenter.BasePresenter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.inspect.PatrolSurveyListBean;
import com.galtevel.energy.view.maintenance.adapter.PatrolStationChooseRlvAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatrolStationSelectListFragment extends BaseFragment<BasePresenter> implements TextView.OnEditorActionListener {
    public final static String TAG = PatrolStationSelectListFragment.class.getSimpleName();
    /**
     * After initData2 this points at the activity's dataList itself, not a copy.
     */
    List<PatrolSurveyListBean.DataBean.ListBean> allStations = new ArrayList<>();
    /**
     * The adapter's backing list; filterStations refills it in place, so the adapter keeps the
     * same object.
     */
    List<PatrolSurveyListBean.DataBean.ListBean> showStations = new ArrayList<>();
    private OnListener listener;
    private EditText searchEdit;
    private RecyclerView recyclerView;
    private PatrolStationChooseRlvAdapter adapter;
    private Boolean loadMore;


    /**
     * Host callback for searches; onAttach requires the activity to implement it.
     */
    public interface OnListener {
         void search(String searchString);
    }


    public static PatrolStationSelectListFragment newInstance(Bundle bundle) {
        PatrolStationSelectListFragment fragment = new PatrolStationSelectListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_fragment_patrol_station_choose_list;
    }

    @Override
    protected void initData2() {
        // Only this activity supplies stations; under any other host allStations stays empty and
        // the list shows the empty view.
        if (baseActivity instanceof PatrolStationSelectActivity){
            PatrolStationSelectActivity activity = (PatrolStationSelectActivity) baseActivity;
            allStations = activity.dataList;
        }
        // Empty text fills showStations with every station before the adapter is built; this path
        // never touches listener.
        filterStations("");
        searchEdit = findView(R.id.search_et);
        searchEdit.setOnEditorActionListener(this);
        recyclerView = findView(R.id.rlv_station);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PatrolStationChooseRlvAdapter(showStations);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the bean shared with the activity's dataList, then redraws just this row.
                PatrolStationSelectListFragment.this.adapter.getItem(position).setChecked(!PatrolStationSelectListFragment.this.adapter.getItem(position).isChecked());
                adapter.notifyItemChanged(position);
                EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.PATROL_UPDATE_SELECT_NUM));
            }
        });
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
    }
    public void filterStations(String searchString){
        showStations.clear();
        // Empty text restores the full list. Other text empties the shown rows and asks the host
        // to search; the host's reply rebuilds the fragments.
        if (TextUtils.isEmpty(searchString)){
            showStations.addAll(allStations);
        }else{
            listener.search(searchString);
        }
    }

    public void setLoadMore(Boolean loadMore) {
        this.loadMore = loadMore;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCommonEvent(CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            case EventBusConstant.PATROL_UPDATE_SELECT_ALL:
                // Select-all changed the flag on every bean, so all rows are redrawn.
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnListener) {
            listener = (OnListener) context;
        } else {
            // Fails at attach time on a host without OnListener, since filterStations calls it for
            // any non-empty search.
            throw new RuntimeException(context.toString()
                    + " must implement OnListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment no longer holds the activity.
        listener = null;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the keyboard's send action, which may come with a null event, or a hardware
        // Enter. For Enter only the key-up runs the search, so one press searches once. True is
        // returned for both down and up to consume them.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                FragmentActivity activity = getActivity();
                Objects.requireNonNull(activity);
                Utils.closeSoftKeyboard((Context) activity);
                filterStations(searchEdit.getText().toString());
                adapter.notifyDataSetChanged();
            }
            return true;
        }
        return false;
    }
}
