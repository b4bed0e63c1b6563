/*
 * Joins progress and click callbacks into one listener type for the pinned-profile adapter.
 */
package gman.vedicastro.pinnedprofile.listener

interface IPinnedProfileListener : ProgressListener, IClickListener {}
