/*
 * Orders members by ascending userType, returning -1, 0 or 1; for types 2 and 1, the 1 comes
 * first.
 */
package com.huawei.solarsafe.bean.group;

import java.util.Comparator;

public class GroupUserTypeeComparator implements Comparator<MemberEntity> {

    @Override
    public int compare(MemberEntity lhs, MemberEntity rhs) {

        if(rhs.getUserType() < lhs.getUserType()){
            return 1;
        }else if(rhs.getUserType() == lhs.getUserType()){
            return 0;
        }else{
            return -1;
        }
    }
}
