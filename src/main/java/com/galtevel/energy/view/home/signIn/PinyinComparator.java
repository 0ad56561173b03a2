package com.galtevel.energy.view.home.signIn;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SignInPersonItem> {

    /**
     * Two people with letters other than "#" are ordered only by letter, so people sharing a
     * letter compare as equal and keep their input order under Collections.sort. If either person
     * is "#", they are ordered by name instead.
     */
    public int compare(SignInPersonItem o1, SignInPersonItem o2) {
        if (o2.getSortLetters().equals("#")){
            return o1.getName().compareTo(o2.getName());
        }
        if (o1.getSortLetters().equals("#")){
            return o1.getName().compareTo(o2.getName());
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }

}
