// Stand-in for Android-PickerView (com.contrarywind, not served): an option that names itself.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
