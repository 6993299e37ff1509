/* Stand-in for Forge 1.12.2 (net.minecraftforge.fml.common.eventhandler.Event): only what Borealis Expansion calls. */
package net.minecraftforge.fml.common.eventhandler;

public class Event {

    private boolean canceled;

    public boolean isCanceled() { return canceled; }

    /**
     * Any event can be canceled here; Forge throws UnsupportedOperationException unless the event
     * is cancelable.
     */
    public void setCanceled(boolean cancel) { canceled = cancel; }
}
