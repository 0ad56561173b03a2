/*
 * Adapter that shows a flattened tree of Node objects in a RecyclerView, with optional single or
 * multiple selection. It keeps two lists: mAllNodes, the whole tree ordered by
 * TreeHelper.getSortedNodes, and mNodes, the visible subset that drives item count and binding.
 * Every addData variant ends in notifyData, which merges new nodes into mAllNodes, re-sorts on a
 * worker thread and posts the results back through TreeHandler before refreshing. Row clicks
 * toggle expansion; content clicks toggle checking, spread through setChildChecked and
 * setNodeParentChecked. Each bind ends by calling the abstract onBindViewHolder so subclasses can
 * style rows from the node's bean.
 */
package com.huawei.solarsafe.view.customviews.treelist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseStationTreeRecyclerAdapter<B> extends RecyclerView.Adapter<BaseStationTreeRecyclerAdapter.MViewHolder> {

    protected Context mContext;
    /**
     * 可见的node
     */
    protected List<Node> mNodes = new ArrayList<>();
    /**
     * 所有的node
     */
    protected List<Node> mAllNodes = new ArrayList<>();
    protected LayoutInflater mInflater;
    /**
     * Depth passed to getSortedNodes; the addData overloads that take a level overwrite it, so
     * later plain addData calls reuse the last level given.
     */
    private int defaultExpandLevel = 0;
    /**
     * Created in the main constructor, on the thread that builds the adapter; notifyData posts its
     * sorted results through it back to that thread.
     */
    private TreeHandler treeHandler;


    protected boolean isRootCanSelected = true;//根节点是全否可以选择

    //树形--图标
    private int iconExpand = -1;
    private int iconNoExpand = -1;

    /**
     * Gates all selection: when false, isNodeEnable rejects every node and content clicks end up
     * disabled.
     */
    protected boolean pickerAble = false;//是否可以选择
    protected boolean isCbShow = false;//cb不可点击但是是否展示

    protected boolean isSingle = false;//是否单选
    /**
     * When true, checking touches only the clicked node; when false, setChecked also updates its
     * descendants and ancestors.
     */
    protected boolean nodeCheckedSeparate = false;//节点checked是否独立
    protected boolean onlyLeadEnable = false;//是否只有叶子节点可选

    /**
     * Chooses the rule setNodeParentChecked uses to spread a check upward; the picker-style
     * constructors pass true, the node-list constructors pass false.
     */
    private boolean isCheckAllModel = false;//多选-父子节点选中联动

    //特定分组放开包括以下的选择
    protected ArrayList<String> selectableLevels;
    //特定分组排除不包含以下的选择
    protected ArrayList<String> unselectableLevels;

    /**
     * Optional callback run after each background re-sort, just before notifyDataSetChanged.
     */
    private DataDealProcess dataDealProcess;


    /**
     * Delegates to the six-argument constructor with single selection, separate checking and
     * leaf-only selection all turned off.
     */
    public BaseStationTreeRecyclerAdapter(RecyclerView mTree, Context context, boolean pickerAble) {
        this(mTree, context, pickerAble, false, false, false);
        this.pickerAble = pickerAble;
    }

    public BaseStationTreeRecyclerAdapter(RecyclerView mTree, Context context, boolean pickerAble,
                                          ArrayList<String> selectableLevels, ArrayList<String> unselectableLevels) {
        this(mTree, context, pickerAble, false, false, false);
        this.pickerAble = pickerAble;
        this.selectableLevels = selectableLevels;
        this.unselectableLevels = unselectableLevels;
    }

    public BaseStationTreeRecyclerAdapter(RecyclerView mTree, Context context, boolean pickerAble, boolean isSingle, boolean nodeCheckedSeparate) {
        this(mTree, context, pickerAble, isSingle, nodeCheckedSeparate, false);
    }

    /**
     * Starts from an empty node list, level 0, the fold and expand tree drawables and check-all
     * linkage on, then applies the picker flags; data arrives later through addData or addDataAll.
     */
    public BaseStationTreeRecyclerAdapter(RecyclerView mTree, Context context, boolean pickerAble, boolean isSingle, boolean nodeCheckedSeparate, boolean onlyLeadEnable) {
        this(mTree, context, new ArrayList<Node>(), 0, R.drawable.ic_tree_structure_fold, R.drawable.ic_tree_structure_expand, true);
        this.pickerAble = pickerAble;
        this.isSingle = isSingle;
        this.nodeCheckedSeparate = nodeCheckedSeparate;
        this.onlyLeadEnable = onlyLeadEnable;
    }

    public BaseStationTreeRecyclerAdapter(RecyclerView mTree, Context context, boolean pickerAble, boolean isSingle, boolean nodeCheckedSeparate
            , boolean onlyLeadEnable, ArrayList<String> selectableLevels, ArrayList<String> unselectableLevels) {
        this(mTree, context, new ArrayList<Node>(), 0, R.drawable.ic_tree_structure_fold, R.drawable.ic_tree_structure_expand, true);
        this.pickerAble = pickerAble;
        this.isSingle = isSingle;
        this.nodeCheckedSeparate = nodeCheckedSeparate;
        this.onlyLeadEnable = onlyLeadEnable;
        this.selectableLevels = selectableLevels;
        this.unselectableLevels = unselectableLevels;
    }

    /**
     * Uses -1 for both icons and leaves check-all linkage off.
     */
    public BaseStationTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> nodeList, int defaultExpandLevel) {

        this(mTree, context, nodeList, defaultExpandLevel, -1, -1, false);
    }

    public BaseStationTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> nodeList, int defaultExpandLevel,
                                          int iconExpand, int iconNoExpand) {

        this(mTree, context, nodeList, defaultExpandLevel, iconExpand, iconNoExpand, false);
    }

    /**
     * Every constructor ends here. Each incoming node has its child list cleared and takes this
     * adapter's icons before getSortedNodes builds mAllNodes and filterVisibleNode derives mNodes
     * from it.
     */
    public BaseStationTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> nodeList, int defaultExpandLevel,
                                          int iconExpand, int iconNoExpand, boolean isCheckAllModel) {
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        this.isCheckAllModel = isCheckAllModel;
        for (Node node : nodeList) {
            node.getChildren().clear();
            node.iconExpand = iconExpand;
            node.iconNoExpand = iconNoExpand;
        }
        this.defaultExpandLevel = defaultExpandLevel;
        mContext = context;
        treeHandler = new TreeHandler(mContext);
        mAllNodes = TreeHelper.getSortedNodes(nodeList, defaultExpandLevel);
        mNodes = TreeHelper.filterVisibleNode(mAllNodes);
        mInflater = LayoutInflater.from(mContext);
    }


    /**
     * 方法描述：创建 一层线段
     *
     * @param retractViewState
     * @return VerticalDashLine
     */
    private View getVerticalDashLineView(boolean retractViewState) {
        View mVerticaDashLineTop = new View(mContext);
        // A 45x44 dp segment whose negative horizontal margins (-15.25 dp left, -5.25 dp right)
        // make it overlap its neighbours in the row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dp2Px(mContext, 45),
                Utils.dp2Px(mContext, 44));
        layoutParams.setMargins(Utils.dp2Px(mContext,-15.25f), 0, Utils.dp2Px(mContext,-5.25f),
                0);
        mVerticaDashLineTop.setLayoutParams(layoutParams);
        // When retractViewState is true the segment keeps its size but draws nothing, leaving a
        // blank indent column.
        if (!retractViewState) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.rotate_vertica_dash_line);
            mVerticaDashLineTop.setBackground(drawable);
        }
        mVerticaDashLineTop.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        return mVerticaDashLineTop;
    }

    /**
     * Row views bound by ButterKnife.bind through the generated MViewHolder_ViewBinding class; the
     * root itemView must be a LinearLayout because onBindViewHolder inserts indent segments into
     * it.
     */
    public static class MViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_vertica_dash_line_top)
        public View viewVerticaDashLineTop;
        @BindView(R.id.iv_tree_state)
        public ImageView ivTreeState;//tree节点的树状态：展开，折叠
        @BindView(R.id.view_vertica_dash_line_bottom)
        public View viewVerticaDashLineBottom;
        @BindView(R.id.view_horizontal_dash_line)
        public View viewHorizontalDashLine;
        @BindView(R.id.cb_state)
        public CheckBox cbState;//多选或者单选框
        @BindView(R.id.cb_image)
        public CheckBox cbImage;//tree 图标
        @BindView(R.id.cb_name)
        public CheckBox cbName;//tree 名称
        @BindView(R.id.cl_content)
        public ConstraintLayout clContent;//内容区域
        @BindView(R.id.view_vertica_dash_line_bottom_sub)
        public View viewVerticaDashLineBottomSub;
        @BindView(R.id.space_dot)
        public Space spaceDot;
        @BindView(R.id.view_short_vertica_dash_line_top)
        public View viewShortVerticaDashLineTop;
        @BindView(R.id.view_short_vertica_dash_line_bottom)
        public View viewShortVerticaDashLineBottom;

        public MViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Shared body of every addData variant. addPosition -1 appends; any other value inserts the
     * batch at that index of mAllNodes before sorting, e.g. position 2 with two nodes places them
     * at indices 2 and 3.
     */
    private void notifyData(final int addPosition, final List<Node> addNodes) {

        for (int i = 0; i < addNodes.size(); i++) {
            Node node = addNodes.get(i);
            node.getChildren().clear();
            node.iconExpand = iconExpand;
            node.iconNoExpand = iconNoExpand;
        }

        // As in the constructor, every existing node enters getSortedNodes with an empty child
        // list, and its isNewAdd flag is reset, while the new batch keeps whatever value it
        // arrived with.
        for (int i = 0; i < mAllNodes.size(); i++) {
            Node node = mAllNodes.get(i);
            node.getChildren().clear();
            node.isNewAdd = false;
        }
        if (addPosition != -1) {
            mAllNodes.addAll(addPosition, addNodes);
        } else {
            mAllNodes.addAll(addNodes);
        }
        // 子线程中排序并筛选可见节点，完成后回到主线程刷新
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Sorting and filtering run off the main thread; the adapter's lists are replaced
                // only inside the posted runnable, so binds before then still see the old lists.
                final List<Node> sortedNodes = TreeHelper.getSortedNodes(mAllNodes, defaultExpandLevel);
                final List<Node> visibleNodes = TreeHelper.filterVisibleNode(sortedNodes);
                treeHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // dataDealProcess runs after both lists are swapped in, so it sees the new
                        // data, and before the adapter redraws.
                        mAllNodes = sortedNodes;
                        mNodes = visibleNodes;
                        if (dataDealProcess != null) {
                            dataDealProcess.dataDealProcessing();
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    public void addData(final int addPosition, final List<Node> addNodes, int defaultExpandLevel) {
        // Stored before notifyData so the background sort uses the new depth.
        this.defaultExpandLevel = defaultExpandLevel;
        notifyData(addPosition, addNodes);
    }

    public void addData(final int addPosition, final List<Node> addNodes) {
        notifyData(addPosition, addNodes);
    }


    public void addData(final List<Node> addNodes) {
        addData(addNodes, defaultExpandLevel);
    }

    public void addData(final List<Node> addNodes, int defaultExpandLevel) {
        this.defaultExpandLevel = defaultExpandLevel;
        notifyData(-1, addNodes);
    }

    public void addData(final Node addNode) {
        addData(addNode, defaultExpandLevel);
    }

    public void addData(final Node addNode, int defaultExpandLevel) {
        List<Node> addNodes = new ArrayList<>();
        addNodes.add(addNode);
        this.defaultExpandLevel = defaultExpandLevel;
        notifyData(-1, addNodes);
    }

    /**
     * Replaces the whole data set: mAllNodes is emptied at once and refilled by the background
     * sort, while mNodes keeps the old visible rows until the posted refresh.
     */
    public void addDataAll(List<Node> nodeList, int defaultExpandLevel) {
        mAllNodes.clear();
        addData(-1, nodeList, defaultExpandLevel);
    }

    /**
     * The callback is stored, not used once: it also fires after every later addData.
     */
    public void addDataAll(List<Node> nodeList, int defaultExpandLevel, DataDealProcess dataDealProcess) {
        this.dataDealProcess = dataDealProcess;
        addDataAll(nodeList, defaultExpandLevel);
    }

    /**
     * Toggles only non-leaf nodes and re-filters mAllNodes without re-sorting; position indexes
     * the visible list mNodes, so it must be below getItemCount.
     */
    public void expandOrCollapse(int position) {
        //选中位置的node
        Node mNode = mNodes.get(position);
        if (mNode != null) {
            //是否是叶子节点
            if (!mNode.isLeaf()) {
                //是否展开状态
                mNode.setExpand(!mNode.isExpand());
                //从整个结果集中将可见的节点找出来
                mNodes = TreeHelper.filterVisibleNode(mAllNodes);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 获取node数据
     **/
    public List<Node> getAllNodes() {
        // Ensures a non-null list for callers such as the single-selection clearing in setChecked.
        if (mAllNodes == null) {
            mAllNodes = new ArrayList<>();
        }
        return mAllNodes;
    }

    @Override
    public int getItemCount() {
        // Counts visible rows only; collapsed descendants remain in mAllNodes.
        return mNodes.size();
    }


    @NonNull
    @Override
    public MViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates item_station_picker, whose root onBindViewHolder casts to
        // LinearLayout.
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_station_picker, parent, false);
        return new MViewHolder(item);
    }

    /**
     * 判断node是否可选
     *
     * @param node
     * @return
     */
    public boolean isNodeEnable(Node node) {
        // Order of checks: a null node or disabled picking gives false; leaf-only mode allows
        // leaves alone; otherwise a non-empty model is filtered by selectableLevels when that list
        // has entries, else by unselectableLevels. For example, selectableLevels [STATION] rejects
        // a DEVICE node even when unselectableLevels is empty, and a node with no model is
        // allowed.
        if ((node == null) || !pickerAble) {
            return false;
        } else {
            if (onlyLeadEnable) {
                return node.isLeaf();
            } else {

                if (!TextUtils.isEmpty(node.getModel())) {
                    if (selectableLevels != null && selectableLevels.size() > 0) {
                        return selectableLevels.contains(node.getModel());
                    } else if (unselectableLevels != null && unselectableLevels.size() > 0) {
                        return !unselectableLevels.contains(node.getModel());
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            }

        }
    }

    /**
     * 是否只有子节点可选
     *
     * @return
     */
    public boolean isOnlyLeadEnable() {
        return onlyLeadEnable;
    }

    public void setOnlyLeadEnable(boolean onlyLeadEnable) {
        this.onlyLeadEnable = onlyLeadEnable;
    }

    public void setCbShow(boolean cbShow) {
        isCbShow = cbShow;
    }

    public void setRootCanSelected(boolean canSelected) {
        isRootCanSelected = canSelected;
    }

    protected void setChecked(Node node, boolean checked) {
        // In single mode every node in mAllNodes is cleared first, so only this node stays checked
        // unless the linkage below checks more.
        if (isSingle) {
            for (Node bean : getAllNodes()) {
                bean.setChecked(false);
            }
        }

        node.setChecked(checked);
        // 节点选中不独立时，联动子节点和父节点
        if (!nodeCheckedSeparate) {
            // Linked mode sets the whole subtree to the same value, then walks upward starting
            // from the parent.
            setChildChecked(node, checked);
            //判断父级是否选中
            if (node.getParent() != null) {
                setNodeParentChecked(node.getParent(), checked);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 方法描述：父节点选中
     *
     * @param nodeParent nodeParent
     * @param checked    checked
     */
    private void setNodeParentChecked(Node nodeParent, boolean checked) {
        // Two upward rules. With isCheckAllModel, a check marks an ancestor only when all its
        // children are checked, and a clear unchecks every ancestor. Otherwise, a check marks
        // every ancestor, and a clear unchecks an ancestor only when none of its children is still
        // checked. Check-all example: for a parent with children A and B, checking A leaves the
        // parent unchecked; checking B then checks it.
        if (isCheckAllModel) {
            if (checked) {
                boolean childIsSELECT = true;
                for (Node itemSub : (List<Node>) nodeParent.getChildren()) {
                    if (!itemSub.isChecked()) {
                        childIsSELECT = false;
                        break;
                    }
                }
                if (childIsSELECT) {
                    nodeParent.setChecked(true);
                }

                // Recursion moves on to the next ancestor even when this parent was left
                // unchanged.
                if (nodeParent.getParent() != null) {
                    setNodeParentChecked(nodeParent.getParent(), checked);
                }

            } else {
                nodeParent.setChecked(checked);
                if (nodeParent.getParent() != null) {
                    setNodeParentChecked(nodeParent.getParent(), checked);
                }
            }
        } else {
            if (checked) {
                nodeParent.setChecked(checked);
                if (nodeParent.getParent() != null) {
                    setNodeParentChecked(nodeParent.getParent(), checked);
                }
            } else {
                //子节点是否都是不选择 如果都没选中 则取消父节点选中
                boolean childIsSELECT = false;
                for (Node itemSub : (List<Node>) nodeParent.getChildren()) {
                    if (itemSub.isChecked()) {
                        childIsSELECT = true;
                        break;
                    }
                }
                if (!childIsSELECT) {
                    nodeParent.setChecked(checked);
                }
                if (nodeParent.getParent() != null) {
                    setNodeParentChecked(nodeParent.getParent(), checked);
                }
            }
        }

    }

    /**
     * 子节点选
     *
     * @param node
     * @param checked
     * @param <T>
     * @param <B>
     */
    public <T, B> void setChildChecked(Node<T, B> node, boolean checked) {
        // Sets the node and, for a non-leaf, recurses into each child, so the whole subtree takes
        // the value; a leaf simply takes it.
        if (!node.isLeaf()) {
            node.setChecked(checked);
            for (Node<T, B> nodeSub : node.getChildren()) {
                setChildChecked(nodeSub, checked);
            }
        } else {
            node.setChecked(checked);
        }
    }

    public void setDataDealProcess(DataDealProcess dataDealProcess) {
        this.dataDealProcess = dataDealProcess;
    }

    @Override
    public void onBindViewHolder(MViewHolder mViewHolder, int position) {
        Node node = mNodes.get(position);
        // The tag holds the level the recycled row was last bound at; a row of level L carries L-1
        // inserted segments at its front, which are removed before the new indent is built.
        int levelTemp = mViewHolder.itemView.getTag() == null ? 0 : (int) mViewHolder.itemView.getTag();
        LinearLayout linearLayout = (LinearLayout) mViewHolder.itemView;
        if (levelTemp > 1) {
            int count = levelTemp - 1;
            for (int i = 0; i < count; i++) {
                linearLayout.removeViewAt(0);
            }
        }
        // A non-root row gets 25 dp left padding plus level-1 segments. For level 3, count is 2:
        // i=0 inserts getRetractViewState(2) at index 0, then i=1 inserts getRetractViewState(1)
        // in front of it, so the leftmost segment uses index 1.
        if (node.getLevel() > 0) {
            mViewHolder.itemView.setPadding(Utils.dp2Px(mContext, 25) * 1, 0, 0, 0);
            int count = node.getLevel() - 1;
            for (int i = 0; i < count; i++) {
                View verticalDashLineView = getVerticalDashLineView(node.getRetractViewState(count - i));
                linearLayout.addView(verticalDashLineView, 0);
            }
        } else {
            mViewHolder.itemView.setPadding(0, 0, 0, 0);
        }
        // Saved so the next bind of this recycled row knows how many segments to strip.
        mViewHolder.itemView.setTag(node.getLevel());
        // 点击展开、关闭箭头
        mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time; expanding or collapsing changes only
                // rows after it, so mNodes.get(position) below still returns the clicked node.
                expandOrCollapse(position);
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(mNodes.get(position), position);
                }
            }
        });
        // An icon of -1 means no expand arrow: the arrow is hidden and the short dash lines take
        // its place.
        if (node.getIcon() == -1) {
            mViewHolder.ivTreeState.setVisibility(View.INVISIBLE);
            mViewHolder.spaceDot.setVisibility(View.GONE);
            mViewHolder.viewShortVerticaDashLineTop.setVisibility(View.VISIBLE);
            mViewHolder.viewShortVerticaDashLineBottom.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.ivTreeState.setVisibility(View.VISIBLE);
            mViewHolder.ivTreeState.setImageResource(node.getIcon());
            mViewHolder.spaceDot.setVisibility(View.VISIBLE);
            mViewHolder.viewShortVerticaDashLineTop.setVisibility(View.GONE);
            mViewHolder.viewShortVerticaDashLineBottom.setVisibility(View.GONE);
        }
        // Roots get no connector from above, and the last child of a parent gets none continuing
        // below.
        mViewHolder.viewVerticaDashLineTop.setVisibility(node.getLevel() == 0 ? View.GONE : View.VISIBLE);
        mViewHolder.viewVerticaDashLineBottom.setVisibility(node.isLastChildren() ? View.GONE : View.VISIBLE);
        if (node.isLastChildren()) {
            mViewHolder.viewShortVerticaDashLineBottom.setVisibility(View.GONE);
        }
        mViewHolder.cbImage.setVisibility(View.VISIBLE);
        // 按节点类型设置图标
        switch (TextUtils.isEmpty(node.getModel()) ? "" : node.getModel()) {
            case "LOCATION":                                      //区域
                mViewHolder.cbImage.setBackground(mContext.getResources().getDrawable(R.drawable.ic_tree_structure_sub));
                break;
            case "DOMAIN":
                mViewHolder.cbImage.setBackground(mContext.getResources().getDrawable(R.drawable.ic_tree_structure_system));
                break;
            case "STATION":                                      //电站
                String id = !TextUtils.isEmpty(node.getSysid()) ? node.getSysid() : "";
                // An empty system id and the two listed ids share one drawable; any other
                // non-empty id uses the zonghe selector.
                switch (id) {
                    case "iclean":                                     //光服
                        mViewHolder.cbImage.setBackground(mContext.getResources().getDrawable(R.drawable.selector_cb_bg_tree_structure_guangfu));
                        break;
                    case "iesp_ee":                                        //综合
                    case "iesp_ie":                                      //楼宇
                        mViewHolder.cbImage.setBackground(mContext.getResources().getDrawable(R.drawable.selector_cb_bg_tree_structure_floor));
                        break;
                    default:                                            //电站层级
                        if (TextUtils.isEmpty(id)) {                     //没有数据 默认企业正常
                            mViewHolder.cbImage.setBackground(mContext.getResources().getDrawable(R.drawable.selector_cb_bg_tree_structure_floor));
                        } else {                                    //有数据一定是社区正常
                            mViewHolder.cbImage.setBackground(mContext.getResources().getDrawable(R.drawable.selector_cb_bg_tree_structure_zonghe));
                        }
                        break;
                }
                break;
            case "DEVICE":
                String devTypeId = !TextUtils.isEmpty(node.getDevTypeId()) ? node.getDevTypeId() : "";
                // Device types not listed here hide the type icon.
                switch (devTypeId) {
                    case "200"://气表
                        mViewHolder.cbImage.setBackground(mContext.getResources().getDrawable(R.drawable.selector_cb_bg_tree_structure_gas));
                        break;
                    case "201"://水表
                        mViewHolder.cbImage.setBackground(mContext.getResources().getDrawable(R.drawable.selector_cb_bg_tree_structure_water));
                        break;
                    case "206"://电表
                        mViewHolder.cbImage.setBackground(mContext.getResources().getDrawable(R.drawable.selector_cb_bg_tree_structure_electricity));
                        break;
                    default:
                        mViewHolder.cbImage.setVisibility(View.GONE);
                        break;
                }
                break;
            default:
                mViewHolder.cbImage.setVisibility(View.GONE);
                break;
        }
        // The sub line below the row is shown only while the node is expanded, joining it to its
        // visible children.
        mViewHolder.viewVerticaDashLineBottomSub.setVisibility(node.isExpand() ? View.VISIBLE : View.GONE);
        // The checkbox, type icon and name all mirror the node's checked state, so their selector
        // backgrounds follow the selection.
        mViewHolder.cbState.setChecked(node.isChecked());
        if (isSingle && nodeCheckedSeparate) {
            mViewHolder.cbState.setVisibility(View.GONE);
        }
        mViewHolder.cbImage.setChecked(node.isChecked());
        mViewHolder.cbName.setChecked(node.isChecked());
        // Toggles this node through setChecked, which also refreshes the whole list, then notifies
        // the content listener.
        mViewHolder.clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置点击事件
                setChecked(node, !node.isChecked());
                if (onNodeContentClickListener != null) {
                    onNodeContentClickListener.onClick(node, position);
                }
            }
        });
        // Overridden by the setNodeEnable call just below, which uses isNodeEnable instead.
        mViewHolder.clContent.setClickable(pickerAble);
        setNodeEnable(mViewHolder, isNodeEnable(node));
        // Repeated after setNodeEnable, because that call may make cbState visible again for an
        // enabled node.
        if (isSingle && nodeCheckedSeparate) {
            mViewHolder.cbState.setVisibility(View.GONE);
        }
        // A switch on a String throws NullPointerException for a null name, so every bound node
        // needs a name; the two listed names are replaced by the localized topdomain string.
        switch (node.getName()) {
            case "Msg.&topdomain":
            case "区域智慧能源综合服务平台":
                mViewHolder.cbName.setText(mContext.getString(R.string.topdomain));
                break;
            default:
                mViewHolder.cbName.setText(node.getName());
                break;
        }
        // With linked check-all checks, binding a checked root re-checks its entire subtree each time.
        if (!nodeCheckedSeparate && isCheckAllModel) {
            // 根节点选中的话，展开全部设置选中
            if (node.isRoot() && node.isChecked()) {
                setChildChecked(node, true);
            }
        }
        // 子类中其他控制显示处理
        onBindViewHolder(node, (B) node.getBean(), mViewHolder, position);
    }

    /**
     * cbState and cbName stay enabled and shown when isCbShow is set, even for unselectable nodes,
     * while clContent clickability and cbImage follow enable alone.
     */
    public void setNodeEnable(MViewHolder holder, boolean enable) {
        holder.clContent.setClickable(enable);
        holder.cbState.setEnabled(enable || isCbShow);
        holder.cbState.setVisibility((enable || isCbShow) ? View.VISIBLE : View.GONE);
        holder.cbImage.setEnabled(enable);
        holder.cbName.setEnabled(enable || isCbShow);
    }

    //控制显示样式
    public abstract void onBindViewHolder(Node node, B itemBean, MViewHolder mViewHolder, int position);

    /**
     * Hook run on the handler's thread each time a background re-sort has replaced the lists.
     */
    public interface DataDealProcess {
        void dataDealProcessing();
    }


    /**
     * Receives content clicks after the node's check state has already been toggled.
     */
    private OnNodeContentClickListener onNodeContentClickListener;

    public void setOnNodeContentClickListener(OnNodeContentClickListener onNodeContentClickListener) {
        this.onNodeContentClickListener = onNodeContentClickListener;
    }

    /**
     * 点击展开、折叠
     */
    private OnTreeNodeClickListener onTreeNodeClickListener;

    /**
     * The listener is called after expandOrCollapse has already updated mNodes.
     */
    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }


    /**
     * Holds the context only through a WeakReference, so the handler does not keep it alive.
     */
    public static class TreeHandler extends Handler {
        WeakReference<Context> mWeakReference;

        public TreeHandler(Context context) {
            mWeakReference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            // A message is dropped once the context has been collected; otherwise its callback
            // runs directly.
            Context mainActivity = mWeakReference.get();
            if (mainActivity == null) {
                return;
            }
            if (msg.getCallback() != null) {
                msg.getCallback().run();
            }


        }
    }
}
