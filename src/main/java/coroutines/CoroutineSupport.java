/*
 * Static entry points that forward to ContinuationBase's createCoroutine and intercept, and that
 * return the suspended marker supplied by SuspendedBase.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineSupport extends SuspendedBase
{
	public static Continuation startCoroutine(Function2 startCoroutine, Object receiver, Continuation completion)
	{
		return ContinuationBase.createCoroutine(startCoroutine, receiver, completion);
	}
	
	public static Continuation intercepted(Continuation intercepted)
	{
		return ContinuationBase.intercept(intercepted);
	}
	
	public static Object getCoroutineSuspended()
	{
		return SuspendedBase.getCoroutineSuspended();
	}
}
