package image.cache;

import image.cache.c_2;

/**
 * Memory cache that looks values up in a primary cache, then in a secondary
 * one, and stores new values in the primary cache.
 */
public final class LayeredBitmapCache
	implements c_2
{
	private final BitmapCache primary;
	private final SizedBitmapCache secondary;

	public LayeredBitmapCache(
		final BitmapCache primary,
		final SizedBitmapCache secondary)
	{
		this.primary = primary;
		this.secondary = secondary;
	}

	@Override
	public void a(final int level)
	{
		primary.trimMemory(level);
		secondary.trimMemory(level);
	}

	@Override
	public c_2.c_3 b(final c_2.b_2 key)
	{
		c_2.c_3 value = primary.get(key);
		// The secondary is asked only on a primary miss; a secondary hit is not copied into the
		// primary.
		return (value == null) ? secondary.get(key) : value;
	}

	@Override
	public void c(final c_2.b_2 key, final c_2.c_3 value)
	{
		// Writes go only to the primary, under a key rebuilt through c_2.b_2.b.
		primary.put(
			c_2.b_2.b(key, null, java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap(key.c())), 1, null),
			value.a(), java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap(value.b())));
	}
}
