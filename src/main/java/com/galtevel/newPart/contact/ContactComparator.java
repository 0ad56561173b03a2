package com.galtevel.newPart.contact;

import com.galtevel.newPart.bean.ContactBean;

import java.util.Comparator;

public class ContactComparator implements Comparator<ContactBean.ListBean>{

    @Override
    public int compare(ContactBean.ListBean lhs, ContactBean.ListBean rhs) {
        // Any pair with a "#" side is ordered by customer name. All other pairs are ordered by
        // sort letter only, and Collections.sort keeps equal letters in input order.
        if(lhs.getSortLetters().equals("@")|| rhs.getSortLetters().equals("#") ){
            return lhs.getCustomerName().compareTo(rhs.getCustomerName());
        }else if(lhs.getSortLetters().equals("#")|| rhs.getSortLetters().equals("@")){
            return lhs.getCustomerName().compareTo(rhs.getCustomerName());
        }else{
            return lhs.getSortLetters().compareTo(rhs.getSortLetters());
        }
    }
}
