/*
 * Coroutine exception handler that, only on API 26 and 27, passes an uncaught coroutine exception
 * to the thread pre-handler. It finds Thread.getUncaughtExceptionPreHandler by reflection once,
 * caches the result, invokes it, and calls the returned handler if it is a
 * Thread.UncaughtExceptionHandler. On other API levels it does nothing.
 */
package crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.util2.ThrowablesKtKt;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler
{
	public PreHandlerExceptionHandler()
	{
		super(CoroutineExceptionHandler.Key);
	}
	
	/**
	 * Holding this means the lookup has not run yet; null afterwards means no usable method was
	 * found. Both cases are distinct from a found Method. The field is volatile so other threads
	 * see the cached result; two threads racing on the first call both store the same outcome.
	 */
	private volatile Object _preHandler = this;
	
	private Method findPreHandler()
	{
		Object original = _preHandler;
		if (original != this) return (Method) original; // already found
		Method newValue; // new value to set
		try
		{
			Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
			// The method must be public and static because it is later invoked with a null
			// receiver.
			boolean condition = java.lang.reflect.Modifier.isPublic(method.getModifiers())
				                    && java.lang.reflect.Modifier.isStatic(method.getModifiers());
			newValue = condition ? method : null;
		}
		catch (Throwable ignored) { newValue = null; }
		_preHandler = newValue;
		return newValue;
	}


	
	
	/**
	 * Handles exception.
	 * @param context the context in which the exception occured
	 * @param exception the caught exception
	 */
	@Override
	public void handleException(CoroutineContext context, Throwable exception)
	{
		// Outside API 26–27 the exception is neither forwarded nor rethrown here.
		if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28)
		{
			Method method = findPreHandler();
			Object handler = null;
			if (method != null)
			{
				try { handler = method.invoke(null); }
				catch (ReflectiveOperationException e) { throw ThrowablesKtKt.throwUnchecked(e); }
			}
			// A null or non-handler result from the reflective call is treated as having no
			// pre-handler.
			Thread.UncaughtExceptionHandler preHandler = (handler instanceof Thread.UncaughtExceptionHandler) ? (Thread.UncaughtExceptionHandler) handler : null;
			if (preHandler != null)
			{
				preHandler.uncaughtException(Thread.currentThread(), exception);
			}
		}
	}

}
