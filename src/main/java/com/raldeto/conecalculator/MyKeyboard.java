package com.raldeto.conecalculator;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.GridLayout;

/**
 * The on-screen number keyboard of every calculator: 0-9, the decimal point and a delete key. It
 * types into the field whose InputConnection global.setKeyboard handed it last.
 */
public class MyKeyboard extends GridLayout implements View.OnClickListener {

    private InputConnection inputConnection;

    public MyKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
        // Filled row by row into four columns: 7 8 9 DEL, 4 5 6 ., 1 2 3 0.
        for (String key : new String[]{"7", "8", "9", "DEL", "4", "5", "6", ".", "1", "2", "3", "0"}) {
            Button button = new Button(context);
            button.setText(key);
            button.setOnClickListener(this);
            // equal column weights share the width out among the four keys of a row
            LayoutParams params = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
            // Zero width leaves the whole row width to the weights.
            params.width = 0;
            addView(button, params);
        }
    }

    public void setInputConnection(InputConnection ic) {
        inputConnection = ic;
    }

    @Override
    public void onClick(View v) {
        // Keys are told apart by their label, so "DEL" here must match the text in the key list.
        String key = ((Button) v).getText().toString();
        if (!key.equals("DEL")) {
            // Needs setInputConnection to have run first. Typed text goes in with the cursor after
            // it.
            inputConnection.commitText(key, 1);
        } else if (TextUtils.isEmpty(inputConnection.getSelectedText(0))) {
            inputConnection.deleteSurroundingText(1, 0);
        } else {
            inputConnection.commitText("", 1);
        }
    }
}
