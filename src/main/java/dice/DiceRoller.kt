package dice

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Times the shuffling of the tarot cards and the roll of the dice on the ask screen: each play
 * runs for its animation's length, then tells the listener which one has finished (1 tarot, 2 dice).
 * Pending plays are dropped when the owner is destroyed.
 */
class DiceRoller(owner: LifecycleOwner, private val listener: CloseConfirmDialog) {

    interface CloseConfirmDialog {
        fun onDiceStateChanged(type: Int)
    }

    private val handler = Handler(Looper.getMainLooper())

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) handler.removeCallbacksAndMessages(null)
        })
    }

    fun playTarot() {
        handler.postDelayed({ listener.onDiceStateChanged(1) }, TAROT_MILLIS)
    }

    fun playDice() {
        handler.postDelayed({ listener.onDiceStateChanged(2) }, DICE_MILLIS)
    }

    companion object {
        const val TAROT_MILLIS = 1500L
        const val DICE_MILLIS = 2000L
    }
}
