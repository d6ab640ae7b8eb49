/*
 * Keeps reusable objects on a fixed-capacity stack backed by an Object array, with size counting
 * the filled slots from index 0. acquire pops the most recently released object, or returns null
 * when the pool is empty. release pushes an object when there is room and returns false when the
 * pool is full. Pool type 0 pushes without any check, while every other type first scans the
 * stored objects and throws if the same instance is already there.
 */
package unnamed;

import java.io.Serializable;

public class ObjectPool2 implements Pool {
  public final int poolType;
  public final Serializable pool;
  public int size;

  public ObjectPool2(int size, String pool) {
    poolType = 2;
    this.size = size;
    this.pool = pool;
  }

  /**
   * The capacity must be positive and never grows; size starts at 0, so a new pool is empty.
   */
  public ObjectPool2(int maxPoolSize, int poolType) {
    this.poolType = poolType;
    if (maxPoolSize <= 0) {
      throw new IllegalArgumentException("The max pool size must be > 0");
    } else {
      this.pool = new Object[maxPoolSize];
    }
  }

  /**
   * Both branches pop the same way: with size 3 it returns items[2], clears that slot and sets
   * size to 2.
   */
  @Override
  public Object acquire() {
    switch (poolType) {
      case 0 -> {
        if (this.size > 0) {
          int lastIndex = this.size;
          lastIndex -= 1;
          Object[] items = (Object[])this.pool;
          Object instance = items[lastIndex];
          // Clearing the slot means the pool keeps no reference to an object it has handed out.
          items[lastIndex] = null;
          this.size = lastIndex;
          return instance;
        } else {
          return null;
        }
      }
      default -> {
        if (this.size > 0) {
          int lastIndex = this.size;
          lastIndex -= 1;
          Object[] items = (Object[])this.pool;
          Object instance = items[lastIndex];
          items[lastIndex] = null;
          this.size = lastIndex;
          return instance;
        } else {
          return null;
        }
      }
    }
  }

  /**
   * Pushing at index size keeps the filled slots contiguous, which acquire depends on.
   */
  @Override
  public boolean release(Object instance) {
    switch (poolType) {
      case 0 -> {
        int index = this.size;
        Object[] items = (Object[])this.pool;
        if (index < items.length) {
          items = (Object[])this.pool;
          items[index] = instance;
          ++index;
          this.size = index;
          return true;
        } else {
          return false;
        }
      }
      default -> {
        int index = 0;
        int found = 0;

        // Uses identity (==), not equals, so two distinct but equal objects can both be stored.
        for (int count = this.size; index < count; ++index) {
          Object[] items = (Object[])this.pool;
          if (items[index] == instance) {
            found = 1;
            break;
          }
        }

        if (found == 0) {
          index = this.size;
          Object[] items = (Object[])this.pool;
          // Example: with capacity 2 and two stored objects, a third release stores nothing and
          // returns false.
          if (index < items.length) {
            items = (Object[])this.pool;
            items[index] = instance;
            ++index;
            this.size = index;
            return true;
          } else {
            return false;
          }
        } else {
          // Releasing an instance the pool already holds is rejected here instead of storing it
          // twice.
          throw new IllegalStateException("Already in the pool!");
        }
      }
    }
  }
}
