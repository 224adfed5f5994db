// Stand-in for the pinedittextfield library's SquarePinField (a PinField drawn as squares).
package com.poovam.pinedittextfield;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Draws no squares; it looks like any other PinField.
 */
public class SquarePinField extends PinField {
    public SquarePinField(Context context) {
        super(context);
    }

    public SquarePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquarePinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
