package com.torletec.mantracapp.workList;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

public class SecondLevelExpandableListView extends ExpandableListView {
    public SecondLevelExpandableListView(Context context) {
        super(context);
    }

    /**
     * 999999 fits the 30-bit size field of a MeasureSpec, which tops out at 1073741823.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the nested list take its full height instead of scrolling
        super.onMeasure(widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(999999, View.MeasureSpec.AT_MOST));

    }
}
