/*
 * Exposes Kotlin's COROUTINE_SUSPENDED marker to subclasses through a static getter.
 */
package coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

abstract class SuspendedBase extends ContinuationBase
{
	public static Object getCoroutineSuspended()
	{
		return CoroutineSingletons.COROUTINE_SUSPENDED;
	}
}
