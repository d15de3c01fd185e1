package image.cache;

import android.graphics.Bitmap;

import java.util.Map;

import image.cache.c_2;

/**
 * {@link BitmapCache} that keeps recently used bitmaps in an in-memory LRU
 * cache limited by their total size.
 *
 * <p>
 * Bitmaps removed from the LRU cache, and bitmaps too large to fit in it, are
 * passed on to a {@link SizedBitmapCache} delegate.</p>
 */
public final class LruBitmapCache
	implements BitmapCache
{
	/** The in-memory LRU cache. */
	private final SizeAwareLruCache lru;
	/** The delegate receiving removed and oversized bitmaps. */
	private final SizedBitmapCache delegate;

	public LruBitmapCache(final int maxSize, final SizedBitmapCache delegate)
	{
		this.delegate = delegate;

		// Passes this so removed entries can reach the delegate through getDelegate.
		this.lru = new SizeAwareLruCache(maxSize, this);
	}

	@Override
	public void trimMemory(final int level)
	{
		// Level 40 or more empties the cache. Levels 10 to 19 halve it, so 8000 bytes trims to
		// 4000. Other levels keep everything.
		if(level >= 40)
		{
			evictAll();
		}
		else if(10 <= level
			&& level < 20)
		{
			lru.trimToSize(size() / 2);
		}
	}

	@Override
	public c_2.c_3 get(final c_2.b_2 key)
	{
		CachedBitmap cached = lru.get(key);
		return (cached == null) ? null
			: new c_2.c_3(
				cached.getBitmap(), cached.getMetadata());
	}

	@Override
	public void put(final c_2.b_2 key, final Bitmap value,
		final Map metadata)
	{
		final int sizeInBytes = value.getAllocationByteCount();
		// A bitmap larger than the whole limit skips the LRU. Removing the old entry first sends
		// it to the delegate through entryRemoved, so the delegate receives the new value last.
		if(sizeInBytes <= maxSize())
			lru.put(key, new CachedBitmap(value, metadata, sizeInBytes));
		else
		{
			lru.remove(key);
			delegate.put(key, value, metadata, sizeInBytes);
		}
	}

	/** Evicts all entries from the cache, passing them on to the delegate. */
	public void evictAll()
	{
		lru.evictAll();
	}

	/** Returns the current total size of the cached entries. */
	public int size()
	{
		return lru.size();
	}

	/** Returns the maximum total size of the cached entries. */
	public int maxSize()
	{
		return lru.maxSize();
	}

	/**
	 * Static accessor so SizeAwareLruCache can forward removed entries.
	 */
	public static final SizedBitmapCache getDelegate(LruBitmapCache cache)
	{
		return cache.delegate;
	}

	/** Cached bitmap with its metadata and size. */
	static final class CachedBitmap
	{
		private final Bitmap bitmap;
		private final Map metadata;
		private final int size;

		public CachedBitmap(final Bitmap bitmap,
			final Map metadata, final int size)
		{
			this.bitmap = bitmap;
			this.metadata = metadata;
			this.size = size;
		}

		public final Bitmap getBitmap()
		{
			return bitmap;
		}

		public final Map getMetadata()
		{
			return metadata;
		}

		public final int getSize()
		{
			return size;
		}
	}
}
