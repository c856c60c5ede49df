// Stand-in for the show/hide password field library (not served): an EditText that hides its text as a
// password and shows or hides it again when the eye drawable at its end is tapped.
package com.scottyab.showhidepasswordedittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.cinehouse.netcorp.R;

public class ShowHidePasswordEditText extends AppCompatEditText {
    private boolean visible = false;

    public ShowHidePasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisible(false);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        int start = getSelectionStart();
        int end = getSelectionEnd();
        setTransformationMethod(visible ? null : PasswordTransformationMethod.getInstance());
        setSelection(Math.max(start, 0), Math.max(end, 0));
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                visible ? R.drawable.ic_baseline_visibility_off : R.drawable.ic_baseline_visibility_on, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable eye = getCompoundDrawablesRelative()[2];
        if (event.getAction() == MotionEvent.ACTION_UP && eye != null
                && event.getX() >= getWidth() - getPaddingRight() - eye.getBounds().width()) {
            setVisible(!visible);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
