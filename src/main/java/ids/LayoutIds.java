package ids;

import com.solvotec.taluo.R;

/**
 * Layouts of the list adapters' footer row (com.jalriren.libx.adapter): one layout shows both
 * states, the loading spinner (progressBar) and the "no more" texts (topText, bottomText).
 */
public abstract class LayoutIds {

    public static final int loadingItem = R.layout.x_adapter_no_more_data_item;

    public static final int noMoreItem = R.layout.x_adapter_no_more_data_item;

    public static final int xAdapterNoMoreDataItem = R.layout.x_adapter_no_more_data_item;
}
