package com.valvirio.ticket.util;

/**
 * The screen that shows a ticket. A ticket holds it (Ticket.setGuiObject) so that a change to the
 * action or clear code can refresh the description and close or reopen the ticket on screen.
 */
public interface TicketGuiObject {
    /**
     * Shows the ticket's description text again, after an entry was appended to it.
     */
    public void redisplayDescriptionText();

    /**
     * The index selected in the clear code combo: -1 when there is no combo, 0 for no clear code.
     */
    public int getClearCodeIndex();

    /**
     * Closes the ticket as the current user and redraws it.
     */
    public void closeTicket();

    /**
     * Reopens the ticket as the current user and redraws it.
     */
    public void reopenTicket();
}
