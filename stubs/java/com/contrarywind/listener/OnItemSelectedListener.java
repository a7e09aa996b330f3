// Stand-in for com.contrarywind.listener.OnItemSelectedListener (Android-PickerView wheel, not
// served by any registry): told the index a WheelView settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
