/*
 * Exposes ProgressListener under this name, declaring no members of its own.
 */
package gman.vedicastro.profile.listener

import gman.vedicastro.research.listener.ProgressListener

interface PendingProfileListener : ProgressListener
