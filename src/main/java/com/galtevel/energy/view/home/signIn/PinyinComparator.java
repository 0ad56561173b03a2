package com.galtevel.energy.view.home.signIn;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SignInPersonItem> {

    /**
     * Two people with letters other than "#" are ordered only by letter, so people sharing a
     * letter compare as equal and keep their input order under Collections.sort. People with "#"
     * sort after all others, and two "#" people are ordered by name.
     */
    public int compare(SignInPersonItem o1, SignInPersonItem o2) {
        if (o2.getSortLetters().equals("#")){
            return o1.getSortLetters().equals("#") ? o1.getName().compareTo(o2.getName()) : -1;
        }
        if (o1.getSortLetters().equals("#")){
            return 1;
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }

}
