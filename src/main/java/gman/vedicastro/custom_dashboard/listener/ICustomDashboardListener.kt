/*
 * Joins progress callbacks and dashboard click callbacks into one listener type.
 */
package gman.vedicastro.custom_dashboard.listener

import gman.vedicastro.pinnedprofile.listener.ProgressListener

interface ICustomDashboardListener : ProgressListener, IDashClickListener {

}
