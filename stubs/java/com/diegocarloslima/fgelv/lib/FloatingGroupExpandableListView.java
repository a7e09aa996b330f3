// Stand-in for com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView (not served by any
// registry): a plain ExpandableListView; the group header does not float over the list.
package com.diegocarloslima.fgelv.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class FloatingGroupExpandableListView extends ExpandableListView {
    public FloatingGroupExpandableListView(Context context) {
        super(context);
    }

    public FloatingGroupExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
