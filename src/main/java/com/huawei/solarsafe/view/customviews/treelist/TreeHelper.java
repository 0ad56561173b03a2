package com.huawei.solarsafe.view.customviews.treelist;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the tree of a flat list of nodes and the rows a tree list shows.
 */
public class TreeHelper {

    private TreeHelper() {
    }

    /**
     * Links each node to the node whose id is its pId (nodes without such a parent are roots) and
     * returns all nodes depth first: every parent followed by its subtree, siblings in list order.
     * Roots start expanded when defaultExpandLevel is 1 or more, their children when it is 2 or more, and so on.
     */
    public static List<Node> getSortedNodes(List<Node> nodes, int defaultExpandLevel) {
        List<Node> result = new ArrayList<>();
        if (nodes == null) {
            return result;
        }
        List<Node> all = new ArrayList<>(nodes);
        for (Node node : all) {
            node.getChildren().clear();
            node.setParent(null);
        }
        for (Node node : all) {
            if (node.getpId() == null) {
                continue;
            }
            for (Node parent : all) {
                if (parent != node && node.getpId().equals(parent.getId())) {
                    parent.getChildren().add(node);
                    node.setParent(parent);
                    break;
                }
            }
        }
        List<Node> roots = new ArrayList<>();
        for (Node node : all) {
            if (node.isRoot()) {
                roots.add(node);
            }
        }
        for (int i = 0; i < roots.size(); i++) {
            addNode(result, roots.get(i), defaultExpandLevel, 1, i == roots.size() - 1);
        }
        return result;
    }

    private static void addNode(List<Node> result, Node node, int defaultExpandLevel, int currentLevel, boolean last) {
        result.add(node);
        node.setLastChildren(last);
        if (defaultExpandLevel >= currentLevel) {
            node.setExpand(true);
        }
        List<Node> children = node.getChildren();
        for (int i = 0; i < children.size(); i++) {
            addNode(result, children.get(i), defaultExpandLevel, currentLevel + 1, i == children.size() - 1);
        }
    }

    /**
     * The nodes whose ancestors are all expanded, in the given order.
     */
    public static List<Node> filterVisibleNode(List<Node> nodes) {
        List<Node> result = new ArrayList<>();
        if (nodes == null) {
            return result;
        }
        for (Node node : nodes) {
            if (node.isRoot() || isParentExpand(node)) {
                result.add(node);
            }
        }
        return result;
    }

    private static boolean isParentExpand(Node node) {
        Node parent = node.getParent();
        while (parent != null) {
            if (!parent.isExpand()) {
                return false;
            }
            parent = parent.getParent();
        }
        return true;
    }
}
