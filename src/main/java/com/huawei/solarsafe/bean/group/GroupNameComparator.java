/*
 * Orders members by label with String.compareTo, so by UTF-16 code units; a null label throws.
 */
package com.huawei.solarsafe.bean.group;

import java.util.Comparator;

public class GroupNameComparator implements Comparator<MemberEntity> {

    @Override
    public int compare(MemberEntity lhs, MemberEntity rhs) {
        return lhs.getGroupName().compareTo(rhs.getGroupName());
    }
}
