package model.tier;

public class Tier {

    public static final Tier DEFAULT = new Tier(0, true, false);

    public static final Tier PLAIN = new Tier(2, false, false);

    public static final Tier OUTLINED = new Tier(3, true, false);

    public static final Tier SHADOWED = new Tier(4, true, false);

    /**
     * Index equals code for every entry, and only code 1 is clipped.
     */
    public static final Tier[] VALUES = {
            DEFAULT,
            new Tier(1, true, true),
            PLAIN,
            OUTLINED,
            SHADOWED
    };

    public final int code;
    public final boolean filled;
    public final boolean clipped;

    public Tier(int code, boolean filled, boolean clipped) {
        this.code = code;
        this.filled = filled;
        this.clipped = clipped;
    }
}
