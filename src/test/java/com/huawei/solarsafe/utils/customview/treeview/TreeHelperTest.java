/*
 * Tests TreeHelper on a small area tree built from a class whose fields carry the tree id, parent
 * id and label annotations. The areas are given out of order. getSortedNodes must place each
 * parent before its subtree, filterVisibleNode must hide nodes below the expanded level, and icons
 * must show the collapsed or leaf state.
 */
package com.huawei.solarsafe.utils.customview.treeview;

import static org.junit.Assert.assertEquals;

import com.huawei.solarsafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TreeHelperTest {

    static class Area {
        @TreeNodeId
        String id;
        @TreeNodePid
        String pid;
        @TreeNodeLabel
        String name;

        Area(String id, String pid, String name) {
            this.id = id;
            this.pid = pid;
            this.name = name;
        }
    }

    /**
     * Joins each node's name and level with spaces, for example "province0 city1", so order and
     * depth are checked in one string.
     */
    private static String names(List<Node> nodes) {
        StringBuilder sb = new StringBuilder();
        for (Node node : nodes) {
            sb.append(node.getName()).append(node.getLevel()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void eachParentIsFollowedByItsSubtreeAndOnlyExpandedLevelsShow() throws Exception {
        // No area has id "0", so province and other, whose pid is "0", become roots.
        List<Area> areas = Arrays.asList(new Area("3", "1", "city"), new Area("1", "0", "province"),
                new Area("4", "3", "district"), new Area("2", "0", "other"));

        List<Node> all = TreeHelper.getSortedNodes(areas, 1);

        assertEquals("province0 city1 district2 other0", names(all));
        // Level 1 expands the roots only, so the district under the city stays hidden.
        assertEquals("province0 city1 other0", names(TreeHelper.filterVisibleNode(all)));
        // A collapsed parent shows the collapsed icon, a leaf none.
        assertEquals(R.drawable.ic_tree_structure_expand, all.get(1).getIcon());
        assertEquals(-1, all.get(3).getIcon());
    }
}
