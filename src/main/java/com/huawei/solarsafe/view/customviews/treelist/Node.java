package com.huawei.solarsafe.view.customviews.treelist;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a picker tree (domain, location, station, device...). id and pId link a node to its
 * parent; TreeHelper builds children and parent from them. model names the kind of node
 * ("DOMAIN", "STATION", "DEVICE"...), bean is the item the node stands for.
 *
 * @param <T> type of the ids
 * @param <B> type of the bean
 */
public class Node<T, B> {
    private T id;
    private T pId;
    private String name;
    private String model;
    private B bean;
    private String sysid;
    private String devTypeId;
    private boolean expand = false;
    private boolean checked = false;
    private boolean lastChildren = false;
    private Node<T, B> parent;
    private List<Node<T, B>> children = new ArrayList<>();

    /** icon of an expanded parent node, -1 for none */
    public int iconExpand = -1;
    /** icon of a collapsed parent node, -1 for none */
    public int iconNoExpand = -1;
    /** marks nodes added by the latest addData */
    public boolean isNewAdd = true;

    public Node(T id, T pId, String name, B bean) {
        this(id, pId, name, null, bean);
    }

    public Node(T id, T pId, String name, String model, B bean) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.model = model;
        this.bean = bean;
    }

    public T getId() {
        return id;
    }

    public T getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    /**
     * Never null: a node without a model gives "".
     */
    public String getModel() {
        return model == null ? "" : model;
    }

    public B getBean() {
        return bean;
    }

    public String getSysid() {
        return sysid;
    }

    public void setSysid(String sysid) {
        this.sysid = sysid;
    }

    public String getDevTypeId() {
        return devTypeId;
    }

    public void setDevTypeId(String devTypeId) {
        this.devTypeId = devTypeId;
    }

    public boolean isExpand() {
        return expand;
    }

    /**
     * Collapsing a node collapses its whole subtree too.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
        if (!expand) {
            for (Node<T, B> child : children) {
                child.setExpand(false);
            }
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Node<T, B> getParent() {
        return parent;
    }

    public void setParent(Node<T, B> parent) {
        this.parent = parent;
    }

    public List<Node<T, B>> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * Depth in the tree: 0 for a root.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    /**
     * The expand or collapse icon of a parent node, -1 for a leaf.
     */
    public int getIcon() {
        if (isLeaf()) {
            return -1;
        }
        return expand ? iconExpand : iconNoExpand;
    }

    /**
     * Whether this node is the last of its siblings (of the roots, for a root).
     */
    public boolean isLastChildren() {
        return lastChildren;
    }

    void setLastChildren(boolean lastChildren) {
        this.lastChildren = lastChildren;
    }

    /**
     * Whether the guide line of the given tree level (1 up to this node's level - 1) ends above
     * this row, which it does when this node's ancestor on that level is the last of its siblings.
     */
    public boolean getRetractViewState(int level) {
        Node<T, B> ancestor = this;
        while (ancestor != null && ancestor.getLevel() > level) {
            ancestor = ancestor.getParent();
        }
        return ancestor != null && ancestor.getLevel() == level && ancestor.isLastChildren();
    }
}
