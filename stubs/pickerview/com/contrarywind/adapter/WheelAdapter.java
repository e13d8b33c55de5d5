// Stand-in for Android-PickerView / WheelView (com.bigkoo.pickerview, com.contrarywind), which no
// registry here serves: a small replacement written for this app, with only what the app uses.
package com.contrarywind.adapter;

/** The items a {@link com.contrarywind.view.WheelView} shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
