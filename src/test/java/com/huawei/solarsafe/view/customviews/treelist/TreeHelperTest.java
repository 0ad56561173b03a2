/*
 * Plain JUnit tests of TreeHelper on Nodes linked by id and parent id. getSortedNodes orders and
 * levels the nodes, marks last children and sets each column's guide-line state; filterVisibleNode
 * then keeps only the nodes whose ancestors are all expanded.
 */
package com.huawei.solarsafe.view.customviews.treelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TreeHelperTest {

    /**
     * Each node's name is its id, its model is "DOMAIN" and it carries no payload.
     */
    private static Node<String, Object> node(String id, String pId) {
        return new Node<>(id, pId, id, "DOMAIN", null);
    }

    @Test
    public void nodesFollowTheirParentsAndOnlyExpandedBranchesShow() {
        Node<String, Object> a = node("a", "root");
        Node<String, Object> a1 = node("a1", "a");
        Node<String, Object> a11 = node("a11", "a1");
        Node<String, Object> a2 = node("a2", "a");
        Node<String, Object> b = node("b", "root");
        // The input is shuffled. Each child follows its parent, while roots and siblings keep
        // their input order: b before a, and a2 before a1. The 1 is the expand level.
        List<Node> sorted = TreeHelper.getSortedNodes(new ArrayList<Node>(Arrays.asList(a11, b, a2, a1, a)), 1);

        // a11 comes last because it follows its own parent a1.
        assertEquals(Arrays.<Node>asList(b, a, a2, a1, a11), sorted);
        // Level 1 opens the roots only.
        assertEquals(Arrays.<Node>asList(b, a, a2, a1), TreeHelper.filterVisibleNode(sorted));
        a.setExpand(false);
        // Collapsing a hides all of its descendants, not only its direct children.
        assertEquals(Arrays.<Node>asList(b, a), TreeHelper.filterVisibleNode(sorted));
    }

    @Test
    public void aGuideLineEndsBelowTheLastChildOfItsLevel() {
        Node<String, Object> a = node("a", "root");
        Node<String, Object> a1 = node("a1", "a");
        Node<String, Object> a11 = node("a11", "a1");
        Node<String, Object> a2 = node("a2", "a");
        // Level 0 is passed here; only the levels and the last-child flags are checked afterwards.
        TreeHelper.getSortedNodes(new ArrayList<Node>(Arrays.asList(a, a1, a11, a2)), 0);

        assertFalse(a1.isLastChildren());
        assertTrue(a2.isLastChildren());
        // Roots are level 0, so a11, a grandchild of a, is at level 2.
        assertEquals(2, a11.getLevel());
        // a11's level-1 ancestor a1 has a sibling after it, so that column keeps its line.
        assertFalse(a11.getRetractViewState(1));
        // a11 is the last child of a1 because it is a1's only child.
        assertTrue(a11.isLastChildren());
    }
}
