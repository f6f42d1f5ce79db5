package pool;

public abstract class Releasable {

    /**
     * Private constructor, so only nested classes can extend Releasable.
     */
    private Releasable() {
    }

    public abstract void release();

    // Fails when release() is called on an instance already marked as released
    public static class ReleaseGuard extends Releasable {

        /**
         * Set by the first release().
         */
        public volatile boolean released;

        @Override
        public void release() {
            if (this.released) throw new IllegalStateException("Already released");
            this.released = true;
        }
    }
}
