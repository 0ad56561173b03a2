/*
 * Declares one callback, showNote, which receives a single NoteBean.
 */
package com.galtevel.energy.my.callbacks;

import com.galtevel.energy.bean.my.NoteBean;

public interface NoteView {
    void showNote(NoteBean note);
}
