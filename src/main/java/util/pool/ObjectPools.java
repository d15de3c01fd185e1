/*
 * Builds androidx Pool wrappers that create a new object when the wrapped pool is empty and reset
 * each object before handing it back. List pools clear each list on release. Bounded pools take
 * any factory and leave released objects as they are. Both kinds wrap a SynchronizedPool of the
 * given capacity.
 */
package util.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

import java.util.ArrayList;
import java.util.List;

import util.pool.c_2;

public abstract class ObjectPools
{
	private static final Resetter noOpResetter = new Resetter()
	{
		@Override
		public void reset(final Object o)
		{
		}
	};

	public static Pool createListPool(final int n)
	{
		return newPool(new SynchronizedPool(n), new ObjectFactory<List>()
		{
			@Override
			public List create()
			{
				return new ArrayList();
			}
		}, new Resetter<List>()
		{
			@Override
			public void reset(final List list)
			{
				// Clearing on release means an acquired list always starts empty, whether it is
				// new or reused.
				list.clear();
			}
		});
	}

	private static Pool createPool(final Pool pool, final ObjectFactory factory)
	{
		return newPool(pool, factory, getNoOpResetter());
	}

	public static Pool createBoundedPool(final int n, final ObjectFactory objectFactory)
	{
		return createPool(new SynchronizedPool(n), objectFactory);
	}

	public static Pool createDefaultPool()
	{
		// Keeps at most 20 idle lists; acquiring more still works by creating new ones.
		return createListPool(20);
	}

	private static Resetter getNoOpResetter()
	{
		return ObjectPools.noOpResetter;
	}

	private static Pool newPool(final Pool pool, final ObjectFactory objectFactory, final Resetter resetter)
	{
		return new ResettingPool(pool, objectFactory, resetter);
	}

	/** Pool that creates missing instances and resets released ones. */
	private static final class ResettingPool implements Pool
	{
		private final Pool pool;
		private final ObjectFactory factory;
		private final Resetter resetter;

		ResettingPool(final Pool pool, final ObjectFactory factory, final Resetter resetter)
		{
			this.pool = pool;
			this.factory = factory;
			this.resetter = resetter;
		}

		@Override
		public boolean release(final Object instance)
		{
			// Poolable objects get b(true) here, before reset, and b(false) in acquire.
			if (instance instanceof Poolable) {
				((Poolable)instance).getPoolHelper().b(true);
			}
			this.resetter.reset(instance);
			// A SynchronizedPool returns false when it is already full, and the object is then
			// dropped.
			return this.pool.release(instance);
		}

		@Override
		public Object acquire()
		{
			Object instance;
			if ((instance = this.pool.acquire()) == null) {
				instance = this.factory.create();
				// Level 2 is Log.VERBOSE, so this message appears only when verbose logging is
				// enabled for the tag.
				if (Log.isLoggable("FactoryPools", 2)) {
					Log.v("FactoryPools", new StringBuilder().append("Created new ").append(instance.getClass()).toString());
				}
			}
			if (instance instanceof Poolable) {
				((Poolable)instance).getPoolHelper().b(false);
			}
			return instance;
		}
	}

	public interface ObjectFactory<T>
	{
		T create();
	}

	public interface Poolable
	{
		c_2 getPoolHelper();
	}

	public interface Resetter<T>
	{
		void reset(final T p0);
	}
}
