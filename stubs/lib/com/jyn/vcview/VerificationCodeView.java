// Stand-in for VerificationCodeView: an EditText taking a 6-digit code, reporting a completed code
// and every delete to its OnCodeFinishListener.
package com.jyn.vcview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

public class VerificationCodeView extends EditText {
    /**
     * The library's view is a row of separate boxes whose count comes from XML attributes; this
     * stub is one EditText fixed at six digits.
     */
    private static final int LENGTH = 6;

    public interface OnCodeFinishListener {
        void onComplete(String content);

        void onDelPress();
    }

    private OnCodeFinishListener listener;
    private int previousLength;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DigitsKeyListener digits = DigitsKeyListener.getInstance("0123456789");
        setKeyListener(digits);
        setSingleLine(true);
        setFilters(new InputFilter[] {digits, new InputFilter.LengthFilter(LENGTH)});
        previousLength = getText().length();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                boolean deleted = length < previousLength;
                previousLength = length;
                if (listener == null) return;
                if (deleted) listener.onDelPress();
                else if (length == LENGTH) listener.onComplete(s.toString());
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }
}
