/*
 * EditText that shows a clear icon in its right-hand compound drawable slot only while it has
 * focus and holds text, and empties the field when a touch is released over that icon. The view
 * registers itself as its own text watcher and focus listener. Both paths call
 * setClearIconVisible, which swaps only the right slot and keeps the other three drawables.
 */
package com.galtevel.newPart.contact;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.huawei.solarsafe.R;

public class ClearEditText extends EditText implements TextWatcher,View.OnFocusChangeListener{

    private Drawable clearDrawable;

    public ClearEditText(Context context){
        this(context,null);
    }

    public ClearEditText(Context context, AttributeSet attrs){
        this(context,attrs,android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
        init();
    }

    private void init(){
        // Index 2 is the right drawable, so an icon set in XML is reused; otherwise delete_all is
        // loaded.
        clearDrawable=getCompoundDrawables()[2];
        if (clearDrawable==null){
            clearDrawable=getResources().getDrawable(R.drawable.delete_all);
        }
        // Bounds are set once here because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws nothing without them.
        clearDrawable.setBounds(0,0,clearDrawable.getIntrinsicWidth(),clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        // The view is its own focus listener, so a later external setOnFocusChangeListener call
        // replaces it and the icon stops reacting to focus changes.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus){
            setClearIconVisible(getText().length()>0);
        }else{
            setClearIconVisible(false);
        }
    }

    protected void setClearIconVisible(boolean visible){
        Drawable dra=visible?clearDrawable:null;
        setCompoundDrawables(getCompoundDrawables()[0],getCompoundDrawables()[1],dra,getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setClearIconVisible(s.length()>0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A right drawable is present only while the icon is shown, so taps are ignored when the
        // field is empty or unfocused.
        if (getCompoundDrawables()[2]!=null){
            if (event.getAction()==MotionEvent.ACTION_UP){
                // clear the text when the touch is released over the clear icon
                boolean touchable=event.getX()>getWidth()-getPaddingRight()-clearDrawable.getIntrinsicWidth()&&(event.getX()<(getWidth()-getPaddingRight()));
                // Example hit band: with width 300, right padding 10 and icon width 40, a touch
                // counts when 250 < x < 290. setText("") then fires onTextChanged with length 0,
                // which hides the icon, and the event still reaches super.
                if (touchable){
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
