/*
 * Click listener bound to one tag of a FlowLayout. It forwards the string at its fixed position in
 * the items list to the layout's listener, if one is set. Items must be Strings, or the cast
 * throws ClassCastException.
 */
package app.widget;

import android.view.View;

import com.zalvetra.graduate.customView.FlowLayout;

import java.util.List;

public class FlowItemClickListener implements View.OnClickListener {

    private final FlowLayout flowLayout;
    private final List items;
    private final int position;
    public FlowItemClickListener(FlowLayout flowLayout,List items,int position){
        this.flowLayout=flowLayout;
        this.items=items;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        if (flowLayout.listener != null) {
            flowLayout.listener.onTagClick((String) items.get(position));
        }
    }
}
