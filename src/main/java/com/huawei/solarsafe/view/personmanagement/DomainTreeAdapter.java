/*
 * Adapts a list of tree data into an expandable ListView with one row per visible node. The
 * constructor sorts all items into nodes through TreeHelper and keeps only the visible ones in
 * mNodes, which rows index by position. Tapping the icon expands or collapses a node. Tapping the
 * label reports the node to the registered OnTreeNodeClickListener. Tapping a whole row does one
 * of these two things, depending on whether the node has an icon.
 */
package com.huawei.solarsafe.view.personmanagement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.treeview.Node;
import com.huawei.solarsafe.utils.customview.treeview.TreeHelper;
import com.huawei.solarsafe.utils.customview.treeview.TreeListViewAdapter;

import java.util.List;

/**
 * 简单的TreeView Adapter
 */
public class DomainTreeAdapter<T> extends TreeListViewAdapter<T>{

    /**
     * Optional receiver of node taps; while it is null, label and row taps do nothing.
     */
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public DomainTreeAdapter(ListView mTree, Context context, List<T> datas,
                             int defaultExpandLevel) throws IllegalArgumentException,
            IllegalAccessException {
        super(mTree, context, datas, defaultExpandLevel);
        this.mContext = context;
        this.originalDatas = datas;
        // Every node, sorted, with its expansion set from defaultExpandLevel; mNodes is the
        // visible subset that positions index into.
        mAllNodes = TreeHelper.getSortedNodes(originalDatas, defaultExpandLevel);
        // 过滤出可见的Node
        mNodes = TreeHelper.filterVisibleNode(mAllNodes);
        mInflater = LayoutInflater.from(context);
        // A list item tap toggles the node, but only when the row view itself does not consume the
        // click (see the icon branch below).
        mTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                expandOrCollapse(position);

            }
        });

    }

    @Override
    public View getConvertView(Node node, final int position, View convertView,
                               ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row reuses its ViewHolder from the tag, so all listeners and text are set
        // again below for the current node.
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.listitem_domain_tree, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.icon = (ImageView) convertView
                    .findViewById(R.id.id_treenode_icon);
            viewHolder.label = (TextView) convertView
                    .findViewById(R.id.id_treenode_label);
            viewHolder.box = (CheckBox) convertView.findViewById(R.id.id_treenode_checkbox);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 设置内容
        viewHolder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandOrCollapse(position);
            }
        });



        // A node whose icon is -1 hides its icon, and its whole row reports the tap to the
        // listener instead of toggling.
        if (node.getIcon() == -1) {
            viewHolder.icon.setVisibility(View.INVISIBLE);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTreeNodeClickListener != null) {
                        onTreeNodeClickListener.onClick(mNodes.get(position), position);
                    }
                }
            });

        } else {
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.icon.setImageResource(node.getIcon());
            // Removing the listener and clickability hands row taps back to the ListView item
            // click, which expands or collapses the node.
            convertView.setOnClickListener(null);
            convertView.setClickable(false);
        }
        // The node carrying this marker name is shown with the localized top-domain string
        // instead.
        if ("Msg.&topdomain".equals(node.getName())) {
            viewHolder.label.setText(MyApplication.getContext().getString(R.string.topdomain));
        } else {
            viewHolder.label.setText(node.getName());
        }

        // The label always reports the tap, whether or not the node has an icon.
        viewHolder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(mNodes.get(position), position);
                }
            }
        });

        return convertView;
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    /**
     * Caches the row's child views; the checkbox is looked up but not set during binding.
     */
    private final class ViewHolder {
        ImageView icon;
        CheckBox box;
        TextView label;
    }

    /**
     * Gets the node at the tapped visible position, looked up in mNodes at tap time.
     */
    public interface OnTreeNodeClickListener {
        void onClick(Node node, int position);
    }
}
