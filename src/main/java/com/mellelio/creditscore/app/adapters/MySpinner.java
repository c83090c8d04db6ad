/*
 * Makes a spinner that calls an extra listener on every setSelection(int) call, including when the
 * position is unchanged. It does this after the normal selection is made.
 */
package com.mellelio.creditscore.app.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public class MySpinner extends AppCompatSpinner {


    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    AdapterView.OnItemSelectedListener listener;


    @Override
    public void setSelection(int position) {
        super.setSelection(position);

        if (listener != null) {
            // The listener gets null for the parent and the view, and 0 for the ID, so only the
            // position is meaningful.
            listener.onItemSelected(null, null, position, 0);
        }
    }

    public void setOnItemSelectedEvenIfUnchangedListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;

    }


}
