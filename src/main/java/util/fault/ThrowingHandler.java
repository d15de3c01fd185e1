/*
 * Rethrows every DataStore corruption error unchanged instead of supplying replacement data, so
 * the failing operation surfaces the CorruptionException.
 */
package util.fault;

import kotlin.coroutines.Continuation;

public final class ThrowingHandler
	implements androidx.datastore.core.CorruptionHandler
{
	@Override
	public Object handleCorruption(final androidx.datastore.core.CorruptionException throwable, final Continuation continuation)
	{
		// sneakyThrow never returns; its RuntimeException return type only lets this line be a
		// throw statement.
		throw sneakyThrow(throwable);
	}

	// Rethrows the given throwable without declaring checked exceptions.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown)
		throws T
	{
		throw (T)thrown;
	}
}
