/*
 * Copies three resource ids from the app's R class into public constants, each set in its own
 * static initialiser. Despite the class name, all three refer to layouts, and ConfigHolder reads
 * the third as its starting value.
 */
package app.ids;

import com.solvotec.taluo.R;

 public abstract class DrawableIds {


    public  static  final int firstDrawableId ;
    static {
        firstDrawableId  = R.layout.design_navigation_menu_item;
    }

    public  static  final int secondDrawableId ;
    static {
        secondDrawableId  = R.layout.design_text_input_end_icon;
    }


    public  static  final int thirdDrawableId ;
    static {
        thirdDrawableId  = R.layout.x_adapter_no_more_data_item;
    }

}
