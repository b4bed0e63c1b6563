/*
 * Joins ProgressListener and IClickListener into one interface without adding members.
 */
package gman.vedicastro.profile.listener

import gman.vedicastro.research.listener.IClickListener
import gman.vedicastro.research.listener.ProgressListener

interface VarnadaChartsListener : ProgressListener, IClickListener
