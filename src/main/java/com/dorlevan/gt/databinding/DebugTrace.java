/*
 * Formats a one-line trace of class, method, line and optional message, and also acts as a view
 * binding whose root is a LinearLayout. Its three Object fields take different roles depending on
 * which constructor filled them.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.c;
import com.google.android.gms.ads.mediation.q;

public class DebugTrace implements ViewBinding, c {
    public Object message;
    public Object stackElement;
    public Object view;

    public DebugTrace(Object obj, Object value, Object value2) {
        this.view = obj;
        this.message = value;
        this.stackElement = value2;
    }

    public DebugTrace(CustomEventAdapter customEventAdapter, CustomEventAdapter customEventAdapter2, q mediation) {
        this.stackElement = customEventAdapter;
        this.view = customEventAdapter2;
        this.message = mediation;
    }

    public String buildMessage() {
        String name;
        String method;
        String lineStr;
        String str = (String) this.message;
        StackTraceElement stackTraceElement = (StackTraceElement) this.stackElement;
        if (stackTraceElement != null) {
            name = ((StackTraceElement) this.stackElement).getClassName();
            method = ((StackTraceElement) this.stackElement).getMethodName();
            lineStr = String.valueOf(((StackTraceElement) this.stackElement).getLineNumber());
        } else {
            name = "UnknownClass";
            method = "unknownMethod";
            lineStr = "-1";
        }
        // A null or empty message gets no " :: " separator, so the result then ends at the closing
        // parenthesis.
        if (!(str == null || str.isEmpty())) {
            str = " :: " + str;
        }
        return name + "." + method + "()" + " (line:" + lineStr + ")"
                + (str == null ? "" : str);
    }

    @Override
    public View getRoot() {
        return (LinearLayout) this.view;
    }
}
