package com.huawei.solarsafe.utils.customview.treeview;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a tree list, made from a bean by TreeHelper: the bean's key, its parent's key and its
 * label, plus the tree links and the row's expand and choice state.
 */
public class Node {
    private String id;
    private String pId;
    private String name;
    private boolean expand;
    private boolean choose;
    private int icon = -1;
    private Node parent;
    private final List<Node> children = new ArrayList<>();

    public Node(String id, String pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public boolean isExpand() {
        return expand;
    }

    /**
     * Collapsing a node collapses its subtree too.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
        if (!expand) {
            for (Node child : children) {
                child.setExpand(false);
            }
        }
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * Depth in the tree, 0 for a root.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    @Override
    public String toString() {
        return "Node{id=" + id + ", pId=" + pId + ", name=" + name + ", level=" + getLevel() + "}";
    }
}
