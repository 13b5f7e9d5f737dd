/*
 * Links an EditText to a custom keyboard view: focusing the field shows that view and hands it an
 * input connection to the field, and on API 21 and later the system keyboard stays hidden.
 */
package com.raldeto.conecalculator;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class global {


    public static void setKeyboard(final EditText txt, final MyKeyboard Keyboard){

        txt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    Keyboard.setVisibility(View.VISIBLE);
                    InputConnection ic = txt.onCreateInputConnection(new EditorInfo());
                    Keyboard.setInputConnection(ic);
                    // Only API 21 and later can suppress the system keyboard directly, and older
                    // versions just make the text selectable. Losing focus changes nothing here.
                    if(Build.VERSION.SDK_INT >= 21) {
                        txt.setShowSoftInputOnFocus(false);
                    }else {
                        txt.setTextIsSelectable(true);
                    }
                }
            }

        });

    }

}
