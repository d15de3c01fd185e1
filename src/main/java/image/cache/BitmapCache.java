package image.cache;

import android.graphics.Bitmap;

import java.util.Map;

import image.cache.c_2;

/**
 * Cache for bitmaps and associated metadata, without size information.
 *
 * @see SizedBitmapCache
 */
public interface BitmapCache
{
	void trimMemory(final int level);

	/**
	 * Implementations here return null when the key is not cached.
	 */
	c_2.c_3 get(final c_2.b_2 key);

	void put(final c_2.b_2 key, final Bitmap value,
		final Map metadata);
}
