/*
 * Declares one callback, showNotes, which receives a NotesBean.
 */
package com.galtevel.energy.my.callbacks;

import com.galtevel.energy.bean.my.NotesBean;

public interface NotesView {
    void showNotes(NotesBean notesBean);
}
