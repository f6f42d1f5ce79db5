/*
 * Checks ObjectPool with a list factory, a list clearer and a max size of one. Every released list
 * is cleared, but only the first one released is kept for reuse. A second release through a
 * ReleaseGuard throws IllegalStateException.
 */
package pool;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** The list pool makes lists with its factory, clears them on release and keeps up to maxSize. */
public class ObjectPoolTest {

    @Test
    @SuppressWarnings("unchecked")
    public void releasedListsComeBackEmptyUpToMaxSize() {
        ObjectPool pool = new ObjectPool(new ListFactory(), new ListClearer(), 1);
        List<String> a = (List<String>) pool.acquire();
        List<String> b = (List<String>) pool.acquire();
        assertNotSame(a, b);
        a.add("x");
        b.add("y");

        pool.release(a);
        pool.release(b); // cleared, but the pool is full
        assertTrue(a.isEmpty());
        assertTrue(b.isEmpty());

        // The pool kept only a, so a comes back first. With the pool then empty, the next acquire
        // has the factory make a new list, because b was not kept.
        assertSame(a, pool.acquire());
        Object c = pool.acquire();
        assertNotSame(a, c);
        assertNotSame(b, c);
    }

    @Test
    public void releaseGuardRefusesASecondRelease() {
        Releasable.ReleaseGuard guard = new Releasable.ReleaseGuard();
        guard.release();
        assertThrows(IllegalStateException.class, guard::release);
    }
}
