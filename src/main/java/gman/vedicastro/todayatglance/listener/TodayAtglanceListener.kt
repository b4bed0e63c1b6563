/*
 * Adds no members; it only gives ProgressListener's callbacks this feature's own type.
 */
package gman.vedicastro.todayatglance.listener

interface TodayAtglanceListener : ProgressListener
