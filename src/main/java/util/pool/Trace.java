/*
 * Offers static tracing entry points whose bodies are empty, so every call does nothing.
 */
package util.pool;

public abstract class Trace
{
	public static void flush()
	{
	}

	public static void logMessage(final String s)
	{
	}

	public static void logValue(final String s, final Object o)
	{
	}

	public static void logValues(final String s, final Object o, final Object o2, final Object o3)
	{
	}
}
