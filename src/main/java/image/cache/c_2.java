/*
 * Declares a cache over b_2 keys and c_3 values. Keys compare by content, so two b_2 built from
 * equal strings and equal maps match the same entry.
 */
package image.cache;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Memory cache the bitmap caches of this package plug into (relocated Coil 2
 * MemoryCache): a = trimMemory, b = get, c = set; b_2 = Key, c_3 = Value.
 */
public interface c_2
{
	void a(int level);

	c_3 b(b_2 key);

	void c(b_2 key, c_3 value);

	/** Cache key: a string plus extras. */
	final class b_2
	{
		private final String key;
		/**
		 * The key and extras must be non-null, because equals and hashCode call methods on them;
		 * changing the extras map after use changes the key's hash.
		 */
		private final Map extras;

		public b_2(final String key, final Map extras)
		{
			this.key = key;
			this.extras = extras;
		}

		public Map c()
		{
			return extras;
		}

		/** Copy of {@code from}; bit 1 of {@code mask} keeps its key, bit 2 its extras. */
		public static b_2 b(final b_2 from, String key, Map extras, final int mask, final Object unused)
		{
			// Each set bit takes that field from from and ignores the matching argument: mask 1
			// keeps from's key with the new extras, 3 copies from whole, and 0 uses only the
			// arguments. unused is never read.
			if((mask & 1) != 0)
				key = from.key;
			if((mask & 2) != 0)
				extras = from.extras;
			return new b_2(key, extras);
		}

		@Override
		public boolean equals(final Object other)
		{
			return other instanceof b_2 && key.equals(((b_2) other).key)
				&& extras.equals(((b_2) other).extras);
		}

		@Override
		public int hashCode()
		{
			// Combines the same two fields that equals compares, so equal keys hash alike.
			return 31 * key.hashCode() + extras.hashCode();
		}
	}

	/** Cached value: a bitmap plus extras. */
	final class c_3
	{
		/**
		 * c_3 does not override equals, so values compare by identity.
		 */
		private final Bitmap bitmap;
		private final Map extras;

		public c_3(final Bitmap bitmap, final Map extras)
		{
			this.bitmap = bitmap;
			this.extras = extras;
		}

		public Bitmap a()
		{
			return bitmap;
		}

		public Map b()
		{
			return extras;
		}
	}
}
