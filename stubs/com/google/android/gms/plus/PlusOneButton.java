// Stand-in for the social service's +1 button, which is not rebuilt here: it shows the word +1 and
// keeps what it was initialised with.
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class PlusOneButton extends Button {
    /**
     * Public only in this stub, so tests can read them back.
     */
    public String url;
    public int activityRequestCode;

    public PlusOneButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("+1");
    }

    public void initialize(String url, int activityRequestCode) {
        this.url = url;
        this.activityRequestCode = activityRequestCode;
    }
}
