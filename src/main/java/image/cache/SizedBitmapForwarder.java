package image.cache;

import android.graphics.Bitmap;

import java.util.Map;

import image.cache.c_2;

/**
 * Forwarding cache which adds size information about bitmaps before passing
 * them on.
 */
public final class SizedBitmapForwarder
	implements BitmapCache
{
	/** Delegate receiving forwarded bitmaps. */
	private final SizedBitmapCache delegate;

	/**
	 * Creates a bitmap cache forwarding to {@code delegate}.
	 *
	 * @param delegate cache to receive forwarded bitmaps.
	 */
	public SizedBitmapForwarder(final SizedBitmapCache delegate)
	{
		this.delegate = delegate;
	}

	/**
	 * Holds nothing itself: trimMemory has nothing to drop and get always misses.
	 */
	@Override
	public void trimMemory(final int level)
	{
	}

	@Override
	public c_2.c_3 get(final c_2.b_2 key)
	{
		return null;
	}

	@Override
	public void put(final c_2.b_2 key, final Bitmap value,
		final Map metadata)
	{
		// Every put is forwarded, with the size from getAllocationByteCount added.
		delegate.put(key, value, metadata, value.getAllocationByteCount());
	}
}
