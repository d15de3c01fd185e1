/*
 * Sizes each entry by its stored byte count, so the LruCache limit is a byte budget, and hands
 * every removed entry to the owning LruBitmapCache's delegate.
 */
package image.cache;

import androidx.collection.LruCache;

import image.cache.c_2;

/**
 * LRU cache for {@link LruBitmapCache} that measures entries by their stored
 * size and passes removed entries on to the owner's delegate.
 */
public final class SizeAwareLruCache
	extends LruCache<c_2.b_2, LruBitmapCache.CachedBitmap>
{
	SizeAwareLruCache(final int maxSize, LruBitmapCache cache)
	{
		super(maxSize);
		this.cache = cache;
	}

	protected void notifyEvicted(
		final boolean evicted,
		final c_2.b_2 key, final LruBitmapCache.CachedBitmap oldValue,
		final LruBitmapCache.CachedBitmap newValue)
	{
		// LruCache calls entryRemoved for eviction, for explicit removal and for replacement by
		// put, so a replaced bitmap also reaches the delegate.
		LruBitmapCache.getDelegate(cache).put(key, oldValue.getBitmap(), oldValue.getMetadata(), oldValue.getSize());
	}

	protected int sizeOfEntry(final c_2.b_2 key, final LruBitmapCache.CachedBitmap value)
	{
		return value.getSize();
	}

	@Override
	public void entryRemoved(final boolean evicted,
		final c_2.b_2 key, final LruBitmapCache.CachedBitmap oldValue,
		final LruBitmapCache.CachedBitmap newValue)
	{
		notifyEvicted(evicted, key, oldValue, newValue);
	}

	@Override
	public int sizeOf(final c_2.b_2 key, final LruBitmapCache.CachedBitmap value)
	{
		return sizeOfEntry(key, value);
	}

	final LruBitmapCache cache;

}
