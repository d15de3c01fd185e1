package image.cache;

import android.graphics.Bitmap;

import java.util.Map;

import image.cache.c_2;

/**
 * Cache for bitmaps and metadata, including size information.
 */
public interface SizedBitmapCache
{
	void trimMemory(final int level);

	c_2.c_3 get(final c_2.b_2 key);

	/**
	 * The caller supplies sizeInBytes; implementations here store it rather than measuring.
	 */
	void put(final c_2.b_2 key, final Bitmap value,
		final Map metadata, final int sizeInBytes);
}
