/*
 * A volatile flag shared across threads: b sets it, and a throws IllegalStateException while it is
 * true.
 */
package util.pool;

/**
 * Tracks whether a pooled object is released (Glide's StateVerifier):
 * b = setRecycled, a = throwIfRecycled.
 */
public final class c_2
{
	private volatile boolean recycled;

	public void a()
	{
		if(recycled)
			throw new IllegalStateException("Already released");
	}

	public void b(final boolean recycled)
	{
		this.recycled = recycled;
	}
}
