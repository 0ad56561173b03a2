/*
 * Renders RmUserDevice items as a checkable tree and keeps each item's choice flag consistent with
 * its relatives. Checkbox clicks change only the choice flags in originalDatas and then call
 * notifyDataSetChanged. getConvertView then reads those flags back into the checkboxes and the
 * node choose flags, and reports the full list to OnTreeNodeChooseListener. Checking a parent
 * checks all its descendants. Unchecking any node clears its ancestors and, for a parent, its
 * descendants too. Items are matched to nodes by id equality, and each match scans the whole list.
 */
package com.huawei.solarsafe.view.report;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.report.RmUserDevice;
import com.huawei.solarsafe.utils.customview.treeview.Node;
import com.huawei.solarsafe.utils.customview.treeview.TreeListViewAdapter;

import io.rong.imageloader.utils.L;

import java.util.List;

public class InverterTreeAdapter<T> extends TreeListViewAdapter<RmUserDevice> {

    /**
     * Must be set before the first row renders, because getConvertView calls it for every matching
     * item.
     */
    private OnTreeNodeChooseListener onTreeNodeChooseListener;
    private AllNodeOKCallBack        allNodeOKCallBack;

    /**
     * @param mTree
     * @param context
     * @param datas
     * @param defaultExpandLevel 默认展开几级树
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     */
    public InverterTreeAdapter(ListView mTree, Context context, List<RmUserDevice> datas, int defaultExpandLevel) throws IllegalArgumentException, IllegalAccessException {
        super(mTree, context, datas, defaultExpandLevel);
        // The context must implement AllNodeOKCallBack, or this cast throws ClassCastException.
        // The callback fires as soon as super returns, on the thread that constructs the adapter.
        allNodeOKCallBack = (AllNodeOKCallBack) context;
        allNodeOKCallBack.allNodeOkCallBack();
    }


    @Override
    public View getConvertView(final Node node, final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.listitem_station_all_checkbox, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.id_treenode_icon);
            holder.box = (CheckBox) convertView.findViewById(R.id.id_treenode_checkbox);
            holder.domainIcon = (ImageView)convertView.findViewById(R.id.domain_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every item whose id equals the node's id drives the row: it sets the domain icon, the
        // checkbox and the node's choose flag from its choice flag. This is how clicks, which only
        // change choice flags, reach the screen.
        for (final RmUserDevice rmUserDevice : originalDatas) {
            if (rmUserDevice.getId().equals(node.getId())) {
                holder.domainIcon.setVisibility(View.VISIBLE);
                // The model "DOMAIN" shows the domain icon and "STATION" shows the station icon.
                // Any other model keeps the icon's space but hides it.
                if("DOMAIN".equals(rmUserDevice.getModel())){
                    holder.domainIcon.setImageResource(R.drawable.domain_check);
                }else if("STATION".equals(rmUserDevice.getModel())){
                    holder.domainIcon.setImageResource(R.drawable.domain_station_check);
                }else{
                    holder.domainIcon.setVisibility(View.INVISIBLE);
                }
                if (rmUserDevice.isChoice()) {
                    holder.box.setChecked(true);
                    for (int i = 0; i < mAllNodes.size(); i++) {
                        if (mAllNodes.get(i).getId().equals(node.getId())) {
                            mAllNodes.get(i).setChoose(true);
                        }
                    }
                    // The whole list is reported, not only this item, on every render of a
                    // matching row.
                    onTreeNodeChooseListener.onTreeNodeChoose(originalDatas);
                } else {
                    holder.box.setChecked(false);
                    for (int i = 0; i < mAllNodes.size(); i++) {
                        if (mAllNodes.get(i).getId().equals(node.getId())) {
                            mAllNodes.get(i).setChoose(false);
                        }
                    }
                    onTreeNodeChooseListener.onTreeNodeChoose(originalDatas);
                }
            }
        }
        // An icon of -1 means no expand icon, so checking this row affects only its own item and
        // not any children.
        if (node.getIcon() == -1) {
            holder.icon.setVisibility(View.INVISIBLE);
            holder.box.setVisibility(View.VISIBLE);
            // A node with exactly this name shows the localized topdomain string instead of its
            // raw name.
            if ("Msg.&topdomain".equals(node.getName())) {
                holder.box.setText(MyApplication.getContext().getString(R.string.topdomain));
            } else {
                holder.box.setText(node.getName());
            }
            holder.box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // CompoundButton toggles its state before the click listener runs, so
                    // isChecked already holds the new state.
                    if (holder.box.isChecked()) {
                        for (RmUserDevice rmUserDevice : originalDatas) {
                            if (rmUserDevice.getId().equals(node.getId())) {
                                rmUserDevice.setChoice(true);
                            }
                        }
                    } else {
                        for (RmUserDevice rmUserDevice : originalDatas) {
                            if (rmUserDevice.getId().equals(node.getId())) {
                                rmUserDevice.setChoice(false);
                            }
                        }
                        // Unchecking clears every ancestor, so no parent stays chosen under an
                        // unchecked child. Checking never marks the parent.
                        cancelParentCheck(node);
                    }
                    // Re-binds the visible rows so they re-read the changed choice flags.
                    notifyDataSetChanged();
                }
            });
        } else {
            holder.box.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(node.getIcon());
            if ("Msg.&topdomain".equals(node.getName())) {
                holder.box.setText(MyApplication.getContext().getString(R.string.topdomain));
            } else {
                holder.box.setText(node.getName());
            }
            holder.icon.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            expandOrCollapse(position);
                        }
                    }
            );
            holder.box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.box.isChecked()) {
                        // Descendants are set before this node's own flag, and both are done
                        // before the re-render below.
                        checkAllChildren(node);
                        for (RmUserDevice rmUserDevice : originalDatas) {
                            if (rmUserDevice.getId().equals(node.getId())) {
                                rmUserDevice.setChoice(true);
                            }
                        }
                    } else {
                        cancelCheckAllChildren(node);
                        cancelParentCheck(node);
                        for (RmUserDevice rmUserDevice : originalDatas) {
                            if (rmUserDevice.getId().equals(node.getId())) {
                                rmUserDevice.setChoice(false);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        }
        // A tap anywhere on the row also expands or collapses the node at this position.
        convertView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        expandOrCollapse(position);
                    }
                }
        );
        return convertView;
    }

    /**
     * 取消勾选所有的parent
     *
     * @param node
     */
    public void cancelParentCheck(Node node) {
        // Walks up from the node clearing each ancestor's choice flag. For a chain A(root) > B >
        // C, calling this on C clears B, then recurses on B and clears A, where it stops because
        // A's parent is the root. On a root node it clears that node's own flag.
        if (node.isRoot()) {
            for (RmUserDevice stationBean : originalDatas) {
                if (stationBean.getId().equals(node.getId())) {
                    stationBean.setChoice(false);
                }
            }
        } else {
            // A non-root node's own flag is left to the caller, and only its ancestors are cleared
            // here.
            Node mParentNode = node.getParent();
            if (mParentNode.isRoot()) {
                for (RmUserDevice stationBean : originalDatas) {
                    if (stationBean.getId().equals(mParentNode.getId())) {
                        stationBean.setChoice(false);
                    }
                }

            } else {
                for (RmUserDevice stationBean : originalDatas) {// 父节点若有子节点取消勾选，则父节点取消勾选，若父节点无子节点，则父节点正常显示
                    if (stationBean.getId().equals(mParentNode.getId())) {
                        stationBean.setChoice(false);
                    }
                }
                cancelParentCheck(mParentNode);
            }
        }
    }

    /**
     * 选中所有的子节点 方法
     *
     * @param node
     */
    public void checkAllChildren(Node node) {
        // Depth-first walk that sets choice true on every descendant's matching item. The node
        // itself is left for the caller to set. Each child scans all of originalDatas, so the cost
        // grows with descendants times items.
        for (Node mNode : node.getChildren()) {
            if (mNode.isLeaf()) {
                L.d("Node isLeaf:", mNode.toString());
                for (RmUserDevice stationBean : originalDatas) {
                    if (stationBean.getId().equals(mNode.getId())) {
                        stationBean.setChoice(true);
                        L.d("stationBean:  ", stationBean.toString());
                    }
                }
            } else {
                L.d("Node isParent:", mNode.toString());
                for (RmUserDevice stationBean : originalDatas) {
                    if (stationBean.getId().equals(mNode.getId())) {
                        stationBean.setChoice(true);
                    }
                }

                checkAllChildren(mNode);
            }
        }
    }

    /**
     * 取消勾选所有的子节点
     *
     * @param node
     */
    public void cancelCheckAllChildren(Node node) {
        // Mirror of checkAllChildren: it clears choice on every descendant depth-first and leaves
        // the node itself to the caller.
        for (Node mNode : node.getChildren()) {
            if (mNode.isLeaf()) {
                L.d("Node isLeaf:", mNode.toString());
                for (RmUserDevice stationBean : originalDatas) {
                    if (stationBean.getId().equals(mNode.getId())) {
                        stationBean.setChoice(false);
                        L.d("stationBean:  ", stationBean.toString());
                    }
                }
            } else {
                L.d("Node isParent:", mNode.toString());
                for (RmUserDevice stationBean : originalDatas) {
                    if (stationBean.getId().equals(mNode.getId())) {
                        stationBean.setChoice(false);
                    }
                }

                cancelCheckAllChildren(mNode);
            }
        }
    }

    public void setOnTreedNodeChooseListener(InverterTreeAdapter.OnTreeNodeChooseListener onTreeNodeChooseListener) {
        this.onTreeNodeChooseListener = onTreeNodeChooseListener;
    }

    public void setAllNodeOKCallBack(AllNodeOKCallBack allNodeOKCallBack) {
        this.allNodeOKCallBack = allNodeOKCallBack;
    }


    /**
     * Receives the adapter's full data list with its current choice flags, not only the changed
     * items.
     */
    public interface OnTreeNodeChooseListener {
        void onTreeNodeChoose(List<RmUserDevice> alarmSelectStationBeanList);
    }

    /**
     * Called once from the constructor, on whatever thread builds the adapter.
     */
    public interface AllNodeOKCallBack {
        void allNodeOkCallBack();
    }

    /**
     * Row views cached in the row's tag so that recycled rows skip findViewById.
     */
    private final class ViewHolder {
        ImageView icon;
        CheckBox box;
        ImageView domainIcon;
    }
}
