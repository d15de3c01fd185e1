package image.cache;

import android.graphics.Bitmap;

import java.util.Map;

import image.cache.c_2;

/**
 * Disabled sized bitmap cache which never remembers an object.
 */
public final class NullSizedBitmapCache
	implements SizedBitmapCache
{
	@Override
	public void trimMemory(final int level)
	{
	}

	@Override
	public c_2.c_3 get(final c_2.b_2 key)
	{
		// Always a miss, because put discards every entry and trimMemory has nothing to release.
		return null;
	}

	@Override
	public void put(final c_2.b_2 key, final Bitmap value,
		final Map metadata, final int sizeInBytes)
	{
	}
}
