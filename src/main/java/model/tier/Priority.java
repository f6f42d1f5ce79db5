package model.tier;

public class Priority {

    public static final Priority NONE = new Priority(0, false);

    public static final Priority LOW = new Priority(2, false);
    public static final Priority MEDIUM = new Priority(4, false);
    public static final Priority HIGH = new Priority(6, false);
    public static final Priority MAX = new Priority(9, true);

    /**
     * Index matches rank up to 10. The last two entries both have rank 10, so index 11 holds rank
     * 10.
     */
    public static final Priority[] VALUES = {
            NONE,
            new Priority(1, true),
            LOW,
            new Priority(3, true),
            MEDIUM,
            new Priority(5, true),
            HIGH,
            new Priority(7, true),
            new Priority(8, false),
            MAX,
            new Priority(10, false),
            new Priority(10, true)
    };

    public final int rank;
    public final boolean inclusive;

    public Priority(int rank, boolean inclusive) {
        this.rank = rank;
        this.inclusive = inclusive;
    }

    public boolean covers(Priority other) {
        // && binds tighter than ||. A lower rank always covers. An equal rank covers only when
        // this is not inclusive, or is the MAX instance itself (an identity check).
        return rank < other.rank || (!inclusive || MAX == this) && rank == other.rank;
    }
}
