/*
 * Holds one TextView in a public field: the getter passes a null field to e.a before returning it,
 * and the setter passes its argument to e.b first.
 */
package com.cyvavio.capps.countryarea;

import a.c.b.e;

import android.widget.TextView;

public final class TextViewHolder {
    public TextView textView;

    public final TextView getTextView() {
        TextView textView = this.textView;
        if (textView == null) {
            e.a("textView");
        }
        return textView;
    }

    public final void setTextView(TextView textView) {
        e.b(textView, "<set-?>");
        this.textView = textView;
    }
}
