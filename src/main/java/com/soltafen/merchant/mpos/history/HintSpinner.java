/*
 * Spinner that keeps its own selection listener registered: each constructor registers a
 * SpinnerSelectionListener built from 0 and this spinner, while the public setter only records a
 * caller's listener in itemSelectedListener. getSelectedItemPosition reports the last entry of the
 * list given to setResetList as position 0.
 */
package com.soltafen.merchant.mpos.history;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;

import unnamed.AttrResources;
import unnamed.SpinnerSelectionListener;

public class HintSpinner extends AppCompatSpinner {
    public ArrayList resetItems;
    public AdapterView.OnItemSelectedListener itemSelectedListener;
    public int selectedPosition = -1;
    public final HintSpinner self;

    public HintSpinner(Context context, int mode) {
        super(context, null, AttrResources.spinnerStyle, mode);
        SpinnerSelectionListener selectionListener = new SpinnerSelectionListener(0, this);
        self = this;
        // Calls super because this class's own setter only stores the listener and never registers
        // it.
        super.setOnItemSelectedListener(selectionListener);
    }

    public HintSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        SpinnerSelectionListener selectionListener = new SpinnerSelectionListener(0, this);
        self = this;
        super.setOnItemSelectedListener(selectionListener);
    }

    public HintSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SpinnerSelectionListener selectionListener = new SpinnerSelectionListener(0, this);
        self = this;
        super.setOnItemSelectedListener(selectionListener);
    }

    public HintSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
        SpinnerSelectionListener selectionListener = new SpinnerSelectionListener(0, this);
        self = this;
        super.setOnItemSelectedListener(selectionListener);
    }

    public HintSpinner(Context context) {
        super(context);
        SpinnerSelectionListener selectionListener = new SpinnerSelectionListener(0, this);
        self = this;
        super.setOnItemSelectedListener(selectionListener);
    }

    @Override
    public int getSelectedItemPosition() {
        int position = super.getSelectedItemPosition();

        // With a 4-item reset list, base position 3 reports 0 and position 1 reports 1; an empty
        // list gives -1, the base spinner's no-selection value, so no selection also reports 0.
        if (resetItems != null && position == resetItems.size() - 1) {
            return 0;
        } else {
            return super.getSelectedItemPosition();
        }

    }

    @Override
    public void setOnItemSelectedListener(@Nullable AdapterView.OnItemSelectedListener listener) {
        // Not passed to the base spinner, so the listener installed by the constructor stays the
        // registered one.
        itemSelectedListener = listener;
    }

    /**
     * Kept by reference, so later changes to the list move which position reports 0.
     */
    public void setResetList(ArrayList<String> list) {
          resetItems = list;
    }
}
