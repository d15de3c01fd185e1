package app.crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/*
 * Coroutine exception handler that passes exceptions on to the thread's
 * uncaught exception pre-handler on API levels below 28.
 */
public final class UncaughtExceptionReporter
	extends AbstractCoroutineContextElement
	implements CoroutineExceptionHandler
{
	// Holds this object until the reflective lookup has run, then the
	// found method or null.
	private volatile Object _preHandler = this;

	public UncaughtExceptionReporter()
	{
		super(CoroutineExceptionHandler.Key);
	}

	@Override
	public void handleException(CoroutineContext context, Throwable exception)
	{
		// On API level 28 and above nothing is forwarded; the pre-handler is only looked up and
		// called below that.
		if(Build.VERSION.SDK_INT >= 28)
			return;

		Thread.UncaughtExceptionHandler preHandler =
			findPreHandlerAsHandler();
		if(preHandler != null)
			preHandler.uncaughtException(Thread.currentThread(), exception);
	}

	private Thread.UncaughtExceptionHandler findPreHandlerAsHandler()
	{
		Method method = findPreHandler();
		Object result;
		try
		{
			// A null method, whether the lookup failed or the method was not public static, gives
			// a null result, so nothing is forwarded.
			result = (method != null) ? method.invoke(null) : null;
		}
		catch(IllegalAccessException | InvocationTargetException e)
		{
			// Reflective failures are rethrown unchecked instead of being swallowed.
			throw sneakyThrow(e);
		}
		return (result instanceof Thread.UncaughtExceptionHandler)
			? (Thread.UncaughtExceptionHandler)result
			: null;
	}

	private Method findPreHandler()
	{
		// The field still holding this means "not looked up yet"; null is a cached failure, so a
		// failed lookup is not retried.
		Object result = _preHandler;
		if(result != this)
			return (Method)result;
		// Only a public static Thread.getUncaughtExceptionPreHandler() is used
		java.lang.reflect.Method getPreHandlerMethod = null;
		try
		{
			getPreHandlerMethod = Thread.class.getDeclaredMethod(
				"getUncaughtExceptionPreHandler");
			int modifiers = getPreHandlerMethod.getModifiers();
			// A method that exists but is not public static is treated as absent.
			if(!(Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)))
				getPreHandlerMethod = null;
		}
		catch(Throwable ignored)
		{
		}
		_preHandler = getPreHandlerMethod;
		return getPreHandlerMethod;
	}

	// Rethrows the given throwable without declaring checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
		throws T
	{
		throw (T)thrown;
	}
}
