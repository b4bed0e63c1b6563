/*
 * Joins progress and click callbacks into one listener type and declares nothing of its own.
 */
package gman.vedicastro.startscreens.listener

import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.research.listener.ProgressListener

interface NotificationListener : ProgressListener, IClickListener {
}
