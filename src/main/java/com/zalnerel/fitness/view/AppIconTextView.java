package com.zalnerel.fitness.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view used as an icon button: it shows the string resource it is given.
 */
public class AppIconTextView extends TextView {

    public AppIconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextFontIcon(int stringResource) {
        setText(stringResource);
    }
}
