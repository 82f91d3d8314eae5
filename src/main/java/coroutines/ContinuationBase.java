package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Creates and intercepts coroutines through the Kotlin standard library's intrinsics.
 */
abstract class ContinuationBase
{
	/**
	 * The coroutine starts when the returned continuation is resumed.
	 */
	public static Continuation createCoroutine(Function2 block, Object receiver, Continuation completion)
	{
		return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
	}
	
	public static Continuation intercept(Continuation continuation)
	{
		return IntrinsicsKt.intercepted(continuation);
	}
}
