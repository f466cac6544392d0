// Stand-in for Forge 14.23.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Allows any event; Forge throws unless cancelable.
     */
    public void setCanceled(boolean cancel) {
        this.canceled = cancel;
    }
}
