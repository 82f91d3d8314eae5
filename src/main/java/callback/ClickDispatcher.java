/*
 * Routes every view click through one callback, passing along a fixed number so the receiver can
 * tell the sources apart.
 */
package callback;

import android.view.View;

/**
 * Click listener that data-binding classes hand to their views: a click goes to the binding's
 * {@link Callback} with the id this dispatcher was made with, so one method serves every view.
 */
public final class ClickDispatcher implements View.OnClickListener {
    private final Callback mCallback;
    private final int mSourceId;

    public ClickDispatcher(Callback callback, int sourceId) {
        mCallback = callback;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // Sends the id given at construction, not the clicked view's own id.
        mCallback._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Callback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
