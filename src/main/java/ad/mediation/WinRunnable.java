/*
 * Defers a win notification, reading the handler's getCpm when run executes rather than at
 * construction and casting it to int.
 */
package ad.mediation;

public class WinRunnable implements Runnable {
    public final ActionHandler ad;

    public WinRunnable(ActionHandler actionHandler) {
        this.ad = actionHandler;
    }

    @Override
    public void run() {
        this.ad.ladi.sendWinNotification((int) this.ad.getCpm());
    }
}
