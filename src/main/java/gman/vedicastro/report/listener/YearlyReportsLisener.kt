/*
 * Adds nothing to ProgressListener; the yearly reports view model calls back through this type.
 */
package gman.vedicastro.report.listener

interface YearlyReportsLisener : ProgressListener {
}
