package com.huawei.solarsafe.utils.customview.treeview;

import com.huawei.solarsafe.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns beans whose fields carry TreeNodeId, TreeNodePid and TreeNodeLabel into the nodes of a
 * tree list.
 */
public class TreeHelper {

    private TreeHelper() {
    }

    /**
     * All nodes of the beans, each parent followed by its subtree (siblings in list order). Nodes
     * whose level is below defaultExpandLevel start expanded, so 0 shows only the roots.
     */
    public static <T> List<Node> getSortedNodes(List<T> datas, int defaultExpandLevel)
            throws IllegalArgumentException, IllegalAccessException {
        List<Node> result = new ArrayList<>();
        List<Node> nodes = convertDatas2Nodes(datas);
        for (Node node : nodes) {
            if (node.isRoot()) {
                addNode(result, node, defaultExpandLevel, 1);
            }
        }
        return result;
    }

    /**
     * The nodes whose ancestors are all expanded, in the given order.
     */
    public static List<Node> filterVisibleNode(List<Node> nodes) {
        List<Node> result = new ArrayList<>();
        for (Node node : nodes) {
            if (node.isRoot() || parentsExpanded(node)) {
                setNodeIcon(node);
                result.add(node);
            }
        }
        return result;
    }

    private static boolean parentsExpanded(Node node) {
        for (Node parent = node.getParent(); parent != null; parent = parent.getParent()) {
            if (!parent.isExpand()) {
                return false;
            }
        }
        return true;
    }

    static <T> List<Node> convertDatas2Nodes(List<T> datas) throws IllegalArgumentException, IllegalAccessException {
        List<Node> nodes = new ArrayList<>();
        if (datas == null) {
            return nodes;
        }
        for (T data : datas) {
            String id = null;
            String pId = null;
            String label = null;
            for (Class<?> c = data.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.getAnnotation(TreeNodeId.class) != null && id == null) {
                        id = valueOf(field, data);
                    } else if (field.getAnnotation(TreeNodePid.class) != null && pId == null) {
                        pId = valueOf(field, data);
                    } else if (field.getAnnotation(TreeNodeLabel.class) != null && label == null) {
                        label = valueOf(field, data);
                    }
                }
            }
            nodes.add(new Node(id, pId, label));
        }
        for (Node node : nodes) {
            for (Node parent : nodes) {
                if (parent != node && parent.getId() != null && parent.getId().equals(node.getpId())) {
                    node.setParent(parent);
                    parent.getChildren().add(node);
                    break;
                }
            }
        }
        return nodes;
    }

    private static String valueOf(Field field, Object data) throws IllegalAccessException {
        field.setAccessible(true);
        Object value = field.get(data);
        return value == null ? null : String.valueOf(value);
    }

    private static void addNode(List<Node> result, Node node, int defaultExpandLevel, int currentLevel) {
        result.add(node);
        if (defaultExpandLevel >= currentLevel) {
            node.setExpand(true);
        }
        for (Node child : node.getChildren()) {
            addNode(result, child, defaultExpandLevel, currentLevel + 1);
        }
    }

    /**
     * A parent shows whether it is expanded; a leaf has no icon (-1).
     */
    private static void setNodeIcon(Node node) {
        if (node.isLeaf()) {
            node.setIcon(-1);
        } else {
            node.setIcon(node.isExpand() ? R.drawable.ic_tree_structure_fold : R.drawable.ic_tree_structure_expand);
        }
    }
}
