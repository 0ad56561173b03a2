/*
 * Lets the user pick one station from a tree of domains and stations, shown as a flattened list
 * whose nodes can be expanded, and returns the tree to the caller. The tree root is read from
 * DataHolder under "key_station_root" during setup. The adapter counts visible rows with getSize
 * and maps each row position to a node with position2Station; both walk only expanded nodes, depth
 * first. Clicks change the nodes' isChecked and isExpanded flags and rebind the whole list. The
 * confirm button stores the same root back in DataHolder and returns RESULT_OK.
 */
package com.huawei.solarsafe.view.maintaince.patrol;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.bean.MyStationBean;
import com.galtevel.energy.bean.DataHolder;

public class PatrolStationDialogActivity extends BaseActivity {

    /**
     * Shared depth-first counter for position2Station; it must be reset to 0 before each top-level
     * call, which onBindViewHolder does.
     */
    private static int pointer = 0;
    private RecyclerView recyclerView;
    private MyStationBean root;
    /**
     * Holds the prompt while no station is checked; an empty string means a station is currently
     * checked, which is what the confirm button tests.
     */
    private String message = "请选择一个厂站";
    /**
     * Last node whose checkbox was clicked, used to uncheck it when another node is clicked so at
     * most one stays checked.
     */
    private MyStationBean preStationBean;



    /**
     * Counts the node itself plus all rows visible beneath it. For example, an expanded root with
     * a collapsed child and a leaf child gives 1 + 1 + 1 = 3 rows; the collapsed child's own
     * children are not counted.
     */
    private static int getSize(MyStationBean rootStationBean) {
        int size = 1;
        if (rootStationBean.children == null || !rootStationBean.isExpanded) {
            return size;
        }
        for (MyStationBean bean : rootStationBean.children) {
            size += getSize(bean);
        }
        return size;
    }

    /**
     * Finds the node at a flattened row position by visiting nodes in display order and bumping
     * pointer once per child visited. Example: an expanded root with children A (expanded, holding
     * A1) and B gives root=0, A=1, A1=2, B=3. Asking for 3 visits A, then A1, which has no
     * children and returns null, then B, where pointer reaches 3 and B is returned.
     */
    private static MyStationBean position2Station(MyStationBean rootStationBean, int position) {
        if (position == pointer) {
            return rootStationBean;
        }
        // Collapsed nodes and leaves hide their subtree, so the search backs out here without
        // advancing pointer further.
        if (rootStationBean.children == null || !rootStationBean.isExpanded) {
            return null;
        }
        for (int i = 0; i < rootStationBean.children.size(); i++) {
            MyStationBean childStation = rootStationBean.children.get(i);
            pointer++;
            MyStationBean res = position2Station(childStation, position);
            if (res != null) {
                return res;
            }
        }
        return null;
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.station_choice_notice));
        recyclerView = (RecyclerView)findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only succeeds while a station is checked. The checked flags travel back
                // inside the root tree, and the returned intent carries no extras.
                if (("").equals(message)) {
                    Intent intent = new Intent();
                    DataHolder.getInstance().setData("key_station_root", root);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if ("请选择一个厂站".equals(message)) {
                    Toast.makeText(PatrolStationDialogActivity.this, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
        tv_title.setText(getString(R.string.station_choice_notice));
        // If nothing is stored under the key, root stays null and the list shows no rows.
        if (DataHolder.getInstance().getData("key_station_root") != null) {
            root = (MyStationBean) DataHolder.getInstance().getData("key_station_root");
        }
        recyclerView.setAdapter(new SimpleItemAdapter());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patrol_station_dialog;
    }

    private class SimpleItemAdapter extends RecyclerView.Adapter<SimpleItemAdapter.ViewHolder> implements View.OnClickListener {

        @Override
        public int getItemCount() {
            if (root != null) {
                return getSize(root);
            } else {
                return 0;
            }
        }

        @Override
        public void onClick(View v) {
            // Both the row and its checkbox carry the bound node as their tag. A click on the
            // checkbox changes the selection, and a click anywhere else on the row toggles
            // expansion.
            MyStationBean myStationBean = (MyStationBean) v.getTag();
            boolean flag = true;
            if (v instanceof CheckBox) {
                if (preStationBean != null && preStationBean.getId() != myStationBean.getId() && preStationBean.isChecked) {
                    preStationBean.setChecked(false);
                }
                preStationBean = myStationBean;
                // Only STATION nodes can be checked; clicking any other node leaves it unchecked
                // and restores the prompt.
                if ("STATION".equals(myStationBean.model)) {
                    message = "";
                    if (myStationBean.isChecked) {
                        message = "请选择一个厂站";
                    }
                    myStationBean.isChecked = !myStationBean.isChecked;
                } else {
                    myStationBean.isChecked = false;
                    message = "请选择一个厂站";
                }
            } else {
                if (myStationBean.isExpanded) {
                    flag = false;
                }
                myStationBean.isExpanded = flag;
            }

            // Expanding or collapsing shifts the positions of every row below, so the whole list
            // is rebound rather than a single item.
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Resets the shared counter so the lookup starts from the root for this position.
            pointer = 0;
            MyStationBean station = position2Station(root, position);
            if (station == null) {
                return;
            }

            if (station.isChecked) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

            if (station.children == null) {
                holder.arrow.setVisibility(View.INVISIBLE);
            } else {
                holder.arrow.setVisibility(View.VISIBLE);
                if (!station.isExpanded) {
                    holder.arrow.setImageResource(R.drawable.domain_zk_icon);
                } else {
                    holder.arrow.setImageResource(R.drawable.domain_zd_icon);
                }
            }
            if ("STATION".equals(station.model)) {
                holder.domainOrstation.setImageResource(R.drawable.domain_station_check);
            } else {
                holder.domainOrstation.setImageResource(R.drawable.domain_check);
            }
            // This sentinel name is shown as the localized top-domain string instead of the raw
            // name.
            if ("Msg.&topdomain".equals(station.name)) {
                holder.checkBox.setText(MyApplication.getContext().getString(R.string.topdomain));
            } else {
                holder.checkBox.setText(station.name);
            }
            // Indentation shows depth: 20dp at the top level plus 20dp per ancestor, so a node
            // with a parent and a grandparent is indented 60dp.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.domainOrstation.getLayoutParams();
            marginLayoutParams.leftMargin = Utils.dp2Px(PatrolStationDialogActivity.this, 20);
            MyStationBean parent = station.p;
            while (parent != null) {
                parent = parent.p;
                marginLayoutParams.leftMargin += Utils.dp2Px(PatrolStationDialogActivity.this, 20);
            }
            holder.domainOrstation.setLayoutParams(marginLayoutParams);
            holder.itemView.setOnClickListener(this);
            holder.itemView.setTag(station);
            holder.checkBox.setOnClickListener(this);
            holder.checkBox.setTag(station);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_item_checked, parent, false);
            return new ViewHolder(view);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView arrow;
            CheckBox checkBox;
            ImageView domainOrstation;

            public ViewHolder(View view) {
                super(view);
                arrow = (ImageView) view.findViewById(R.id.id_treenode_icon);
                checkBox = view.findViewById(R.id.id_treenode_checkbox);
                domainOrstation = view.findViewById(R.id.domain_icon);
            }
        }
    }
}
