package com.galtevel.newPart.contact;

import com.galtevel.newPart.bean.ContactBean;

import java.util.Comparator;

public class ContactComparator implements Comparator<ContactBean.ListBean>{

    @Override
    public int compare(ContactBean.ListBean lhs, ContactBean.ListBean rhs) {
        // "@" entries come first and "#" entries last, each ordered by customer name among
        // themselves. All other pairs are ordered by
        // sort letter only, and Collections.sort keeps equal letters in input order.
        if(lhs.getSortLetters().equals(rhs.getSortLetters())
                && (lhs.getSortLetters().equals("@") || lhs.getSortLetters().equals("#"))){
            return lhs.getCustomerName().compareTo(rhs.getCustomerName());
        }else if(lhs.getSortLetters().equals("@")|| rhs.getSortLetters().equals("#") ){
            return -1;
        }else if(lhs.getSortLetters().equals("#")|| rhs.getSortLetters().equals("@")){
            return 1;
        }else{
            return lhs.getSortLetters().compareTo(rhs.getSortLetters());
        }
    }
}
