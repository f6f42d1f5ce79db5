package ad.mediation;

public class WinRunnable implements Runnable {
    public final ActionHandler ad;

    public WinRunnable(ActionHandler actionHandler) {
        this.ad = actionHandler;
    }

    @Override
    public void run() {
        ActionHandler actionHandler = this.ad;
        // The cast drops the fraction, so a getCpm() of 12.9 is sent as 12.
        actionHandler.ladi.sendWinNotification((int) actionHandler.getCpm());
    }
}
