// Stand-in for the discovery SDK's action report service (quaveFen.ActionReportService, missing from this
// package): the state a report callback updates.
package quaveFen;

class ActionReportService {
    /**
     * Actions stored and not yet reported.
     */
    int pendingActionCount;
    final Object reportLock = new Object();
    /**
     * True while a report is under way; guarded by reportLock.
     */
    boolean reporting;
}
